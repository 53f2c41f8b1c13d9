/*
 * Handles the result of unlocking a card from the unlock screen. On success it hides the loading
 * indicator, clears the cached card list and card detail on the CardFragment singleton, and shows
 * a success alert whose dismiss goes to a CardAlertDismissDispatcher with tag 0. On a transport
 * error, or a failure that passes the session check, it shows an error and then replaces the
 * current screen with UnlockCardFragment.currentInstance, or with a new UnlockCardFragment when
 * that is null.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.configuration.UnlockCardFragment;

class UnlockCardObserver implements SingleObserver<BaseResponse> {
	public final CardBaseFragment fragment;

	public UnlockCardObserver(UnlockCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
		// Reuses the stored unlock screen instance when one exists and creates a new one
		// otherwise.
		this.fragment.replaceFragment(UnlockCardFragment.currentInstance == null ? new UnlockCardFragment() : UnlockCardFragment.currentInstance);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at getOptions services");
	}

	@Override
	public final void onSuccess(BaseResponse baseResponse) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);
		try {
			if (baseResponse.isSuccessful()) {
				this.fragment.hideLoading();
				try {
					CardFragment cardFragment = CardFragment.getInstance();
					// Both caches are cleared before the alert appears, so code running on dismiss
					// does not see the card data from before the unlock.
					cardFragment.cachedCards = null;
					cardFragment.cachedCardDetail = null;
					this.fragment.showAlert(AlertTypeEnum.SUCCESS, baseResponse.getDescription(), new CardAlertDismissDispatcher(this, 0));
				} catch (Exception e) {
					ExceptionManager.recordException(e);
					this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
				}
			} else if (HelperRepository.validateSessionResponse(baseResponse)) {
				if (baseResponse.getDescription() != null) {
					this.fragment.showErrorMessage(baseResponse.getDescription());
				} else {
					this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
				}
				// Runs after either message, so both the server-description path and the
				// default-message path return to the unlock screen.
				this.fragment.replaceFragment(UnlockCardFragment.currentInstance == null ? new UnlockCardFragment() : UnlockCardFragment.currentInstance);
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}
}
