/*
 * Retrofit callback that hands the response to LogUtils on any HTTP response. On a failure it only
 * touches the Session singleton and the exception message.
 */
package com.drareza.vuonboardingsdk.selfie;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenericResponseCallback implements Callback {

    @Override
    public void onResponse(Call call, Response response) {
        Session.getInstance();
        // The body is cast to GenericResponse; for a non-2xx response Retrofit leaves body() null
        // and puts the content in errorBody().
        LogUtils.readResponseBody((GenericResponse) response.body(), response.errorBody());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Session.getInstance();
        t.getLocalizedMessage();
    }
}
