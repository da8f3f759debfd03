package callbacks;

import android.view.View;

import com.video.app.collection.sadvideo.activity.Category_Activity;
import com.video.app.collection.sadvideo.activity.Text_Activity;

import app.adhost.AdHostActivity;

/**
 * One listener class serves two buttons, chosen by the constructor. Kind 0 (Category text card)
 * opens Text_Activity; kind 1 (exit button of the exit dialog) closes the dialog and finishes the
 * activity that showed it.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Category_Activity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DialogDismissListener(AdHostActivity ratingDialog) {
        this.kind = 1;
        this.target = ratingDialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Category_Activity activity = (Category_Activity) target;
                activity.openActivity(Text_Activity.class);
                break;
            }
            default: {
                AdHostActivity ratingDialog = (AdHostActivity) target;
                ratingDialog.dialog.dismiss();
                ratingDialog.activity.finish();
                break;
            }
        }
    }
}
