/*
 * Opens Video_Play_Activity for the video at one index of a search response. run copies that
 * video's fields into the intent as extras under the keys VideoID, VideoPath, ImagePath,
 * VideoTitle, VideoTag, VideoView, VideoDownload and Videoliked. It then starts the activity from
 * the search fragment held by the owner callback.
 */
package app.ui;

import android.content.Intent;

import com.video.app.collection.sadvideo.activity.Video_Play_Activity;

import app.ads.DownloadExtraPutter;
import app.ads.IdExtraPutter;
import app.ads.ImagePathExtraPutter;
import app.ads.LikedExtraPutter;
import app.ads.PathExtraPutter;
import app.ads.TagExtraPutter;
import app.ads.TitleExtraPutter;
import app.ads.ViewsExtraPutter;
import model.VideoItemList;

import retrofit2.Response;

public final class SearchItemClickRunnable implements Runnable {
    public final SearchListCallback owner;
    public final Response response;
    /**
     * Position in the body's video list; it must be in range, or the get calls throw
     * IndexOutOfBoundsException.
     */
    public final int index;

    public SearchItemClickRunnable(SearchListCallback owner, Response response, int index) {
        this.owner = owner;
        this.response = response;
        this.index = index;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(owner.searchFragment.getContext(), Video_Play_Activity.class);
        // Each putter copies one field of the selected video into the intent and hands back the response body
        VideoItemList videos = (VideoItemList) response.body();
        // Each returned body is cast back and used to look up the same index for the next putter.
        // The liked putter takes no response, and its result is not kept.
        videos = (VideoItemList) IdExtraPutter.put(videos.getVideos().get(index), intent, "VideoID", response);
        videos = (VideoItemList) PathExtraPutter.put(videos.getVideos().get(index), intent, "VideoPath", response);
        videos = (VideoItemList) ImagePathExtraPutter.put(videos.getVideos().get(index), intent, "ImagePath", response);
        videos = (VideoItemList) TitleExtraPutter.put(videos.getVideos().get(index), intent, "VideoTitle", response);
        videos = (VideoItemList) TagExtraPutter.put(videos.getVideos().get(index), intent, "VideoTag", response);
        videos = (VideoItemList) ViewsExtraPutter.put(videos.getVideos().get(index), intent, "VideoView", response);
        videos = (VideoItemList) DownloadExtraPutter.put(videos.getVideos().get(index), intent, "VideoDownload", response);
        LikedExtraPutter.put(videos.getVideos().get(index), intent, "Videoliked");
        owner.searchFragment.startActivity(intent);
    }
}
