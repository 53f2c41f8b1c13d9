/*
 * Stores a successful cash advance response in the static CardBaseFragment.cashAdvanceResponse,
 * then builds a ticket with buildCashAdvanceTicket. The ticket is placed in a new TicketFragment
 * under the "DATA" key and opened. The transport error path and the success path both hide the
 * loading indicator and set OnTouchView's touched flag back to false.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.os.Bundle;
import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;

/**
 * Observer for applying a cash advance from a card screen. A successful response opens the
 * ticket screen.
 */
class CashAdvanceApplyObserver implements SingleObserver<CashAdvanceResponse> {
	public final CardBaseFragment fragment;

	public CashAdvanceApplyObserver(CardBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onError(Throwable throwable) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
		this.fragment.hideLoading();
		// Sets OnTouchView's touched flag to false, as the success path also does in its finally
		// block.
		OnTouchView.setTouched(false);
		this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		Log.i(this.fragment.tag, "onSubscribe at applyCashAdvance services");
	}

	@Override
	public final void onSuccess(CashAdvanceResponse cashAdvanceResponse) {
		FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), cashAdvanceResponse);
		if (cashAdvanceResponse.isSuccessful()) {
			// Stored in the shared static before the ticket is built, so any code that reads
			// CardBaseFragment.cashAdvanceResponse sees this result.
			CardBaseFragment.cashAdvanceResponse = cashAdvanceResponse;
			try {
				Bundle bundle = new Bundle();
				TicketFragment ticketFragment = new TicketFragment();
				// The ticket is put into the arguments as a Serializable under the key "DATA".
				bundle.putSerializable("DATA", this.fragment.buildCashAdvanceTicket());
				ticketFragment.setArguments(bundle);
				BaseFragmentActivity.openFragment(ticketFragment);
			} catch (Exception e) {
				// Any exception while building or opening the ticket falls back to the fragment's
				// default error instead of reaching the stream.
				this.fragment.showDefaultError();

			} finally {
				// Runs whether or not the ticket opened, clearing the loading indicator and the
				// touched flag; the hideLoading call after the block repeats this.
				this.fragment.hideLoading();
				OnTouchView.setTouched(false);
			}
			this.fragment.hideLoading();
		} else if (HelperRepository.validateSessionResponse(cashAdvanceResponse)) {
			// Unlike the success branch, this branch leaves OnTouchView's touched flag as it is.
			this.fragment.hideLoading();
			if (cashAdvanceResponse.getDescription() != null) {
				this.fragment.showErrorMessage(cashAdvanceResponse.getDescription());
			} else {
				this.fragment.showErrorMessage(this.fragment.getString(R.string.app_default_error_message));
			}
		}
	}
}
