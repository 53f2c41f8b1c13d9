/*
 * Maps the Retrofit outcome of the marchamo initial-data request onto a HelperCallback, each call
 * tagged with the stored action. A transport failure gives onError(action) with no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.MarchamoGetInitDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class MarchamoGetInitDataCallback implements Callback<MarchamoGetInitDataResponse> {

    final MarchamoRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public MarchamoGetInitDataCallback(MarchamoRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<MarchamoGetInitDataResponse> call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<MarchamoGetInitDataResponse> call, Response<MarchamoGetInitDataResponse> response) {
        // All three must hold for onSuccess: a 2xx status, a non-null body and the body's
        // isSuccessful flag; the null check guards the body reads below.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                if (HelperRepository.validateSessionResponse(response.body())) {
                    callback.onError(action, response.body());
                }
            }
        } else {
            // Retrofit gives a null body() for non-2xx statuses, so null may reach the session
            // check; onError follows only if it returns true.
            if (HelperRepository.validateSessionResponse(response.body())) {
                callback.onError(action, response.body());
            }
        }
    }

}
