/*
 * RecyclerView adapter for a HomeVideo list that binds title, counts, rounded thumbnail and like
 * icon per row. The like button goes through LikeActionListener action 2, which only acts on an
 * item already in FavoriteDatabase: it removes the favorite and drops the item from this list. Row
 * taps are wrapped with the HomeItemClickListener and the bind-time position.
 */
package app.video.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.collection.sadvideo.R;

import java.util.ArrayList;

import app.database.FavoriteDatabase;
import com.bumptech.glide.Glide;
import app.ads2.ActionClickListener;
import app.model.HomeVideo;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.HomeViewHolder> {
    /**
     * Read and shrunk by LikeActionListener; a null list is shown as empty by getItemCount.
     */
    public ArrayList<HomeVideo> videos;
    public FavoriteDatabase favoriteDatabase;
    public Context context;
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(HomeViewHolder viewHolder, int position) {
        // Favorites are keyed by the id's string form, matching what LikeActionListener passes
        // when removing.
        if (favoriteDatabase.isFavorite(String.valueOf(videos.get(position).id))) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }


        viewHolder.titleView.setText(videos.get(position).title);

        // The listener captures position at bind time; the full rebind after a removal refreshes it.
        viewHolder.likeButton.setOnClickListener(new LikeActionListener(this, position, viewHolder));

        viewHolder.viewCountView.setText(videos.get(position).viewCount);
        viewHolder.downloadCountView.setText(videos.get(position).downloadCount);

                // 8 px rounded corners after a center crop, the same as the download list.
                Glide.with(context).load(videos.get(position).thumbnail).transform(new CenterCrop(), new RoundedCorners(8)).into(viewHolder.thumbnail);
        viewHolder.itemView.setOnClickListener(new ActionClickListener(itemClickListener, position));
    }

    public HomeItemClickListener itemClickListener;

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        return new HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    public int getItemCount() {
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    /**
     * Creates its own FavoriteDatabase from the context; the list is held, not copied, so outside
     * changes to it show after a notify call.
     */
    public HomeVideoAdapter(Context context, ArrayList<HomeVideo> videos, HomeItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        favoriteDatabase = new FavoriteDatabase(context);
        this.videos = videos;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadCountView;

        public HomeViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img);
            likeButton = view.findViewById(R.id.img_like);
            titleView = view.findViewById(R.id.txt_title);
            viewCountView = view.findViewById(R.id.txt_view);
            downloadCountView = view.findViewById(R.id.txt_download);
        }
    }

    /**
     * Callback shape for row taps: the tapped position and the row view.
     */
    public interface HomeItemClickListener {
        void onItemClick(int position, View itemView);
    }
}
