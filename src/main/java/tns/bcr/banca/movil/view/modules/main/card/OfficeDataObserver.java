/*
 * Receives the office list requested by the lock card screen and passes a successful response to
 * onOfficesLoaded. An unsuccessful response produces an error message only when
 * HelperRepository.validateSessionResponse returns true, with the server's description preferred.
 * Exceptions thrown while handling the response, including from onOfficesLoaded, are recorded
 * rather than rethrown. Transport errors show the default message.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.OfficeResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.configuration.LockCardFragment;

class OfficeDataObserver implements SingleObserver<OfficeResponse> {
	/**
	 * Typed as the base fragment; the constructor accepts only LockCardFragment.
	 */
	public final CardBaseFragment fragment;

	public OfficeDataObserver(LockCardFragment lockCardFragment) {
		this.fragment = lockCardFragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at getBCROffices services");
	}

	@Override
	public final void onSuccess(OfficeResponse officeResponse) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), officeResponse);
		// Wraps onOfficesLoaded and the error display so an exception in either is recorded and
		// does not escape into the stream.
		try {
			if (officeResponse.isSuccessful()) {
				this.fragment.onOfficesLoaded(officeResponse);
			} else if (HelperRepository.validateSessionResponse(officeResponse)) {
				if (officeResponse.getDescription() != null) {
					this.fragment.showErrorMessage(officeResponse.getDescription());
				} else {
					this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
				}
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}
}
