/*
 * Runs the confirmation step of a currency exchange between the user's own accounts, reading every
 * value from the `CurrencyExchangeViewModel` scoped to the activity. On apply,
 * `continueVerification` uses `verifyFlowType` to choose a path. `INTERNAL_TRANSFER` creates the
 * transfer through `TransferViewModel`, and `VERIFY_BCR_PAF` submits through
 * `TransferManager.submitPafApply` using `pafResult` and `pafError`. Results return through the
 * `HelperCallback` methods: `APPLY` builds a ticket and opens `TicketFragment`, while `EXCHANGE`
 * clears the fragment stack and reopens the exchange form. When PAF is enabled, `onCreate` builds
 * the orchestrator and `onResume` attaches it to the apply button with a `FragmentResultCallback`
 * of kind 2, which fills the PAF fields before continuing. The `OnTouchView` flag blocks taps
 * while a request is pending, and `unlockButtons` clears it again.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.ApplyBCRTransferResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.InternalTransferModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.TransferInfo;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TicketHelper;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.TicketFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.CurrencyExchangeViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Pantalla de verificación del flujo de cambio de moneda entre cuentas propias.
 */
public class VerifyCurrencyExchangeFragment extends BaseFragment implements HelperCallback<Object> {

    public static VerifyCurrencyExchangeFragment instance = null;
    public FragmentCurrencyExchangeFormBinding binding;
    public CurrencyExchangeViewModel viewModel;

    /**
     * The screen that both the correct button and the toolbar back option return to.
     */
    public BaseFragment previousFragment;

    /**
     * Passed unchanged to `submitPafApply` on the `VERIFY_BCR_PAF` path.
     */
    public InternalPAFVerifyModel pafVerifyModel;
    /**
     * Built only in `onCreate` when PAF is enabled. `setupViews`, `onResume` and `onStop` use it
     * only under the same check.
     */
    public PAFOrchestrator orchestrator;

    /**
     * Filled by `FragmentResultCallback` kind 2: on its fallback path `pafResult` becomes empty
     * and `pafError` holds the payload text. Both are read by `continueVerification`.
     */
    public String pafResult;
    public String pafError;
    /**
     * `continueVerification` reads the origin account limit from here. If this is null on the PAF
     * path, the resulting exception is caught there and a generic error is shown.
     */
    public TransferInfo transferInfo;

