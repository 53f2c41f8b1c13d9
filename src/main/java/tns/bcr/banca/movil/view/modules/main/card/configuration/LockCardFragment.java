/*
 * Runs the lock-and-replace screen for one card. It shows the selected service card, lets the user
 * pick one of three reason rows, and lets them choose a pickup office for physical cards. It
 * enables the apply button from those choices. State is shared through the getInstance() holder
 * (concept, office, userCard, flowType), the card view model, the LockCardViewModel flags and the
 * static lockCardInstance, which OfficeFragment also reads and writes. onCreateView stores the
 * instance and then calls setupViews, which fills the views and wires the listeners. Tapping the
 * office label requests office data, onOfficesLoaded opens OfficeFragment, and choosing an office
 * there builds a new LockCardFragment that re-reads the saved reason and office during its own
 * setupViews.
 */
package tns.bcr.banca.movil.view.modules.main.card.configuration;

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

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.OfficeResponse;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.databinding.FragmentLockCardBinding;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardConfigurationEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.LockCardViewModel;

public class LockCardFragment extends CardFragment {


    public FragmentLockCardBinding binding;

    /**
     * Fetched in setupViews through CommonUtils.getViewModel with the current activity. Its
     * isLocked flag, set by OfficeFragment, decides whether the office label starts enabled. Its
     * isPending flag, together with cardViewModel.isFlagged, makes setupViews disable every lock
     * option.
     */
    public LockCardViewModel viewModel;
    public ServiceCardModel serviceCard;
    /**
     * True for any embossing code other than "F" (case ignored). Digital cards hide the office
     * label and enable apply as soon as a reason is tapped.
     */
    public boolean isDigital = false;
    public boolean isDynamic;
    /**
     * False only when the card type code equals "7" (case ignored), and only then is the balance
     * line written. A missing type or code becomes "" and so leaves this true.
     */
    public boolean isNotPrepaid = false;
    /** Indicador de bloqueo confirmado por el usuario */
    public boolean lockConfirmed;

    /**
     * Creates an instance only when none is stored. Normally onCreateView has already set
     * lockCardInstance, so this returns the fragment whose view was created most recently.
     */
    public static LockCardFragment getLockCardInstance() {
        if (lockCardInstance == null) {
            lockCardInstance = new LockCardFragment();
        }
        return lockCardInstance;
    }

    /**
     * Static and public, so it outlives single fragment objects and is overwritten by every
     * onCreateView of this class.
     */
    public static LockCardFragment lockCardInstance = null;

    /**
     * Puts the screen back to "nothing chosen": all three reason circles grey, apply off, and the
     * office label disabled and reset to its placeholder. It also clears isFlagged and isPending,
     * so a later setupViews does not disable again unless something sets them anew.
     */
    public final void disableLockOptions(){

        binding.buttonConceptStole.setBackgroundResource(R.drawable.oval_concept_disabled);
        binding.buttonConceptLost.setBackgroundResource(R.drawable.oval_concept_disabled);
        binding.buttonConceptFraud.setBackgroundResource(R.drawable.oval_concept_disabled);
        setButtonEnabled(false);
        binding.labelRetirementOffice.setEnabled(false);
        binding.labelRetirementOffice.setText(getString(R.string.card_configuration_label_retirement_office));
        cardViewModel.isFlagged = false;
        viewModel.isPending = false;


    }

    @Override
    public final void onUserCardLoaded(UserCardResponse response) {
        // The base class handles the response first; this method then releases the global tap lock
        // before deciding where to go.
        super.onUserCardLoaded(response);
        OnTouchView.setTouched(false);
        ArrayList<UserCardModel> userCards = CardBaseFragment.getFilteredCreditCards(false);

        // With at least one filtered credit card, it opens CardSelectionFragment with the lock
        // option and the currently selected card; the filtered list is also stored in
        // getInstance().userCards for that screen. With none, it shows an error alert and stays
        // here.
        if (userCards.size() > 0) {

            Bundle args = new Bundle();
            args.putSerializable("OPTION", CardConfigurationEnum.CONFIG_LOCK);
            args.putSerializable("ITEM", getInstance().selectedCard);
            CardSelectionFragment cardSelectionFragment = new CardSelectionFragment(0);
            cardSelectionFragment.title = BCRMovil.instance.getString(R.string.credit_card_label_title);
            cardSelectionFragment.setRefreshListener(new ConfigurationCallbacks(1,this));
            getInstance().userCards = userCards;
            getInstance().register(LockCardFragment.this);
            getInstance().unregister(this);
            cardSelectionFragment.setArguments(args);

            // Navigate
            if (isDynamic) {
                navigateTo(cardSelectionFragment);
            } else {
                navigateTo(cardSelectionFragment);
            }
        } else
            showAlert(AlertTypeEnum.ERROR,getString(R.string.payment_card_not_credit_card),this);

    }

