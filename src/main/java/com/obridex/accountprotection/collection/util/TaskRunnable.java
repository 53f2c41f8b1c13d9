/*
 * Runs the task's doInBackground on a pool thread, then posts the result to the main-thread
 * handler, where TaskResultRunnable delivers it unless the task was stopped.
 */
package com.obridex.accountprotection.collection.util;

import com.obridex.accountprotection.collection.base.CollectorTask;

class TaskRunnable implements Runnable {
    public final AsyncTask2 task;
    public final Object[] params;

    public TaskRunnable(CollectorTask task, Object[] params) {
        this.task = task;
        this.params = params;
    }

    @Override
    public final void run() {
        // The cast requires doInBackground to return a Boolean or null.
        Boolean result = (Boolean) task.doInBackground(params);
        // Move back to UI thread to deliver the result
        AsyncTask2.mainHandler.post(new TaskResultRunnable(this, result));
    }
}
