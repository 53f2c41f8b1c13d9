/*
 * Handles the answer to a request by logging the body or error body through the response logger
 * and then clearing the shared storage lists.
 */
package com.drareza.vuonboardingsdk.service;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StorageCallback implements Callback {

    public StorageCallback() {

    }

    @Override
    public final void onResponse(Call call, Response response) {
        Session.getInstance();
        LogUtils.readResponseBody((GenericResponse) response.body(), response.errorBody());
        // The lists are reset on both paths, so they are cleared whether the request succeeded or
        // failed.
        Storage.getInstance().resetLists();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Session.getInstance();
        t.getLocalizedMessage();
        // Resetting here too clears the lists even when no answer arrived from the server, such as
        // on a network failure.
        Storage.getInstance().resetLists();
    }
}
