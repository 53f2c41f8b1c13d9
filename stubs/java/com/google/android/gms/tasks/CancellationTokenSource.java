// Stand-in for Play services tasks: the source of a cancellation token; cancel() marks the token cancelled.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
