/*
 * Hands the reply of the initial data request to a HelperCallback under the stored action. A 2xx
 * reply whose body is flagged successful goes to onSuccess, and a body that carries a description
 * goes to onError with the body. A missing body, no description or a transport failure, which is
 * also recorded, goes to onError with the action alone.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.InitDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class InitDataCallback implements Callback<InitDataResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public InitDataCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<InitDataResponse> call, Response<InitDataResponse> response) {
        InitDataResponse initDataResponse = response.body();
        // A failing HTTP status also leaves body() null in Retrofit, so such a reply fails two of
        // the three tests.
        if (response.raw().isSuccessful() && initDataResponse != null && initDataResponse.isSuccessful()) {
            callback.onSuccess(this.action, initDataResponse);
        } else if (initDataResponse != null && initDataResponse.getDescription() != null) {
            callback.onError(this.action, initDataResponse);
        } else {
            // Reached for a missing body or a failed body whose description is null.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<InitDataResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
