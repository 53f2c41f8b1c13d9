/*
 * Runs the cash-advance screen. onCreateView inflates the layout, then calls initModule and
 * setupCards. setupCards either binds the chosen origin account and builds the card slider, or,
 * when neither the primary nor the secondary card has a service card list, asks the consult
 * fragment to load credit cards. State is shared through static members of CardBaseFragment and
 * the instances returned by CardFragment.getInstance and CardConsultFragment.getConsultInstance:
 * the selected account, pending card and current amount. Creating the fragment or choosing another
 * card in the slider clears the selected account. Clicks are gated by the shared OnTouchView flag,
 * and onCashAdvanceLoaded hands the response, origin, destination and amount to VerifyFragment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.databinding.FragmentCashAdvanceBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.CardSliderAdapter;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * Screen for requesting a cash advance on a card.
 */
public class CashAdvanceFragment extends CardFragment {

    /**
     * Captured from the balance label the first time an account is bound. After a negative balance
     * has turned the label red, a later non-negative balance can then restore the layout's
     * original colors rather than a fixed one.
     */
    private ColorStateList defaultBalanceColors;

    public FragmentCashAdvanceBinding binding;
    public CardSliderAdapter sliderAdapter;

    @Override
    public final void setupAmountInput(CurrencyTextWatcher.CurrencyListener amountListener, View.OnClickListener validateListener) {
        // bindOriginAccount calls this each time an account is bound, so the previous watcher is
        // taken off first. That leaves only the watcher returned by the latest
        // configureCurrencyField call on the field.
        if (amountWatcher != null && binding.labelAccountAmount != null) {
            binding.labelAccountAmount.removeTextChangedListener(amountWatcher);
        }

        // Configure currency text field
        String currencyType = (CardBaseFragment.getPendingCard() != null && CardBaseFragment.getPendingCard().getCardBalance() != null) ? CardBaseFragment.getPendingCard().getCardBalance().getCurrencyType() : "";
        // The currency falls back to an empty string when there is no pending card or balance. The
        // watcher and hint are only set once an origin account exists, so before that the field
        // has no currency watcher.
        if (CardFragment.getInstance().selectedAccount != null && binding.labelAccountAmount != null) {
            amountWatcher = InputHelper.configureCurrencyField(binding.labelAccountAmount, currencyType, amountListener);
            binding.labelAccountAmount.setHint(getString(R.string.transference_menu_label_account_amount));
        }

        if (binding.buttonValidate != null) {
            binding.buttonValidate.setOnClickListener(validateListener);
        }
    }

