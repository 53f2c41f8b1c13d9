/*
 * Runs the card payment screen: a pager of service cards, the selected card's balances, the origin
 * account, three fixed payment concepts plus a typed amount, and a validate button. The chosen
 * concept, amount, amount text and pending card are kept on
 * CardConsultFragment.getConsultInstance(), and the origin account on
 * getInstance().selectedAccount. That shared state lets a rebuilt view restore the selection and
 * lets CardAmountListener write amounts. Every tap passes through onClick behind the OnTouchView
 * flag. A loaded payment continues to VerifyFragment with the selection packed into its arguments.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.PaymentResponse;
import tns.bcr.banca.movil.databinding.FragmentPaymentCardBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.PaymentEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CardSliderAdapter;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class PaymentCardFragment extends CardFragment {

	public FragmentPaymentCardBinding binding;

	public CardSliderAdapter sliderAdapter;

	public boolean amountLocked;

	private ColorStateList defaultBalanceColors;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_card, container, false);

			BCRMovil.instance.currentFragment = this;

			// setupState must run before restoreSelection, because it resets amountLocked to true
			// and would otherwise undo an unlock done there.
			setupState();

			try {
				// Without a card list nothing is filled in, and the consult fragment shows its
				// error message instead.
				if (getServiceCardList() != null) {
					setupSlider();
					// restoreSelection may replay a click through onClick, which reads
					// getPendingCard(), so the slider and current card must be set up first.
					restoreSelection();
					showCardBalances();
					showAccountInfo();
					setClickListeners();
					updateButtonState();
				} else {
					CardConsultFragment.getConsultInstance().showErrorMessage();
				}
			} catch (Exception exception) {
				// A setup failure is recorded, but the inflated root is still returned, so the
				// screen keeps whatever was filled in before the failure.
				ExceptionManager.recordException(exception);
			}
		} catch (Exception exception) {
			ExceptionManager.recordException(exception);
		}
		return binding.getRoot();
	}

	@Override
	public final void setupToolbar() {
		binding.headerBinding.titleView.setText(getString(R.string.payment_card_label_title));

		// raw drawable resource ids for the left, mid and right toolbar icons
		ArrayList<ToolbarOptionModel> optionList = new ArrayList<>();
		optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
		optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
		optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

		setToolbarOptions(optionList);
	}

	@Override
	public final void setButtonEnabled(boolean enabled) {
		// Enabled, clickable and the background drawable are switched together, so a disabled
		// button both ignores taps and looks inactive.
		binding.validateButton.setEnabled(enabled);
		binding.validateButton.setClickable(enabled);
		binding.validateButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
	}

	@Override
	public final void setupState() {
		// The parent state is set up first. Then the amount field starts locked, and moduleType
		// becomes PAYMENT_CARD, the value later sent to VerifyFragment as OPTION.
		super.setupState();

		setLoading(false);

		amountLocked = true;
		moduleType = ModuleEnum.PAYMENT_CARD;
	}

	public final void showCardBalances() {
		// The cash, counted and minimum labels use the same detail getters that onClick pays from
		// for those rows, so each shown figure matches the amount selected. With no pending card
		// the labels keep their previous text.
		ServiceCardModel currentCard = getPendingCard();
		if (currentCard != null) {
			binding.cashBalanceLabel.setText(FormatUtils.formatCurrencyDefault(currentCard.getCardBalance().getCurrencyType(), currentCard.getDetail().getCurrentBalance()));
			binding.countedBalanceLabel.setText(FormatUtils.formatCurrencyDefault(currentCard.getCardBalance().getCurrencyType(), currentCard.getDetail().getCash()));
			binding.minimumBalanceLabel.setText(FormatUtils.formatCurrencyDefault(currentCard.getCardBalance().getCurrencyType(), currentCard.getDetail().getAmount()));
		}
	}

	@Override
	public final void onClick(View view) {
		try {
			// The flag turns a second tap during handling into a no-op. The finally block always
			// clears it, so the next tap, or a click replayed by restoreSelection, is handled.
			if (!OnTouchView.isTouched()) {
				OnTouchView.setTouched(true);

				switch (view.getId()) {

					case R.id.btnCancel:
					case R.id.toolbarLeftOption:
						CardFragment.resetFragmentState();

						// Going back depends on the screen that opened this one. A detail screen
						// is shown again directly, the consult screen is first popped off the back
						// stack and then shown, and anything else uses navigateBack.
						if (CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultDetailFragment) {
							replaceFragment(CardConsultFragment.getConsultInstance().previousFragment);
						} else if (CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultFragment) {
							BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
							replaceFragment(CardConsultFragment.getConsultInstance().previousFragment);
						} else {
							navigateBack();
						}
						break;

					case R.id.toolbarMidOption:
						CardFragment.resetFragmentState();
						goHome();
						break;

					case R.id.toolbarRightOption:
						CardFragment.resetFragmentState();
						onToolbarRightOption();
						break;

					case R.id.account_arrow:
					case R.id.content_origin:
					case R.id.linearlayout_origin_account:
						refreshData();
						break;

					case R.id.content_cash:
						// A null pending card makes getDetail() throw here; the outer catch
						// records it and the tap has no effect.
						selectPayment(getPendingCard().getDetail().getCurrentBalance(), PaymentEnum.PS_VALUE, binding.conceptCashView.getId());
						break;

					case R.id.content_counted:
						selectPayment(getPendingCard().getDetail().getCash(), PaymentEnum.PC_VALUE, binding.conceptCountedView.getId());
						break;

					case R.id.content_minimum:
						selectPayment(getPendingCard().getDetail().getAmount(), PaymentEnum.PM_VALUE, binding.conceptMinimumView.getId());
						break;

					case R.id.content_other:
						try {
							// A fresh currency watcher with a mode 0 CardAmountListener is
							// attached before the field is unlocked, so typed digits update
							// currentAmount and amountText.
							setupAmountInput(new CardAmountListener(this, 0), this);
							enableOtherAmount();
						} catch (Exception exception) {
							ExceptionManager.recordException(exception);
						}
						break;

					case R.id.button_validate:
						requestPayment();
						break;

				}
			}
		} catch (Exception e) {
			ExceptionManager.recordException(e);
		} finally {
			OnTouchView.setTouched(false);
		}
	}

	/**
	 * The origin accounts are loaded, and the account selection opens with them.
	 */
	@Override
	public final void loadData() {
		loadTransferAccounts();
	}

	public final void setClickListeners() {
		// This fragment handles the rows, the arrow and the validate button in onClick; the amount
		// field gets a separate touch listener instead.
		binding.originAccountBinding.accountArrow.setOnClickListener(this);
		binding.cashContent.setOnClickListener(this);
		binding.countedContent.setOnClickListener(this);
		binding.minimumContent.setOnClickListener(this);
		binding.otherContent.setOnClickListener(this);
		binding.validateButton.setOnClickListener(this);

		binding.otherAmountEdit.setOnTouchListener(new PaymentCardTouchListener(this));

	}

	public final void restoreSelection() {
		// The stored payment reference decides which concept is restored. With none, all concept
		// highlights are cleared.
		if (CardConsultFragment.getConsultInstance().getPaymentReference() != null) {
			if (CardConsultFragment.getConsultInstance().getPaymentReference().equals(PaymentEnum.PA_VALUE.getCode())) {
				setupAmountInput(new CardAmountListener(this, 0), this);
				// The typed text is restored only when the stored amount is non-null and above
				// zero. For example, 0.0 attaches the watcher but leaves the field locked and
				// empty.
				String amount = CardConsultFragment.getConsultInstance().currentAmount != null && CardConsultFragment.getConsultInstance().currentAmount > 0 ? CardConsultFragment.getConsultInstance().amountText : null;
				if (amount != null) {
					highlightConcept(binding.conceptOtherView.getId());
					binding.otherAmountLabel.setVisibility(View.VISIBLE);
					binding.otherAmountEdit.setHint("");
					binding.otherAmountEdit.setFocusableInTouchMode(true);
					binding.otherAmountEdit.setEnabled(true);
					binding.otherAmountEdit.setText(amount);
					updateButtonState();
					amountLocked = false;
					updateButtonState();
				}
			} else if (CardConsultFragment.getConsultInstance().getPaymentReference().equals(PaymentEnum.PC_VALUE.getCode())) {
				// The watcher is removed before the row click is replayed, so the field reset done
				// by clearAmount inside selectPayment does not reach CardAmountListener.
				binding.otherAmountEdit.removeTextChangedListener(amountWatcher);
				onClick(binding.countedContent);
			} else if (CardConsultFragment.getConsultInstance().getPaymentReference().equals(PaymentEnum.PM_VALUE.getCode())) {
				binding.otherAmountEdit.removeTextChangedListener(amountWatcher);
				onClick(binding.minimumContent);
			} else if (CardConsultFragment.getConsultInstance().getPaymentReference().equals(PaymentEnum.PS_VALUE.getCode())) {
				binding.otherAmountEdit.removeTextChangedListener(amountWatcher);
				onClick(binding.cashContent);
			}
		} else {
			highlightConcept(-1);
		}
	}

	public final void setupSlider() {
		sliderAdapter = new CardSliderAdapter(getServiceCardList(), CardSliderAdapter.RestrictStyleMode.IGNORE);

		binding.cardSliderPager.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_detail_slider_page_margin));
		// Turning off clip-to-padding while adding left and right padding keeps the neighbouring
		// cards visible at the pager's edges.
		binding.cardSliderPager.setClipToPadding(false);
		binding.cardSliderPager.setPadding(
				BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left),
				0,
				BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right),
				0);
		binding.cardSliderPager.setAdapter(sliderAdapter);
		binding.cardSliderPager.addOnPageChangeListener(this);
		// The listener is registered before the pager moves to the pending card's position.
		// onPageSelected only resets state when the card on the new page differs from the pending
		// one.
		binding.cardSliderPager.setCurrentItem(sliderAdapter.getItemPosition(getPendingCard()));

		sliderAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onPaymentLoaded(PaymentResponse response) {
		super.onPaymentLoaded(response);

		// The touch lock is released after the parent handles the response, so later taps are
		// handled.
		OnTouchView.setTouched(false);

		Fragment fragment = new VerifyFragment();
		// VerifyFragment receives the response data, module type, origin account, destination card
		// and amount. The amount is sent as text, so 25000.0 becomes "25000.0".
		Bundle b = new Bundle();
		b.putSerializable("DATA", response.getData());
		b.putSerializable("OPTION", moduleType);
		b.putSerializable("ORIGIN", getInstance().selectedAccount);
		b.putSerializable("DESTINY", getPendingCard());
		b.putString("AMOUNT", String.valueOf(getCurrentAmount()));
		fragment.setArguments(b);
		BCRMovil.instance.currentFragment = this;
		openFragment(fragment);
	}

	@Override
	public final void onPageSelected(int pos) {
		ArrayList<ServiceCardModel> cardList = getServiceCardList();

		// Moving to a different card clears the previous selection. The new card is stored as
		// pendingCard before its balances are shown, and the button is forced to the disabled
		// look.
		if (getPendingCard().getRealCardNumber() != cardList.get(pos).getRealCardNumber()) {
			CardFragment.resetFragmentState();
			getInstance().selectedAccount = null;
			showAccountInfo();
			CardConsultFragment.getConsultInstance().pendingCard = cardList.get(pos);
			highlightConcept(-1);
			clearAmount();
			updateButtonState();
			showCardBalances();
			binding.validateButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_button_login_disabled));
		}
	}

	@Override
	public final void setupAmountInput(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener focusListener) {
		// Removing any earlier watcher first means repeated calls leave at most one currency
		// watcher on the field. With no pending card, no new watcher is attached.
		if (amountWatcher != null) {
			binding.otherAmountEdit.removeTextChangedListener(amountWatcher);
		}
		if (getPendingCard() != null) {
			amountWatcher = InputHelper.configureCurrencyField(binding.otherAmountEdit, CurrencyEnum.COLON_SIGN.getCode(), listener);
		}
	}

	public final void highlightConcept(int conceptId) {
		// Only the concept view whose id equals conceptId gets the enabled oval, so -1 matches
		// none and resets all four.
		binding.conceptCashView.setBackgroundResource(conceptId == R.id.button_concept_cash ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
		binding.conceptCountedView.setBackgroundResource(conceptId == R.id.button_concept_counted ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
		binding.conceptMinimumView.setBackgroundResource(conceptId == R.id.button_concept_minimum ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
		binding.conceptOtherView.setBackgroundResource(conceptId == R.id.button_concept_other ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
	}

	public final void selectPayment(double selectedAmount, PaymentEnum selectedPayment, int selectedConcept) {
		// Amounts of zero or less are ignored, so a card whose minimum payment is 0.0 cannot
		// select that concept.
		if (selectedAmount > 0) {
			try {
				// clearAmount runs first, so a typed amount is emptied and locked before the fixed
				// amount replaces it. amountText is then read from the emptied field.
				clearAmount();
				highlightConcept(selectedConcept);
				CardConsultFragment.getConsultInstance().paymentReference = selectedPayment.getCode();
				CardConsultFragment.getConsultInstance().currentAmount = selectedAmount;
				CardConsultFragment.getConsultInstance().amountText = binding.otherAmountEdit.getText().toString();
				updateButtonState();
				updateButtonState();
			} catch (Exception exception) {
				ExceptionManager.recordException(exception);
				showErrorMessage();
			}
		}
	}

	public final void enableOtherAmount() {
		try {
			// An empty field resets the shared amount to 0.0, so an amount from a fixed concept
			// does not carry over to the typed option. Text already in the field keeps its amount.
			if (binding.otherAmountEdit.getText().toString().isEmpty()) {
				CardConsultFragment.getConsultInstance().currentAmount = 0.0;
			}
			updateButtonState();
			highlightConcept(binding.conceptOtherView.getId());
			CardConsultFragment.getConsultInstance().paymentReference = PaymentEnum.PA_VALUE.getCode();
			binding.otherAmountLabel.setVisibility(View.VISIBLE);
			binding.otherAmountEdit.setHint("");
			binding.otherAmountEdit.setFocusableInTouchMode(true);
			binding.otherAmountEdit.setFocusable(true);
			binding.otherAmountEdit.setEnabled(true);
			binding.otherAmountEdit.requestFocus();

			CardFragment.showSoftKeyboard();

			amountLocked = false;

		} catch (Exception exception) {
			ExceptionManager.recordException(exception);
		} finally {
			OnTouchView.setTouched(false);
		}
	}

	public final void clearAmount() {
		binding.otherAmountLabel.setVisibility(View.GONE);
		binding.otherAmountEdit.setText("");
		CommonUtils.setHintFromText(binding.otherAmountLabel, binding.otherAmountEdit);
		// Focus is turned off so the field cannot be typed in until enableOtherAmount makes it
		// focusable again.
		binding.otherAmountEdit.setFocusable(false);

		amountLocked = true;
	}

	public final void showAccountInfo() {
		AccountBaseModel selectedAccount = getInstance().selectedAccount;
		if (selectedAccount != null) {
			binding.originAccountBinding.accountDetailLayout.setVisibility(View.VISIBLE);
			binding.originAccountLayout.setVisibility(View.GONE);

			binding.originAccountBinding.shortNameLabel.setText(selectedAccount.getShortName());
			binding.originAccountBinding.nameLabel.setText(selectedAccount.getName());
			// The split IBAN is read as three parts at indexes 0 to 2. A null array leaves the
			// IBAN labels unchanged.
			String[] splitedIban = selectedAccount.getIbanSplited();
			if (splitedIban != null) {
				binding.originAccountBinding.ibanFirstLabel.setText(splitedIban[0]);
				binding.originAccountBinding.ibanSecondLabel.setText(splitedIban[1]);
				binding.originAccountBinding.ibanThirdLabel.setText(splitedIban[2]);
			}
			binding.originAccountBinding.balanceLabel.setText(FormatUtils.formatCurrencyDefault(selectedAccount.getCurrencySign(), selectedAccount.getBalance()));
			// A negative balance is shown in red. Otherwise the label's default color is
			// restored.
			if (defaultBalanceColors == null) {
				// The colors are captured on the first call, before any red is applied, so later
				// calls can put them back.
				defaultBalanceColors = binding.originAccountBinding.balanceLabel.getTextColors();
			}
			if (selectedAccount.getBalance() < 0) {
				binding.originAccountBinding.balanceLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
			} else {
				binding.originAccountBinding.balanceLabel.setTextColor(defaultBalanceColors);
			}
			binding.otherAmountEdit.setEnabled(true);
		} else {
			binding.originAccountBinding.accountDetailLayout.setVisibility(View.GONE);
			binding.originAccountLayout.setVisibility(View.VISIBLE);
			binding.originAccountLayout.setOnClickListener(this);

			// With no account and no stored payment reference, the amount field, fixed rows and
			// validate button are disabled, while the account picker is made clickable above.
			if (CardConsultFragment.getConsultInstance().getPaymentReference() == null) {
				binding.otherAmountEdit.setEnabled(false);
				binding.minimumContent.setEnabled(false);
				binding.cashContent.setEnabled(false);
				binding.countedContent.setEnabled(false);
				binding.validateButton.setEnabled(false);
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The loading state is cleared on every resume, after the parent's onResume has run.
		setLoading(false);
	}

}
