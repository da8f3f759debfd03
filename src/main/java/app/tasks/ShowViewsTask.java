/*
 * Shows ad views with JSON that differs from the copy last stored on the JsonCallback source. The
 * background step returns null when unchanged, or stores the new JSON and returns its string,
 * which completion sends to each matching ad's native view after marking it visible.
 */
package app.tasks;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import app.adcore.AdManager;
import app.adcore.NativeBridge;
import app.adsession.AdEntry;
import app.adview.AdView;
import app.request.JsonCallback;
import app.util.JsonUtils;

public class ShowViewsTask extends AdTask {

    @Override
    public void onTaskDone(String result) {
        // A null result, from unchanged JSON, skips every view update but still reaches the base
        // completion.
        if (!TextUtils.isEmpty(result)) {
            if (null != AdManager.instance) {
                for (AdEntry ad : AdManager.instance.getAds()) {
                    if (ids.contains(ad.adId) && time >= ad.view.time) {

                        ad.view.state = AdView.AdViewState.AD_STATE_VISIBLE;

                        NativeBridge.instance.callNative(ad.view.getNativeView(), "setNativeViewHierarchy", result);
                    }
                }
            }
        }
        super.onTaskDone(result);
    }

    @Override
    public Object doInBackground(Object[] args) {
        JsonCallback callback = (JsonCallback) source;
        return JsonUtils.isSame(json, callback.json) ? null : (callback.json = json).toString();
    }

    public ShowViewsTask(TaskSource source, HashSet<String> ids, JSONObject json, long time) {
        super(source, ids, json, time);
    }
}
