package app.adhost;

import android.app.Activity;
import android.app.Dialog;

/**
 * Holds the rate/exit dialog of an activity and the activity it is shown on. It is not an
 * Activity itself: the host builds `dialog` when it shows it.
 */
public class AdHostActivity {
    public final Activity activity;
    public Dialog dialog;

    public AdHostActivity(Activity activity) {
        this.activity = activity;
    }
}
