package tns.bcr.banca.movil.util;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retries up to maxRetries times. The same instance is re-enqueued, so retryCount is shared by
 * every attempt.
 */
public abstract class CallbackWithRetry<T> implements Callback<T> {
    public final int maxRetries = 3;
    public int retryCount = 0;
    public final Call call;

    public CallbackWithRetry(Call call) {
        this.call = call;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Re-enqueue a clone of the original call until the retry limit is reached
        if (retryCount++ < maxRetries) {
            // A Retrofit call can run only once, so each retry needs a fresh clone.
            Call cloned = this.call.clone();
            cloned.enqueue(this);
        }
    }
}
