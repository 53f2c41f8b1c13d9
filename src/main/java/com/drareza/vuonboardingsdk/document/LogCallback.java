/*
 * Retrofit callback for a GenericResponse call: any received response, success or error status,
 * has its body and error body passed to LogUtils.readResponseBody, while a failed call only reads
 * the throwable's message.
 */
package com.drareza.vuonboardingsdk.document;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LogCallback implements Callback<GenericResponse> {
    @Override
    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
        LogUtils.readResponseBody(response.body(), response.errorBody());
    }

    @Override
    public void onFailure(Call<GenericResponse> call, Throwable t) {
        t.getLocalizedMessage();
    }
}
