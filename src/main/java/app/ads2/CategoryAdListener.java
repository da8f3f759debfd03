/*
 * Ad listener that CategoryNativeListener attaches to its Google native loader. A load failure
 * goes straight to the base AdEventListener.
 */
package app.ads2;

import com.video.app.collection.sadvideo.activity.Category_Activity;

import ads.AdEventListener;

public class CategoryAdListener extends AdEventListener {

    public CategoryAdListener(Category_Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

    }
}
