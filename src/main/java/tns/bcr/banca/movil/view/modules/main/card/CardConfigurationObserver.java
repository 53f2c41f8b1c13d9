/*
 * Handles the result of a card configuration change made from the card parameter screen by turning
 * each outcome into an alert. The alert's dismiss listener carries the configuration and a number
 * that tells which path raised it. Success shows a success alert with the server description and a
 * CardParameterDismissListener, which also receives the security factor transaction. Error alerts
 * use a CardConfigurationDismissListener tagged 0 to 3. The loading indicator is hidden before any
 * alert, and exceptions thrown while showing alerts are recorded instead of propagating.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.configuration.CardParameterFragment;

class CardConfigurationObserver implements SingleObserver<BaseResponse> {
	public final CardBaseFragment fragment;
	/**
	 * Passed to every dismiss listener so it knows which setting the request changed.
	 */
	public final CardConfigurationEnum configuration;
	/**
	 * Forwarded only to the success listener; the error listeners never receive it.
	 */
	public final SecurityFactorTransactionModel transaction;

	public CardConfigurationObserver(CardParameterFragment fragment, CardConfigurationEnum configuration, SecurityFactorTransactionModel transactionModel) {
		this.fragment = fragment;
		this.configuration = configuration;
		this.transaction = transactionModel;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.hideLoading();
		AlertTypeEnum alertTypeEnum = AlertTypeEnum.ERROR;
		String string = BCRMovil.instance.getString(R.string.app_default_error_message);
		// Tag 3 marks a transport error, and the message text comes from the application
		// instance's resources rather than the fragment's.
		this.fragment.showAlert(alertTypeEnum, string, new CardConfigurationDismissListener(this, this.configuration, 3));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i("", "onSubscribe at getOptions services");
	}

	@Override
	public final void onSuccess(BaseResponse getOptionsResponse) {
		// The assignment shows CardBaseFragment is a BaseFragmentActivity, and only that type's
		// loading and alert methods are used below.
		BaseFragmentActivity activityTarget = this.fragment;
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), getOptionsResponse);
		try {
			activityTarget.hideLoading();
			if (getOptionsResponse.isSuccessful()) {
				// If the success alert throws, the error alert with tag 0 is shown instead, and
				// the outer catch records only what escapes this fallback.
				try {
					activityTarget.showAlert(AlertTypeEnum.SUCCESS, getOptionsResponse.getDescription(), new CardParameterDismissListener(this, this.configuration, this.transaction));
				} catch (Exception e) {
					ExceptionManager.recordException(e);
					AlertTypeEnum alertTypeEnum = AlertTypeEnum.ERROR;
					String string = BCRMovil.instance.getString(R.string.app_default_error_message);
					activityTarget.showAlert(alertTypeEnum, string, new CardConfigurationDismissListener(this, this.configuration, 0));
				}
			} else if (HelperRepository.validateSessionResponse(getOptionsResponse)) {
				if (getOptionsResponse.getDescription() != null) {
					activityTarget.showAlert(AlertTypeEnum.ERROR, getOptionsResponse.getDescription(), new CardConfigurationDismissListener(this, this.configuration, 1));
				} else {
					AlertTypeEnum alertTypeEnum = AlertTypeEnum.ERROR;
					String string = BCRMovil.instance.getString(R.string.app_default_error_message);
					activityTarget.showAlert(alertTypeEnum, string, new CardConfigurationDismissListener(this, this.configuration, 2));
				}
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
	}
}
