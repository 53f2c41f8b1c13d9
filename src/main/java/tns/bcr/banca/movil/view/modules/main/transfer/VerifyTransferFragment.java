/*
 * Shows the confirmation step of an internal, TFT or SINPE Móvil transfer and submits it.
 * loadArguments reads the bundle into fields, the module's setup method copies amounts and texts
 * from TransferInfo, and the fill methods bind them into the layout. Apply goes through
 * applyTransfer, or straight to TransferPAFAuthenticationChooser for SINPE. When PAF is enabled,
 * onResume hands the button to PAFOrchestrator, and VerifyTransferEncryptionCallback fills the
 * encryption fields before calling applyTransfer. Service replies arrive through the
 * HelperCallback methods, which open a ticket or an alert, and OnTouchView's touched flag blocks
 * repeat submissions until a reply, dismissal or resume clears it.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.ApplyBCRTransferResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.TransferApplyPAFResponse;
import tns.bcr.banca.movil.databinding.FragmentTransferVerifyBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ContactModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.SINPEPAFModel;
import tns.bcr.banca.movil.model.TFTPAFVerifyModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.TransferInfo;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.ticket.TicketViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Acts as click listener for the toolbar and both buttons and as the HelperCallback for transfer
 * replies, so one instance owns both the request and its response handling.
 */
public class VerifyTransferFragment extends BaseFragment implements HelperCallback<Object> {
    public FragmentTransferVerifyBinding binding;
    public AccountViewModel accountViewModel;
    public TransferViewModel transferViewModel;
    /**
     * Static reference set in initialize, so it points at the most recently initialized fragment
     * until the next one replaces it.
     */
    public static VerifyTransferFragment instance;
    /**
     * Static, so it is shared by every instance and kept across fragments; only loadArguments sets
     * it, and only when the bundle carries OPTION. While it is null, each switch on it throws
     * NullPointerException.
     */
    public static ModuleEnum moduleOption;
    public TransferInfo transferInfo;
    public boolean internalTransfer = false;
    /**
     * Module payloads from the PAYLOAD argument: only the one matching moduleOption is set, and
     * applyTransfer passes it to the submission call.
     */
    public InternalPAFVerifyModel internalPayload;
    public TFTPAFVerifyModel tftPayload;
    public PAFOrchestrator orchestrator;
    public SINPEPAFModel sinpePayload;
    /**
     * Set from the ORIGIN argument for SINPE; buildInternalTicket and buildTftTicket replace it
     * with a model built from the response.
     */
    public AccountBaseModel originAccount;
    public ContactModel sinpeContact;

    //Variables para la tarjeta de transferencia
    public String transferAmount, debitAmount, commission, reason, exchangeRate, destinationBank;

    public AccountModel destinyAccount;

    /**
     * VerifyTransferEncryptionCallback fills one of these and empties the other before
     * applyTransfer sends both to TransferManager or JWTUtil.
     */
    public String encryptedValue;
    public String encryptionFallback;

    /**
     * Set when initialize fails so that dismissing the generic error returns to TransferFragment;
     * onDismiss clears it after acting once.
     */
    public boolean returnToTransfer = false;


    /**
     * Arguments must load first because every later step reads moduleOption and transferInfo; the
     * module setup then fills the fields that fillSummary binds.
     */
    @Override
    public final void initialize() {

        try {

            this.instance = this;
            this.transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
            this.accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

            loadArguments();

            setupToolbar();

            // A failing module setup is only recorded, so the fill steps still run with whatever
            // fields it set before the exception.
            try{

                switch (moduleOption){
                    case INTERNAL_TRANSFER:
                        setupInternalTransfer();
                        break;
                    case TFT_TRANSFER:
                        setupTftTransfer();
                        break;
                    case SINPE_MOVIL_TP:
                    case SINPE_MOVIL:
                        setupSinpeMovil();
                        break;
                    // DTR_TRANSFER and other options have no setup, so their amount fields stay
                    // null.
                    default:
                }

            }catch (Exception e){
                ExceptionManager.recordException(e);
            }

            setTransferTypeText();
            fillOriginAccount();
            fillDestinyAccount();
            fillSummary();

            binding.content.btnToCorrect.setOnClickListener(this);
            binding.content.btnApply.setOnClickListener(this);

            hideLoading();
        }catch (Exception e){
            // Any other failure, such as a missing destiny account, is recorded and flagged so
            // that dismissing the generic error sends the user back to TransferFragment.
            ExceptionManager.recordException(e);
            returnToTransfer = true;
            showGenericError(this);
        }
    }

