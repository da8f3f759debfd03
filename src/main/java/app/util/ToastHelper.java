package app.util;

import android.content.Context;
import android.widget.Toast;

import utils.ToastUtils;

/**
 * Makes a short toast; the caller shows it.
 */
public final class ToastHelper {
    public static Toast makeText(Context context, String text) {
        return ToastUtils.makeToast(context, text);
    }
}
