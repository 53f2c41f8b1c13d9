/*
 * Handles the answer to a new-operation request by storing any returned operation id as the shared
 * session timestamp and then passing the body or error body to the response logger.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationNewReponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OperationNewResponseCallback implements Callback {

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        // A missing body or a missing id skips the update, so the session keeps its previous
        // timestamp.
        if(body!=null && ((OperationNewReponse) body).getOperationId()!=null){
            long operationId = Long.valueOf(((OperationNewReponse) body).getOperationId());
            Session.getInstance().timestamp = operationId;
        }
        Session.getInstance();
        // The body is logged only after the timestamp is set; on an error answer the body is null.
        LogUtils.readResponseBody((GenericResponse) body, response.errorBody());
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Session.getInstance();
        t.getLocalizedMessage();
    }
}
