/*
 * Observes the virtual card request sent from the terms and conditions screen and only logs its
 * outcome. A response, or null on error, is passed to FirebaseManager.logResponse, and errors are
 * also recorded through ExceptionManager. No message, navigation or loading change happens here.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.virtual.TermsConditionsVirtual;

class VirtualTermsObserver implements SingleObserver<BaseResponse> {
	/**
	 * Used only for its tag in onSubscribe.
	 */
	public final CardBaseFragment fragment;

	public VirtualTermsObserver(TermsConditionsVirtual fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		ExceptionManager.recordException((Exception) throwable);
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at request Virtual Card services");
	}

	@Override
	public final void onSuccess(BaseResponse baseResponse) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), baseResponse);
	}
}
