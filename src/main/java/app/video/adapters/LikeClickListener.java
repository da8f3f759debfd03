/*
 * Toggles a video's favorite state when its like button is tapped and swaps the icon to match.
 */
package app.video.adapters;

import android.view.View;
import android.widget.ImageView;

import com.video.app.collection.sadvideo.R;

public class LikeClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    public LikeClickListener(VideoAdapter videoAdapter, int position, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.position = position;
        this.holder = videoViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The list is read at click time using the position bound earlier, so the favorite key is
        // the current item's id as a string.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.videos.get(this.position).getId()))) {
            adapter.favorites.removeFavorite(String.valueOf(adapter.videos.get(this.position).getId()));
            this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            // Returning here keeps a removed favorite from being added straight back.
            return;
        }
        // Adding passes the id, video URL, thumbnail, views, downloads, category and title in that
        // argument order.
        adapter.favorites.addFavorite(String.valueOf(adapter.videos.get(this.position).getId()), this.adapter.videos.get(this.position).getVideoUrl(), this.adapter.videos.get(this.position).getThumbnail(), this.adapter.videos.get(this.position).getViews(), this.adapter.videos.get(this.position).getDownloads(), this.adapter.videos.get(this.position).getCategory(), this.adapter.videos.get(this.position).getTitle());
        this.holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
    }
}
