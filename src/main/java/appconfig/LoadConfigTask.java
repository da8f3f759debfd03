package appconfig;

import android.content.Context;
import android.os.AsyncTask;

import util.Preferences;

/**
 * Loads the stored settings in the background (reading one entry loads the whole file), so the
 * ad-id reads that follow on the main thread find them in memory.
 */
public class LoadConfigTask extends AsyncTask<Void, Void, Void> {
    public final Context context;

    public LoadConfigTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Preferences.getString(context, "first_p_banner");
        return null;
    }
}
