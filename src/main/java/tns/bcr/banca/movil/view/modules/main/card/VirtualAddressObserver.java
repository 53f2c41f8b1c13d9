/*
 * Handles the response to changing a virtual card's billing address. On success it clears the
 * cached virtualCardAddress on the CardFragment singleton and hides the loading indicator. It then
 * shows a success alert with the response title and description, using the AlertView given at
 * construction as the alert's listener. Failures fall back to showDefaultError, or to the server's
 * description when HelperRepository.validateSessionResponse returns true and a description exists.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.VirtualBaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.virtual.BillAddressVirtualFragment;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

class VirtualAddressObserver implements SingleObserver<VirtualBaseResponse> {
	public final CardBaseFragment fragment;
	/**
	 * Passed directly to showAlert on success; this observer does not call it.
	 */
	public final AlertView alertView;

	public VirtualAddressObserver(BillAddressVirtualFragment fragment, AlertView alertView) {
		this.fragment = fragment;
		this.alertView = alertView;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
		this.fragment.showDefaultError();
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at changeAddress services");
	}

	@Override
	public final void onSuccess(VirtualBaseResponse virtualBaseResponse) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), virtualBaseResponse);
		if (virtualBaseResponse.isSuccessful()) {
			// Set to null before the alert appears, so the address cached before the change is
			// dropped.
			CardFragment.getInstance().virtualCardAddress = null;
			this.fragment.hideLoading();
			this.fragment.showAlert(AlertTypeEnum.SUCCESS, virtualBaseResponse.getTitle(), virtualBaseResponse.getDescription(), this.alertView);
		} else if (HelperRepository.validateSessionResponse(virtualBaseResponse)) {
			if (virtualBaseResponse.getDescription() != null) {
				this.fragment.showErrorMessage(virtualBaseResponse.getDescription());
			} else {
				this.fragment.showDefaultError();
			}
		}
	}
}
