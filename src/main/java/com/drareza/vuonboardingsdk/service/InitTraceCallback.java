/*
 * Handles the init-trace call. On a response, it logs the body and error body, then stores the
 * body's trace id in the shared Session's sessionId before throwing. On failure, it reads the
 * throwable's message and throws.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.InitTraceTransactionResponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InitTraceCallback implements Callback {
    public InitTraceCallback() {

    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        Session.getInstance();
        LogUtils.readResponseBody((GenericResponse) response.body(), response.errorBody());
        // sessionId lives on the Session singleton, so any later reader of the session sees this
        // trace id.
        Session.getInstance().sessionId = ((InitTraceTransactionResponse) response.body()).getTraceId();
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        Session.getInstance();
        t.getLocalizedMessage();
        throw null;
    }
}
