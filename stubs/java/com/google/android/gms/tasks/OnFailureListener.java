// Stand-in for Play services tasks: listener called with a task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
