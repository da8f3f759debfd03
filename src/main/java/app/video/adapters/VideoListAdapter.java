/*
 * RecyclerView adapter for a list of VideoData.VideoItem rows using the home row layout. Each bind
 * sets the like icon from FavoriteDatabase, the title, the counts and a rounded thumbnail,
 * attaches an inline like toggle, and wraps row taps in a VideoPlayClickListener that opens the
 * player for the same position. The click listener given to the constructor must also be a
 * TaskDispatcher, because VideoPlayClickListener casts it to one.
 */
package app.video.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.R;

import java.util.List;

import app.database.FavoriteDatabase;
import com.bumptech.glide.Glide;
import model.VideoData;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VideoData.VideoItem> videos;
    public FavoriteDatabase favoriteDatabase;

    public Activity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates VideoListViewHolder, so this cast holds for every row.
        final VideoListViewHolder viewHolder = (VideoListViewHolder) holder;

        if (favoriteDatabase.isFavorite(String.valueOf(videos.get(position).getId()))) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        viewHolder.titleView.setText(videos.get(position).getTitle());

        // The inline listener captures position and viewHolder from this bind; a recycled holder
        // gets a new listener on its next bind.
        viewHolder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State is read again at click time, so the toggle follows the database even
                    // if it changed since the bind; a favorite removed elsewhere is re-added on
                    // the next tap.
                    if (favoriteDatabase.isFavorite(String.valueOf(videos.get(position).getId()))) {
                        favoriteDatabase.removeFavorite(String.valueOf(videos.get(position).getId()));
                        viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                    } else {
                        favoriteDatabase.addFavorite(String.valueOf(videos.get(position).getId()), videos.get(position).getPath(), videos.get(position).getThumbnail(), videos.get(position).getViewCount(), videos.get(position).getDownloadCount(), videos.get(position).getTag(), videos.get(position).getTitle());
                        viewHolder.likeButton.setImageResource( R.drawable.ic_icon_like_selected);
                    }
                }
            });
        viewHolder.viewCountView.setText(videos.get(position).getViewCount());
        viewHolder.downloadCountView.setText(videos.get(position).getDownloadCount());

        // Glide.with(activity) ties the load to the activity's lifecycle, so it is cancelled when
        // the activity is destroyed.
        Glide.with(activity).load(videos.get(position).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(viewHolder.thumbnail);
        // Tapping the row hands position to VideoPlayClickListener, which indexes the response
        // list by it.
        viewHolder.itemView.setOnClickListener(new VideoPlayClickListener(viewHolder, listener, position)
        );
    }

    public VideoListClickListener listener;

    /**
     * Marker with no methods; implementations are cast to TaskDispatcher on click.
     */
    public interface VideoListClickListener{

    }

    public VideoListAdapter(Activity activity, List<VideoData.VideoItem> videos, VideoListClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
        favoriteDatabase = new FavoriteDatabase(activity);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadCountView;

        public VideoListViewHolder(View view) {
            super(view);
            thumbnail =  view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView =  view.findViewById(R.id.txt_title);
            viewCountView =  view.findViewById(R.id.txt_view);
            downloadCountView =  view.findViewById(R.id.txt_download);
        }
    }
}
