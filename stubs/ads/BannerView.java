// Stand-in for the Google Mobile Ads banner view (not served by any registry): loads nothing and stays empty.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner. loadAd(request) does nothing, so the view keeps zero height.
 */
public class BannerView extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner: no-op. */
    public void loadAd(LoadRequest request) {
    }
}
