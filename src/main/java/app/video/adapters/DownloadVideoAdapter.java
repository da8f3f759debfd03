/*
 * RecyclerView adapter for the downloaded-videos list. Binding fills a row's title, counts and
 * rounded thumbnail from the DownloadVideo at that position and shows the like icon from
 * FavoriteDatabase. The like button toggles the favorite through LikeActionListener, the delete
 * button opens a dialog whose confirm view deletes the download, and the share button sends the
 * video file. The list, database and context are public fields that those listeners read back.
 */
package app.video.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.R;

import java.util.ArrayList;

import app.database.FavoriteDatabase;
import com.bumptech.glide.Glide;
import app.ads2.ActionClickListener;
import app.model.DownloadVideo;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DownloadVideoAdapter extends RecyclerView.Adapter<DownloadVideoAdapter.DownloadViewHolder> {
    /**
     * Shared with LikeActionListener and RateOrShareListener, which index it by bound position and
     * remove from it on delete; null makes the list empty.
     */
    public ArrayList<DownloadVideo> videos;
    /**
     * One FavoriteDatabase per adapter, created in the constructor; LikeActionListener action 1
     * also opens it for writing to delete download rows.
     */
    public FavoriteDatabase favoriteDatabase;
    public Context context;
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(DownloadViewHolder viewHolder, int position) {
        // Favorite state is read from the database on each bind, so a row shows the stored state
        // rather than a cached one.
        if (favoriteDatabase.isFavorite(String.valueOf(videos.get(position).id))) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        viewHolder.titleView.setText(videos.get(position).title);

        // Listeners are rebuilt on every bind and capture position, so rows must be rebound after
        // removals to keep positions correct.
        viewHolder.likeButton.setOnClickListener(new LikeActionListener(this, position, viewHolder));
        // Action 0 opens the dialog whose confirm view deletes this row; action 1 shares the video
        // file.
        viewHolder.deleteButton.setOnClickListener(new RateOrShareListener(this, position, 0));
        viewHolder.shareButton.setOnClickListener(new RateOrShareListener(this, position, 1));

        viewHolder.viewCountView.setText(videos.get(position).viewCount);
        viewHolder.downloadCountView.setText(videos.get(position).downloadCount);

        // RoundedCorners takes a radius in pixels, so corners are 8 px at every screen density.
        Glide.with(context).load(videos.get(position).thumbnail).transform(new CenterCrop(), new RoundedCorners(8)).into(viewHolder.thumbnail);
        // The row tap is wrapped with itemClickListener and the bind-time position.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(itemClickListener, position));
    }

    public ItemClickListener itemClickListener;

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_video, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for an item.
        if (this.videos != null) {
            return this.videos.size();
        }
        return 0;
    }

    public DownloadVideoAdapter(Context context, ArrayList<DownloadVideo> videos, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        favoriteDatabase = new FavoriteDatabase(context);
        this.videos = videos;
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public LinearLayout shareButton;
        public LinearLayout deleteButton;
        public TextView viewCountView;
        public TextView downloadCountView;

        public DownloadViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            shareButton = view.findViewById(R.id.rel_share);
            deleteButton = view.findViewById(R.id.rel_delete);
            viewCountView = view.findViewById(R.id.txt_view);
            downloadCountView = view.findViewById(R.id.txt_download);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, View itemView);
    }
}
