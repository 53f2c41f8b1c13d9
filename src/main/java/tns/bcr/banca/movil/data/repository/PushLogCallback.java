/*
 * Receives the reply to a push log request and only writes it to the Android log. Nothing is
 * retried or passed to a callback, and the cause of a failure is not logged.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

class PushLogCallback implements Callback<BaseResponse> {
    final GeneralRepository repository;

    public PushLogCallback(GeneralRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        Log.d("LOG_PUSH_RESPONSE", "onFailurePush ");
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        try {
            // response.raw() is the underlying OkHttp response, whose text includes the status
            // code and URL.
            Log.d("LOG_PUSH_RESPONSE", "onResponse Bitacora Push " + response.raw().toString());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
