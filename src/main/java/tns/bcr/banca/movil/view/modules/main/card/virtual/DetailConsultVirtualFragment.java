/*
 * Shows a read-only detail view of one virtual card: the card face, three balances and the
 * customer's email and billing address, with the card face grayed out when the card is restricted.
 * onCreateView inflates the outer layout and calls setupView. setupView reads the arguments,
 * inflates an inner detail layout, fills it from serviceCard and customerData, adds it to the
 * scroll view and then builds the toolbar. Nothing in this class assigns serviceCard or
 * customerData, so both must be set before the view is created. Clicks are serialized through the
 * shared OnTouchView flag, which is reset after each click, on resume and on dismiss.
 */
package tns.bcr.banca.movil.view.modules.main.card.virtual;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.io.Serializable;
import java.util.ArrayList;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.CardViewDetailVirtualConsultBinding;
import tns.bcr.banca.movil.databinding.FragmentConsultVirtualDetailBinding;
import tns.bcr.banca.movil.model.CustomerDataModel;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.CardViewModel;

public class DetailConsultVirtualFragment extends CardFragment {

    /**
     * Only used by onFocusChange, which logs under this tag.
     */
    public final String logTag = "DetailConsultVirtualFragment";

    /**
     * Outer screen layout, inflated in onCreateView. Its scroll view receives the root of
     * detailBinding.
     */
    public FragmentConsultVirtualDetailBinding fragmentBinding;
    /**
     * Inner card-detail layout, inflated and filled in setupView and then added into
     * fragmentBinding's scroll view.
     */
    public CardViewDetailVirtualConsultBinding detailBinding;
    /**
     * Read without null checks throughout setupView. A null card, franchise or balance throws, and
     * onCreateView records the exception.
     */
    public ServiceCardModel serviceCard;
    public CustomerDataModel customerData;

    public BaseFragment originFragment;
    /**
     * Taken from the "previousFragment" argument in readArguments. onDismiss checks it to decide
     * whether to return to a fresh MainCardsFragment.
     */
    public BaseFragment previousFragment;

    public DetailConsultVirtualFragment() {
        ModuleEnum moduleType = ModuleEnum.INTERNAL_TRANSFER;
    }

    @Override
    public final void setOriginFragment(BaseFragment fragment) {
        originFragment = fragment;
    }

    @Override
    public final void setPreviousFragment(BaseFragment fragment) {
        previousFragment = fragment;
    }

    @Override
    public final BaseFragment getOriginFragment() {
        return originFragment;
    }

    @Override
    public final BaseFragment getPreviousFragment() {
        return previousFragment;
    }

    @Override
    public final void setupView() {
        super.setupView();
        // Resets the screen state before filling: menu hidden, screen flagged secure, and any
        // click lock left from the previous screen released.
        setMenuVisible(false);
        BaseFragment.setSecureScreen(this, true);
        OnTouchView.setTouched(false);

        // readArguments clears the bundle after reading it, so a second setupView call keeps the
        // previousFragment already set.
        this.readArguments();
        // The scroll view's parent is passed only so the inflated root gets proper layout params;
        // attaching is left until every field is filled.
        detailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.card_view_detail_virtual_consult,
                (ViewGroup) fragmentBinding.scrollViewDetail.getParent(), false);

        detailBinding.customConsultCard.cardNumberView.setText(serviceCard.getMaskedCardNumber());
        detailBinding.customConsultCard.ownerView.setText(serviceCard.getEmbossedName());
        detailBinding.customConsultCard.relationView.setText(BCRMovil.instance.getString(R.string.card_virtual_type));

        // Any franchise description other than "VISA" (case ignored), including an empty one, gets
        // the Mastercard logo.
        if(serviceCard.getFranchise().getDescription().equalsIgnoreCase("VISA"))
            detailBinding.customConsultCard.entityLogoView.setBackgroundResource(R.drawable.logo_visa);
        else
            detailBinding.customConsultCard.entityLogoView.setBackgroundResource(R.drawable.logo_mastercard);

        // Security data is only shown when the card offers that functionality
        if (serviceCard.getFunctionalities() != null && !serviceCard.getFunctionalities().isEmpty()) {
            for (FunctionalitiesModel functionality : serviceCard.getFunctionalities()) {
                // Stops at the first functionality whose numeric transaction code equals
                // SECURITY_DATA; otherwise digitalInfoLayout keeps the layout's own visibility. A
                // non-numeric code makes parseInt throw, which ends setupView early.
                if (Integer.parseInt(functionality.getTransactionCode()) == CreditDebitCardEnum.SECURITY_DATA.getCode()) {
                    detailBinding.customConsultCard.digitalInfoLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // The available balance goes through formatSignedAmount as the string form of the double.
        // The authorized-charges and owed balances instead pass the double to
        // formatCurrencyDefault.
        detailBinding.availableBalance.setText(FormatUtils.formatSignedAmount(serviceCard.getAvailableBalance().getCurrencyType(),Double.toString(serviceCard.getAvailableBalance().getAvailableBalance())));
        detailBinding.authorizedChargesBalance.setText(String.valueOf(FormatUtils.formatCurrencyDefault(serviceCard.getAuthorizedChargesBalance().getCurrencyType(),serviceCard.getAuthorizedChargesBalance().getAvailableBalance())));
        detailBinding.owedBalance.setText(String.valueOf(FormatUtils.formatCurrencyDefault(serviceCard.getCardBalance().getCurrencyType(),serviceCard.getCardBalance().getAvailableBalance())));

        detailBinding.emailValue.setText(customerData.getCustomerEmail());
        detailBinding.billingAddressValue.setText(customerData.getInvoiceAddress());

        CardViewDetailVirtualConsultBinding binding = this.detailBinding;

        boolean isRestricted = this.serviceCard.isRestricted();

        // The colors are resolved from the application context, so they do not depend on this
        // fragment being attached.
        int blackColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.base_black);
        int blueColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrBlue);
        int grayColor = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.grayCardRestricted);

