package com.obridex.accountprotection.collection.util;

import android.os.Handler;
import android.os.Looper;

import com.obridex.accountprotection.collection.base.CollectorTask;

import java.util.concurrent.Executors;

/**
 * A `Runnable` delivered to a thread pool,
 * and then a `Runnable` returning a result back to the main thread.
 */
public abstract class AsyncTask2<Params, Result> {
    /// Thread pool executor
    public static final TaskExecutor executor;
    /// Main thread handler for completion callbacks
    public static final Handler mainHandler;

    static {
        executor = new TaskExecutor();
        // A cached pool creates threads on demand. Every task shares this one pool.
        executor.pool = Executors.newCachedThreadPool();
        // Bound to the main looper, so onPostExecute always runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public Status status = Status.Idle;

    /**
     * Override to implement your job
     * @param args The input arguments
     * @return The result delivered to `onPostExecute()`
     */
    public abstract Result doInBackground(Params... args);
    /**
     * Override to receive a result, on completion of background execution.
     * Called on the main thread.
     * @param result The result, if any
     */
    public void onPostExecute(Result result) {}

    /** Launches the task to the thread pool */
    public final synchronized void execute(Object... args) {
        // A task runs at most once. Calls made while Busy, Done or Stopped are ignored.
        if (status != Status.Idle)
            return;
        status = Status.Busy;
        // The cast requires every subclass to be a CollectorTask, otherwise this throws
        // ClassCastException.
        executor.execute(new TaskRunnable((CollectorTask) this, args));
    }

    /**
     * Stops the task execution. `doInBackground()` may still be running,
     * but callbacks will be ignored.
     */
    public final synchronized void cancel() {
        // `Stopped` precedence is implemented in TaskResultRunnable
        status = Status.Stopped;
        // Shuts down the shared pool, interrupting running work and dropping queued work
        synchronized (executor.pool) {
            executor.pool.shutdownNow();
        }
    }

    public enum Status {
        Idle, Busy, Done, Stopped
    }
}
