/*
 * Binds video items to home-screen rows in a RecyclerView, showing each item's title, view and
 * download counts and a rounded thumbnail. Each bind checks the favorites store to pick the like
 * icon. It then attaches a like listener and a row listener that both carry the row's position,
 * and the row listener also holds the adapter's callback.
 */
package app.video.adapters;

import android.annotation.SuppressLint;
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

import app.ads2.ActionClickListener;
import app.database.FavoriteDatabase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import model.VideoData;

public class HomeVideoAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Opened once per adapter from the given context, and every bind queries it.
     */
    public FavoriteDatabase favorites;
    public HomeVideoCallback listener;
    public List<VideoData.VideoItem> videos;

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public TextView downloadView;
        public ImageView likeButton;
        public ImageView thumbnail;
        public TextView titleView;
        public TextView viewsView;

        public HomeVideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.likeButton = view.findViewById(R.id.img_like);
            this.titleView = view.findViewById(R.id.txt_title);
            this.viewsView = view.findViewById(R.id.txt_view);
            this.downloadView = view.findViewById(R.id.txt_download);
        }
    }

    public interface HomeVideoCallback {
        void onItemClick(int position);
    }

    public HomeVideoAdapter2(Context context, List<VideoData.VideoItem> videos, HomeVideoCallback listener) {
        this.listener = listener;
        this.videos = videos;
        this.context = context;
        this.favorites = new FavoriteDatabase(context);
    }

    @Override
    public int getItemCount() {
        // A null video list yields zero rows.
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HomeVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_video, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeVideoViewHolder holder = (HomeVideoViewHolder) viewHolder;
        // Favorites are keyed by the id as a string, so an id of 42 is looked up as "42". The icon
        // is reset on every bind because a recycled holder keeps the previous row's image.
        if (this.favorites.isFavorite(String.valueOf(this.videos.get(position).getId()))) {
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        holder.titleView.setText(this.videos.get(position).getTitle());
        // The position is fixed when the row is bound, so the listeners refer to that index of the
        // list at click time.
        holder.likeButton.setOnClickListener(new LikeActionListener(this, position, holder));
        holder.viewsView.setText(this.videos.get(position).getViews());
        holder.downloadView.setText(this.videos.get(position).getDownloads());
        // Glide first crops the image to fill the view, then rounds the corners with a radius of 8
        // pixels.
        Glide.with(this.context).load(this.videos.get(position).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8)).into(holder.thumbnail);
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this.listener, position));
    }
}
