/*
 * Click listener that keeps one Dialog and dismisses it on every click of the view it is attached
 * to.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