    /**
     * Back on the left, home in the middle and logout on the right, each handled in onClick by its
     * toolbar id; onResume calls this again, so the options are rebuilt whenever the fragment
     * returns.
     */
    @Override
    public final void setupToolbar() {
        binding.header.toolbarTitle.setText(getString(R.string.transference_label_validate_title));

        ArrayList<ToolbarOptionModel> toolbarOptions2 = new ArrayList<>();
        toolbarOptions2.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back,  R.color.white, this));
        toolbarOptions2.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions2.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white,  this));
        setToolbarOptions(toolbarOptions2);
    }

    /**
     * Disables apply and shows progress before the module branch. For internal and TFT transfers
     * the submission runs only when OnTouchView is not already touched, and the flag is set first,
     * so a repeated call is skipped until a reply, dismissal or resume clears it.
     */
    public final void applyTransfer(){
        try{
            setApplyButtonEnabled(false);
            showProgress();
            switch (moduleOption){
                case INTERNAL_TRANSFER:
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    if(!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        // Internal transfers go through TransferManager with the origin account's
                        // limit amount next to the payload and both encryption values.
                        TransferManager.submitPafApply(
                                internalPayload, encryptedValue, encryptionFallback,
                                transferInfo.getOriginAccount().getLimitAmout()
                        );
                    }
                    break;
                case TFT_TRANSFER:
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    if(!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showProgress();
                        // TFT transfers are handed to JWTUtil with the payload and both encryption
                        // values; the final flag is false here.
                        JWTUtil.requestJwtAndTransfer(
                                tftPayload, encryptedValue, encryptionFallback, false
                        );
                    }
                    break;
                case SINPE_MOVIL_TP:
                case SINPE_MOVIL:
                    // SINPE transfers open the authentication chooser with this fragment; no touch
                    // guard is checked on this path.
                    new TransferPAFAuthenticationChooser(this);
                    break;
                default:
            }
        }catch (Exception e){
            // The button stays disabled until one of the reply callbacks or onResume enables it
            // again.
            showErrorAlert(this);
            ExceptionManager.recordException(e);
        }
    }

    /**
     * INTERNAL_TRANSFER and DTR_TRANSFER use fixed menu labels, while SINPE and TFT show the type
     * text carried in TransferInfo; any other option leaves the layout's own text.
     */
    public final void setTransferTypeText() {
        switch (moduleOption){
            case INTERNAL_TRANSFER:
                binding.content.tvTransferType.setText(BCRMovil.instance.getString(R.string.transference_menu_label_menu_bcr_account));
                break;
            case DTR_TRANSFER:
                binding.content.tvTransferType.setText(BCRMovil.instance.getString(R.string.transference_menu_label_menu_get_sinpe_account));
                break;
            case SINPE_MOVIL_TP:
            case SINPE_MOVIL:
            case TFT_TRANSFER:
                binding.content.tvTransferType.setText(transferInfo.getTransferType());
                break;
            default:
        }
    }

    /**
     * Nothing is read unless the bundle is non-empty and holds OPTION; in that case moduleOption
     * keeps its earlier static value.
     */
    public final void loadArguments() {

        Bundle arguments = getArguments();

        if (arguments != null && !arguments.isEmpty()) {
            Serializable serializableOption = arguments.getSerializable("OPTION");
            if(serializableOption != null){
                moduleOption = (ModuleEnum) serializableOption;

                Serializable serializableInfo = arguments.getSerializable("DATA");
                // A missing DATA entry leaves transferInfo null, which the setup methods check
                // before copying.
                transferInfo = serializableInfo != null ? (TransferInfo) serializableInfo : null;

                switch (moduleOption){
                    case INTERNAL_TRANSFER:
                        internalTransfer = true;
                        internalPayload = (InternalPAFVerifyModel) arguments.getSerializable("PAYLOAD");

                        break;
                    case TFT_TRANSFER:
                        tftPayload = (TFTPAFVerifyModel) arguments.getSerializable("PAYLOAD");
                        break;
                    case SINPE_MOVIL_TP:
                    case SINPE_MOVIL:
                        sinpePayload = (SINPEPAFModel) arguments.getSerializable("PAYLOAD");
                        originAccount = (AccountBaseModel) arguments.getSerializable("ORIGIN");
                        break;
                    default:
                }
            }
        }
        // Once the bundle is emptied, a later call finds it empty and leaves every field as it is.
        arguments.clear();
    }

    /**
     * Hides the header block and instead pads the card container by payment_card_margin_top.
     * Commission is never set here, so fillSummary hides its row for internal transfers.
     */
    public final void setupInternalTransfer() {

        binding.content.layoutHeader.getRoot().setVisibility(View.GONE);
        binding.content.headerSpace.setVisibility(View.GONE);
        binding.content.cardContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        if (transferInfo != null) {
            debitAmount = transferInfo.getDebitAmount();
            transferAmount = transferInfo.getTransferAmount();
            exchangeRate = null;
            exchangeRate = transferInfo.getExchangeRate();
            reason = transferInfo.getReason();
        }
    }

    public final void setupSinpeMovil() {
        binding.content.layoutHeader.getRoot().setVisibility(View.GONE);
        binding.content.headerSpace.setVisibility(View.GONE);
        binding.content.cardContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        binding.content.tvOriginTitle.setText(getString(R.string.transference_menu_label_origin_account));
        // SINPE_MOVIL_TP gets its own destiny title; fillDestinyAccount picks the phone label with
        // the same test.
        binding.content.tvDestinyTitle.setText(getString(moduleOption.equals(ModuleEnum.SINPE_MOVIL_TP) ? R.string.transference_menu_label_destiny_phone_tp : R.string.transference_menu_label_destiny_phone));

        if (transferInfo != null) {
            // The commission text is reduced to digits by removing '.', ',', '$' and '₡', so only
            // whether it is above zero matters, not its scale. For example, "₡1.250,00" becomes
            // 125000 and hides the debit row, while "₡0,00" becomes 0 and leaves it. A leftover
            // letter makes parseDouble throw, and initialize's inner catch records it before the
            // fields below are copied.
            if (transferInfo.getCommission() != null && !transferInfo.getCommission().isEmpty()) {
                double commissionAmount = Double.parseDouble(
                        transferInfo.getCommission()
                        .replace(".", "")
                        .replace(",", "")
                        .replace("$", "")
                        .replace("₡", "")
                );

                if (commissionAmount > 0) {
                    binding.content.tvDebitAmountLabel.setVisibility(View.GONE);
                    binding.content.tvDebitAmount.setVisibility(View.GONE);
                }
            }


            debitAmount = transferInfo.getDebitAmount();
            commission = transferInfo.getCommission();
            transferAmount = transferInfo.getTransferAmount();
        }
        reason = transferInfo.getReason();
    }

    /**
     * Same layout change as the internal setup, plus commission and the destination bank.
     * destinationBank is set only here, so only TFT transfers can show the bank line.
     */
    public final void setupTftTransfer() {

        binding.content.layoutHeader.getRoot().setVisibility(View.GONE);
        binding.content.headerSpace.setVisibility(View.GONE);
        binding.content.cardContainer.setPadding(0, getResources().getDimensionPixelSize(R.dimen.payment_card_margin_top), 0, 0);

        if (transferInfo != null) {
            debitAmount = transferInfo.getDebitAmount();
            transferAmount = transferInfo.getTransferAmount();
            exchangeRate = null;
            exchangeRate = transferInfo.getExchangeRate();
            reason = transferInfo.getReason();
            commission = transferInfo.getCommission();
            destinationBank = transferInfo.getDestinyAccount().getDestinationBank();
        }
    }

    /**
     * Fills the account layout for internal and TFT transfers or the phone layout for SINPE; for
     * DTR_TRANSFER neither branch runs and the destiny views keep their layout state.
     */
    public final void fillDestinyAccount() {

        if(moduleOption.equals(ModuleEnum.INTERNAL_TRANSFER) || moduleOption.equals(ModuleEnum.TFT_TRANSFER)) {
            String [] ibanAux = TransferManager.splitAccountNumber(transferInfo.getDestinyAccount().getAccount());

            String name = transferInfo.getDestinyAccount().getOwner();
            String shortName = transferInfo.getDestinyAccount().getShortName();

            binding.content.layoutDestinyAccount.setVisibility(View.VISIBLE);
            binding.content.layoutDestinyPhone.setVisibility(View.GONE);
            binding.content.tvDestinyOwner.setText(name);

            binding.content.tvDestinyBalance.setVisibility(View.GONE);

            // Only INTERNAL_TRANSFER or TFT_TRANSFER reach here, so this test holds for TFT, which
            // shows the raw account text and hides the IBAN line. Internal transfers get the parts
            // from splitAccountNumber styled by buildStyledText.
            if(moduleOption != ModuleEnum.INTERNAL_TRANSFER && moduleOption != ModuleEnum.DTR_TRANSFER) {
                binding.content.tvDestinyIban.setVisibility(View.GONE);
                binding.content.tvDestinyAccount.setText(transferInfo.getDestinyAccount().getAccount());
            }else{
                binding.content.tvDestinyIban.setText(FormatUtils.buildStyledText(null, null, ibanAux));
            }



            if(shortName != null && !shortName.isEmpty()){
                binding.content.tvDestinyShortName.setText(shortName);
            }else{
                binding.content.tvDestinyShortName.setVisibility(View.GONE);
            }
            // Within this branch moduleOption is never DTR_TRANSFER, so the bank line depends only
            // on a non-empty destinationBank.
            if((moduleOption != ModuleEnum.DTR_TRANSFER) && destinationBank != null && !destinationBank.isEmpty()){
                binding.content.tvDestinyBank.setText(destinationBank);
                binding.content.tvDestinyBank.setVisibility(View.VISIBLE);
            }

        }else if(moduleOption.equals(ModuleEnum.SINPE_MOVIL) || moduleOption.equals(ModuleEnum.SINPE_MOVIL_TP)){
            binding.content.layoutDestinyAccount.setVisibility(View.GONE);
            binding.content.layoutDestinyPhone.setVisibility(View.VISIBLE);
            binding.content.tvDestinyPhoneLabel.setText(moduleOption.equals(ModuleEnum.SINPE_MOVIL_TP) ? R.string.transference_menu_label_destiny_phone_tp : R.string.transference_menu_label_destiny_phone);
            if(transferInfo.getSINPEMovilDestiny() != null){
                binding.content.tvDestinyClientName.setVisibility(View.GONE);
                binding.content.tvDestinyClientName.setVisibility(View.VISIBLE);
                if(BCRMovil.instance.showLoader) {
                    binding.content.tvDestinyPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }else {
                    binding.content.tvDestinyPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.blueDark));
                }
                binding.content.tvDestinyClientName.setText(transferInfo.getSINPEMovilDestiny().getClientName());
                binding.content.tvDestinyPhone.setText(transferInfo.getSINPEMovilDestiny().getPhoneDestiny());
            }
        }


    }

    public final void fillOriginAccount() {
        // The parts at indexes 0 to 2 are read at the end. Both branches replace this one-element
        // default with splitAccountNumber's result. For any other module the read at index 1
        // throws ArrayIndexOutOfBoundsException, which initialize turns into the generic error and
        // a return to TransferFragment.
        String [] ibanAux = {""};

        binding.content.layoutOriginAccount.setVisibility(View.VISIBLE);

        // Internal and TFT read the origin from TransferInfo, where the balance is already text;
        // SINPE reads the AccountBaseModel from ORIGIN and formats its numeric balance.
        if(moduleOption.equals(ModuleEnum.INTERNAL_TRANSFER) || moduleOption.equals(ModuleEnum.TFT_TRANSFER)) {
            ibanAux = TransferManager.splitAccountNumber(transferInfo.getOriginAccount().getAccount());
            binding.content.tvOriginOwner.setText(transferInfo.getOriginAccount().getOwner());
            if(transferInfo.getOriginAccount().getBalance() != null && !transferInfo.getOriginAccount().getBalance().isEmpty()){

                binding.content.tvOriginBalance.setText(transferInfo.getOriginAccount().getBalance());
            }else{
                binding.content.tvOriginBalance.setVisibility(View.GONE);
            }
            if(transferInfo.getOriginAccount().getShortName() != null && !transferInfo.getOriginAccount().getShortName().isEmpty()){
                binding.content.tvOriginShortName.setText(transferInfo.getOriginAccount().getShortName());
            }else{
                binding.content.tvOriginShortName.setVisibility(View.GONE);
            }
        }else if(moduleOption.equals(ModuleEnum.SINPE_MOVIL) || moduleOption.equals(ModuleEnum.SINPE_MOVIL_TP)){

            ibanAux = TransferManager.splitAccountNumber(originAccount.getIban());
            binding.content.tvOriginOwner.setText(originAccount.getName());

            if(originAccount.getBalance() != null){

                // The balance passes through Double.toString before formatting with the account's
                // currency sign, so -1500.5 is formatted from "-1500.5", and being negative it is
                // also coloured bcrRed.
                binding.content.tvOriginBalance.setText(FormatUtils.formatSignedAmount(
                        originAccount.getCurrencySign(),
                        Double.toString(originAccount.getBalance().doubleValue())
                ));

                if(originAccount.getBalance() < 0){
                    binding.content.tvOriginBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
                }
            }else{
                binding.content.tvOriginBalance.setVisibility(View.GONE);
            }
            if(originAccount.getShortName() != null && !originAccount.getShortName().isEmpty()){
                binding.content.tvOriginShortName.setText(originAccount.getShortName());
            }else{
                binding.content.tvOriginShortName.setVisibility(View.GONE);
            }

        }


        binding.content.tvOriginIbanStart.setText(ibanAux[0]);
        binding.content.tvOriginIbanMiddle.setText(ibanAux[1]);
        binding.content.tvOriginIbanEnd.setText(ibanAux[2]);

    }

    /**
     * Debit and transfer amounts are always bound, reason only when present, and commission hides
     * its whole row when absent. The exchange-rate row is made visible only when a rate exists,
     * which only the internal and TFT setups provide.
     */
    public final void fillSummary() {

        binding.content.tvDebitAmount.setText(debitAmount);
        binding.content.tvTransferAmount.setText(transferAmount);

        if(reason != null && !reason.isEmpty()){
            binding.content.tvReason.setText(reason);
        }

        if(commission != null && !commission.isEmpty()){
            binding.content.tvCommission.setText(commission);
        }else{
            binding.content.layoutCommission.setVisibility(View.GONE);
        }

        if(exchangeRate != null && !exchangeRate.isEmpty()){
            binding.content.tvExchangeRate.setText(exchangeRate);
            binding.content.layoutExchangeRate.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Apply for SINPE disables the button and opens the chooser without applyTransfer's logging or
     * progress; other modules go through applyTransfer. Back and the correct button both return to
     * the shared TransferFragment instance.
     */
    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
         case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.btn_apply:
                if(moduleOption == ModuleEnum.SINPE_MOVIL || moduleOption == ModuleEnum.SINPE_MOVIL_TP){
                    setApplyButtonEnabled(false);
                    new TransferPAFAuthenticationChooser(this);
                }else{
                    applyTransfer();
                }
                break;
            case R.id.toolbarLeftOption:
            case R.id.btn_to_correct:
                returnToFragment(TransferFragment.getInstance());
                break;
            default:
                break;
        }
    }

    /**
     * The orchestrator exists only when isPafEnabled() is true at creation. onResume uses it
     * without a null check behind the same test, so both calls must agree. It starts not ready and
     * tagged with this class's simple name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(TransferManager.isPafEnabled()) {
            PAFOrchestrator.Builder builder = new PAFOrchestrator.Builder(requireActivity());
            builder.enabled = true;
            this.orchestrator = builder.build();
            this.orchestrator.ready = false;
            this.orchestrator.putMetadata(getClass().getSimpleName());
        }
    }

    /**
     * initialize reads binding, so it runs only after inflation; it catches its own exceptions.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_verify, container, false);
            initialize();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Clears open dialogs and the touch guard. If initialize had failed, it returns to
     * TransferFragment, clearing the flag first so the return is not repeated.
     */
    @Override
    public final void onDismiss(){
        super.onDismiss();
        BaseFragmentActivity.dismissDialogs();
        OnTouchView.setTouched(false);

        if(returnToTransfer){
            returnToTransfer = false;
            returnToFragment(TransferFragment.getInstance());
        }
    }

    /**
     * Each return to the screen re-enables apply, hides navigation, rebuilds the toolbar and
     * clears the touch guard, so an earlier attempt no longer blocks applyTransfer.
     */
    @Override
    public final void onResume(){
        super.onResume();
        setApplyButtonEnabled(true);
        setNavigationVisible(false);
        setupToolbar();
        OnTouchView.setTouched(false);
        if(TransferManager.isPafEnabled()){
            this.orchestrator.putMetadata(getClass().getSimpleName());

            // DTR_TRANSFER and any other option keep the empty tag.
            String activityTag = "";

            switch (moduleOption){
                case INTERNAL_TRANSFER:
                    activityTag = "INTERNAL_APPLY";
                    break;
                case TFT_TRANSFER:
                    activityTag = "TFT_APPLY";
                    break;
                case SINPE_MOVIL:
                    activityTag = "SINPE_APPLY";
                    break;
                case SINPE_MOVIL_TP:
                    activityTag = "SINPE_APPLY_TP";
                    break;
                default:
            }

            // The apply button is attached to the singleton from PAFOrchestrator.getInstance(),
            // not to the orchestrator field, together with a retry runnable and a result callback
            // that both hold this fragment.
            PAFOrchestrator.getInstance().attachToButton(
                new TransferRetryRunnable(5, this),
                binding.content.btnApply,
                activityTag,
                new FragmentResultCallback(3, this)
            );
        }


    }

    /**
     * Sensors are unregistered only for internal transfers, and any exception from that call is
     * swallowed so it does not leave onStop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if(TransferManager.isPafEnabled() && moduleOption == ModuleEnum.INTERNAL_TRANSFER) {
            try {
                if(orchestrator != null)
                    orchestrator.unregisterSensors();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Every reply is logged as a BaseResponse first. ACCOUNTS_VERIFY replies show a warning when
     * both the account list and the restricted-account list are empty, and otherwise reopen
     * TransferFragment. Any other action is a transfer result turned into a ticket. The finally
     * block always hides the loader, clears the guard and re-enables apply.
     */
    @Override
    public final void onSuccess(ActionEnum action, Object data) {

        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),(BaseResponse) data);
            if(action.equals(ActionEnum.ACCOUNTS_VERIFY)) {

                AccountBaseResponse response = (AccountBaseResponse) data;
                if (response.isSuccessful() &&
                        response.getAccountResponse().getAccounts().isEmpty() &&
                        response.getAccountResponse().getModalRestrictedAccount().isEmpty()
                ) {

                    showAlert(AlertTypeEnum.WARNING, response.getTitle(), response.getDescription(), new TransferDismissListener(this, 2) );
                } else {
                    // SINPE_MOVIL_TP needs OPTION in the new fragment's arguments and opens with
                    // openFragment; other modules replace this fragment with a TransferFragment
                    // that has no arguments.
                    if (moduleOption.equals(ModuleEnum.SINPE_MOVIL_TP)) {
                        Fragment fragment = new TransferFragment();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OPTION", ModuleEnum.SINPE_MOVIL_TP);
                        fragment.setArguments(bundle);

                        openFragment(fragment);
                    } else {
                        replaceFragment(new TransferFragment());
                    }

                }
            }else{
                TicketHelper ticketHelper = null;
                TicketFragment ticketFragment = new TicketFragment();

                // The response is cast to the type each builder expects; for DTR_TRANSFER or other
                // options ticketHelper stays null and is still put into the bundle.
                switch (moduleOption){
                    case INTERNAL_TRANSFER:
                        ticketHelper = buildInternalTicket((ApplyBCRTransferResponse) data);
                        break;
                    case TFT_TRANSFER:
                        ticketHelper = buildTftTicket((TransferApplyPAFResponse) data);
                        break;
                    case SINPE_MOVIL:
                        ticketHelper = buildSinpeTicket((TransferApplyPAFResponse) data, ModuleEnum.SINPE_MOVIL);
                        break;
                    case SINPE_MOVIL_TP:
                        ticketHelper = buildSinpeTicket((TransferApplyPAFResponse) data, ModuleEnum.SINPE_MOVIL_TP);
                        break;
                    default:
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", ticketHelper);
                ticketFragment.setArguments(bundle);

                BaseFragmentActivity.openFragment(ticketFragment);
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }finally {
            hideLoading();
            OnTouchView.setTouched(false);
            setApplyButtonEnabled(true);
        }
    }

    /**
     * Logs the reply and releases the guard and button. It then shows a warning with a local title
     * for PIN_SENDING_RESULT_STATE, or otherwise an error with the server's title and description,
     * each with its own TransferDismissListener mode.
     */
    @Override
    public final void onError(ActionEnum action, Object data) {
        try {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),(BaseResponse) data);
            OnTouchView.setTouched(false); 
            setApplyButtonEnabled(true);
            // A description equal to "Key es requerido", ignoring case, is reported as a control
            // message. The exception is thrown and caught at once, so its only effect is the
            // recorded text, and the alert below still shows.
            if (((BaseResponse) data).getDescription().equalsIgnoreCase("Key es requerido")) {
                try {
                    throw new Exception(LogPrefixEnum.CALL_API_DESCRIPTION.getCode() + ": Mensaje de Control: " +((BaseResponse) data).getDescription());
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }

            if(((BaseResponse) data).getCode().equals(AppCodeEnum.PIN_SENDING_RESULT_STATE.getCode())){
                showAlert(AlertTypeEnum.WARNING, getString(R.string.alert_textview_warning), ((BaseResponse) data).getDescription(), new TransferDismissListener(this, 0));
            }else{
                showAlert(AlertTypeEnum.ERROR, ((BaseResponse) data).getTitle(), ((BaseResponse) data).getDescription(), new TransferDismissListener(this, 1));
            }

        }catch (Exception e){
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * A failure with no reply body: logging is called with null and the generic error alert is
     * shown.
     */
    @Override
    public final void onError(ActionEnum action) {
        try  {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(),null);
            OnTouchView.setTouched(false);
            hideLoading();
            showErrorAlert(this);
            setApplyButtonEnabled(true);
        }catch (Exception e){
            ExceptionManager.recordException(e);
            showErrorAlert(this);
        }finally {
            hideLoading();
            OnTouchView.setTouched(false);
        }

    }

