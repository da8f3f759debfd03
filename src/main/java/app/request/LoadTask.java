/*
 * Runnable that reads its owner's callback when run and enqueues a ClearSessionTask on that
 * callback's queue.
 */
package app.request;

import app.tasks.ClearSessionTask;

public class LoadTask implements Runnable {
    public final CallbackHolder owner;

    public LoadTask(CallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        JsonCallback callback = owner.callback;
        callback.source.enqueue(new ClearSessionTask(callback));
    }
}
