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
        // The body must be both a GenericResponse and an InitTraceTransactionResponse. An error
        // answer has no body and leaves the session id as it was.
        LogUtils.readResponseBody((GenericResponse) response.body(), response.errorBody());
        if (response.body() != null) {
            Session.getInstance().sessionId = ((InitTraceTransactionResponse) response.body()).getTraceId();
        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        Session.getInstance();
        t.getLocalizedMessage();
    }
}
