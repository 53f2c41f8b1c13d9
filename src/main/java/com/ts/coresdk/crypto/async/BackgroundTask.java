/*
 * Runs one key pair generation off the main thread. execute moves status from Idle to Busy and
 * calls onPreExecute on the caller's thread. Subclasses supply generateKeyPair, which runs on a
 * cached pool shared by all tasks. onResult then runs on the main looper before status becomes
 * Done.
 */
package com.ts.coresdk.crypto.async;

import android.os.Handler;
import android.os.Looper;

import java.security.KeyPair;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<Params, Result> {

    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskStatus status = TaskStatus.Idle;

    public void onPreExecute() {
    }

    public abstract KeyPair generateKeyPair(Object... params);

    public void onResult(Object result) {
    }

    // Generates the key pair on the pool and hands the result back on the main thread.
    public final synchronized void execute(Object... params) {
        // Status never returns to Idle, so each instance can run execute only once and later calls
        // throw.
        if (status != TaskStatus.Idle) {
            throw new IllegalStateException("Task is busy or done");
        }

        status = TaskStatus.Busy;

        onPreExecute();

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                final KeyPair result = generateKeyPair(params);

                mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        onResult(result);
                        status = TaskStatus.Done;
                    }
                });
            }
        });
    }

    public enum TaskStatus {
        Idle,
        Busy,
        Done
    }
}
