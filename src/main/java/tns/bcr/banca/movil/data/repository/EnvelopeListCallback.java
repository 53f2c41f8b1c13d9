/*
 * Fills a MutableLiveData with the reply to an envelope list request. A transport failure is
 * logged to Firebase, recorded, published as null and written to the Android log. Every reply is
 * logged to Firebase with its body before it is examined. A fully successful reply is published
 * directly. Any other reply is published only when HelperRepository.validateSessionResponse
 * accepts the body, so observers must inspect the body's flag and handle null.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class EnvelopeListCallback implements Callback<EnvelopeGetResponse> {

    final EnvelopeRepository repository;
    final MutableLiveData data;

    public EnvelopeListCallback(EnvelopeRepository repository, MutableLiveData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public void onFailure(Call<EnvelopeGetResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        data.setValue(null);
        Log.e("", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<EnvelopeGetResponse> call, Response<EnvelopeGetResponse> response) {
        // Logging happens before any check, so failed replies are logged too. For an HTTP error
        // status Retrofit gives a null body here.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response.body());

        BaseResponse errorBase = response.body();
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            data.setValue(response.body());
        } else {
            // A reply that fails the session check is not published, and observers keep the
            // previous value.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                data.setValue(response.body());
            }
        }
    }
}
