package app.video.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewTarget extends w4.f_2 {
    public final ImageView imageView;

    /**
     * Shows the delivered resource in the held ImageView. The resource must be a Bitmap.
     */
    @Override
    public void a(Object resource, x4.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }

    public ImageViewTarget(ItemListAdapter itemListAdapter, ImageView imageView2) {
        super();
        this.imageView = imageView2;
    }
}
