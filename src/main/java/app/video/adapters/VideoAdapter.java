/*
 * Binds video items to RecyclerView rows showing the title, labelled view and download counts, a
 * rounded thumbnail and a like icon drawn from the favorites store. The like button gets a
 * LikeClickListener that reads this adapter's list and favorites at click time. A row tap goes to
 * an ItemAnimationClickListener holding the callback and row position.
 */
package app.video.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.app.collection.sadvideo.R;

import java.util.List;

import app.database.FavoriteDatabase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import model.VideoData;

public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * LikeClickListener reads this store and the video list directly through the adapter.
     */
    public FavoriteDatabase favorites;
    /**
     * At runtime this must be a NativeAdHandler carrying a VideoPlayCallback and a Response, since
     * ItemAnimationClickListener casts it on each tap.
     */
    public VideoCallback listener;
    public List<VideoData.VideoItem> videos;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView downloadView;
        public ImageView likeButton;
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsView;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.likeButton = view.findViewById(R.id.img_like);
            this.titleView = view.findViewById(R.id.txt_title);
            this.viewsView = view.findViewById(R.id.txt_view);
            this.downloadView = view.findViewById(R.id.txt_download);
        }
    }

    public interface VideoCallback {
    }

    public VideoAdapter(Context context, List<VideoData.VideoItem> videos, VideoCallback listener) {
        this.context = context;
        this.listener = listener;
        this.videos = videos;
        this.favorites = new FavoriteDatabase(context);
    }

    @Override
    public int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        // The icon is set on both branches because a recycled holder would otherwise keep the last
        // row's state. Ids are matched as strings, e.g. 7 becomes "7".
        if (this.favorites.isFavorite(String.valueOf(this.videos.get(position).getId()))) {
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        holder.titleView.setText(this.videos.get(position).getTitle());
        holder.likeButton.setOnClickListener(new LikeClickListener(this, position, holder));
        // Counts get a label prefix, so 1200 views shows as "View 1200".
        holder.viewsView.setText("View " + this.videos.get(position).getViews());
        holder.downloadView.setText("Download " + this.videos.get(position).getDownloads());
        // The image is first cropped to fill the view, then its corners are rounded at a radius of
        // 8.
        Glide.with(this.context).load(this.videos.get(position).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(holder.thumbnail);
        viewHolder.itemView.setOnClickListener(new ItemAnimationClickListener(holder, this.listener, position));
    }
}