        ColorStateList backgroundColor = ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.customMessageDay));

        // Only restricted cards get the tinted card background. Other cards keep the layout's own
        // background.
        if (isRestricted) {
            binding.customConsultCard.cardLayout.setBackgroundTintList(backgroundColor);
        }

        // A restricted card turns all seven texts gray. Otherwise the card number and CVV label
        // are blue and the other five are black.
        binding.customConsultCard.ownerView.setTextColor(isRestricted ? grayColor : blackColor);
        binding.customConsultCard.cardNumberView.setTextColor(isRestricted ? grayColor : blueColor);
        binding.customConsultCard.cvvLabelView.setTextColor(isRestricted ? grayColor : blueColor);
        binding.customConsultCard.cvvCodeView.setTextColor(isRestricted ? grayColor : blackColor);
        binding.customConsultCard.dueDateLabelView.setTextColor(isRestricted ? grayColor : blackColor);
        binding.customConsultCard.dueDateView.setTextColor(isRestricted ? grayColor : blackColor);
        binding.customConsultCard.relationView.setTextColor(isRestricted ? grayColor : blackColor);

        // Added only once fully filled, so the scroll view never shows a half-bound card.
        fragmentBinding.scrollViewDetail.addView(detailBinding.getRoot());

        setupToolbar();
    }

    /**
     * Builds back, logout and hide options in the left, middle and right slots. Each option uses
     * this fragment as its click target, so taps arrive in onClick. onResume calls this again to
     * rebuild the toolbar.
     */
    @Override
    public final void setupToolbar() {
        fragmentBinding.titleHeader.setText(getString(R.string.payment_card_detail));
        ArrayList<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_log_out, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_view_hide, R.color.white, this));
        setToolbarOptions(toolbarOptions);
    }

    @Override
    public final void onClick(View view) {
        try {
            // A tap arriving while another is being handled is ignored. The finally block clears
            // the flag even when a handler throws, so the screen cannot stay locked.
            if (!OnTouchView.isTouched()) {
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    case R.id.toolbarMidOption:
                        // The secure flag is switched off before logout leaves this screen.
                        MainActivity.getInstance().setSecureFlagEnabled(false);
                        logout();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                    case R.id.toolbarLeftOption:
                        // Marks the consult screen as already loaded before navigating back to it.
                        CardConsultFragment.getConsultInstance().firstLoad = false;
                        goBack();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Exceptions from any toolbar action are recorded, not rethrown.
            ExceptionManager.recordException(e);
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
        try
        {
            fragmentBinding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_consult_virtual_detail,
                    container, false);
            // The fragment records itself as the origin before setupView runs.
            originFragment = this;
            // If setupView throws, the exception is recorded and the outer root is still returned
            // with whatever had been filled by then.
            this.setupView();
        }
        catch (Exception ex)
        {
            ExceptionManager.recordException(ex);
        }

        return fragmentBinding.getRoot();
    }

    @Override
    public final void onDismiss(){
        super.onDismiss();
        BaseFragmentActivity.hideKeyboard();
        OnTouchView.setTouched(false);
        // Only when the previous screen was a MainCardsFragment is this fragment replaced by a new
        // MainCardsFragment. Otherwise dismissing just hides the keyboard and the loading
        // indicator.
        if (this.getPreviousFragment() instanceof MainCardsFragment) {
            this.replaceFragment(new MainCardsFragment());
        }
        this.hideLoading();
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
        Log.i(logTag, "onFocusChange view : " + view.getClass().getSimpleName());
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnTouchView.setTouched(false);
        setupToolbar();
        setMenuVisible(false);

        // The inherited cardViewModel is fetched from the current activity only while still null,
        // so later resumes keep the same instance.
        if (cardViewModel == null) {
            cardViewModel = (CardViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, CardViewModel.class);
        }
    }

    @Override
    public final void readArguments(){
        try {
            Bundle bundle = this.getArguments();
            // A null or empty bundle leaves previousFragment as it was.
            if(bundle != null && !bundle.isEmpty()) {
                boolean isModuleOption = bundle.getSerializable("OPTION") instanceof ModuleEnum;
                Serializable previousFragment = bundle.getSerializable("previousFragment");
                // A stored value that is not a BaseFragment throws here. The catch records it, and
                // previousFragment stays unchanged.
                this.previousFragment = previousFragment != null ? (BaseFragment)previousFragment : null;
                // Clearing the bundle stops the same arguments from being applied again on a later
                // call.
                bundle.clear();
            }
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
        }
    }
}
