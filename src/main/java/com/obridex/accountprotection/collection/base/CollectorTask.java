/*
 * Background task that runs each collector on the inherited executor, waits on a latch, then
 * invokes the completion callback. doInBackground gives every collector its own CollectorRunnable,
 * each sharing one latch and the caller's attributes payload. Each runnable counts the latch down
 * in a finally block, so a throwing collector still counts as done. The wait is capped at six
 * seconds.
 */
package com.obridex.accountprotection.collection.base;

import android.content.Context;

import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.collection.util.AsyncTask2;
import com.obridex.accountprotection.collection.util.TaskExecutor;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CollectorTask extends AsyncTask2<Collector, Boolean> {

    public BaseCollector.JsonPayload attributes;
    public CompletionCallback callback;
	public Context context;

    @Override
    public final Boolean doInBackground(final Collector... collectors) {
		TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Starting task with " + collectors.length + " collectors");
        // One count per collector; each runnable's notifyComplete decrements it.
        final CountDownLatch countDownLatch = new CountDownLatch(collectors.length);

        boolean result = false;
        for (Collector collector : collectors) {
			TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Executing collector " + collector.toString());

			CollectorRunnable runnable = new CollectorRunnable();
			runnable.context = context;
			runnable.latch = countDownLatch;
			runnable.collector = collector;
			runnable.attributes = attributes;
			// If the executor refuses a runnable, this returns false at once without waiting for
			// those already submitted.
			if (!executor.execute(runnable)) {
                return false;
            }
        }

        try {
            // The await result is not checked, so after six seconds the task moves on even if
            // collectors are still running.
            countDownLatch.await(6, TimeUnit.SECONDS);
			TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "All collectors completed");
            TaskExecutor taskExecutor = executor;
            synchronized (taskExecutor.pool) {
                // true while the pool is still running, false once it has terminated.
                result = !taskExecutor.pool.isTerminated();
            }
        } 
        catch (InterruptedException e){
			TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Thread was interrupted!", e);
        }

        return result;
    }

    @Override
    public final void onPostExecute(Boolean success) {
        // success is not used, so the callback runs either way; callback must be set before
        // execution.
        this.callback.onComplete();
    }

    public static class CollectorRunnable implements Runnable {
        public CountDownLatch latch;
        public Collector collector;
        public BaseCollector.JsonPayload attributes;
		public Context context;

        @Override
        public final void run() {
            try {
                // The collector's callback is a no-op here; completion is signalled when collect
                // returns or throws, not by onComplete.
                collector.collect(attributes, new Collector.CollectorCallback() {
                    @Override
                    public void onComplete(BaseCollector.EventBase eventBase) {

                    }
                });
            }
            catch (Throwable e) {
				TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to execute collector " + collector.getName2(), e);
            }
            finally {
                // Notify the latch that this process has completed
                notifyComplete();
            }
        }

        public final void notifyComplete() {
            this.latch.countDown();
			TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Collector " + collector + " complete, " + this.latch.getCount() + " remain.");
        }
    }

    public interface CompletionCallback {
        void onComplete();
    }
}
