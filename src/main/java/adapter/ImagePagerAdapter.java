/*
 * Builds the pages of a full-screen image pager. Each position inflates one page, starts a Glide
 * bitmap load of that item's image URL into an ImageViewTarget, and adds the page to the
 * container. The page view itself is the key object: destroyItem removes it, and isViewFromObject
 * matches it by identity.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.video.app.collection.sadvideo.R;

import java.util.ArrayList;

import app.video.adapters.ImageViewTarget;
import app.video.adapters.ItemListAdapter;
import model.ImageData;

/**
 * The pages of Image_FullScreen: one full-size image per item, loaded as a bitmap.
 */
public class ImagePagerAdapter extends ItemListAdapter {

    public ImagePagerAdapter(Activity activity, ArrayList<ImageData.ImageItem> items) {
        super(activity, items);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so inflate returns the page itself rather than the container; the
        // page is added exactly once, below.
        View page = inflater.inflate(R.layout.item_image_pager, container, false);
        ImageView image = page.findViewById(R.id.img_full);
        // items.get throws if position is outside the list.
        Glide.with(activity).asBitmap().load(items.get(position).getImageUrl()).into(new ImageViewTarget(this, image));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
