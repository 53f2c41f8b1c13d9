/*
 * Handles the loyalty plan list response and, for the GET_ALL request kind, chooses between
 * showing an alert and opening the plan screen. On success the response is cached on the
 * CardFragment singleton. If CardBaseFragment's stored items are null or empty, a title and
 * description alert is shown. Otherwise the first stored item becomes the selected plan and
 * LoyaltyPlanFragment opens. Errors appear in the current activity's dialog with a
 * CardAlertDismissHandler tagged 0 or 2, and the loading indicator is hidden first on both paths.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.LoyaltyPlanResponse;
import tns.bcr.banca.movil.model.LoyaltyPlanModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.LoyaltyPlanEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.loyalty.LoyaltyPlanFragment;

class LoyaltyPlansObserver implements SingleObserver<LoyaltyPlanResponse> {
	public final CardBaseFragment fragment;
	/**
	 * Selects what onSuccess does; only GET_ALL has behavior, and any other value returns without
	 * action.
	 */
	public final LoyaltyPlanEnum loyaltyPlan;

	public LoyaltyPlansObserver(CardBaseFragment fragment, LoyaltyPlanEnum loyaltyPlan) {
		this.fragment = fragment;
		this.loyaltyPlan = loyaltyPlan;
	}

	@Override
	public final void onError(Throwable throwable) {
		this.fragment.hideLoading();
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, this.fragment.getString(R.string.alert_textview_warning), this.fragment.getString(R.string.app_default_error_message), this.fragment.getContext(), new CardAlertDismissHandler(this, 0));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at getAll loyalty plans");
	}

	@Override
	public final void onSuccess(LoyaltyPlanResponse loyaltyPlanResponse) {
		// Logged with a null response object, so the response itself is not passed to the log
		// here.
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		this.fragment.hideLoading();
		if (loyaltyPlanResponse.isSuccessful()) {
			switch (this.loyaltyPlan) {
				case GET_ALL:
					CardFragment.getInstance().loyaltyResponse = loyaltyPlanResponse;
					// Null and empty lists are treated the same: either one shows the alert with
					// tag 1 and skips navigation, so get(0) never runs on an empty list.
					if (CardBaseFragment.getStoredItems() == null || CardBaseFragment.getStoredItems().size() == 0) {
						this.fragment.showAlert(AlertTypeEnum.ERROR, loyaltyPlanResponse.getTitle(), loyaltyPlanResponse.getDescription(), new CardAlertDismissHandler(this, 1));
						return;
					}
					// The parent is set to the main cards screen before navigating. The cast
					// requires the stored items to be LoyaltyPlanModel instances, and with three
					// stored items the first one becomes the plan.
					CardFragment.getInstance().setParentFragment(MainCardsFragment.getMainCardsInstance());
					CardFragment.getInstance().loyaltyPlan = (LoyaltyPlanModel) CardBaseFragment.getStoredItems().get(0);
					this.fragment.navigateTo(new LoyaltyPlanFragment());
					return;
				default:
					return;
			}
		} else if (HelperRepository.validateSessionResponse(loyaltyPlanResponse)) {
			if (loyaltyPlanResponse.getDescription() != null) {
				this.fragment.showErrorMessage(loyaltyPlanResponse.getDescription());
			} else {
				// Tag 2 marks a failed response without a description; tag 0 marks a transport
				// error in onError.
				BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, this.fragment.getString(R.string.alert_textview_warning), this.fragment.getString(R.string.app_default_error_message), this.fragment.getContext(), new CardAlertDismissHandler(this, 2));
			}
		}
	}
}