    /**
     * Highlights the circle whose id equals buttonId and greys the other two; an id matching none
     * of them greys all three. It enables the office label, but does not touch the apply button or
     * getInstance().concept, so callers must set those themselves.
     */
    public final void selectConcept(int buttonId){

        binding.buttonConceptStole.setBackgroundResource(buttonId == R.id.button_concept_stole ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
        binding.buttonConceptLost.setBackgroundResource(buttonId == R.id.button_concept_lost ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
        binding.buttonConceptFraud.setBackgroundResource(buttonId == R.id.button_concept_fraud ? R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
        binding.labelRetirementOffice.setEnabled(true);

    }

    @Override
    public final void setupViews() {
        super.setupViews();
        setLoading(false);
        // Must run before the viewModel reads further down and before any onClick, which all
        // dereference it.
        viewModel = (LockCardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, LockCardViewModel.class);

        binding.btnApply.setText(getString(R.string.button_save));

        serviceCard = cardViewModel.serviceCard;

        // Embossing and its code must be non-null here. Any exception in setupViews is caught by
        // onCreateView, which leaves the remaining views and listeners unset.
        String code = serviceCard.getEmbossing().getCode();
        String cardType = serviceCard.getCardType() != null && serviceCard.getCardType().getCode() != null ? serviceCard.getCardType().getCode() : "";
        // Example: code "f" gives the physical label and isDigital false; code "D" gives the
        // digital label and isDigital true.
        String cardEmbossing = code.equalsIgnoreCase("F") ? "Tarjeta física" : "Tarjeta digital";
        isDigital = !code.equalsIgnoreCase("F");
        isNotPrepaid = !cardType.equalsIgnoreCase("7");


        binding.cardviewItemCard.cardButton.setEnabled(true);
        binding.cardviewItemCard.cardNumber.setText(serviceCard.getMaskedCardNumber());
        binding.cardviewItemCard.cardOwner.setText(serviceCard.getEmbossedName());
        binding.cardviewItemCard.cardIban.setText(serviceCard.getIBANProductNumber());
        if(!isNotPrepaid)
            binding.cardviewItemCard.cardBalance.setText(FormatUtils.formatSignedAmount(serviceCard.getCardBalance().getCurrencyType(), Double.toString(serviceCard.getCardBalance().getAvailableBalance().doubleValue())));
        binding.cardviewItemCard.cardRelation.setText(serviceCard.getCustomerCardRelation().getDescription());

        // Any franchise description other than "VISA" (case ignored) shows the Mastercard logo.
        if(serviceCard.getFranchise().getDescription().equalsIgnoreCase("VISA"))
            binding.cardviewItemCard.franchiseIcon.setImageResource(R.drawable.bg_img_logo_visa_large);
        else
            binding.cardviewItemCard.franchiseIcon.setImageResource(R.drawable.ic_mastercard_logo);

        binding.labelCardType.setText(cardEmbossing);
        // Digital cards show the digital-card message and hide the office picker; physical cards
        // do the reverse.
        binding.llDigitalCardMessage.setVisibility(isDigital? View.VISIBLE : View.GONE);
        binding.labelRetirementOffice.setVisibility(isDigital? View.GONE: View.VISIBLE);

        View rootView = binding.cardviewItemCard.getRoot();
        // Restricted cards get a red background tint and grey text; unrestricted ones get the tint
        // removed and their normal colours.
        boolean isEnabled = !serviceCard.isRestricted();

        Context context = rootView.getContext();

        int base_black = ContextCompat.getColor(context, R.color.base_black);
        int blueDark = ContextCompat.getColor(context, R.color.blueDark);
        int blueLight = ContextCompat.getColor(context, R.color.blueLight90);
        int gray = ContextCompat.getColor(context, R.color.gray);
        int grayDisable = ContextCompat.getColor(context, R.color.grayAccountDisable);



        LinearLayout llCreditCard = rootView.findViewById(R.id.linearLayout8);
        // The lookups by id are null-checked before any tint or colour is applied.
        if (llCreditCard != null) {
            if (isEnabled) {
                // Passing null clears any red tint left from an earlier bind of the same card
                // view.
                ViewCompat.setBackgroundTintList(llCreditCard, null);
            } else {
                int colorRed = ContextCompat.getColor(context, R.color.customMessageDay);
                ViewCompat.setBackgroundTintList(llCreditCard,
                        ColorStateList.valueOf(colorRed));
            }
        }


        TextView cardNumber = rootView.findViewById(R.id.textview_card_number);
        TextView cardOwner = rootView.findViewById(R.id.textview_card_owner);
        TextView cardIban = rootView.findViewById(R.id.textview_card_iban);
        TextView cardBalance = rootView.findViewById(R.id.textview_card_balance);
        TextView cardRelation = rootView.findViewById(R.id.textview_card_relation);
        TextView cardDigital = rootView.findViewById(R.id.textview_digital_card);

        if (!isEnabled)  {
            TextView[] views = {cardNumber, cardOwner, cardIban, cardBalance, cardRelation,cardDigital};
            for (TextView view : views) if (view != null) view.setTextColor(grayDisable);

        } else {
            if (cardNumber != null) cardNumber.setTextColor(blueDark);
            if (cardOwner != null) cardOwner.setTextColor(base_black);
            if (cardIban != null) cardIban.setTextColor(base_black);
            if (cardBalance != null) cardBalance.setTextColor(blueLight);
            if (cardRelation != null) cardRelation.setTextColor(gray);
            if (cardDigital != null) cardDigital.setTextColor(blueDark);
        }


        // Reason codes: "R" stolen, "P" lost, "F" fraud
        String lastReason =  CardBaseFragment.getSavedReason();
        // Re-highlights the reason saved earlier; an unknown code highlights nothing. Only the
        // circle changes, and the apply button keeps whatever state the office check gives it.
        if(lastReason != null && !lastReason.isEmpty()) {
            switch (lastReason) {
                case "R":
                    selectConcept(binding.buttonConceptStole.getId());
                    break;
                case "P":
                    selectConcept(binding.buttonConceptLost.getId());
                    break;
                case "F":
                    selectConcept(binding.buttonConceptFraud.getId());
                    break;
            }
        }

        // Runs only when an office with a non-empty name is stored; otherwise apply is disabled.
        if(getInstance().office != null && !getInstance().office.getOffice().isEmpty()){
            String officeName = getInstance().office.getOffice();
            try {
                // Shows the text after the first '-', so "12-Central" becomes "Central" and
                // "1-A-B" becomes "A". A name without '-' throws ArrayIndexOutOfBoundsException,
                // which is recorded, and the full name is kept.
                officeName = officeName.split("-")[1];
            } catch (Exception exception) {
                ExceptionManager.recordException(exception);
            }
            binding.labelRetirementOffice.setText(officeName);
            UserCardModel selectedCard = getInstance().userCard;
            String flowType = getInstance().flowType;
            String officeId = CardBaseFragment.getOfficeId();
            boolean hasCard = selectedCard != null;
            boolean hasFlow = flowType == null || flowType.isEmpty() ? false : hasCard;
            setButtonEnabled(officeId == null || officeId.isEmpty() ? false : hasFlow);
            setButtonEnabled(true);
        }else setButtonEnabled(false);


        binding.btnApply.setOnClickListener(new LockCardClickListener(this,1));
        binding.labelRetirementOffice.setOnClickListener(this);
        // Overrides the enable done by selectConcept above. The label comes back only through
        // viewModel.isLocked just below, or through a later reason tap.
        binding.labelRetirementOffice.setEnabled(false);
        // lockCardInstance is assigned in onCreateView before setupViews runs, so these listeners point
        // to this fragment.
        binding.contentStole.setOnClickListener(lockCardInstance);
        binding.contentLost.setOnClickListener(lockCardInstance);
        binding.contentFraud.setOnClickListener(lockCardInstance);

        if(viewModel.isLocked) binding.labelRetirementOffice.setEnabled(true);

        setupToolbar();

        // Runs last on purpose, so a flagged or pending card loses the reason and office state
        // restored above.
        if(cardViewModel.isFlagged || viewModel.isPending){

            disableLockOptions();

        }


    }

    @Override
    public final void setupToolbar() {

        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        // Only the left arrow goes through LockCardClickListener; the mid and right icons land in
        // this fragment's onClick.
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_chevron_left, R.color.white, new LockCardClickListener(this,0)));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_hamburger, R.color.white, this));
        setToolbarOptions(toolbarOptions);
        binding.headerToolbar.titleView.setText(R.string.card_configuration_lock_and_replace);

    }

    @Override
    public final void onOfficesLoaded(OfficeResponse response) {
        super.onOfficesLoaded(response);
        UserCardModel selectedCard = getInstance().userCard;
        Bundle args = new Bundle();
        OfficeFragment fragment = new OfficeFragment();
        args.putString("ID_OFFICE", CardBaseFragment.getOfficeId());
        args.putSerializable("previousFragment", getLockCardInstance());
        getInstance().userCard = selectedCard;
       getInstance().register(LockCardFragment.this);
        getInstance().unregister(this);
        fragment.setArguments(args);
        navigateTo(fragment);
    }



    @Override
    public final void onClick(View view) {

        try {
            // OnTouchView is a global guard against double taps: a tap is ignored while it is set,
            // and the finally block clears it after each handled or failed tap.
            if(!OnTouchView.isTouched()){

                OnTouchView.setTouched(true);

                switch (view.getId()) {

                    case R.id.toolbarLeftOption:
                        // Clears the selection and flags before returning, so the card flow is not
                        // left half-chosen.
                        disableLockOptions();
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        goBackTo(viewModel.baseFragment);
                        break;
                    case R.id.toolbarMidOption:
                        // Reset the card flow state before going home
                        cardViewModel.isInProcess = false;
                        cardViewModel.processData = null;
                        disableLockOptions();
                        BCRMovil.instance.currentActivity.goHome();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    case R.id.content_stole:
                        // Each reason row stores its code in getInstance().concept. Only digital
                        // cards enable apply at once; physical cards still need an office.
                        getInstance().concept = "R";
                        selectConcept(binding.buttonConceptStole.getId());
                        if(isDigital) setButtonEnabled(true);
                        break;
                    case R.id.content_lost:
                        getInstance().concept = "P";
                        selectConcept(binding.buttonConceptLost.getId());
                        if(isDigital) setButtonEnabled(true);
                        break;
                    case R.id.content_fraud:
                        getInstance().concept = "F";
                        selectConcept(binding.buttonConceptFraud.getId());
                        if(isDigital) setButtonEnabled(true);
                        break;
                    case R.id.label_retirement_office:
                        // Starts the office request; the result arrives in onOfficesLoaded, which
                        // opens the office list.
                        requestOfficeData(cardViewModel.serviceCard);
                        break;

                    default:
                        OnTouchView.setTouched(false);
                        break;
                }

            }

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        } finally {
            OnTouchView.setTouched(false);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_card, container, false);
            currentFragment = this;
            // Set before setupViews, which reads flowType when checking the stored office.
            getInstance().flowType = "B";

            // Must be set before setupViews, which registers lockCardInstance as the click listener for
            // the reason rows.
            lockCardInstance = this;

            setupViews();

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any loading state left over when coming back to this screen.
        setLoading(false);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {

        binding.btnApply.setEnabled(enabled);
        binding.btnApply.setClickable(enabled);
        binding.btnApply.setBackground(BCRMovil.instance.currentActivity.getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled));

    }

}
