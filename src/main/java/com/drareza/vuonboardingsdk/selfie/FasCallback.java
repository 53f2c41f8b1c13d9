/*
 * Retrofit callback that only logs whether a call got a response, under the FAS tag.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FasCallback implements Callback {

    public FasCallback() {
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("FAS", "FAS: OK");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.d("FAS", "FAS: KO");
    }
}
