/*
 * Fills a card detail screen from the card held by the shared CardViewModel, and turns taps on its
 * payment rows and toolbar into navigation. onCreateView inflates the layout and registers the
 * fragment as currentFragment. It then calls populateCardDetails, which copies the masked number,
 * name, IBAN, balances and dates into the binding, hides the payment section for additional cards
 * and greys the card face when the card is restricted. onClick ignores taps while the OnTouchView
 * flag is set. For a payment row with a positive amount, it stores a payment reference and the
 * pending card on other fragments' instances before opening the payment.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentCardDetail2Binding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.constants.CardRelationConstants;
import tns.bcr.banca.movil.model.enums.PaymentEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

/**
 * The binding and cardModel carry state from populateCardDetails to onClick, so onClick relies on
 * populateCardDetails having already run.
 */
public class CardConsultDetailFragment extends CardFragment {
    public FragmentCardDetail2Binding binding;
    public CardViewModel cardViewModel;
    /**
     * Stays null until setParentFragment is called; getParentBaseFragment returns it as is.
     */
    public BaseFragment parentFragment;
    /**
     * Both flags are recomputed from cardModel on every populateCardDetails call.
     */
    public boolean isDigitalCard = false,
            isAdditionalCard = false;
    /**
     * Null until populateCardDetails reads it from the view model; onClick dereferences it.
     */
    public ServiceCardModel cardModel = null;

    @Override
    public final void setParentFragment(BaseFragment parentFragment) {
        this.parentFragment = parentFragment;
    }


    @Override
    public final BaseFragment getParentBaseFragment() {
        return parentFragment;
    }

    @Override
    public final void populateCardDetails() {
        // onResume hides the bottom menu again, so it stays hidden when the user returns to this
        // screen.
        setBottomMenuVisible(false);

        // The view model is fetched from the current activity only when none is set, so a model
        // assigned beforehand is kept.
        if (cardViewModel == null)
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);

        cardModel = cardViewModel.serviceCard;
        // The label defaults to digital and changes only when the embossing code equals "F",
        // ignoring case. For example, "f" gives the physical label and "V" keeps the digital one.
        String typeCard = "TARJETA DIGITAL";
        // Falls back to an empty string when either the card type or its code is null.
        String cardId = (cardModel.getCardType() != null && cardModel.getCardType().getCode() != null)
                ? cardModel.getCardType().getCode() : "";

        //Tipo de Tarjeta Física
        if (cardModel.getEmbossing().getCode().equalsIgnoreCase("F")) {
            typeCard = "TARJETA FÍSICA";
        }

        //Tipo de Tarjeta Digital
        isDigitalCard = !cardModel.getEmbossing().getCode().equalsIgnoreCase("F");
        cardId.equalsIgnoreCase("7");

        //Tipo de Tarjeta Adicional
        isAdditionalCard = cardModel.getCustomerCardRelation().getCode().equalsIgnoreCase(CardRelationConstants.ADICIONAL);

        this.binding.creditCard.tvCardNumber.setText(cardModel.getMaskedCardNumber());
        this.binding.creditCard.tvCardName.setText(cardModel.getEmbossedName());
        this.binding.creditCard.tvIban.setText(cardModel.getIBANProductNumber());
        this.binding.creditCard.tvCardType.setText(typeCard);
        // The relation description is shown uppercased on the card face.
        this.binding.creditCard.tvCardRelation.setText(cardModel.getCustomerCardRelation().getDescription().toUpperCase());
        // The comparison ignores case; any other franchise description shows the second logo.
        if (cardModel.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            this.binding.creditCard.ivFranchise.setImageResource(R.drawable.visa_logo);
        } else {
            this.binding.creditCard.ivFranchise.setImageResource(R.drawable.logo_mastercard);
        }

