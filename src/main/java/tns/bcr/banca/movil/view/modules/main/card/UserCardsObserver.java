/*
 * Receives the user's card list for the card screen and hands a successful response to
 * onUserCardLoaded. When the response is not successful, an error is shown only if
 * HelperRepository.validateSessionResponse returns true, using the server description or, when
 * that is null, the default message. Transport errors are logged with a null response, recorded,
 * and shown as the default message. This observer never changes the loading indicator.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class UserCardsObserver implements SingleObserver<UserCardResponse> {
	/**
	 * Typed as the base fragment; the constructor accepts only CardFragment.
	 */
	public final CardBaseFragment fragment;

	public UserCardsObserver(CardFragment cardFragment) {
		this.fragment = cardFragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at getUserCards services");
	}

	@Override
	public final void onSuccess(UserCardResponse response) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
		if (response.isSuccessful()) {
			this.fragment.onUserCardLoaded(response);
		} else if (HelperRepository.validateSessionResponse(response)) {
			if (response.getDescription() != null) {
				this.fragment.showErrorMessage(response.getDescription());
			} else {
				this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
			}
		}
	}
}
