/*
 * Maps the Retrofit outcome of the marchamo shipping-data request onto a HelperCallback, tagging
 * every call with the stored action. A transport failure gives onError(action) with no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.MarchamoGetShippingDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class MarchamoGetShippingDataCallback implements Callback<MarchamoGetShippingDataResponse> {

    final MarchamoRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public MarchamoGetShippingDataCallback(MarchamoRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<MarchamoGetShippingDataResponse> call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<MarchamoGetShippingDataResponse> call, Response<MarchamoGetShippingDataResponse> response) {
        // onSuccess needs a 2xx status, a non-null body and the body's own success flag; the null
        // check also keeps the body reads below from failing.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                if (HelperRepository.validateSessionResponse(response.body())) {
                    callback.onError(action, response.body());
                }
            }
        } else {
            // For a non-2xx status Retrofit's body() is null, so null may be checked and
            // forwarded; onError runs only when validateSessionResponse returns true.
            if (HelperRepository.validateSessionResponse(response.body())) {
                callback.onError(action, response.body());
            }
        }
    }

}
