/*
 * Base AsyncTask for tasks that may be queued in a TaskQueue: onPostExecute passes the String
 * result to onTaskDone, which frees the queue's current slot and starts the next pending task.
 */
package app.tasks;

import android.os.AsyncTask;

public abstract class SerialTask extends AsyncTask {

    public final TaskSource source;
    public TaskQueueListener queue;

    public void onTaskDone(String result) {
        if (null != queue) {
            // queue must be a TaskQueue; any other listener fails this cast.
            TaskQueue taskQueue = (TaskQueue) queue;
            taskQueue.current = null;
            taskQueue.runNext();
        }
    }

    public SerialTask(TaskSource source) {
        this.source = source;
    }

    @Override
    public void onPostExecute(Object result) {
        // doInBackground must return a String or null, or this cast throws.
        onTaskDone((String) result);
    }

    public interface TaskSource {
    }

    public interface TaskQueueListener {
    }

}
