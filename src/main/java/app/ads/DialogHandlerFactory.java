/*
 * Shows the progress dialog and returns a new Handler tied to the calling thread's looper.
 */
package app.ads;

import android.app.ProgressDialog;
import android.os.Handler;

public final class DialogHandlerFactory {
    public static Handler showDialogAndCreateHandler(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Handler();
    }
}
