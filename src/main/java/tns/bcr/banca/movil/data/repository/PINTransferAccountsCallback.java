/*
 * Handles the Retrofit outcome of a call returning PINTransferAccountsResponse, reporting to a
 * HelperCallback with the stored action. Failures are recorded and reported as onError(action),
 * with no response log. Each reply passes a session gate chosen by a constructor flag before the
 * body is routed by presence and success flag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.PINTransferAccountsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class PINTransferAccountsCallback implements Callback<PINTransferAccountsResponse> {

        private final AccountRepository repository;
        /**
         * True sends every reply through the session check; false skips it.
         */
        private final boolean verifySesionStatus;
        private final HelperCallback callback;
final ActionEnum action;

        public PINTransferAccountsCallback(AccountRepository repository,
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
            // With the flag true and the check failing, no event is sent; the check runs before
            // the null test, so it may be given null.
            if (!verifySesionStatus || HelperRepository.validateSessionResponse(response.body())) {
                if (response.body() != null) {
                    if (response.body().isSuccessful())
                        callback.onSuccess(action, response.body());
                    else
                        callback.onError(action, response.body());
                } else {
                    // Reached for a null body, which Retrofit returns for non-2xx statuses such as
                    // 400.
                    callback.onError(action);
                }
            }
        }
    }
