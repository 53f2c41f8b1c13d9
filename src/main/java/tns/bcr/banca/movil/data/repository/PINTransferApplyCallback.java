/*
 * Handles the PIN transfer apply reply, adding one case before the usual session check. A failed
 * call or a reply without a body ends in onError with the action only. A body whose code matches
 * AppCodeEnum.PIN_SENDING_RESULT_STATE is reported at once through onError with the body, without
 * the session check. Any other body is session checked and then sent to onSuccess or onError by
 * isSuccessful.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.PINTransferApplyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class PINTransferApplyCallback implements Callback<PINTransferApplyResponse> {

    final TransferRepository repository;
    public PINTransferApplyCallback(TransferRepository transferRepository, HelperCallback helperCallback, ActionEnum actionEnum) {
        this.repository = transferRepository;
        this.callback = helperCallback;
        this.action = actionEnum;
    }
    final HelperCallback callback;
    final ActionEnum action;

    @Override
    public final void onFailure(Call call, Throwable th) {
        ExceptionManager.recordException((Exception) th);
        this.callback.onError(this.action);
    }

    @Override// retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        if (response != null && response.body() != null) {
            PINTransferApplyResponse pinTransferApplyResponse = (PINTransferApplyResponse) response.body();

            // This test runs first, so a body carrying that code reaches the listener as an error
            // whatever the session check or isSuccessful would have said.
            if (pinTransferApplyResponse.getCode().equals(AppCodeEnum.PIN_SENDING_RESULT_STATE.getCode())) {
                this.callback.onError(this.action, pinTransferApplyResponse);
            } else if (HelperRepository.validateSessionResponse((BaseResponse) pinTransferApplyResponse)) {
                if (pinTransferApplyResponse.isSuccessful()) {
                    this.callback.onSuccess(this.action, pinTransferApplyResponse);
                } else {
                    this.callback.onError(this.action, pinTransferApplyResponse);
                }
            }
        } else {
            this.callback.onError(this.action);
        }
    }
}
