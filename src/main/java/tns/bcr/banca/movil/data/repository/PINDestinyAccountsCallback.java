/*
 * Passes the outcome of a Retrofit call returning PINTransferAccountsResponse to a HelperCallback
 * under the stored action. A constructor flag decides whether replies must pass
 * HelperRepository.validateSessionResponse before being handled. After that gate, a null body
 * gives a payload-less error and a present body is routed by its isSuccessful flag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.PINTransferAccountsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class PINDestinyAccountsCallback implements Callback<PINTransferAccountsResponse> {

        private final AccountRepository repository;
        /**
         * When false, the session check is skipped and every reply is handled.
         */
        private final boolean verifySesionStatus;
        private final HelperCallback callback;
final ActionEnum action;

        public PINDestinyAccountsCallback(AccountRepository repository,
                                           boolean verifySesionStatus,
                                           HelperCallback callback,
                                           final ActionEnum action) {
            this.repository = repository;
            this.verifySesionStatus = verifySesionStatus;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<PINTransferAccountsResponse> call, Throwable t) {
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<PINTransferAccountsResponse> call, Response<PINTransferAccountsResponse> response) {
            // With the flag false the check is never called; with it true, a false result sends no
            // event, and the check may be given a null body.
            if (!verifySesionStatus || HelperRepository.validateSessionResponse(response.body())) {
                if (response.body() == null) {
                    callback.onError(action);
                    return;
                }
                if (response.body().isSuccessful())
                    callback.onSuccess(action, response.body());
                else
                    callback.onError(action, response.body());
            }
        }
    }
