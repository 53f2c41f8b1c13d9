/*
 * Turns the reply to a gateway call into a HelperCallback result tagged with the stored action.
 * Network failures and non-2xx replies report onError. A successful HTTP reply reaches onSuccess
 * only when HelperRepository.validateSessionResponse accepts its body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class GatewayFirstCallback implements Callback<BaseResponse> {
    final GatewayRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public GatewayFirstCallback(GatewayRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if (!response.isSuccessful()) {
            callback.onError(action);
            return;
        }
        // A session-expired body makes validation show its dialog and return false, so neither
        // onSuccess nor onError runs; a null body passes and reaches onSuccess as null.
        if (HelperRepository.validateSessionResponse(response.body())) {
            callback.onSuccess(action, response.body());
        }
    }
}
