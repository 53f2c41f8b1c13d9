// Stand-in for Google Play services Tasks: the result or failure of a finished piece of work.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Listeners here run at once on the calling thread, while the library posts them to the main
     * thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(getException());
        }
        return this;
    }
}
