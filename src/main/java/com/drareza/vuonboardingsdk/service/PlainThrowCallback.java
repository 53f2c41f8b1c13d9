/*
 * Implements a raw Retrofit callback whose handlers only throw null, touching no shared state.
 */
package com.drareza.vuonboardingsdk.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PlainThrowCallback implements Callback {
    @Override
    public final void onResponse(Call call, Response response) {
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        throw null;
    }
}
