/*
 * Reports the Retrofit outcome of a call returning AccountTransDocumentResponse to a
 * HelperCallback under the stored action. Failures are logged under the API response prefix with
 * no payload, recorded, and signalled as onError(action). A reply body must pass the session
 * check; its isSuccessful flag then decides between onSuccess and onError, each carrying the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountTransDocumentResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class TransactionDocumentCallback implements Callback<AccountTransDocumentResponse> {
    final AccountRepository repository;
    final HelperCallback callback;
final ActionEnum action;

        public TransactionDocumentCallback(AccountRepository repository,
                                            HelperCallback callback,
                                            final ActionEnum action) {
            this.repository = repository;
            this.callback = callback;
            this.action = action;
        }

        @Override
        public final void onFailure(Call<AccountTransDocumentResponse> call, Throwable t) {
            // null is the payload because a failed call has no reply.
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            ExceptionManager.recordException((Exception) t);
            callback.onError(action);
        }

        @Override
        public final void onResponse(Call<AccountTransDocumentResponse> call, Response<AccountTransDocumentResponse> response) {
            // Retrofit gives body() only for 2xx replies, so a 404 reaches the final else and
            // onError(action).
            AccountTransDocumentResponse response1 = response != null ? response.body() : null;
            if (response1 != null) {
                // If the check returns false, the method sends no event.
                if (HelperRepository.validateSessionResponse(response1)) {
                    if (response1.isSuccessful())
                        callback.onSuccess(action, response1);
                    else callback.onError(action, response1);
                }

            } else callback.onError(action);
        }
    }
