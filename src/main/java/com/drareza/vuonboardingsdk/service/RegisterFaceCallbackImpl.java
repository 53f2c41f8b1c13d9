/*
 * Implements a raw Retrofit callback whose success and failure handlers each fetch the Session
 * singleton and then end with throw null.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.facegesture.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterFaceCallbackImpl implements Callback {
    @Override
    public final void onResponse(Call call, Response response) {
        Session.getInstance();
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Session.getInstance();
        throw null;
    }
}
