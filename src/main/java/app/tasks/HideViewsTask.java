/*
 * Hides the ad views whose ids are in the task's id set: the background step turns the task's JSON
 * into a string, and completion passes that string to each matching view's native side.
 */
package app.tasks;

import java.util.HashSet;

import org.json.JSONObject;

import app.adcore.AdManager;
import app.adcore.NativeBridge;
import app.adsession.AdEntry;
import app.adview.AdView;

public class HideViewsTask extends AdTask {

    @Override
    public void onTaskDone(String result) {
        if (null != AdManager.instance) {
            for (AdEntry ad : AdManager.instance.getAds()) {
                // Views stamped later than this task are skipped, and so are views already hidden;
                // a task with time 90 leaves a view with time 100 untouched.
                if (ids.contains(ad.adId) && time >= ad.view.time && ad.view.state != AdView.AdViewState.AD_STATE_NOTVISIBLE) {
                    ad.view.state = AdView.AdViewState.AD_STATE_NOTVISIBLE;
                    NativeBridge.instance.callNative(ad.view.getNativeView(), "setNativeViewHierarchy", result);
                }
            }
        }
        super.onTaskDone(result);
    }

    @Override
    public Object doInBackground(Object[] args) {
        return json.toString();
    }

    public HideViewsTask(TaskSource source, HashSet<String> ids, JSONObject json, long time) {
        super(source, ids, json, time);
    }
}
