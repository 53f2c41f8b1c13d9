/*
 * Handles the verification request for a cash advance made from the cash advance screen. A
 * successful response is passed to onCashAdvanceLoaded. An unsuccessful one is shown as an error
 * only when HelperRepository.validateSessionResponse returns true, using the server description
 * when present. Transport errors are logged with a null response, recorded, and shown with the
 * default message.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class CashAdvanceCheckObserver implements SingleObserver<CashAdvanceResponse> {
	/**
	 * Typed as the base fragment, though the constructor accepts only CashAdvanceFragment.
	 */
	public final CardBaseFragment fragment;

	public CashAdvanceCheckObserver(CashAdvanceFragment cashAdvanceFragment) {
		this.fragment = cashAdvanceFragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at verifyCashAdvance services");
	}

	@Override
	public final void onSuccess(CashAdvanceResponse getDataAdvance) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), getDataAdvance);
		if (getDataAdvance.isSuccessful()) {
			// This observer never hides the loading indicator itself; any further display is left
			// to onCashAdvanceLoaded.
			this.fragment.onCashAdvanceLoaded(getDataAdvance);
		} else if (HelperRepository.validateSessionResponse(getDataAdvance)) {
			if (getDataAdvance.getDescription() != null) {
				this.fragment.showErrorMessage(getDataAdvance.getDescription());
			} else {
				this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
			}
		}
	}
}