    /**
     * Construye el ticket de la transferencia interna a partir de la respuesta.
     */
    public final TicketHelper buildInternalTicket(final InternalTransferResponse response) {
        // Every failure path here, whether missing data, missing accounts or an exception, returns
        // an empty `TicketHelper` rather than null.
        try {
            InternalTransferModel internalTransferModel = response.getData();

            if (internalTransferModel == null) {
                return new TicketHelper();
            }

            // The ticket takes its origin from `destinyAccount` and its destination from
            // `originAccountOwner`. `applyInternalTransfer` uses the same mapping, so the ticket
            // matches the request that was sent.
            AccountBaseModel originAccount = (AccountBaseModel) getExchangeViewModel().destinyAccount.getValue();
            AccountBaseModel destinyAccount = (AccountBaseModel) getExchangeViewModel().originAccountOwner.getValue();

            if (originAccount == null || destinyAccount == null) {
                return new TicketHelper();
            }

            // The value in `destinyAccountOwner` is the reason shown on the ticket;
            // `applyInternalTransfer` also sends it as the nickname.
            String reason = (String) getExchangeViewModel().destinyAccountOwner.getValue();

            // Amounts go through `Double.toString` before formatting. For example, a debit of 1500
            // becomes "1500.0" with the debit currency code.
            String amountDebitFormatted = FormatUtils.formatSignedAmount(
                    internalTransferModel.getCurrencyDebit(),
                    Double.toString(internalTransferModel.getAmountDebit()));

            String amountCreditFormatted = FormatUtils.formatSignedAmount(
                    internalTransferModel.getCurrencyCredit(),
                    Double.toString(internalTransferModel.getAmountCredit()));

            // The inner try means a failure while formatting the exchange rate, such as a null
            // rate, only leaves the rate off the ticket; the ticket is still built.
            try {
                Float exchangeRate = (Float) getExchangeViewModel().exchangeRate.getValue();
                String exchangeStr = exchangeRate.toString();

                // The rate is shown only when both currency codes are present and differ, so a
                // same-currency transfer never gets a rate line.
                boolean crossTipo = internalTransferModel.getCurrencyDebit() != null && internalTransferModel.getCurrencyCredit() != null && !internalTransferModel.getCurrencyDebit().equals(internalTransferModel.getCurrencyCredit());

                if (crossTipo && exchangeStr != null && !exchangeStr.trim().isEmpty()) {
                    BigDecimal value = new BigDecimal(exchangeStr);
                    // A zero or negative rate is skipped. A rate of 540.5, for example, becomes
                    // "540.5" and is formatted with the `COLON_CODE` currency code.
                    if (value.compareTo(BigDecimal.ZERO) > 0) {
                        String exchangeRateFormatted = FormatUtils.formatSignedAmount(CurrencyEnum.COLON_CODE.getCode(), value.toPlainString());
                        internalTransferModel.setExchangeRateFormated(exchangeRateFormatted);
                    }
                }
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }

            // This `TransferViewModel` is scoped to this fragment, not to the activity.
            final TransferViewModel transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
            return transferViewModel.createInternalTransferTicket(internalTransferModel, originAccount, destinyAccount, amountDebitFormatted, amountCreditFormatted, reason, new VerifyCurrencyExchangeClickListener(this, 2), new VerifyCurrencyExchangeClickListener(this, 3));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return new TicketHelper();
    }

    /**
     * Construye el ticket de la transferencia BCR a partir de la respuesta.
     */
    public final TicketHelper buildBcrTicket(final ApplyBCRTransferResponse response) {
        try {
            ApplyBCRTransferResponse.TransferData data = response.getData();
            AccountModel originAccount = TransferManager.buildOriginAccount(data);
            AccountBaseModel destinyAccount = TransferManager.buildDestinyAccount(data);

            // The destination name is briefly replaced by the beneficiary's client name so the
            // ticket shows it. It is then set back to the original name after the ticket is
            // created.
            String tempName = destinyAccount.getName();
            String tempBeneficiaryName = response.getData().getDestinyNameClient();
            destinyAccount.setName(tempBeneficiaryName);

            final TransferViewModel transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
            TicketHelper helper = transferViewModel.createTransferResponseTicket(data, originAccount, destinyAccount, new VerifyCurrencyExchangeClickListener(this, 0), new VerifyCurrencyExchangeClickListener(this, 1));

            destinyAccount.setName(tempName);
            return helper;

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return new TicketHelper();
    }

    /**
     * Método encargado de transladar hacia la pantalla de éxito al aplicar
     * una transferencia.
     *
     * @param method   Acción ejecutada.
     * @param response Objeto de respuesta.
     */
    @Override
    public final void onSuccess(final ActionEnum method,
                                final Object response) {
        // Responses to `EXCHANGE` are not `BaseResponse` objects (`onError` treats them as
        // `ChangeRateModel`), so only other actions are cast and logged.
        if (method != ActionEnum.EXCHANGE) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        }

        final Bundle nextBundle = new Bundle();
        final TicketFragment ticketFragment = new TicketFragment();

        try {
            unlockButtons();

            switch (method) {
                case APPLY:

                    // Only the two apply flows build a ticket. Any other flow leaves
                    // `ticketHelper` null, and a null ticket is placed in the bundle.
                    final CurrencyExchangeViewModel.VerifyFlowType flow = (CurrencyExchangeViewModel.VerifyFlowType) getExchangeViewModel().verifyFlowType.getValue();
                    TicketHelper ticketHelper = null;

                    if (flow == CurrencyExchangeViewModel.VerifyFlowType.INTERNAL_TRANSFER) {
                        ticketHelper = buildInternalTicket((InternalTransferResponse) response);
                    } else if (flow == CurrencyExchangeViewModel.VerifyFlowType.VERIFY_BCR_PAF) {
                        ticketHelper = buildBcrTicket((ApplyBCRTransferResponse) response);
                    }

                    nextBundle.putSerializable("DATA", ticketHelper);
                    ticketFragment.setArguments(nextBundle);

                    BaseFragmentActivity.openFragment(ticketFragment);
                    break;

                // A successful exchange clears the whole fragment stack and opens a new exchange
                // form with `CLEAN_SCREEN` set to true.
                case EXCHANGE:
                    hideLoading();
                    BaseFragmentActivity.clearAllFragments();

                    final CurrencyExchangeFragment mainFragment = new CurrencyExchangeFragment();

                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("CLEAN_SCREEN", true);
                    mainFragment.setArguments(bundle);

                    replaceFragment(mainFragment);
                    break;
            }

        } catch (Exception e) {
            ExceptionManager.recordException(e);

            hideLoading();
            showDefaultError(this);

        } finally {
            // Because this is in `finally`, the loader is hidden on every path, including after
            // the catch block already hid it.
            hideLoading();
        }
    }

    /**
     * Método encargado de manejar el resultado en la pantalla de error.
     *
     * @param action      Acción ejecutada.
     * @param objResponse Objeto con la data de respuesta.
     */
    @Override
    public final void onError(final ActionEnum action,
                              final Object objResponse) {

        if (action != ActionEnum.EXCHANGE) {
            FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) objResponse);
        }

