/*
 * Enqueues a Retrofit call through CallbackWithRetry, which retries failed attempts on clones, and
 * forwards each result to an optional callback.
 */
package tns.bcr.banca.movil.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUtils {

    public static void enqueueWithRetry(Call call, final Callback callback) {
        call.enqueue(new CallbackWithRetry<Object>(call) {

            @Override
            public final void onFailure(Call call, Throwable t) {
                // super queues a retry first, and the caller's onFailure still runs on each failed
                // attempt, so it can fire four times when every attempt fails.
                super.onFailure(call, t);
                if (callback != null) {
                    callback.onFailure(call, t);
                }
            }

            @Override
            public final void onResponse(Call call, Response response) {
                if (null != call && null != response) {
                    if (callback != null) {
                        callback.onResponse(call, response);
                    }
                }
            }
        });
    }
}
