/*
 * Shows a grid of images from their URLs in a RecyclerView, decoding each one through Glide as a
 * bitmap into a holder's thumbnail. Each holder keeps the target of its latest load, so the next
 * bind can cancel that load before starting a new one. Each row's tap goes to an
 * ActionClickListener with the row position.
 */
package app.video.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.video.app.collection.sadvideo.R;

import java.util.ArrayList;

import app.ads2.ActionClickListener;
import model.ImageData;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<ImageData.ImageItem> items;
    /**
     * Has no methods of its own and is handed to ActionClickListener with each row's position.
     */
    public ImageClickListener itemClickListener;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public ImageView thumbnail;
        /** The load of the row's last bind, cleared when the holder is bound again. */
        public SimpleTarget target;

        public ImageViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img_video_thumb1);
        }
    }

    public ImageGridAdapter(Activity activity, ArrayList<ImageData.ImageItem> items, ImageClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ImageViewHolder holder = (ImageViewHolder) viewHolder;

        // A recycled holder drops its earlier load and image, so a late load can't show in this row
        Glide.with(this.activity).clear(holder.target);
        holder.thumbnail.setImageBitmap(null);
        // Load the item's image as a bitmap into the thumbnail
        RequestBuilder request = Glide.with(this.activity)
                .asBitmap()
                .load(this.items.get(position).getImageUrl());
        // On the first bind the stored target is still null, and Glide's clear treats a null
        // target as nothing to do. From then on, the target saved here is what the next bind
        // cancels.
        holder.target = (SimpleTarget) request.into(
                new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // The cast holds because the request was built with asBitmap.
                        Bitmap bitmap = (Bitmap) resource;
                        holder.thumbnail.setImageBitmap(bitmap);
                    }
                });


        // The position is captured at bind time, so the click reports this cell's index as it
        // stood then.
        holder.itemView.setOnClickListener(new ActionClickListener(this.itemClickListener,position));
    }


    public interface ImageClickListener {
    }
}
