/*
 * Clears the JSON held by its JsonCallback source in the background, returning null as its result.
 */
package app.tasks;

import app.request.JsonCallback;

public class ClearSessionTask extends SerialTask {

    @Override
    public Object doInBackground(Object[] args) {
        ((JsonCallback) source).json = null;
        return null;
    }

    public ClearSessionTask(TaskSource source) {
        super(source);
    }
}
