// Stand-in for Play services tasks: the step run on a finished task that gives the next task's result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
