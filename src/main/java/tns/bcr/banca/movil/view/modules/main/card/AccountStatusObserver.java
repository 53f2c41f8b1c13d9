/*
 * Receives the single result of the card statement document request and reports it to the owning
 * card fragment. A successful response hands its data to saveStatementFile and then hides the
 * loading indicator. A failed response goes through HelperRepository.validateSessionResponse, and
 * an error is shown only when that returns true, using the server's description before the default
 * message. Transport errors are logged with a null response, recorded, and shown as the default
 * message.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CardTransactionDocumentResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.movement.AccountStatusFragment;

class AccountStatusObserver implements SingleObserver<CardTransactionDocumentResponse> {
	/**
	 * Held as the base fragment type so the callbacks can reach its loading, error and file-saving
	 * helpers, although the constructor accepts only the statement screen.
	 */
	public final CardBaseFragment fragment;

	public AccountStatusObserver(AccountStatusFragment accountStatusFragment) {
		this.fragment = accountStatusFragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at cardTransactionDocument services");
	}

	@Override
	public final void onSuccess(CardTransactionDocumentResponse getTransactionDocument) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), getTransactionDocument);
		if (getTransactionDocument.isSuccessful()) {
			// The file is saved before the loading indicator is hidden, so the indicator stays up
			// while saveStatementFile runs.
			this.fragment.saveStatementFile(getTransactionDocument.getData());
			this.fragment.hideLoading();
		} else if (HelperRepository.validateSessionResponse(getTransactionDocument)) {
			if (getTransactionDocument.getDescription() != null) {
				this.fragment.showErrorMessage(getTransactionDocument.getDescription());
			} else {
				this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
			}
		}
	}
}
