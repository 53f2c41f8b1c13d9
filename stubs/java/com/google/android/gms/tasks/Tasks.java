// Stand-in for Google Play services Tasks: makes finished tasks and waits for their result.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new DoneTask<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new DoneTask<>(null, e);
    }

    /**
     * There is no main-thread check here, while the library's await throws IllegalStateException
     * when called on the main thread.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    private static final class DoneTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        DoneTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public TResult getResult() {
            // The library throws RuntimeExecutionException here instead.
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }
    }
}
