/*
 * Shows the user's credit or debit cards in a list with two toggle buttons. onCreateView inflates
 * the binding, gives the RecyclerView a linear layout manager and calls bindListeners, which wires
 * the buttons and selects credit cards. selectCardType records the chosen type, rebuilds the list
 * through refreshCardList and restyles the buttons. refreshCardList picks creditCards or
 * debitCards and shows either the list or the empty view. Taps go through the shared OnTouchView
 * guard.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentGooglePayActiveBinding;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.GooglePayAdapter;

public class GooglePayCardActiveFragment extends BaseFragment {

	public FragmentGooglePayActiveBinding binding;
	/**
	 * Must be non-null before the view is created: refreshCardList calls size() on whichever list
	 * is selected.
	 */
	public List creditCards;
	public List debitCards;
	public GooglePayEnum selectedCardType = GooglePayEnum.CREDIT_CARD;
	/**
	 * Replaced with a new adapter on every refresh that has cards.
	 */
	public GooglePayAdapter cardAdapter;

	// This screen's own step: BaseFragment has no such hook to override
	public final void bindListeners() {
		// The fragment itself handles both clicks; onClick dispatches on the view id.
		binding.buttonCreditCard.setOnClickListener(this);
		binding.buttonDebitCard.setOnClickListener(this);
		// Selects credit cards so the first render already shows a list or the empty view.
		selectCardType(GooglePayEnum.CREDIT_CARD);
	}

	public final void selectCardType(GooglePayEnum genericEnum) {
		// Paired with hideLoading at the end of refreshCardList.
		showLoading();
		// The selected button gets the red background and the other the white one. While
		// BCRMovil.instance.showLoader is set, both labels are white; otherwise the selected label
		// is white and the other bcrRed.
		if (genericEnum.equals(GooglePayEnum.CREDIT_CARD)) {
			selectedCardType = GooglePayEnum.CREDIT_CARD;
			refreshCardList();
			binding.buttonCreditCard.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_red_btn_enabled));
			binding.buttonDebitCard.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled));
			if (BCRMovil.instance.showLoader) {
				binding.buttonCreditCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
				binding.buttonDebitCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
			} else {
				binding.buttonCreditCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
				binding.buttonDebitCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.bcrRed));
			}
		}
		// Mirrors the credit branch with the roles of the two buttons swapped.
		if (genericEnum.equals(GooglePayEnum.DEBID_CARD)) {
			selectedCardType = GooglePayEnum.DEBID_CARD;
			refreshCardList();
			binding.buttonCreditCard.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_white_btn_enabled));
			binding.buttonDebitCard.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_red_btn_enabled));
			if (BCRMovil.instance.showLoader) {
				binding.buttonCreditCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
				binding.buttonDebitCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
			} else {
				binding.buttonCreditCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.bcrRed));
				binding.buttonDebitCard.setTextColor(BCRMovil.instance.currentActivity.getColor(R.color.white));
			}
		}
	}

	public final void refreshCardList() {
		// Starts empty, so a type that is neither credit nor debit falls through to the empty
		// view.
		List cardList = new ArrayList();
		if (selectedCardType.equals(GooglePayEnum.CREDIT_CARD)) {
			cardList = creditCards;
		}
		if (selectedCardType.equals(GooglePayEnum.DEBID_CARD)) {
			cardList = debitCards;
		}
		// A list with zero cards, such as an empty debitCards, hides the RecyclerView and shows
		// emptyView; otherwise a fresh adapter is attached.
		if (cardList.size() > 0) {
			cardAdapter = new GooglePayAdapter(cardList, selectedCardType);
			binding.contentGooglePayCard.recyclerCards.setVisibility(View.VISIBLE);
			binding.contentGooglePayCard.emptyView.setVisibility(View.GONE);
			binding.contentGooglePayCard.recyclerCards.setAdapter(cardAdapter);
		} else {
			binding.contentGooglePayCard.recyclerCards.setVisibility(View.GONE);
			binding.contentGooglePayCard.emptyView.setVisibility(View.VISIBLE);
		}
		hideLoading();
	}

	@Override
	public final void onClick(View view) {
		try {
			// A tap arriving while the flag is set is ignored; finally always clears it, even
			// after an exception, so only taps during handling are dropped.
			if (!OnTouchView.isTouched()) {
				OnTouchView.setTouched(true);
				switch (view.getId()) {
					case R.id.button_credit_card:
						selectCardType(GooglePayEnum.CREDIT_CARD);
						break;
					case R.id.button_debit_card:
						selectCardType(GooglePayEnum.DEBID_CARD);
						break;

				}
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		} finally {
			OnTouchView.setTouched(false);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		try {
			// attachToParent is false because the fragment framework attaches the returned root
			// view.
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_pay_active, container, false);
			// The layout manager is set before bindListeners, whose initial selection attaches the
			// adapter.
			binding.contentGooglePayCard.recyclerCards.setLayoutManager(new LinearLayoutManager(getContext()));
			bindListeners();
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		}
		return binding.getRoot();
	}
}
