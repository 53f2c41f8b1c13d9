/*
 * Retrofit callback for the CDP catalog request, with the same routing as the other CDP callbacks.
 * A transport failure or any thrown exception is recorded and reported as onError(actionEnum). A
 * body accepted by HelperRepository.validateSessionResponse goes to onSuccess when it reports
 * success, otherwise to onError together with the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.GetCDPCatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class CDPCatalogCallback implements Callback<GetCDPCatalogResponse> {

    /**
     * The action is handed back on every report so the listener knows which request answered.
     */
    final CDPRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public CDPCatalogCallback(CDPRepository repository, HelperCallback callback,
                                 ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    @Override
    public final void onFailure(Call<GetCDPCatalogResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call<GetCDPCatalogResponse> call,
                                 Response<GetCDPCatalogResponse> response) {

        GetCDPCatalogResponse serviceResp = null;

        try {
            // Retrofit returns a null body for non-2xx statuses, so what happens next depends on
            // how validateSessionResponse treats null; any exception that results lands in the
            // catch below.
            serviceResp = response.body();

            if (HelperRepository.validateSessionResponse(serviceResp)) {
                if (serviceResp.isSuccessful()) {
                    callback.onSuccess(actionEnum, serviceResp);
                } else {
                    // The two-argument onError lets the listener read the server's failure details
                    // from the body.
                    callback.onError(actionEnum, serviceResp);
                }
            }
        } catch (Exception e) {
            // This is reached both for bad data and for exceptions thrown by the listener's
            // onSuccess or onError.
            ExceptionManager.recordException(e);
            callback.onError(actionEnum);
        }
    }
}
