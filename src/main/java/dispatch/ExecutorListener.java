/*
 * Holds a ScheduledJob callback together with an ExecutorService and an int mode, all three fixed
 * at construction.
 */
package dispatch;

import java.util.concurrent.ExecutorService;

import scheduling.ScheduledJob;

/**
 * A job callback with the executor it runs on.
 */
public class ExecutorListener {
    public final ExecutorService executor;
    public final ScheduledJob.Callback callback;
    public final int mode;

    public ExecutorListener(ExecutorService executor, ScheduledJob.Callback callback, int mode) {
        this.executor = executor;
        this.callback = callback;
        this.mode = mode;
    }
}
