/*
 * Maps the Retrofit outcome of the marchamo plan request onto a HelperCallback, each call tagged
 * with the stored action. A transport failure gives onError(action) with no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.MarchamoPlanBCRResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class MarchamoPlanBCRCallback implements Callback<MarchamoPlanBCRResponse> {

    final MarchamoRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public MarchamoPlanBCRCallback(MarchamoRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<MarchamoPlanBCRResponse> call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<MarchamoPlanBCRResponse> call, Response<MarchamoPlanBCRResponse> response) {
        // A 2xx status, a non-null body and the body's isSuccessful flag are all required for
        // onSuccess; the null check guards the body reads below.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                if (HelperRepository.validateSessionResponse(response.body())) {
                    callback.onError(action, response.body());
                }
            }
        } else {
            // body() is null for non-2xx statuses in Retrofit, so null may reach the session
            // check; onError runs only if validateSessionResponse returns true.
            if (HelperRepository.validateSessionResponse(response.body())) {
                callback.onError(action, response.body());
            }
        }
    }

}
