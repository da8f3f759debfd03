/*
 * Base pager adapter over a list of image items, holding the activity and a layout inflater for
 * subclasses that build the pages.
 */
package app.video.adapters;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import model.ImageData;

public abstract class ItemListAdapter extends PagerAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public List<ImageData.ImageItem> items;

    public ItemListAdapter(Activity activity, ArrayList<ImageData.ImageItem> items) {
        this.items = items;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        // There is one page per item, and the list is read live from the stored reference.
        return this.items.size();
    }
}
