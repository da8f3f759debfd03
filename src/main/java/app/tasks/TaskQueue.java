/*
 * Runs SerialTasks one after another: enqueue adds a task and starts it when nothing is current,
 * and each task's completion clears current and calls runNext, which moves the next pending task
 * onto a one-thread executor.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements SerialTask.TaskQueueListener {

    public final ArrayDeque<SerialTask> pending = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;
    public SerialTask current = null;

    // Starts the next queued task; tasks run one at a time on a single thread.
    public final void runNext() {
        current = pending.poll();
        if (null != current) current.executeOnExecutor(executor);
    }

    public void enqueue(SerialTask task) {
        task.queue = this;
        pending.add(task);

        // current is null only when the queue is idle, so this start happens just for the first
        // task after the queue drains.
        if (null == current) runNext();
    }

    public TaskQueue() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
    }
}
