/*
 * Publishes the outcome of an envelope categories request into a MutableLiveData instead of a
 * callback. A transport failure is logged to Firebase, recorded and published as null, so
 * observers must read null as failure. A reply is published only when
 * HelperRepository.validateSessionResponse accepts the body, whether or not the body reports
 * success, so observers must check the body's own flag.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeCategoryResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class EnvelopeCategoriesCallback implements Callback<EnvelopeCategoryResponse> {

    final EnvelopeRepository repository;
    /**
     * Raw-typed LiveData the caller observes. setValue is used, so this relies on Retrofit
     * delivering callbacks on the Android main thread.
     */
    final MutableLiveData data;

    public EnvelopeCategoriesCallback(EnvelopeRepository repository, MutableLiveData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override
    public void onFailure(Call<EnvelopeCategoryResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        data.setValue(null);
        Log.e("", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<EnvelopeCategoryResponse> call, Response<EnvelopeCategoryResponse> response) {
        BaseResponse errorBase = response.body();
        // Both branches publish the same body when the session check passes, and this test only
        // takes the success case first. Example: HTTP 200 whose body has isSuccessful false falls
        // to the else branch and is still published.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful() && HelperRepository.validateSessionResponse(errorBase)) {
            data.setValue(response.body());
        } else {
            // If the session check fails, nothing is published and the LiveData keeps whatever
            // value it held before.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                data.setValue(response.body());
            }
        }
    }
}
