/*
 * Builds a bare intent from an action, a MIME type and one Uri extra; callers add any text, target
 * package or chooser themselves.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;

public final class ShareIntentFactory {

    public static Intent createShareIntent(String action, String mimeType,
                                           String extraKey, Uri extraValue) {
        Intent intent = new Intent(action);
        intent.setType(mimeType);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }
}
