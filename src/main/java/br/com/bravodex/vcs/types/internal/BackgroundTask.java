/*
 * Runs a task in three stages: execute posts a TaskStarter to the main-thread executor of the
 * context returned by ContextProvider.dispatch, which calls onPreExecute and starts a new thread
 * for doInBackground. The worker thread gives the result to a ResultPublisher, which posts a
 * ResultDelivery back to the main thread to call onPostExecute.
 */
package br.com.bravodex.vcs.types.internal;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.core.content.ContextCompat;

import br.com.bravodex.vcs.components.providers.ContextProvider;

public abstract class BackgroundTask<Params, Progress, Result> {

    @MainThread
    public void onPreExecute() {

    }

    /**
     * Runs on a newly started thread, not the main thread; its return value is what onPostExecute
     * later receives.
     */
    public abstract Result doInBackground(Params... fields);

    @MainThread
    public void onPostExecute(Result result) {
    }

    /**
     * Returns as soon as the starter is posted; onPreExecute and the background work run later.
     */
    public final synchronized void execute(Params... fields) {
        ContextCompat
                .getMainExecutor((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                        (int) System.currentTimeMillis()))
                .execute(
                        new TaskStarter(
                                this,
                                fields
                        )
                );
    }


    /**
     * The worker thread creates one per run, and its outer reference lets ResultDelivery reach
     * this task's onPostExecute.
     */
    public final class ResultPublisher {
        final BackgroundTask<Params, Progress, Result> outer = BackgroundTask.this;

        public final void publish(final Result result) {
            ContextCompat
                    .getMainExecutor((Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                            (int) System.currentTimeMillis()))
                    .execute(new ResultDelivery(this, result));
        }
    }
}
