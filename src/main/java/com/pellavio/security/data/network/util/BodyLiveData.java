/*
 * Turns a Retrofit call into LiveData holding its response body, or null for an error status or a
 * failure. The call starts at construction. Losing all observers cancels it, and regaining one
 * resubmits a clone unless a result has already arrived.
 */
package com.pellavio.security.data.network.util;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BodyLiveData extends LiveData<Object> {
    public final Call call;
    private Call pending;
    private volatile boolean done;

    private final Callback<Object> callback = new Callback<Object>() {
            @Override
            public final void onResponse(Call call, Response response) {
                done = true;
                if (response.isSuccessful()) {
                    postValue(response.body());
                } else {
                    postValue(null);
                }
            }

            @Override
            public final void onFailure(Call call, Throwable t) {
                // A cancel from onInactive ends here without setting done, so onActive can still
                // resubmit the request.
                if (call.isCanceled()) {
                    return;
                }
                done = true;
                postValue(null);
            }
        };

    public BodyLiveData(Call call) {
        this.call = call;
        this.pending = call;
        call.enqueue(callback);
    }

    @Override
    public final void onActive() {
        if (!done && pending.isCanceled()) {
            // An enqueued call cannot be enqueued again, so a clone carries the retry.
            pending = pending.clone();
            pending.enqueue(callback);
        }
    }

    @Override
    public final void onInactive() {
        pending.cancel();
    }
}
