/*
 * Opens the video player for a tapped row. The listener it holds is treated as a TaskDispatcher:
 * kind 6 selects a HomeFragment callback, any other kind a SecondaryVideoFragment callback, and
 * extra supplies the Retrofit response whose video at this position fills the Intent's extras. A
 * counter on the fragment then decides between launching at once and showing a progress dialog
 * with a delayed DispatchTask, and the incremented counter is saved to preferences.
 */
package app.video.adapters;

import android.content.Intent;
import android.view.View;

import com.video.app.collection.sadvideo.R;
import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads.DialogHandlerFactory;
import app.ads.DownloadExtraPutter;
import app.ads.IdExtraPutter;
import app.ads.ImagePathExtraPutter;
import app.ads.LikedExtraPutter;
import app.ads.PathExtraPutter;
import app.ads.TagExtraPutter;
import app.ads.TaskDispatcher;
import app.ads.TitleExtraPutter;
import app.ads.ViewsExtraPutter;
import app.inject.DispatchTask;
import model.VideoItemList;
import app.ui.HomeFragment;
import app.ui.SecondaryVideoFragment;

import retrofit2.Response;

public class VideoPlayClickListener implements View.OnClickListener {
    /**
     * Must be a TaskDispatcher at run time; onClick casts it without a check.
     */
    public final VideoListAdapter.VideoListClickListener listener;
    /**
     * Index into the response body's video list, so the tapped rows must line up with that list;
     * an index beyond it throws IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        TaskDispatcher dispatcher = ((TaskDispatcher) listener);
        switch (dispatcher.kind) {
            case 6: {
                // The target field holds the fragment callback whose fragment supplies context,
                // dialog, counter and preferences.
                HomeFragment.VideoFragmentCallback videoFragmentCallback = (HomeFragment.VideoFragmentCallback) dispatcher.target;
                // extra holds the Retrofit response whose body must be a VideoItemList.
                Response response = (Response) dispatcher.extra;

                Intent intent = new Intent(videoFragmentCallback.fragment.getContext(), Video_Play_Activity.class);

                // Extras are written in a fixed order: VideoID, VideoPath, ImagePath, VideoTitle,
                // VideoTag, VideoView, VideoDownload, then Videoliked. Each putter's result is
                // cast to VideoItemList and indexed at position again to supply the item for the
                // next putter; the last takes no response. The keys are plain strings, so renaming
                // one here breaks any reader using the old key.
                LikedExtraPutter.put(
                        ((VideoItemList) DownloadExtraPutter.put(
                                ((VideoItemList) ViewsExtraPutter.put(
                                        ((VideoItemList) TagExtraPutter.put(
                                                ((VideoItemList) TitleExtraPutter.put(
                                                        ((VideoItemList) ImagePathExtraPutter.put(
                                                                ((VideoItemList) PathExtraPutter.put(
                                                                        ((VideoItemList) IdExtraPutter.put(
                                                                                ((VideoItemList) response.body()).getVideos().get(position),
                                                                                intent, "VideoID", response)).getVideos().get(position),
                                                                        intent, "VideoPath", response)).getVideos().get(position),
                                                                intent, "ImagePath", response)).getVideos().get(position),
                                                        intent, "VideoTitle", response)).getVideos().get(position),
                                                intent, "VideoTag", response)).getVideos().get(position),
                                        intent, "VideoView", response)).getVideos().get(position),
                                intent, "VideoDownload", response)).getVideos().get(position),
                        intent, "Videoliked");

                HomeFragment fragment = videoFragmentCallback.fragment;
                // Every other tap shows the dialog first and opens the player after a delay.
                if (fragment.selectedLanguage % 2 == 0) {
                    // The returned handler runs DispatchTask, built from this callback and intent,
                    // after 1500 ms.
                    DialogHandlerFactory.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new DispatchTask(videoFragmentCallback, intent), 1500);
                } else {
                    fragment.startActivity(intent);
                }
                // Incremented on both paths, so the parity flips with every tap.
                fragment.selectedLanguage++;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, storing the new counter under the VIDEO preference key.
                fragment.preferences.edit().putInt(fragment.getString(R.string.preference_file_key_VIDEO), fragment.selectedLanguage).apply();
                break;
            }
            default: {
                SecondaryVideoFragment.SecondaryVideoFragmentCallback secondaryVideoFragmentCallback = (SecondaryVideoFragment.SecondaryVideoFragmentCallback) dispatcher.target;
                Response response = (Response) dispatcher.extra;

                // This branch builds the Intent from the fragment's activity field rather than
                // getContext().
                Intent intent = new Intent(secondaryVideoFragmentCallback.fragment.activity, Video_Play_Activity.class);

                // Same extra sequence and keys as the home branch.
                LikedExtraPutter.put(
                        ((VideoItemList) DownloadExtraPutter.put(
                                ((VideoItemList) ViewsExtraPutter.put(
                                        ((VideoItemList) TagExtraPutter.put(
                                                ((VideoItemList) TitleExtraPutter.put(
                                                        ((VideoItemList) ImagePathExtraPutter.put(
                                                                ((VideoItemList) PathExtraPutter.put(
                                                                        ((VideoItemList) IdExtraPutter.put(
                                                                                ((VideoItemList) response.body()).getVideos().get(position),
                                                                                intent, "VideoID", response)).getVideos().get(position),
                                                                        intent, "VideoPath", response)).getVideos().get(position),
                                                                intent, "ImagePath", response)).getVideos().get(position),
                                                        intent, "VideoTitle", response)).getVideos().get(position),
                                                intent, "VideoTag", response)).getVideos().get(position),
                                        intent, "VideoView", response)).getVideos().get(position),
                                intent, "VideoDownload", response)).getVideos().get(position),
                        intent, "Videoliked");

                SecondaryVideoFragment fragment = secondaryVideoFragmentCallback.fragment;
                // Every other tap shows the dialog first and opens the player after a delay.
                if (fragment.selectedLanguage % 2 == 0) {
                    DialogHandlerFactory.showDialogAndCreateHandler(fragment.progressDialog).postDelayed(new DispatchTask(secondaryVideoFragmentCallback, intent), 1000);
                } else {
                    fragment.launchActivity(intent);
                }
                // The counter moves on whichever path ran.
                fragment.selectedLanguage++;
                // Here the fragment keeps the editor itself.
                fragment.preferencesEditor.putInt(fragment.getString(R.string.preference_file_key_VIDEO), fragment.selectedLanguage).apply();
            }
        }
    }

    public VideoPlayClickListener(VideoListAdapter.VideoListViewHolder videoListViewHolder, VideoListAdapter.VideoListClickListener videoListClickListener, int position) {
        listener = videoListClickListener;
        this.position = position;
    }
}
