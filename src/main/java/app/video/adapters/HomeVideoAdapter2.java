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
import com.bumptech.glide.RequestBuilder;
import com.video.app.collection.sadvideo.R;

import java.util.List;

import app.ads2.ActionClickListener;
import app.database.FavoriteDatabase;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import model.VideoData;

/**
 * Same row content as VideoAdapter, but with the item_home_video layout and LikeActionListener.
 * Row clicks go through ActionClickListener instead.
 */
public class HomeVideoAdapter2 extends RecyclerView.Adapter {
    public Context context;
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
            this.thumbnail = (ImageView) view.findViewById(R.id.img);
            this.likeButton = (ImageView) view.findViewById(R.id.img_like);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewsView = (TextView) view.findViewById(R.id.txt_view);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
        }
    }

    public interface HomeVideoCallback {
        void onItemClick(int i);
    }

    public HomeVideoAdapter2(Context context2, List<VideoData.VideoItem> list, HomeVideoCallback homeVideoCallback) {
        this.listener = homeVideoCallback;
        this.videos = list;
        this.context = context2;
        // Each adapter creates its own FavoriteDatabase from the given context.
        this.favorites = new FavoriteDatabase(context2);
    }

    @Override
    public int getItemCount() {
        List<VideoData.VideoItem> list = this.videos;
        // A null list shows no rows instead of throwing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomeVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_video, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only creates HomeVideoViewHolder.
        HomeVideoViewHolder homeVideoViewHolder = (HomeVideoViewHolder) viewHolder;
        // Both branches set the icon, because a recycled holder may still show the previous row's
        // like state.
        if (this.favorites.isFavorite(String.valueOf(this.videos.get(i).getId()))) {
            homeVideoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            homeVideoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }
        homeVideoViewHolder.titleView.setText(this.videos.get(i).getTitle());
        homeVideoViewHolder.likeButton.setOnClickListener(new LikeActionListener(this, i, homeVideoViewHolder));
        // Counts are passed to setText as returned, with no "View " or "Download " prefix as
        // VideoAdapter adds.
        homeVideoViewHolder.viewsView.setText(this.videos.get(i).getViews());
        homeVideoViewHolder.downloadView.setText(this.videos.get(i).getDownloads());
        ((RequestBuilder) Glide.with(this.context).load(this.videos.get(i).getThumbnail()).transform(new CenterCrop(), new RoundedCorners(8))).into(homeVideoViewHolder.thumbnail);
        // Row clicks report the position from bind time to HomeVideoCallback through
        // ActionClickListener.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this.listener, i));
    }
}
