/*
 * Maps the Retrofit outcome of a marchamo bill request onto a HelperCallback, every call tagged
 * with the stored action. Transport failures give onError(action) with no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.MarchamoGetBillResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class MarchamoGetBillCallback implements Callback<MarchamoGetBillResponse> {

    final MarchamoRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public MarchamoGetBillCallback(MarchamoRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<MarchamoGetBillResponse> call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<MarchamoGetBillResponse> call, Response<MarchamoGetBillResponse> response) {
        // Success requires a 2xx status, a non-null body and the body's own success flag; the null
        // test also protects the body access on the next line.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                if (HelperRepository.validateSessionResponse(response.body())) {
                    callback.onError(action, response.body());
                }
            }
        } else {
            // Here the body may be null, since Retrofit returns null from body() for non-2xx
            // statuses; onError runs only if validateSessionResponse returns true.
            if (HelperRepository.validateSessionResponse(response.body())) {
                callback.onError(action, response.body());
            }
        }
    }

}