        try {
            unlockButtons();

            switch (action) {
                case APPLY:
                    BaseResponse response = (BaseResponse) objResponse;

                    // A description matching "Key es requerido" is also recorded as an exception,
                    // and the alert is still shown afterwards. A null description throws here, and
                    // the outer catch then shows the default error.
                    if (response.getDescription().equalsIgnoreCase("Key es requerido")) {
                        try {
                            // Throwing and immediately catching creates an exception with a stack
                            // trace for `ExceptionManager` to record.
                            throw new Exception(LogPrefixEnum.CALL_API_DESCRIPTION.getCode() + ": Mensaje de Control: " + response.getDescription());
                        } catch (Exception e) {
                            ExceptionManager.recordException(e);
                        }
                    }

                    showAlert(AlertTypeEnum.ERROR,
                            response.getTitle(),
                            response.getDescription(),
                            new VerifyCurrencyExchangeDismissListener(this, 3));
                    break;

                case EXCHANGE:
                    // For `EXCHANGE`, the error object is a `ChangeRateModel`, and this fragment
                    // handles the alert's dismissal.
                    ChangeRateModel crModel = ((ChangeRateModel) objResponse);
                    showAlert(AlertTypeEnum.ERROR,
                            BCRMovil.instance.getString(R.string.alert_textview_warning),
                            crModel.getMessage(),
                            this);
                    break;
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showAlert(AlertTypeEnum.ERROR,
                    getString(R.string.app_default_error_message),
                    new VerifyCurrencyExchangeDismissListener(this, 0));

        } finally {
            hideLoading();
        }
    }

    /**
     * Método encargado de manejar el error cuando no hay data de respuesta.
     *
     * @param method Acción ejecutada.
     */
    @Override
    public final void onError(final ActionEnum method) {
        try {
            unlockButtons();

            if (method != ActionEnum.EXCHANGE) {
                // No response object exists in this overload, so null is logged.
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
            }

            showAlert(AlertTypeEnum.ERROR,
                    getString(R.string.app_default_error_message),
                    new VerifyCurrencyExchangeDismissListener(this, 1));

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showAlert(AlertTypeEnum.ERROR,
                    getString(R.string.app_default_error_message),
                    new VerifyCurrencyExchangeDismissListener(this, 2));

        } finally {
            hideLoading();
        }
    }

    /**
     * Metodo en cargado de realizar el set de los campos de la vista y demás
     * elementos visuales.
     */
    @Override
    public final void setupViews() {
        // Called from `onCreateView` right after the binding is inflated, because every step below
        // needs `binding`.
        BaseFragment.showBottomNavigation(this, false);
        final ModuleEnum currentModule = ModuleEnum.INTERNAL_TRANSFER;

        // Inicializar el ViewModel aquí
        getExchangeViewModel();

        setupToolbar();

        try {
            // `verifyFlowType` is observed here and again below with a different observer kind, so
            // both observers stay registered for the view's lifecycle.
            getExchangeViewModel().verifyFlowType.observe(getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(this, 6));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        binding.btnApply.setText(R.string.transference_button_validate_apply);

        // Deshabilita logicamente
        binding.reasonInput.setEnabled(false);
        binding.reasonInput.setFocusable(false);
        binding.reasonInput.setClickable(false);
        binding.reasonInput.setCursorVisible(false);

        // While `showLoader` is set, a fixed drawable is used; otherwise the background is read
        // from the `transference_card_account` style.
        if (BCRMovil.instance.showLoader) {
            binding.reasonInput.setBackgroundResource(R.drawable.shape_background_text_transference);
        } else {
            // Toma el fondo definido en el estilo de la tarjeta de cuenta
            final View reasonInput = binding.reasonInput;
            final int[] attrs = {android.R.attr.background};
            final TypedArray array = reasonInput.getContext().obtainStyledAttributes(R.style.transference_card_account, attrs);
            // A result of 0 means the style defines no background, and the input then keeps its
            // current background.
            final int resourceId = array.getResourceId(0, 0);
            array.recycle();
            if (resourceId != 0) {
                reasonInput.setBackgroundResource(resourceId);
            }
        }

        binding.reasonText.setVisibility(View.VISIBLE);
        binding.reasonInput.setHint("");

        getExchangeViewModel().destinyAccountOwner.observe(getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(this, 7));
        getExchangeViewModel().verifyFlowType.observe(getViewLifecycleOwner(), new VerifyCurrencyExchangeObserver(this, 8));

        // Relies on `orchestrator`, which `onCreate` built under the same flag.
        if (TransferManager.isPafEnabled()) {
            orchestrator.requestLocationPermission(this.getClass().getSimpleName());
        }

        // When PAF is enabled, `onResume` attaches the orchestrator to `btnApply` after this;
        // without PAF it sets this listener again.
        binding.btnApply.setOnClickListener(this);
        binding.btnToCorrect.setOnClickListener(this);
    }

    /**
     * Metodo en cargado de inicializar y mostrar los elementos del toolbar.
     */
    @Override
    public final void setupToolbar() {
        binding.headerToolbar.titleView.setText(getString(R.string.transference_label_validate_title));

        final List<ToolbarOptionModel> toolbarOptions = new ArrayList<>();
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarOptions.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));

