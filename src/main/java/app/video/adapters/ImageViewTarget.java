/*
 * Glide target that writes a delivered resource into an image view as a bitmap, so it fits only
 * requests that decode to a Bitmap.
 */
package app.video.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewTarget extends SimpleTarget {
    public final ImageView imageView;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Any other resource type throws a ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }

    public ImageViewTarget(ItemListAdapter itemListAdapter, ImageView imageView) {
        super();
        this.imageView = imageView;
    }
}
