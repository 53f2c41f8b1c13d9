package com.obridex.accountprotection.collection.util;

import java.util.concurrent.ExecutorService;

/**
 * Wraps the thread pool so that no work is submitted after it was shut down.
 */
public class TaskExecutor {
    /** The underlying thread pool. */
    public ExecutorService pool;

    /** Launches the runnable to the thread pool; false if the pool is shut down */
    public final boolean execute(Runnable runnable) {
        // The shutdown check and the submit share one lock, so cancel() cannot shut the pool down
        // between them.
        synchronized (pool) {
            if (pool.isShutdown())
                return false;

            pool.execute(runnable);
        }
        return true;
    }
}