/**
 * Builds both account models from the response. For internal transfers the destiny name is swapped
 * for the response's destination client name only while the ticket is created, then put back. Any
 * exception yields an empty TicketHelper, so onSuccess still opens a ticket screen.
 */
public final TicketHelper buildInternalTicket(ApplyBCRTransferResponse
                                                 response) {
        try {
            TicketHelper ticket;
            ApplyBCRTransferResponse.TransferData data = response.getData();
            this.originAccount = TransferManager.buildOriginAccount(data);
            this.destinyAccount = TransferManager.buildDestinyAccount(data);
            String nameBackup = this.destinyAccount.getName();
            if(this.internalTransfer){
                this.destinyAccount.setName(response.getData().getDestinyNameClient());
            }
            ticket = transferViewModel.createTransferResponseTicket(data, originAccount, destinyAccount,
                    new TransferActionClickListener(this, 3), new TransferActionClickListener(this, 4));
            if(this.internalTransfer){
                this.destinyAccount.setName(nameBackup);
            }

            return ticket;
        }catch (Exception e){
            ExceptionManager.recordException(e);
            return new TicketHelper();
        }

    }

    /**
     * Overwrites the summary fields with the response values and builds the ticket by hand.
     * ticketDate holds the title, ticketAmount and ticketAccount hold the two button labels, and
     * listeners in modes 1 and 2 become primary and secondary. Exceptions are not caught here;
     * they reach onSuccess's catch, which shows the error alert.
     */
    public final TicketHelper buildSinpeTicket(TransferApplyPAFResponse response, ModuleEnum moduleEnum) {
        TicketHelper ticket;
        TransferInfo data = response.getData();
        sinpeContact = new ContactModel(data.getSINPEMovilDestiny().getPhoneDestiny(), data.getSINPEMovilDestiny().getClientName());
        commission = data.getCommission();
        debitAmount = data.getDebitAmount();
        transferAmount = data.getTransferAmount();
        reason = data.getReason();

        TransferActionClickListener accountsListener = new TransferActionClickListener(this, 1);
        TransferActionClickListener newTransferListener = new TransferActionClickListener(this, 2);
        ticket = new TicketHelper();
        ticket.ticketReference = data.getDocument();
        ticket.ticketDate = moduleEnum.equals(ModuleEnum.SINPE_MOVIL) ? "Transferencia SINPE M\u00f3vil"
                : BCRMovil.instance.currentActivity.getString(R.string.transference_ticket_title_tp);
        ticket.ticketAmount = "Ver cuentas";
        ticket.ticketAccount = "Nueva\ntransferencia";
        TicketViewModel ticketViewModel = ticket.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = accountsListener;
        ticketViewModel.onSecondaryClickListener = newTransferListener;
        // The origin is the account from the ORIGIN argument and the SINPE contact takes the
        // destiny's place, so exchange rate and bank are null.
        ticket.details = TransferViewModel.buildTransferTicketFields(
                data.getDocument(), data.getReference(), originAccount, null, sinpeContact,
                debitAmount, transferAmount, reason, null, commission, null, moduleEnum
        );

        return ticket;
    }

    /**
     * Unlike the SINPE builder, it copies both accounts into AccountModel instances; reason and
     * exchangeRate are not taken from the response but kept from setupTftTransfer.
     */
    public final TicketHelper buildTftTicket(TransferApplyPAFResponse response) {
        TicketHelper ticket;
        TransferInfo data = response.getData();
        commission = data.getCommission();
        transferAmount = data.getTransferAmount();
        debitAmount = data.getDebitAmount();

        AccountModel origin = new AccountModel();
        // Each account is filled in its own try, so a failure loses only the setters after it. A
        // balance such as "1.250,00" makes Double.valueOf throw, and origin keeps its IBAN, name
        // and short name.
        try {
            origin.setIban(data.getOriginAccount().getAccount());
            origin.setName(data.getOriginAccount().getOwner());
            origin.setShortName(data.getOriginAccount().getShortName());
            origin.setBalance(Double.valueOf(data.getOriginAccount().getBalance()));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        originAccount = origin;

        AccountModel destiny = new AccountModel();
        try {
            destiny.setIban(data.getDestinyAccount().getAccount());
            destiny.setName(data.getDestinyAccount().getOwner());
            destiny.setShortName(data.getDestinyAccount().getShortName());
            destiny.setBankName(data.getDestinyAccount().getDestinationBank());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        destinyAccount = destiny;

        TransferActionClickListener accountsListener = new TransferActionClickListener(this, 5);
        TransferActionClickListener newTransferListener = new TransferActionClickListener(this, 0);
        ticket = new TicketHelper();
        ticket.ticketReference = data.getDocument();
        ticket.ticketDate = BCRMovil.instance.currentActivity.getString(R.string.transference_menu_label_type_pin);
        ticket.ticketAmount = "Ver cuentas";
        ticket.ticketAccount = "Nueva\ntransferencia";
        TicketViewModel ticketViewModel = ticket.ticketViewModel;
        ticketViewModel.onPrimaryClickListener = accountsListener;
        ticketViewModel.onSecondaryClickListener = newTransferListener;
        ticket.details = TransferViewModel.buildTransferTicketFields(
                data.getDocument(), data.getReference(), originAccount, destiny, null,
                debitAmount, transferAmount, reason, exchangeRate, commission,
                data.getDestinyAccount().getDestinationBank(), ModuleEnum.TFT_TRANSFER
        );

        return ticket;
    }

    /**
     * Enabled state, clickability and background change together; the drawable comes from the
     * application's current activity, not this fragment's context.
     */
    public final void setApplyButtonEnabled(boolean enabled) {
        binding.content.btnApply.setEnabled(enabled);
        binding.content.btnApply.setClickable(enabled);
        binding.content.btnApply.setBackground(BCRMovil
                .instance
                .currentActivity
                .getDrawable(enabled ? R.drawable.shape_button_alert : R.drawable.shape_button_login_disabled)
        );
    }

    /**
     * Runs when the PAF-driven button is pressed, before the device data is signed and the
     * callback submits: shows the loader. The touch guard is left to applyTransfer, which skips
     * the submission when it is already set.
     */
    public final void retry() {
        showLoading();
    }
}
