// Stand-in for Play services tasks: finishes a task with a result or an error, once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean done;
    private TResult result;
    private Exception exception;

    /** False when the task had already finished. */
    public synchronized boolean trySetResult(TResult result) {
        if (done) {
            return false;
        }
        done = true;
        this.result = result;
        return true;
    }

    /** False when the task had already finished. */
    public synchronized boolean trySetException(Exception exception) {
        if (done) {
            return false;
        }
        done = true;
        this.exception = exception;
        return true;
    }
}
