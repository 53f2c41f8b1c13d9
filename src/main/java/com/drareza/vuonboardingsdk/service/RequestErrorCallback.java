/*
 * On either outcome, resets the Storage lists and then throws. A response first logs its body and
 * error body; a failure first writes the throwable to the info log and reads its message. In both
 * paths the reset runs before the throw.
 */
package com.drareza.vuonboardingsdk.service;

import android.util.Log;

import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestErrorCallback implements Callback {
    public RequestErrorCallback() {
    }
    @Override
    public final void onResponse(Call call, Response response) {
        Session.getInstance();
        LogUtils.readResponseBody((GenericResponse) response.body(), response.errorBody());
        Storage.getInstance().resetLists();
        // Always fails with a NullPointerException
        throw null;
    }
    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.i("DrareZa","Request Error: "+t);
        Session.getInstance();
        t.getLocalizedMessage();
        Storage.getInstance().resetLists();
        throw null;
    }
}
