/*
 * Task source tied to a TaskQueue, with a mutable json field that starts as null.
 */
package app.request;

import app.tasks.SerialTask;
import app.tasks.TaskQueue;

import org.json.JSONObject;

public class JsonCallback implements SerialTask.TaskSource {
    public final TaskQueue source;
    public JSONObject json;

    public JsonCallback(TaskQueue source) {
        this.source = source;
    }
}
