/*
 * Exposes a Retrofit call as LiveData of its response body and enqueues the call in the
 * constructor. An HTTP error and a transport failure both post null, so observers cannot tell them
 * apart.
 */
package com.pellavio.security.data.network.util;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BodyLiveData extends LiveData<Object> {
    public final Call call;

    public BodyLiveData(Call call) {
        this.call = call;
        call.enqueue(new Callback<Object>() {
            @Override
            public final void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    postValue(response.body());
                } else {
                    postValue(null);
                }
            }

            @Override
            public final void onFailure(Call call, Throwable t) {
                postValue(null);
            }
        });
    }

    @Override
    public final void onInactive() {
        // When no observer is active any more, the request is cancelled.
        call.cancel();
    }
}
