/*
 * Shows the coverage and online-shopping settings for the card held in the shared CardViewModel,
 * and lets the user pick national or international coverage and turn online purchases on or off.
 * onCreateView registers this fragment in the static fields, sets the shared CardFragment's card
 * mode to "P" and runs setupCardView. setupCardView fills the card summary, reads the starting
 * flags from the card's configuration parameters and wires the listeners. Coverage taps and the
 * switch compare the current choice with those starting flags to enable saving, and write the
 * choice to the shared CardFragment. onUserCardLoaded opens a card selection screen for the
 * available credit and debit cards.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

import java.io.Serializable;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.databinding.FragmentCardParameterBinding;
import tns.bcr.banca.movil.model.ConfigurationCardModel;
import tns.bcr.banca.movil.model.ParameterModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.constants.CardParameterConstant;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardParameterViewModel;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class CardParameterFragment extends CardFragment {
    public FragmentCardParameterBinding binding;
    /**
     * Set to this fragment in onCreateView, so calls to getInstance() made during setupCardView
     * and onClick return this same object.
     */
    public static CardParameterFragment instance;
    /** Pantalla de parámetros creada por última vez */
    public static CardParameterFragment currentInstance;
    /**
     * When true, onUserCardLoaded pushes the selection screen with navigateTo instead of replacing
     * this fragment.
     */
    public boolean isDialogMode;
    public boolean nationalSelected;
    public boolean internationalSelected;
    /**
     * Holds the parameter code of the last coverage tapped, written through getInstance() in
     * onClick.
     */
    public String selectedCoverage;
    public boolean coverageChanged = false; // true cuando hay cambios respecto a la configuracion inicial
    public boolean nationalAllowed = false; // true si tiene activa cobertura nacional
    public boolean internationalAllowed = false; // true si tiene activa cobertura internacional

    public boolean ecommerceAllowed = false; // true si tiene compras por internet habilitadas
    public boolean initialEcommerceAllowed = false; //estado inicial para saber si se realizo algun cambio

    /**
     * Current online-shopping state: set from the card's configuration in setupCardView and then
     * from the switch listener.
     */
    public boolean ecommerceEnabled;
    public boolean hideBalance = false;

    /**
     * Returns the last fragment registered in onCreateView; if none is registered, it returns a
     * new fragment that is not stored, so each such call gets a different object.
     */
    public static CardParameterFragment getInstance() {
        return instance == null ? new CardParameterFragment() : instance;
    }

    /**
     * Linear scan that returns the first parameter whose code matches, ignoring case, or null when
     * the list has no match; an empty list also gives null.
     */
    public static ParameterModel findParameter(String code, List<ParameterModel> parameters) {
        for (ParameterModel item : parameters) {
            if (item.getParameter().equalsIgnoreCase(code)) {
                return item;
            }
        }

        return null;
    }

    @Override
    public final void onUserCardLoaded(UserCardResponse response) {
        super.onUserCardLoaded(response);
        // Clears the shared tap guard so the next screen's clicks are accepted.
        OnTouchView.setTouched(false);

        // Consultar tarjetas disponibles
        List<ServiceCardModel> cards = new ArrayList<>();
        cards.addAll(CardBaseFragment.getFilteredCreditCards(false));
        cards.addAll(CardBaseFragment.getDebitCards(false));
        if (cards.size() > 0) {
            Bundle bundle = new Bundle();
            // The selection screen reads the option and the currently selected item from these
            // argument keys, and this fragment is registered as its listener and refresh callback.
            bundle.putSerializable("OPTION", CardConfigurationEnum.CONFIG_PARAMETERS);
            bundle.putSerializable("ITEM", (Serializable) CardFragment.getInstance().selectedItem);
            CardSelectionFragment fragment = new CardSelectionFragment();
            fragment.setRefreshListener(new ConfigurationCallbacks(0, this));
            CardFragment.getInstance().cardItems = cards;
            CardFragment.getInstance().setListener(this);
            CardFragment.getInstance().setFragmentListener(this);

            fragment.setArguments(bundle);
            if (isDialogMode) {
                navigateTo(fragment);
            } else {
                replaceFragment(fragment);
            }
        } else {
            // No credit or debit card is available, so an error alert is shown instead of
            // navigation, and its dismiss action is built with this fragment and code 6.
            this.showAlert(AlertTypeEnum.ERROR, getString(R.string.payment_card_not_credit_card),
                    new ScreenDismissAction(this, 6));
        }
    }


    /**
     * Exactly one concept button gets the enabled oval: the one whose id matches selectedId. Any
     * other id leaves both buttons disabled.
     */
    public final void updateConceptButtons(int selectedId) {
        binding.buttonConceptInternational.setBackgroundResource(
                selectedId == R.id.button_concept_international
                        ? R.drawable.oval_concept_enabled
                        : R.drawable.oval_concept_disabled);
        binding.buttonConceptNational.setBackgroundResource(
                selectedId == R.id.button_concept_national
                        ? R.drawable.oval_concept_enabled
                        : R.drawable.oval_concept_disabled);
    }
    @Override
    public final void setupCardView() {
        super.setupCardView();
        // The view model is fetched from the current activity, so it is shared with other screens
        // of that activity.
        CardParameterViewModel parameterViewModel = (CardParameterViewModel) CommonUtils.getViewModel(
                BCRMovil.instance.currentActivity,
                CardParameterViewModel.class);
        this.setLoading(false);
        binding.labelReasonTitle.setText(getString(R.string.card_configuration_title_select));
        binding.labelReasonTitle.setVisibility(View.VISIBLE);

        binding.contentNational.setVisibility(View.VISIBLE);
        binding.contentInternational.setVisibility(View.VISIBLE);
        binding.contentOnlineShopping.setVisibility(View.VISIBLE);
        binding.applyButton.setText(getString(R.string.button_save));
        ServiceCardModel card = cardViewModel.serviceCard;
        // The balance is shown only when the card type code equals "7", ignoring case. A missing
        // type or code is treated as an empty string, so the balance is hidden.
        hideBalance = !(card.getCardType() != null && card.getCardType().getCode() != null ? card.getCardType().getCode() : "").equalsIgnoreCase("7");

        // The label is "Tarjeta física" when the embossing code is "F", ignoring case, and
        // "Tarjeta digital" for any other code.
        String embossing = card.getEmbossing().getCode().equalsIgnoreCase("F")
                ? "Tarjeta física"
                : "Tarjeta digital";

        card.getEmbossing().getCode().equalsIgnoreCase("F");

        binding.cardItem.layoutCard.setEnabled(true);
        binding.cardItem.textviewCardNumber.setText(card.getMaskedCardNumber());
        binding.cardItem.textviewCardOwner.setText(card.getEmbossedName());
        binding.cardItem.textviewCardIban.setText(card.getIBANProductNumber());

        // The available balance is turned into its double's string form before being formatted
        // with the card's currency type.
        if(!hideBalance) binding.cardItem.textviewCardBalance.setText(FormatUtils.formatSignedAmount(card.getCardBalance().getCurrencyType(), Double.toString(card.getCardBalance().getAvailableBalance().doubleValue())));
        binding.cardItem.textviewCardRelation.setText(card.getCustomerCardRelation().getDescription());
        // Only a franchise described as "VISA", ignoring case, gets the Visa logo; any other
        // description shows the Mastercard logo.
        if (card.getFranchise().getDescription().equalsIgnoreCase("VISA")) {
            binding.cardItem.imageFranchise.setImageResource(R.drawable.visa_logo);
        } else {
            binding.cardItem.imageFranchise.setImageResource(R.drawable.logo_mastercard);
        }


        binding.labelCardType.setText(embossing);

        View mainView = binding.cardItem.getRoot();

        // A restricted card greys out all six text views and tints the tag layout; an unrestricted
        // card gets per-field colors and loses the tint.
        boolean isDisabled = card.isRestricted();

        Context context = mainView.getContext();
        int normalTextColor = ContextCompat.getColor(context, R.color.base_black);
        int primaryTextColor = ContextCompat.getColor(context, R.color.blueDark);
        int balanceColor = ContextCompat.getColor(context, R.color.blueLight90);
        int relationColor = ContextCompat.getColor(context, R.color.gray);
        int disabledColor = ContextCompat.getColor(context, R.color.grayAccountDisable);

        LinearLayout disabledTagLayout = mainView.findViewById(R.id.linearLayout8);
        // The lookups below tolerate a missing view, so layouts without one of these ids are
        // skipped rather than failing.
        if (disabledTagLayout != null) {
            if (isDisabled) {
                int calendarBg = ContextCompat.getColor(context, R.color.customMessageDay);
                ViewCompat.setBackgroundTintList(disabledTagLayout, ColorStateList.valueOf(calendarBg));
            } else {
                ViewCompat.setBackgroundTintList(disabledTagLayout, null);
            }
        }

        TextView number = mainView.findViewById(R.id.textview_card_number);
        TextView owner = mainView.findViewById(R.id.textview_card_owner);
        TextView account = mainView.findViewById(R.id.textview_card_iban);
        TextView balance = mainView.findViewById(R.id.textview_card_balance);
        TextView cardRelation = mainView.findViewById(R.id.textview_card_relation);
        TextView cardType = mainView.findViewById(R.id.textview_digital_card);

        if (isDisabled) {

            TextView[] allTextViews = {number, owner, account, balance, cardRelation, cardType};

            for (TextView tv : allTextViews) {
                if (tv != null) {
                    tv.setTextColor(disabledColor);
                }
            }
        } else {
            if (number != null) number.setTextColor(primaryTextColor);
            if (owner != null) owner.setTextColor(normalTextColor);
            if (account != null) account.setTextColor(normalTextColor);
            if (balance != null) balance.setTextColor(balanceColor);
            if (cardRelation != null) cardRelation.setTextColor(relationColor);
            if (cardType != null) cardType.setTextColor(primaryTextColor);
        }

        this.setupToolbar();

        // The initial flags come from the card's configuration parameters; the switch and the
        // coverage comparisons later check the user's choice against them.
        ecommerceAllowed = findParameter(CardParameterConstant.ECOMMERCE_ALLOWED,
                cardViewModel.serviceCard.getConfiguration().getParameters()).isAllowed();
        internationalAllowed = findParameter(CardParameterConstant.COBERTURA_INTERNACIONAL,
                cardViewModel.serviceCard.getConfiguration().getParameters()).isAllowed();
        nationalAllowed = findParameter(CardParameterConstant.COBERTURA_NACIONAL,
                cardViewModel.serviceCard.getConfiguration().getParameters()).isAllowed();
        initialEcommerceAllowed = ecommerceAllowed;
        // This runs before the change listener is attached below, so setting the initial state
        // does not recompute the save button.
        binding.toggleSwitch.setChecked(initialEcommerceAllowed);
        // onClick is called directly here; its tap guard is reset in its finally block, so every
        // call below runs in turn. Example: with both coverages allowed, international is picked
        // first, then the configuration block picks national, and national ends up selected.
        if (internationalAllowed) {
            onClick(this.binding.contentInternational);
        } else if (nationalAllowed) {
            onClick(this.binding.contentNational);
        }
        ConfigurationCardModel configurations = cardViewModel.serviceCard.getConfiguration();


        if (configurations != null) {

            if (findParameter(CardParameterConstant.COBERTURA_NACIONAL, configurations.getParameters()).isAllowed()) {
                this.onClick(this.binding.contentNational);
            } else if (findParameter(CardParameterConstant.COBERTURA_INTERNACIONAL, configurations.getParameters()).isAllowed()) {
                this.onClick(this.binding.contentInternational);
            }

            // Mirrors the online-shopping flag into the shared CardFragment as "S" or "N" and into
            // the registered instance's ecommerceEnabled.
            if (findParameter(CardParameterConstant.ECOMMERCE_ALLOWED, configurations.getParameters()).isAllowed()) {
                binding.toggleSwitch.setChecked(true);
                CardFragment.getInstance().pendingCardId = "S";
                getInstance().ecommerceEnabled = true;
            } else {
                binding.toggleSwitch.setChecked(false);
                CardFragment.getInstance().pendingCardId = "N";
                getInstance().ecommerceEnabled = false;
            }
        }

        // The click listeners are attached only after the direct onClick calls above, so the
        // initial selection does not depend on them.
        this.binding.applyButton.setOnClickListener(new ParameterClickListener(this, 0));
        this.binding.contentNational.setOnClickListener(this);
        this.binding.contentInternational.setOnClickListener(this);

        // The switch updates ecommerceEnabled and re-evaluates the save button.
        this.binding.toggleSwitch.setOnCheckedChangeListener((v, checked) -> {

            ecommerceEnabled=  checked;
            // Only the selected coverage is compared with its starting flag. Example: national
            // allowed at start, national selected and the switch turned on while it started off
            // gives true, and saving is enabled.
            coverageChanged = (internationalSelected ? internationalSelected != internationalAllowed : nationalSelected != nationalAllowed) || initialEcommerceAllowed != checked;
            setButtonEnabled(coverageChanged);
        });
    }

    @Override
    public final void setupToolbar() {
        // The left option is handled by ParameterClickListener; the middle and right options route
        // to this fragment's onClick by their view ids.
        ArrayList<ToolbarOptionModel> menu = new ArrayList<>();

        // Opción izquierda: regresar
        menu.add(new ToolbarOptionModel(
                ToolbarOptionEnum.LEFT,
                R.drawable.back,
                R.color.white,
                new ParameterClickListener(this, 1)
        ));

        // Opción del medio: inicio
        menu.add(new ToolbarOptionModel(
                ToolbarOptionEnum.MID,
                R.drawable.ic_home,
                R.color.white,
                this
        ));

        // Opción derecha: ayuda
        menu.add(new ToolbarOptionModel(
                ToolbarOptionEnum.RIGHT,
                R.drawable.ic_logout_toolbar,
                R.color.white,
                this
        ));

        this.setToolbarOptions(menu);

        binding.toolbar.titleView.setText(R.string.card_configuration_parameter);
    }

    @Override
    public final void onClick(View view) {

        try {
            // The shared OnTouchView flag drops a tap while another one is being handled; the
            // finally block always clears it, even after an exception.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {

                    case R.id.content_international:
                        nationalSelected = false;
                        internationalSelected = true;
                        // Coverage mode "2" is paired with international coverage and "1" with
                        // national coverage in the shared CardFragment.
                        CardFragment.getInstance().coverageMode = "2";
                        getInstance().selectedCoverage = CardParameterConstant.COBERTURA_INTERNACIONAL;
                        updateConceptButtons(binding.buttonConceptInternational.getId());
                        // Saving is enabled when the choice differs from the starting state.
                        // Example: with international not allowed at start, selecting it gives
                        // true != false and enables saving even if the switch is unchanged.
                        setButtonEnabled(internationalSelected != internationalAllowed || initialEcommerceAllowed != binding.toggleSwitch.isChecked());
                        coverageChanged = internationalSelected != internationalAllowed || initialEcommerceAllowed != binding.toggleSwitch.isChecked();
                        break;

                    case R.id.content_national:
                        nationalSelected = true;
                        internationalSelected = false;
                        CardFragment.getInstance().coverageMode = "1";
                        getInstance().selectedCoverage = CardParameterConstant.COBERTURA_NACIONAL;
                        updateConceptButtons(binding.buttonConceptNational.getId());
                        // Example: with national allowed at start and the switch unchanged,
                        // selecting national gives true != true or false, so saving stays
                        // disabled.
                        setButtonEnabled(nationalSelected != nationalAllowed || initialEcommerceAllowed != binding.toggleSwitch.isChecked());
                        coverageChanged = nationalSelected != nationalAllowed || initialEcommerceAllowed != binding.toggleSwitch.isChecked();
                        break;

                    case R.id.toolbarLeftOption:
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        this.goBack();
                        break;

                    case R.id.toolbarMidOption:
                        // Clears the blocked flag and card type in the shared card view model
                        // before going to the home screen.
                        CardViewModel viewModel = this.cardViewModel;
                        viewModel.isBlocked = false;
                        viewModel.cardType = null;
                        BCRMovil.instance.currentActivity.goHome();
                        break;

                    case R.id.toolbarRightOption:
                        this.onToolbarRightOption();
                        break;

                    default:
                        OnTouchView.setTouched(false);
                        break;
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        } finally {
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_parameter, container, false);
            // The statics are set before setupCardView runs, so the getInstance() calls inside it
            // write to this fragment.
            currentInstance = this;
            CardFragment.getInstance().cardMode = "P";
            instance = this;
            this.setupCardView();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any loading indicator that is still showing when the screen returns to the
        // foreground.
        this.setLoading(false);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // Enabled state, clickability and background are always set together, so a disabled button
        // also looks disabled.
        binding.applyButton.setEnabled(enabled);
        binding.applyButton.setClickable(enabled);
        binding.applyButton.setBackground(BCRMovil.instance.currentActivity
                .getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));
    }
}
