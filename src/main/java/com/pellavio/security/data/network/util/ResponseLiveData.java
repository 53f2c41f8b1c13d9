/*
 * Turns a Retrofit call into LiveData holding the whole Response, error statuses included, or null
 * on a failure that is not a cancel. When observers leave, an unfinished call is cancelled, and
 * when they return a clone is resubmitted through the same callback.
 */
package com.pellavio.security.data.network.util;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResponseLiveData extends LiveData<Response<Object>> {
    public final Call call;
    private Call current;
    /**
     * Kept in a field so a cloned call reports through the same handler.
     */
    private Callback<Object> callback;
    private volatile boolean completed;

    public ResponseLiveData(Call call) {
        this.call = call;
        this.current = call;
        call.enqueue(callback = new Callback<Object>() {
            @Override
            public final void onResponse(Call call, Response response) {
                completed = true;
                postValue(response);
            }

            @Override
            public final void onFailure(Call<Object> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                completed = true;
                postValue(null);
            }
        });
    }

    @Override
    public final void onInactive() {
        if (!completed) {
            current.cancel();
        }
    }

    @Override
    public final void onActive() {
        // Only a call cancelled while unfinished is retried, so a completed request keeps its
        // posted value.
        if (!completed && current.isCanceled()) {
            current = current.clone();
            current.enqueue(callback);
        }
    }
}
