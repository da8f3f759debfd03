package app.tasks;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A queued task about a set of ads: their ids, the view JSON and the time it was made.
 */
public abstract class AdTask extends SerialTask {
    public final HashSet<String> ids;
    public final JSONObject json;
    public final long time;

    public AdTask(TaskSource source, HashSet<String> ids, JSONObject json, long time) {
        super(source);
        this.ids = ids;
        this.json = json;
        this.time = time;
    }
}
