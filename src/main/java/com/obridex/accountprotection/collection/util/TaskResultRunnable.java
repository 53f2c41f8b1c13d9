package com.obridex.accountprotection.collection.util;

class TaskResultRunnable implements Runnable {
    public final TaskRunnable owner;
    public final Object result;

    public TaskResultRunnable(TaskRunnable owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Runs on the main thread, posted by TaskRunnable after doInBackground returns.
        AsyncTask2 task = owner.task;
        AsyncTask2.Status status = task.status;
        // The task may have been stopped by the `cancel()` call while it was running
        if (status != AsyncTask2.Status.Stopped) {
            task.onPostExecute(result);
        }
        // The `Done` status is set even after cancellation.
        // It just means that the thread has finished the work.
        owner.task.status = AsyncTask2.Status.Done;
    }
}
