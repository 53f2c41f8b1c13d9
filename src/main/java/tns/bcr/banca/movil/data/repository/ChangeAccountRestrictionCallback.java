/*
 * Turns the Retrofit reply for a BaseResponse request into HelperCallback events for the stored
 * action. onSuccess fires only for a 2xx status with a body whose isSuccessful is true. Every
 * other reply becomes onError with the body, possibly null, if the session check passes, and no
 * event if it does not.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class ChangeAccountRestrictionCallback implements Callback<BaseResponse> {

        private final AccountRepository repository;
        private final HelperCallback callback;
final ActionEnum action;

        public ChangeAccountRestrictionCallback(AccountRepository repository,
                                              HelperCallback callback,
                                              final ActionEnum action) {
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
            BaseResponse baseResponse = response.body();
            // Both status and body flag are tested, so a 2xx reply whose body reports failure
            // still ends as an error.
            if (response.raw().isSuccessful() && baseResponse != null && baseResponse.isSuccessful())
                callback.onSuccess(action, baseResponse);
            else if (HelperRepository.validateSessionResponse(baseResponse))
                callback.onError(action, baseResponse);
        }
    }