        // Every amount on the screen, including the credit limit and the detail figures, is
        // formatted with the currency type of the card balance.
        this.binding.tvAvailableBalance.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getCardBalance().getAvailableBalance()));
        this.binding.tvCutoffDate.setText(cardModel.getCutoffDate());
        this.binding.tvCreditLimit.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getCreditLimit()));
        this.binding.tvAuthorizedCharge.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getAuthorizedCharge()));
        this.binding.tvProBalance.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getProBalance()));
        this.binding.tvCurrentBalance.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getCurrentBalance()));
        this.binding.tvCash.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getCash()));
        this.binding.tvCashDate.setText(cardModel.getDetail().getCashDate());
        this.binding.tvMinimumDate.setText(cardModel.getDetail().getMinimumDate());
        this.binding.tvMinimumAmount.setText(FormatUtils.formatCurrencyDefault(cardModel.getCardBalance().getCurrencyType(), cardModel.getDetail().getAmount()));

        // The indicator is only made visible here. Nothing in this method hides it, so a physical
        // card keeps the layout's visibility.
        if (isDigitalCard) this.binding.creditCard.digitalCardIndicator.setVisibility(View.VISIBLE);

        // Additional cards lose the payment section and the three payable rows, and get no click
        // listeners. The credit limit title switches to its additional-card text.
        if (isAdditionalCard) {//Si la tarjeta es adicional
            this.binding.paymentSectionTitle.setVisibility(View.GONE);
            this.binding.paymentSection.setVisibility(View.GONE);
            this.binding.tvCreditLimitTitle.setText(getString(R.string.payment_credit_card_limit_add));
            this.binding.contentAvailableCash.setVisibility(View.GONE);
            this.binding.contentCash.setVisibility(View.GONE);
            this.binding.contentMinimum.setVisibility(View.GONE);
        } else {
            // All three rows share a dispatcher with the same argument, so onClick tells them
            // apart by view id.
            this.binding.contentAvailableCash.setOnClickListener(new CardFragmentClickDispatcher(this, 0));
            this.binding.contentCash.setOnClickListener(new CardFragmentClickDispatcher(this, 0));
            this.binding.contentMinimum.setOnClickListener(new CardFragmentClickDispatcher(this, 0));
        }

        // Verifica si la tarjeta está bloqueada
        FragmentCardDetail2Binding view = this.binding;
        // A restricted card gets the grey colour on every label and value, and its container is
        // tinted.
        boolean isCardRestricted = this.cardModel.isRestricted();
        // Colours are resolved from the application context, not from the fragment's own context.
        int Black = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.base_black);
        int Blue = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrBlue);
        int GrayDark = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.grayCardRestricted);
        ColorStateList BlackWhite = ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.customMessageDay));

        // The tint is applied only when the card is restricted. An unrestricted card keeps the
        // layout's background.
        if (isCardRestricted) view.creditCard.cardContainer.setBackgroundTintList(BlackWhite);
        view.creditCard.tvCardType.setTextColor(isCardRestricted ? GrayDark : Black);
        view.creditCard.tvCardRelation.setTextColor(isCardRestricted ? GrayDark : Black);
        // When the card is not restricted, the card number and the field labels use blue and the
        // other values use black.
        view.creditCard.tvCardNumber.setTextColor(isCardRestricted ? GrayDark : Blue);
        view.creditCard.tvCardName.setTextColor(isCardRestricted ? GrayDark : Black);
        view.creditCard.tvIban.setTextColor(isCardRestricted ? GrayDark : Black);
        view.creditCard.labelCardType.setTextColor(isCardRestricted ? GrayDark : Blue);
        view.creditCard.labelIban.setTextColor(isCardRestricted ? GrayDark : Blue);
        view.creditCard.labelCardName.setTextColor(isCardRestricted ? GrayDark : Blue);
        view.creditCard.labelCardNumber.setTextColor(isCardRestricted ? GrayDark : Blue);
    }

    @Override
    public final void setupToolbar() {
        // The back option goes through the dispatcher, while home and logout use this fragment
        // directly. All three end in onClick under their toolbar ids.
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, new CardFragmentClickDispatcher(this, 0)));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        this.binding.toolbar.toolbarTitle.setText(R.string.card_detail_title_fragment);
    }

    @Override
    public final void onClick( View view) {
        try {
            // The touch flag is set before handling, so repeated taps are dropped. The finally
            // block clears it even when a branch throws.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.content_available_cash:
                        // A payment opens only for an amount above zero. Zero or a negative amount
                        // does nothing beyond releasing the touch flag.
                        if (this.cardModel.getDetail().getCurrentBalance() > 0){
                            // The reference and pending card are stored on the shared instances
                            // before openPaymentFromCard is called. The available-cash row pairs
                            // the current balance with PS_VALUE.
                            CardFragment.getInstance().paymentReference = PaymentEnum.PS_VALUE.getCode();
                            CardConsultFragment.getConsultInstance().pendingCard = this.cardModel;
                            openPaymentFromCard(this.cardModel);
                        }
                       break;
                    case R.id.content_cash:
                        // The cash row pairs the cash amount with PC_VALUE.
                        if (this.cardModel.getDetail().getCash() > 0){
                            CardFragment.getInstance().paymentReference = PaymentEnum.PC_VALUE.getCode();
                            CardConsultFragment.getConsultInstance().pendingCard = this.cardModel;
                            openPaymentFromCard(this.cardModel);
                        }
                        break;
                    case R.id.content_minimum:
                       // The minimum row pairs the minimum amount with PM_VALUE.
                       if (this.cardModel.getDetail().getAmount() > 0){
                           CardFragment.getInstance().paymentReference = PaymentEnum.PM_VALUE.getCode();
                           CardConsultFragment.getConsultInstance().pendingCard = this.cardModel;
                           openPaymentFromCard(this.cardModel);
                       }
                        break;
                    case R.id.toolbarLeftOption:
                        // firstLoad is cleared on the consult instance before going back.
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        navigateBack();
                        break;
                    case R.id.toolbarMidOption:
                        onToolbarMidOption();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    default:
                        OnTouchView.setTouched(false);
                        break;
                }
            }
        } catch ( Exception e) {
            // The exception is recorded and not rethrown, so a failed tap leaves the screen as it
            // is.
            ExceptionManager.recordException(e);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        try{
            // Failures while populating are recorded, and the inflated root is still returned,
            // possibly only partly filled.
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_detail2, container, false);
            currentFragment = this;
            populateCardDetails();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume to hide the bottom menu on each return.
        setBottomMenuVisible(false);
    }

}