        setToolbarOptions(toolbarOptions);
    }

    /**
     * Método encargado de aplicar la transferencia interna.
     */
    public final void applyInternalTransfer() {
        // The cached internal transfer response is kept in the `creditedAmountText` LiveData.
        // Without it or its data, the buttons are unlocked and an error is shown.
        final InternalTransferResponse cachedResponse = (InternalTransferResponse) getExchangeViewModel().creditedAmountText.getValue();

        if (cachedResponse == null || cachedResponse.getData() == null) {
            unlockButtons();
            hideLoading();
            showDefaultError(this);
            return;
        }

        final InternalTransferModel data = cachedResponse.getData();
        final AccountBaseModel originAccount = (AccountBaseModel) getExchangeViewModel().destinyAccount.getValue();
        final AccountBaseModel destinyAccount = (AccountBaseModel) getExchangeViewModel().originAccountOwner.getValue();

        if (originAccount == null || destinyAccount == null) {
            unlockButtons();
            hideLoading();
            showDefaultError(this);
            return;
        }

        final String nickname = (String) getExchangeViewModel().destinyAccountOwner.getValue();
        final String destinyType = destinyAccount.getAccountFormated();
        String formattedType = destinyType;

        // Rearma la cuenta formateada cuando llega incompleta
        if (formattedType != null && formattedType.contains("-null")) {
            if ("AH".equals(destinyAccount.getAbbreviationType())) {
                formattedType = "2-" + destinyAccount.getIban();

            } else if ("CTE".equals(destinyAccount.getAbbreviationType())) {
                formattedType = "1-" + destinyAccount.getIban();
            }
        }

        final TransferViewModel transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        // Passing this fragment as the callback means the result arrives in `onSuccess` or
        // `onError` tagged `ActionEnum.APPLY`.
        transferViewModel.createTransfer(originAccount.getAccountFormated(), originAccount.getIban(), originAccount.getName(), originAccount.getAbbreviationType(), formattedType, destinyAccount.getIban(), destinyAccount.getName(), destinyAccount.getAbbreviationType(), data.getAmountDebit(), data.getAmountCredit(), nickname, data.getExchangeRate(), ActionEnum.APPLY, this);
    }

    /**
     * Continua con el flujo de aprobación de la transferencia obtenida
     */
    public final void continueVerification() {
        try {
            // The apply button stays disabled until unlockButtons runs in a result callback or
            // when the flow cannot be applied.
            binding.btnApply.setEnabled(false);
            binding.btnApply.setClickable(false);
            showLoading();

            final CurrencyExchangeViewModel.VerifyFlowType flowType = (CurrencyExchangeViewModel.VerifyFlowType) getExchangeViewModel().verifyFlowType.getValue();

            // A missing or `NONE` flow cannot be applied, so the buttons and loader are restored
            // before the error is shown.
            if (flowType == null || flowType == CurrencyExchangeViewModel.VerifyFlowType.NONE) {
                unlockButtons();
                hideLoading();
                showDefaultError(this);
                return;
            }

            switch (flowType) {
                case INTERNAL_TRANSFER:
                    applyInternalTransfer();
                    break;

                case VERIFY_BCR_PAF:
                    FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
                    // The touch flag stays set while the PAF apply is submitted. The flag is
                    // cleared again in unlockButtons and onResume.
                    OnTouchView.setTouched(true);
                    // The limit comes from the origin account held in `transferInfo`. `pafResult`
                    // and `pafError` are normally set by the fingerprint callback just before this
                    // call.
                    TransferManager.submitPafApply(pafVerifyModel, pafResult, pafError, transferInfo.getOriginAccount().getLimitAmout());
                    break;
            }

        } catch (Exception e) {
            // Any failure restores the loader and buttons so the user can try again.
            hideLoading();
            unlockButtons();
            showGenericError(this);
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Desbloquea los botones
     */
    public final void unlockButtons() {
        // Clearing the touch flag lets `onClick` accept taps again.
        OnTouchView.setTouched(false);
        binding.btnApply.setEnabled(true);
        binding.btnApply.setClickable(true);
        binding.btnToCorrect.setEnabled(true);
        binding.btnToCorrect.setClickable(true);
    }

    /**
     * Evento onCreate del ciclo de vida
     *
     * @param savedInstanceState the {@link Bundle}
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TransferManager.isPafEnabled()) {
            // The orchestrator is built only when PAF is enabled and is tagged with this class's
            // simple name.
            final PAFOrchestrator.Builder builder = new PAFOrchestrator.Builder(this.requireActivity());
            builder.enabled = true;
            this.orchestrator = builder.build();
            orchestrator.ready = false;
            orchestrator.putMetadata(this.getClass().getSimpleName());
        }
    }

    /**
     * Infla la vista del formulario.
     *
     * @param inflater           instancia que convierte el formulario.
     * @param container          contenedor de la vista.
     * @param savedInstanceState estado guardado.
     * @return retorna la vista del formulario.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The binding must exist before `setupViews`, which reads it throughout.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_currency_exchange_form,
                container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
        setupToolbar();
        // Resets the touch flag each time the screen returns to the foreground, so a flag left set
        // cannot block taps.
        OnTouchView.setTouched(false);//reactivar el onclic

        if (TransferManager.isPafEnabled()) {
            orchestrator.requestLocationPermission(this.getClass().getSimpleName());
            // With PAF enabled, the apply button is driven by the orchestrator.
            // `FragmentResultCallback` kind 2 then either requests a JWT signature or fills
            // `pafError` and `pafResult` and calls `continueVerification`.
            PAFOrchestrator.getInstance().attachToButton(
                    new TransferRetryRunnable(4, this),
                    binding.btnApply,
                    "EXCHANGE_RATE_APPLY",
                    new FragmentResultCallback(2, this)
            );
        } else {
            // Without PAF, a plain click listener sends apply through `onClick`.
            binding.btnApply.setOnClickListener(this);
        }
    }

    /**
     * Metodo que se encarga de validar el listener del boton para cual accion realizar.
     *
     * @param view objeto view para poder realizar el parseo.
     */
    @Override
    public final void onClick(final View view) {
        try {
            // While the touch flag is set, every tap is ignored, including the toolbar and correct
            // buttons.
            if (!OnTouchView.isTouched()) {
                switch (view.getId()) {
                    case R.id.btn_to_correct:
                    case R.id.toolbarLeftOption:
                        returnToFragment(previousFragment);
                        break;
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        showLogoutDialog();
                        break;
                    case R.id.btn_apply:
                        // A direct click does nothing when `isTefPafEnabled` returns true.
                        if (TransferManager.isTefPafEnabled() || OnTouchView.isTouched()) return;
                        // Setting the flag before `continueVerification` blocks repeat taps until
                        // `unlockButtons` runs in a result callback or error path.
                        OnTouchView.setTouched(true);
                        showLoading();
                        continueVerification();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (TransferManager.isPafEnabled()) {
            // Any exception while unregistering sensors is swallowed so that `onStop` always
            // completes.
            try {
                if (orchestrator != null) {
                    orchestrator.unregisterSensors();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Devuelve el ViewModel compartido con la Activity, creándolo si aún no existe.
     *
     * @return El {@link CurrencyExchangeViewModel} compartido del flujo.
     */
    public final CurrencyExchangeViewModel getExchangeViewModel() {
        // The first call stores the instance in `viewModel`, and later calls reuse it. It needs an
        // attached activity because of `requireActivity`.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CurrencyExchangeViewModel.class);
            Log.d("CE_VERIFY", "ExchangeViewModel inicializado en getExchangeViewModel(): " + viewModel);
        }
        return viewModel;
    }

    /**
     * Runs when the PAF-driven button is pressed, before the device data is signed and the
     * callback submits: blocks further taps and shows the loader, as a direct click does.
     */
    public final void retry() {
        OnTouchView.setTouched(true);
        showLoading();
    }
}
