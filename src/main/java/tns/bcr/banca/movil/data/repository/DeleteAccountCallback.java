/*
 * Passes the result of a Retrofit call returning DeleteAccountResponse to a HelperCallback,
 * tagging each event with the stored action. A failed call is logged with a null payload,
 * recorded, and reported as onError(action). A reply with a body must pass the session check; then
 * its isSuccessful flag picks onSuccess or onError, each given the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.DeleteAccountResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class DeleteAccountCallback implements Callback<DeleteAccountResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
private final ActionEnum action;

        public DeleteAccountCallback(AccountRepository repository,
                                     HelperCallback callback,
                                     final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<DeleteAccountResponse> call, Throwable t) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<DeleteAccountResponse> call, Response<DeleteAccountResponse> response) {
            // Covers a null Response and the null body Retrofit returns for non-2xx statuses; both
            // lead to onError(action).
            DeleteAccountResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // No event is sent when the session check fails.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else
                        callback.onError(action, response1);
                }
            } else callback.onError(action);
        }
    }
