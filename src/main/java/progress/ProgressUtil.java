package progress;

import android.widget.ProgressBar;

/**
 * Shows offset out of total on the bar, scaled to the bar's maximum. An unknown total (0) leaves
 * the bar as it is.
 */
public final class ProgressUtil {
    public static void updateProgress(ProgressBar progressBar, long offset, long total) {
        if (total > 0) {
            progressBar.setProgress((int) (offset * progressBar.getMax() / total));
        }
    }
}
