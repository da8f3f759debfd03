package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes a short toast; the caller shows it.
 */
public final class ToastUtils {
    public static Toast makeToast(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