    /**
     * Prepare the card(s) to display.
     */
    public final void setupCards() {
        try {

            // The slider and account row are set up when at least one of the two cards has a
            // service card list. Otherwise the cards are requested for the current user, and this
            // screen is not built further here.
            if (CardBaseFragment.primaryCard.getServiceCardList() != null || CardBaseFragment.secondaryCard.getServiceCardList() != null) {
                bindOriginAccount();
                setupCardSlider();
                binding.linearlayoutOriginAccount.setOnClickListener(this);
                // The content_origin listener is attached only if that view is visible when setup
                // runs.
                if (binding.cardviewAccountOrigin.contentOrigin.getVisibility() == View.VISIBLE) {
                    binding.cardviewAccountOrigin.contentOrigin.setOnClickListener(this);
                }
            } else {
                CardConsultFragment.getConsultInstance().loadCreditCards(BCRMovil.instance.user);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Prepare the card slider.
     */
    public final void setupCardSlider() {
        sliderAdapter = new CardSliderAdapter(CardBaseFragment.getServiceCardList(), CardSliderAdapter.RestrictStyleMode.IGNORE);
        binding.cardSlider.setPageMargin(BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_detail_slider_page_margin));
        binding.cardSlider.setClipToPadding(false);
        // The side padding, together with setClipToPadding(false) above, lets the neighbouring
        // cards show at the edges of the current one.
        binding.cardSlider.setPadding(
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_left),
                0,
                BCRMovil.instance.getResources().getDimensionPixelSize(R.dimen.payment_card_slider_page_margin_right),
                0
        );

        binding.cardSlider.setAdapter(sliderAdapter);
        // The listener is registered before setCurrentItem, so any page change this triggers
        // reaches onPageSelected. That method only resets state when the card differs from the
        // pending one.
        binding.cardSlider.addOnPageChangeListener(this);
        binding.cardSlider.setCurrentItem(sliderAdapter.getItemPosition(CardBaseFragment.getPendingCard()));
        sliderAdapter.notifyDataSetChanged();
    }

    /**
     * If an origin account is assigned, bind its data, hide the account selection
     * and enable the amount field.
     * <p>
     * If no origin account is assigned, display the account selection instead.
     */
    public final void bindOriginAccount() {

        // onCreate and onPageSelected both clear selectedAccount, so the else branch runs until an
        // account is chosen.
        AccountBaseModel originAccount = CardFragment.getInstance().selectedAccount;
        if (originAccount != null) {

            binding.cardviewAccountOrigin.layoutAccountHeader.setVisibility(View.VISIBLE);
            binding.cardviewAccountOrigin.labelHeaderTitle.setText(getString(R.string.transference_menu_label_destiny_account));

            binding.linearlayoutOriginAccount.setVisibility(View.GONE);
            binding.cardviewAccountOrigin.labelShortName.setText(originAccount.getShortName());
            binding.cardviewAccountOrigin.labelAccountName.setText(originAccount.getName());

            // When the array is non-null it must hold at least three parts, because indices 0 to 2
            // are read.
            String[] ibanSplit = originAccount.getIbanSplited();
            if (ibanSplit != null) {
                binding.cardviewAccountOrigin.labelIbanStart.setText(ibanSplit[0]);
                binding.cardviewAccountOrigin.labelIbanMiddle.setText(ibanSplit[1]);
                binding.cardviewAccountOrigin.labelIbanEnd.setText(ibanSplit[2]);
            }

            binding.cardviewAccountOrigin.labelBalance.setText(FormatUtils.formatCurrencyDefault(originAccount.getCurrencySign(), originAccount.getBalance()));
            // A negative balance is shown in red. Otherwise the label's default color is restored.
            if (defaultBalanceColors == null) {
                defaultBalanceColors = binding.cardviewAccountOrigin.labelBalance.getTextColors();
            }
            if (originAccount.getBalance() < 0) {
                binding.cardviewAccountOrigin.labelBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            } else {
                binding.cardviewAccountOrigin.labelBalance.setTextColor(defaultBalanceColors);
            }

            binding.labelAccountAmount.setEnabled(true);
            binding.labelAccountAmount.setOnFocusChangeListener(this::onFocusChange);

            // Binding a new account replaces the amount watcher and the validate listener through
            // setupAmountInput.
            setupAmountInput(new CardAmountListener(this, 1), this);

            // A positive amount kept on the consult fragment is written back after the watcher is
            // in place, so the watcher sees it. For example, 2500.0 is set as the text "2500.0".
            if (CardConsultFragment.getConsultInstance().currentAmount != null && CardConsultFragment.getConsultInstance().currentAmount > 0.0) {
                binding.labelAccountAmount.setText(String.valueOf(CardConsultFragment.getConsultInstance().currentAmount));
            }

        } else {
            // With no account, the selection row is shown and the amount field is disabled, so no
            // amount can be typed until an account is chosen.
            binding.cardviewAccountOrigin.layoutAccountHeader.setVisibility(View.GONE);
            binding.linearlayoutOriginAccount.setVisibility(View.VISIBLE);
            binding.labelAccountAmount.setEnabled(false);
        }
    }

    /*
     * Modal confirmation dialog at the time of pressing the continue button.
     * Confirm if it is desired to proceed.
     */
    public final void showConfirmDialog() {
        // The yes and no buttons get CashAdvanceClickListener instances that differ only by their
        // numeric code.
        showConfirmDialog(BCRMovil.instance.getString(R.string.payment_card_advance_title_dialog),
                BCRMovil.instance.getString(R.string.payment_card_advance_message_dialog),
                BCRMovil.instance.getString(R.string.alert_button_yes),
                new CashAdvanceClickListener(this, 0),
                BCRMovil.instance.getString(R.string.alert_button_no),
                new CashAdvanceClickListener(this, 1));
    }

    /**
     * Stores the response and opens the verification screen.
     */
    @Override
    public final void onCashAdvanceLoaded(CashAdvanceResponse cashAdvanceResponse) {
        // The response is kept in a static field before navigating, so it stays reachable after
        // this fragment is replaced.
        CardBaseFragment.cashAdvanceResponse = cashAdvanceResponse;
        hideKeyboard();

        Fragment fragment = new VerifyFragment();
        Bundle arguments = new Bundle();

        // These string keys are what the VerifyFragment arguments carry. The amount is sent as
        // text, so 2500.0 becomes "2500.0".
        arguments.putSerializable("DATA", cashAdvanceResponse.getData());
        arguments.putSerializable("OPTION", moduleType);
        arguments.putSerializable("ORIGIN", CardFragment.getInstance().selectedAccount);
        arguments.putSerializable("DESTINY", CardBaseFragment.getPendingCard());
        arguments.putString("AMOUNT", String.valueOf(CardBaseFragment.getCurrentAmount()));

        fragment.setArguments(arguments);
        navigateTo(fragment);
    }


    @Override
    public final void initModule() {
        // moduleType is set after super.initModule. This is the value sent as OPTION in
        // onCashAdvanceLoaded.
        super.initModule();
        setNavigationVisible(false);
        moduleType = ModuleEnum.CASH_ADVANCE;
    }

    @Override
    public final void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.payment_card_advance_label_title));

        // All three options use this fragment as listener, so their clicks arrive in onClick under
        // the toolbar option ids.
        ArrayList options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View view) {
        try {
            // The touched flag drops taps that arrive while one is being handled. The finally
            // block clears it even when a handler throws.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.content_origin:
                        CardFragment.setVisibleIfNotEmpty(CardBaseFragment.currentAmount, binding.tvAccountAmount);
                        openAccountSelection();
                        break;
                    case R.id.linearlayout_origin_account:
                        // Before the accounts are reloaded, the typed amount is cleared.
                        binding.labelAccountAmount.getText().clear();
                        CardFragment.setVisibleIfNotEmpty(CardBaseFragment.currentAmount, binding.tvAccountAmount);
                        // The origin accounts are loaded first; their answer opens the selection.
                        loadTransferAccounts();
                        break;
                    case R.id.toolbarMidOption:
                        // The home, back/cancel and logout paths all reset the shared card state
                        // before leaving the screen.
                        CardFragment.resetFragmentState();
                        onToolbarMidOption();
                        break;
                    case R.id.btnCancel:
                    case R.id.toolbarLeftOption:
                        CardFragment.resetFragmentState();
                        if (CardConsultFragment.getConsultInstance().launchOrigin != null) {
                            // firstLoad is cleared on both branches before going back.
                            CardConsultFragment.getConsultInstance().firstLoad = false;
                            goBack();
                        } else {
                            CardConsultFragment.getConsultInstance().firstLoad = false;
                            goBack();
                        }
                        break;
                    case R.id.toolbarRightOption:
                        CardFragment.resetFragmentState();
                        onToolbarRightOption();
                        break;
                    // Validation only opens the confirmation dialog. The request is left to the
                    // dialog's listeners.
                    case R.id.button_validate:
                        showConfirmDialog();
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    public CashAdvanceFragment() {
        // Each new instance starts with no origin account, so a choice left on the shared
        // CardFragment instance is not reused; the account selection shows this instance again.
        CardFragment.getInstance().selectedAccount = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // currentFragment is assigned before initModule and setupCards, which run against the
            // new binding. Exceptions are recorded and the root view is still returned.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_advance, container, false);
            currentFragment = this;
            initModule();
            setupCards();
            CardFragment.setVisibleIfNotEmpty(CardBaseFragment.currentAmount, binding.tvAccountAmount);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Handles focus change visibility of label and hint for views.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Gaining focus shows the floating label and clears the hint. Losing focus hides the label
        // and restores the hint only when the field is empty, so a typed amount keeps its label
        // visible.
        if (view.getId() == R.id.label_account_amount) {

            if (hasFocus) {
                binding.tvAccountAmount.setVisibility(View.VISIBLE);
                binding.labelAccountAmount.setHint("");
            } else if (CommonUtils.isEmptyText((EditText) view)) {
                binding.tvAccountAmount.setVisibility(View.GONE);
                CommonUtils.setHintFromText(binding.tvAccountAmount, binding.labelAccountAmount);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {

        ArrayList<ServiceCardModel> list = CardBaseFragment.getServiceCardList();
        // The position indexes the same service card list that the slider adapter was built from.
        ServiceCardModel model = list.get(position);

        //suppress if the current card
        if (CardBaseFragment.getPendingCard().getRealCardNumber() != model.getRealCardNumber()) {

            //reset
            CardFragment.getInstance().selectedAccount = null;
            binding.tvAccountAmount.setVisibility(View.GONE);
            binding.labelAccountAmount.setText("");
            CardFragment.resetFragmentState();
            // The pending card is switched before bindOriginAccount runs. With the account just
            // cleared, that call shows the account selection and disables the amount field.
            CardConsultFragment.getConsultInstance().pendingCard = list.get(position);
            bindOriginAccount();

            // The button is enabled only if the amount is above zero, a card is selected and an
            // account is set. For example, an amount of 100.0 with a card but no account gives
            // false.
            boolean enableCondition = (CardBaseFragment.getCurrentAmount() <= 0.0) ? false : (CardFragment.getInstance().selectedCard == null) ? false
                    : CardFragment.getInstance().selectedAccount != null;
            setButtonEnabled(enableCondition);

            hideKeyboard();

            // Clearing focus runs the blur path of onFocusChange on the now empty field, which
            // hides the label and restores the hint.
            if (binding.labelAccountAmount.hasFocus()) {
                binding.labelAccountAmount.clearFocus();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Navigation is hidden again on each resume, as well as in initModule.
        setNavigationVisible(false);
    }

    @Override
    public final void setButtonEnabled(boolean enable) {
        // Enabled and clickable state are both toggled. The background comes from the current
        // activity, which must be set at this point.
        binding.buttonValidate.setEnabled(enable);
        binding.buttonValidate.setClickable(enable);
        Drawable background = BCRMovil.instance.currentActivity.getDrawable(enable ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled);
        binding.buttonValidate.setBackground(background);
    }
}
