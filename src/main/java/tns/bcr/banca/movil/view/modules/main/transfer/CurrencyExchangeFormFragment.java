/*
 * Drives the currency exchange form. The user picks an origin account, then a destination account
 * with the opposite currency code, may type a reason, and submits through TransferManager. Account
 * lists and verification results come back through the HelperCallback methods, which store lists,
 * reopen AccountSelectionFragment or move on to VerifyCurrencyExchangeFragment. Selected accounts
 * and the reason live on the shared TransferFragment instance, while the operation type and verify
 * results go through the activity-scoped CurrencyExchangeViewModel. onCreate builds the PAF
 * orchestrator when it is enabled, onCreateView inflates the layout and runs initViews, and
 * onResume decides whether the orchestrator or onClick handles the apply button. The static
 * OnTouchView touched flag blocks repeated taps while a request or navigation is under way.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ShortcutsTouchListener;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.data.response.LuhnResponse;
import tns.bcr.banca.movil.data.response.ProductResponse;
import tns.bcr.banca.movil.data.response.VerifyBCRTransferResponse;
import tns.bcr.banca.movil.databinding.FragmentCurrencyExchangeFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.InternalPAFVerifyModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.OperationType;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.LuhnUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.CurrencyExchangeViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Acts as the HelperCallback for the requests it starts (account list, products and transfer), as
 * the click listener for the toolbar, account cards and buttons, and as the focus listener of the
 * reason field.
 */
public class CurrencyExchangeFormFragment extends TransferBaseFragment
        implements HelperCallback, View.OnClickListener, View.OnFocusChangeListener {

    public static CurrencyExchangeFormFragment instance;
    /**
     * Scoped to the activity and created lazily by getExchangeViewModel. Read it through that
     * getter, since the field stays null until the getter is first called.
     */
    public CurrencyExchangeViewModel exchangeViewModel;

    public FragmentCurrencyExchangeFormBinding binding;
    /**
     * Mirrors the last value given to setReasonEnabled. onFocusChange and updateReasonHint read it
     * to skip their work while the field is locked.
     */
    public boolean reasonEnabled = false;

    public BaseFragment parentFragment;

    /**
     * Chooses the branch of openAccountSelection. initViews resets it to SELECTING_ORIGIN, and
     * onClick switches it before each account request.
     */
    public TransactionStatus status;
    /**
     * Key listener of the reason field, captured once in initViews and put back by
     * setReasonEnabled(true).
     */
    public KeyListener keyListener;
    /**
     * Input type reapplied each time the reason field is enabled; it is built in initViews.
     */
    public int inputType;
    /**
     * Set by onFocusChange when the Luhn check flags a card number in the reason, or when the
     * check throws. While it is true and the reason has text, updateButtonState keeps submit
     * disabled.
     */
    public boolean hasError = false;
    /**
     * Message from the Luhn check, shown in errorText; it is empty when there is no error.
     */
    public String errorMessage = "";

    /**
     * Built in onCreate only when TransferManager.isPafEnabled() is true. initViews and onStop use
     * it under the same check.
     */
    public PAFOrchestrator pafOrchestrator;
    /**
     * Published as the view model's commission when a VerifyBCRTransferResponse arrives.
     */
    public InternalPAFVerifyModel pafVerifyModel;

    /**
     * Kept so onDestroyView can remove the same instance that onViewCreated added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    public final CurrencyExchangeViewModel getExchangeViewModel() {

        // The first call resolves the view model from the activity's ViewModelProvider, so
        // fragments of that activity asking for CurrencyExchangeViewModel share this instance.
        // Later calls return the cached field.
        if (exchangeViewModel == null) {
            exchangeViewModel =
                    new ViewModelProvider(requireActivity())
                            .get(CurrencyExchangeViewModel.class);

            Log.d("CE_FORM", "ExchangeViewModel inicializado en getExchangeViewModel(): " + exchangeViewModel);
        }

        return exchangeViewModel;
    }
    /* =====================================================
       Ciclo de vida
       ===================================================== */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With PAF enabled, the orchestrator is built, marked ready and tagged with this class's
        // simple name here. initViews later calls requestLocationPermission on it.
        if (TransferManager.isPafEnabled()) {
            PAFOrchestrator.Builder builder = new PAFOrchestrator.Builder(requireActivity());
            builder.enabled = true;
            PAFOrchestrator orchestrator = builder.build();
            pafOrchestrator = orchestrator;
            orchestrator.ready = true;
            orchestrator.putMetadata(getClass().getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews runs, because initViews reads and wires its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_exchange_form, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Treats the keyboard as open when the part of the root view below the visible frame is
        // more than 15% of the root height. For a 2000 px root with rect.bottom at 1200, 800 >
        // 300, so the keyboard counts as open.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Holds the previous state, so only an open-to-closed change reacts. Without it, every
            // layout pass with the keyboard closed would clear the focus.
            private boolean keyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                try {
                    Rect rect = new Rect();
                    view.getWindowVisibleDisplayFrame(rect);
                    int height = view.getRootView().getHeight();
                    boolean isKeyboardVisible = height - rect.bottom > height * 0.15;
                    // Al ocultarse el teclado se quita el foco del motivo
                    if (keyboardVisible && !isKeyboardVisible && binding.reasonInput.hasFocus()) {
                        // Clearing focus fires onFocusChange(false), which runs the card-number
                        // check and refreshes the submit button.
                        binding.reasonInput.clearFocus();
                    }
                    keyboardVisible = isKeyboardVisible;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // The view has already left the window here, so the listener is removed from the
        // window's observer, where it was added.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the form resets the touched flag, so the screen accepts taps again after
        // coming back from account selection or verification.
        BaseFragment.setNavigationVisible(this, false);
        OnTouchView.setTouched(false);
        // Posted to the root view's message queue, so it runs after onResume returns.
        binding.getRoot().post(new FocusActionRunnable(this, 0));
        try {
            // With TEF PAF enabled, the orchestrator takes over the apply button under the
            // EXCHANGE_RATE_VERIFY tag with a result callback, and onClick ignores btn_apply.
            // Otherwise this fragment's onClick handles the button.
            if (TransferManager.isTefPafEnabled()) {
                PAFOrchestrator.getInstance().attachToButton(
                        new FocusActionRunnable(this, 1),
                        binding.btnApply,
                        "EXCHANGE_RATE_VERIFY",
                        new FragmentResultCallback(1, this)
                );
            } else {
                binding.btnApply.setOnClickListener(this);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (TransferManager.isPafEnabled()) {
            try {
                PAFOrchestrator orchestrator = pafOrchestrator;
                if (orchestrator != null) {
                    // Releases the orchestrator's sensors when the fragment stops; any exception
                    // from this step is swallowed.
                    orchestrator.unregisterSensors();
                }
            } catch (Exception e) {
                // Se ignora cualquier error al detener PAF
            }
        }
    }

    @Override
    public void initViews() {
        BaseFragment.setNavigationVisible(this, false);

        // Unlike the exchange view model, this TransferViewModel is scoped to the fragment.
        // onClick uses it to load bank details for destination selection.
        viewModel =
        new ViewModelProvider(this)
                .get(TransferViewModel.class);
        CurrencyExchangeViewModel vm = getExchangeViewModel();
        // ==== DETECCIÓN DE FLAG DE RESET ====
        Bundle args = getArguments();
        // ARG_RESET_FORM wipes the shared origin, destination and reason and restores the empty
        // card layout. The flag is then written back as false into the same arguments Bundle, so a
        // later re-creation of the view keeps the user's selections.
        if (args != null && args.getBoolean("ARG_RESET_FORM", false)) {

            TransferFragment.getInstance().fromAccount = null;
            TransferFragment.getInstance().toAccount = null;
            setReason(null);
            hasError = false;
            // Solo si binding no es null
            if (binding != null) {
                binding.originAccountCard.accountContainer.setVisibility(View.GONE);
                binding.originAccountLabel.setVisibility(View.VISIBLE);

                binding.destinyAccountCard.accountContainer.setVisibility(View.GONE);
                binding.destinyAccountLabel.setVisibility(View.VISIBLE);

                binding.reasonInput.setText("");
                binding.reasonInput.setHint(getString(R.string.transference_menu_label_account_reason));
                binding.reasonText.setVisibility(View.GONE);

                if (binding.msjErrorLayout != null) {
                    binding.msjErrorLayout.setVisibility(View.INVISIBLE);
                }
                binding.reasonInput.setBackgroundResource(R.drawable.shape_edittext_form);

                // Disabling the reason field also clears any error state and hides the keyboard.
                setReasonEnabled(false);
            }
            updateButtonState();

            // Reset para no repetir
            args.putBoolean("ARG_RESET_FORM", false);
        }

        // ==== SETUP TOOLBAR ====
        setupToolbar();
        BaseFragment.setNavigationVisible(this, false);

        // ==== INICIALIZACIÓN PAF ====
        if (TransferManager.isPafEnabled()) {
            // Relies on the orchestrator created in onCreate under the same flag.
            pafOrchestrator.requestLocationPermission(
                    getClass().getSimpleName()
            );
        }

        // ==== Datos iniciales ====
        moduleType = ModuleEnum.EXCHANGE_RATE;
        // Every creation of the view starts the flow at origin selection.
        status = TransactionStatus.SELECTING_ORIGIN;

        // ==== LiveData ====
        try {

            // The observers are tied to the view lifecycle, so they are dropped when the view is
            // destroyed and a recreated view does not stack duplicates. Each value gets its own
            // observer index, from 0 to 4.
            vm.operationType.observe(
                    getViewLifecycleOwner(),
                    new TransferLiveDataObserver(this, 0)
            );

            vm.exchangeRate.observe(
                    getViewLifecycleOwner(),
                    new TransferLiveDataObserver(this, 1)
            );
            vm.originAmount.observe(
                    getViewLifecycleOwner(),
                    new TransferLiveDataObserver(this, 2)
            );
            vm.destinyAmount.observe(
                    getViewLifecycleOwner(),
                    new TransferLiveDataObserver(this, 3)
            );

            vm.originAccount.observe(
                    getViewLifecycleOwner(),
                    new TransferLiveDataObserver(this, 4)
            );

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        // ==== Estado inicial ====
        AccountBaseModel origin = TransferFragment.getInstance().fromAccount;
        if (origin != null) {
            // The chosen origin account is published to the view model's destinyAccount field.
            vm.destinyAccount.setValue(origin);

            // The parts from getIbanSplited fill the three label lines of the origin card, with
            // the first part prefixed by the account type code and a space.
            String[] originSplit = origin.getIbanSplited();
            binding.originAccountCard.accountContainer.setVisibility(View.VISIBLE);
            binding.originAccountLabel.setVisibility(View.GONE);

            binding.originAccountCard.accountName.setText(origin.getName());

            if (origin.getShortName() == null || origin.getShortName().trim().isEmpty()) {
                binding.originAccountCard.accountNinckname.setVisibility(View.GONE);
            } else {
                binding.originAccountCard.accountNinckname.setText(origin.getShortName());
                binding.originAccountCard.accountNinckname.setVisibility(View.VISIBLE);
            }

            if (originSplit != null) {
                TextView accountLabel = binding.originAccountCard.accountLabel;
                CommonUtils.setConcatenatedText(
                        FormatUtils.getAccountTypeCode(origin.getType()),
                        " ",
                        originSplit[0],
                        accountLabel
                );
                binding.originAccountCard.accountLabel2.setText(originSplit[1]);
                binding.originAccountCard.accountLabel3.setText(originSplit[2]);
            }

            binding.originAccountCard.accountAmount.setText(
                    FormatUtils.formatCurrencyDefault(
                            origin.getCurrencySign(),
                            origin.getBalance()
                    )
            );

            // A negative balance is drawn in red.
            if (origin.getBalance() < 0) {
                binding.originAccountCard.accountAmount.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.bcrRed)
                );
            }

            // The origin card and the destination label become clickable only once an origin
            // exists. With no origin, only the origin label is wired, so a destination cannot be
            // picked first.
            binding.originAccountCard.contentOrigin.setOnClickListener(this);
            binding.destinyAccountLabel.setOnClickListener(this);

        } else {
            binding.originAccountCard.accountContainer.setVisibility(View.GONE);
            binding.originAccountLabel.setVisibility(View.VISIBLE);
            binding.originAccountLabel.setOnClickListener(this);
        }

        updateButtonState();


        // ==== Destino ====
        AccountBaseModel destination = TransferFragment.getInstance().toAccount;
        AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;

        // The destination card is filled only when both accounts are chosen and their IBANs
        // differ. If the IBANs match, amount and currency are cleared and the empty destination
        // label is shown instead.
        if (fromAccount != null && destination != null) {

            // The destination account goes into the view model's originAccountOwner field.
            vm.originAccountOwner.setValue(destination);

            String currencyDesc = "";
            if (destination.getCurrencyModel() != null &&
                    destination.getCurrencyModel().getCurrencyDescription() != null) {
                currencyDesc = destination.getCurrencyModel().getCurrencyDescription();
            }

            String iban = destination.getIban();
            String[] splited = destination.getIbanSplited();
            String accountName = destination.getName();
            String accountNickName = destination.getShortName();

            // Currency is set from the destination before the IBAN check, and cleared again in the
            // branch where both IBANs match.
            setCurrency(destination.getCurrencyModel());

            if (!fromAccount.getIban().equals(iban)) {

                binding.destinyAccountCard.accountContainer.setVisibility(View.VISIBLE);
                binding.destinyAccountLabel.setVisibility(View.GONE);
                binding.destinyAccountCard.containerLabel.setVisibility(View.GONE);

                if (accountNickName == null || accountNickName.trim().isEmpty()) {
                    binding.destinyAccountCard.accountNinckname2.setVisibility(View.GONE);
                } else {
                    binding.destinyAccountCard.accountNinckname2.setText(accountNickName);
                    binding.destinyAccountCard.accountNinckname2.setVisibility(View.VISIBLE);
                }

                binding.destinyAccountCard.accountName.setText(accountName);
                String accountTypeCode =
                        FormatUtils.getAccountTypeCode(destination.getType());

                // Missing IBAN parts become empty strings. For example, a two-part split gives
                // part2 = "", and the first label reads the type code, the currency description
                // and part0 joined by single spaces.
                String part0 = (splited != null && splited.length > 0) ? splited[0] : "";
                String part1 = (splited != null && splited.length > 1) ? splited[1] : "";
                String part2 = (splited != null && splited.length > 2) ? splited[2] : "";

                binding.destinyAccountCard.accountLabel.setText(
                        accountTypeCode + " " + currencyDesc + " " + part0
                );
                binding.destinyAccountCard.accountLabel2.setText(part1);
                binding.destinyAccountCard.accountLabel3.setText(part2);

                binding.destinyAccountCard.contentDestiny.setOnClickListener(this);
                binding.destinyAccountCard.checkIcon.setVisibility(View.GONE);

            } else {
                setAmount(null);
                setCurrency(null);
                binding.destinyAccountCard.accountContainer.setVisibility(View.GONE);
                binding.destinyAccountLabel.setVisibility(View.VISIBLE);
            }

        } else {
            setAmount(null);
            setCurrency(null);
            binding.destinyAccountCard.accountContainer.setVisibility(View.GONE);
            binding.destinyAccountLabel.setVisibility(View.VISIBLE);
        }

        // The reason can be typed only once a destination is chosen. Without a destination, any
        // leftover text, label and error background are cleared.
        boolean hasDestination =
                TransferFragment.getInstance().toAccount != null;

        if (!hasDestination) {
            binding.reasonText.setVisibility(View.GONE);
            binding.reasonInput.setText("");
            binding.reasonInput.setHint(getString(R.string.transference_menu_label_account_reason));
            binding.reasonInput.setBackgroundResource(R.drawable.shape_edittext_form);
        }

        // Captured only while null, so the first listener read here is the one reused when the
        // field is enabled again.
        if (keyListener == null) {
            keyListener = binding.reasonInput.getKeyListener();
        }

        // A text input with the visible-password variation and the no-suggestions flag;
        // setReasonEnabled(true) applies it.
        inputType = EditorInfo.TYPE_CLASS_TEXT
                | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

        setReasonEnabled(hasDestination);
        // Calling this more than once is harmless, since each call recomputes the state from the
        // shared accounts, the reason text and hasError.
        updateButtonState();

        // ==== Motivo / Razón ====
        updateButtonState();

        binding.reasonInput.setOnFocusChangeListener(this);

        // Caps the reason at 30 characters before the TextWatcher sees the change.
        binding.reasonInput.setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(30)}
        );

        binding.reasonInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    String input = s.toString();
                    // Drops every character that is not an ASCII letter, digit or space, strips
                    // leading spaces and collapses runs of spaces. For example, "  Pago  #12 ñ"
                    // becomes "  Pago  12 ", then "Pago  12 ", then "Pago 12 ", keeping the
                    // trailing space.
                    String limpio = input.replaceAll("[^A-Za-z0-9 ]", "")
                            .replaceFirst("^ +", "")
                            .replaceAll(" {2,}", " ");

                    if (!limpio.equals(input)) {
                        // The watcher detaches itself while rewriting the Editable; otherwise the
                        // replace would re-enter afterTextChanged. The caret is then moved to the
                        // end.
                        binding.reasonInput.removeTextChangedListener(this);
                        s.replace(0, s.length(), limpio);
                        Selection.setSelection(s, s.length());
                        binding.reasonInput.addTextChangedListener(this);
                    }
                    // Each change passes the sanitized reason to setReason and to the view model's
                    // destinyAccountOwner.
                    setReason(limpio);
                    getExchangeViewModel().destinyAccountOwner.setValue(limpio);
                    // Typing in the focused field clears an earlier card-number error. The check
                    // itself runs again only when the field loses focus.
                    if (binding.reasonInput.hasFocus() && hasError) {
                        hasError = false;
                        binding.reasonInput.setBackgroundResource(R.drawable.shape_edittext_form);
                        if (binding.msjErrorLayout != null) {
                            binding.msjErrorLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    updateButtonState();
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                // Runs outside the try, so the label and hint are refreshed even if the steps
                // above throw.
                updateReasonHint();

            }
        });

        binding.reasonInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        binding.reasonInput.setOnEditorActionListener((v, actionId, event) -> {

            // Both the Done action and an Enter key event close the keyboard and drop focus.
            // Dropping focus fires onFocusChange(false), which validates and saves the reason.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                String input = binding.reasonInput.getText().toString().trim();

                // Ocultar teclado
                InputMethodManager imm =
                        (InputMethodManager) requireContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.reasonInput.getWindowToken(), 0);
                }

                // Quitar foco; muestra la pista si está vacío
                binding.reasonInput.clearFocus();
                binding.getRoot().requestFocus();

                if (!input.isEmpty()) {
                    binding.reasonText.setVisibility(View.VISIBLE);
                    binding.reasonInput.setHint("");
                } else {
                    binding.reasonText.setVisibility(View.GONE);
                    binding.reasonInput.setHint(getString(R.string.transference_menu_label_account_reason));
                }

                // Returning true consumes the action; any other action returns false and keeps the
                // default handling.
                return true;
            }

            return false;
        });

        // onResume runs after this and either sets the listener again or hands btn_apply to the
        // PAF orchestrator.
        binding.btnApply.setOnClickListener(this);
        binding.btnToCorrect.setOnClickListener(this);
    }

    @Override
    public void setupToolbar() {
        // Each toolbar option uses this fragment as its listener. onClick maps the left, mid and
        // right option ids to back, home and logout.
        binding.headerToolbar.titleView.setText(getString(R.string.currency_exchange_label_title));
        // Iconos del toolbar (ids de recursos drawable)
        ArrayList<ToolbarOptionModel> toolbarList = new ArrayList<>();
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarList);
    }

    /* =====================================================
       Helpers internos
       ===================================================== */

    public ArrayList<AccountBaseModel> accounts = new ArrayList<>();

    /**
     * Builds the origin candidates. With COMPRA only accounts with currency code "02" are kept,
     * otherwise only "01"; with no operation the whole list is copied. For example, COMPRA with
     * accounts coded 01, 02 and 02 yields the two 02 accounts. Null entries are skipped, and a
     * null or empty list yields an empty list.
     */
    public final ArrayList<AccountBaseModel> getFilteredAccounts() {

        ArrayList<AccountBaseModel> filtered = new ArrayList<>();

        if (accounts == null || accounts.isEmpty()) {
            return filtered;
        }

        OperationType operation =
                (OperationType) getExchangeViewModel().operationType.getValue();

        if (operation == null) {

            filtered.addAll(accounts);
            return filtered;
        }

        String targetCurrency =
                (operation == OperationType.COMPRA)
                        ? "02"
                        : "01";
        for (CurrencyModel account : accounts) {
            if (account == null) continue;
            // The code is normalized through Helper.buildCurrencyModel before it is compared.
            String currency = Helper.buildCurrencyModel(account.getCurrency()).getCurrency();
            if (targetCurrency.equals(currency)) {
                filtered.add((AccountBaseModel) account);

            }
        }

        return filtered;
    }

    /**
     * Builds the argument Bundle for AccountSelectionFragment according to status, then navigates.
     * Each branch's finally block clears the touched flag, whether or not navigation happened.
     */
    public final void openAccountSelection() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("OPTION", moduleType);

        Fragment fragment = new AccountSelectionFragment(this);

        switch (status) {

            case SELECTING_ORIGIN:
                try {

                    // The origin branch does not set the flag itself, because onSuccess(GET)
                    // clears it just before calling this method.
                    if (!OnTouchView.isTouched()) {

                        ArrayList<AccountBaseModel> filtered = getFilteredAccounts();
                        bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                        bundle.putSerializable("ACCOUNTS", filtered);
                        bundle.putBoolean("IS_DESTINY", false);
                        bundle.putSerializable("EXCHANGE_RATE", Boolean.TRUE);
                        bundle.putString("EXCHANGE_RATE_NOT_ACCOUNT_MSG",
                                buildNotAccountMessage(filtered,true));
                        // The origin's IBAN is passed only when an origin is selected.
                        if (TransferFragment.getInstance().fromAccount != null)
                            bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());


                        fragment.setArguments(bundle);
                        navigateTo(fragment);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;

            case SELECTING_DESTINY:
                try {

                    if (!OnTouchView.isTouched()) {
                        // The destination branch marks the screen as touched while it builds the
                        // list, and its finally block clears the flag again.
                        OnTouchView.setTouched(true);

                        ArrayList<AccountBaseModel> destinationAccounts =
                                getDestinationAccounts();
                        bundle.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                        bundle.putBoolean("IS_DESTINY", true);
                        bundle.putSerializable("ACCOUNTS", destinationAccounts);
                        bundle.putSerializable("EXCHANGE_RATE", Boolean.TRUE);
                        bundle.putString("EXCHANGE_RATE_NOT_ACCOUNT_MSG",
                                buildNotAccountMessage(destinationAccounts,false));
                        if (TransferFragment.getInstance().fromAccount != null)
                            bundle.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());

                        // The destination screen also receives the current destination as DESTINY
                        // when one exists.
                        if (TransferFragment.getInstance().toAccount != null)
                            bundle.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);

                        fragment.setArguments(bundle);
                        navigateTo(fragment);
                    }

                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;
        }
    }

    /**
     * Builds the destination candidates with the code opposite to getFilteredAccounts (COMPRA
     * keeps "01", otherwise "02"). It draws from the accounts list plus the products in
     * currencyList and leaves out the account whose IBAN matches the origin's. With no operation
     * it returns an empty list, unlike the origin filter, which returns all accounts.
     */
    public final ArrayList getDestinationAccounts() {

        ArrayList<AccountBaseModel> filteredAccounts = new ArrayList<>();

        OperationType operation =
                (OperationType) getExchangeViewModel().operationType.getValue();

        if (operation == null) {

            return filteredAccounts;
        }

        String targetCurrency = (operation == OperationType.COMPRA) ? "01" : "02";

        ArrayList<AccountBaseModel> destinationAccounts =
                new ArrayList<>();

        if (accounts != null) {
            destinationAccounts.addAll(accounts);
        }

        if (currencyList != null) {
            destinationAccounts.addAll(currencyList);
        }

        for (AccountBaseModel account :destinationAccounts) {

            if (account == null) continue;

            String currency = Helper.buildCurrencyModel(account.getCurrency()).getCurrency();

            // The origin itself is skipped by IBAN, so one account cannot be both ends of the
            // exchange.
            boolean sameOriginAccount =
                    (TransferFragment.getInstance().fromAccount != null) &&
                            TransferFragment.getInstance().fromAccount.getIban()
                                    .equals(account.getIban());

            if (!sameOriginAccount &&
                    targetCurrency.equals(currency)) {

                filteredAccounts.add(account);
            }
        }

        return filteredAccounts;
    }

    /* =====================================================
       BUTTON STATE
       ===================================================== */

    public final void updateButtonState() {
        try {
            // Both accounts are required. For example, with hasError true and an empty reason,
            // isValid is true once both accounts exist; with hasError true and the reason "Pago
            // 12", it is false.
            boolean hasFrom = TransferFragment.getInstance().fromAccount != null;
            boolean hasTo = TransferFragment.getInstance().toAccount != null;

            String reasonText = binding.reasonInput.getText().toString().trim();
            // El motivo solo bloquea el botón si tiene texto con error
            boolean hasValidReason = !(hasError && !reasonText.isEmpty());

            boolean isValid = hasFrom && hasTo && hasValidReason;

            setSubmitEnabled(isValid);


        } catch (Exception e) {
            // Any failure leaves the button disabled.
            ExceptionManager.recordException(e);
            setSubmitEnabled(false);
        }
    }

    /**
     * Enabled state, clickability and background change together. The drawable is loaded from
     * BCRMovil.instance.currentActivity, so that activity must be set when this runs.
     */
    public final void setSubmitEnabled(boolean enabled) {

        binding.btnApply.setEnabled(enabled);
        binding.btnApply.setClickable(enabled);

        binding.btnApply.setBackground(
                BCRMovil.instance.currentActivity.getDrawable(
                        enabled
                                ? R.drawable.shape_button_alert
                                : R.drawable.shape_button_login_disabled
                )
        );
    }


    /**
     * The label above the field shows while the field is enabled and either focused or non-empty.
     * The inner hint shows only when the field is enabled, unfocused and empty. For example, an
     * enabled, unfocused field holding "  " trims to empty, so the label is hidden and the hint is
     * shown.
     */
    public final void updateReasonHint() {

        if (binding == null) return;

        EditText reasonInput = binding.reasonInput;

        String text = reasonInput.getText() != null
                ? reasonInput.getText().toString().trim()
                : "";

// ==========================
// LABEL SUPERIOR (reasonText)
// ==========================
        if (binding.reasonText != null) {

            boolean shouldShowLabel =
                    reasonEnabled && (reasonInput.hasFocus() || !text.isEmpty());

            binding.reasonText.setVisibility(
                    shouldShowLabel ? View.VISIBLE : View.GONE
            );
        }

// ==========================
// HINT INTERNO
// ==========================
        if (!reasonEnabled) {
            return; // 🔒 importante: no tocamos hint si está bloqueado
        }

        if (!reasonInput.hasFocus() && text.isEmpty()) {
            reasonInput.setHint(getString(R.string.transference_menu_label_account_reason));
        } else {
            reasonInput.setHint("");
        }
    }

    /**
     * Applies the lock state to the reason field. Focusability, label and hint follow the same
     * rules as updateReasonHint, and the error visuals follow hasError. Disabling then clears the
     * error, hides the keyboard and installs a ShortcutsTouchListener.
     */
    public final void setReasonEnabled(boolean enabled) {
        reasonEnabled = enabled;
        EditText reason = binding.reasonInput;

// ==========================
// Enabled
// ==========================
        reason.setEnabled(enabled);
        reason.setFocusable(enabled);
        reason.setFocusableInTouchMode(enabled);

        String text = reason.getText() != null
                ? reason.getText().toString().trim()
                : "";

// ==========================
// LABEL SUPERIOR (reasonText)
// ==========================
        if (binding.reasonText != null) {

            boolean shouldShowLabel =
                    enabled && (reason.hasFocus() || !text.isEmpty());

            binding.reasonText.setVisibility(
                    shouldShowLabel ? View.VISIBLE : View.GONE
            );
        }

// ==========================
// HINT INTERNO
// ==========================
        if (enabled) {

            if (!reason.hasFocus() && text.isEmpty()) {
                reason.setHint(getString(R.string.transference_menu_label_account_reason));
            } else {
                reason.setHint("");
            }
        }

// ==========================
// Error visual
// ==========================
        reason.setBackgroundResource(
                hasError
                        ? R.drawable.shape_edittext_error
                        : R.drawable.shape_edittext_form
        );

        if (binding.msjErrorLayout != null) {
            binding.msjErrorLayout.setVisibility(
                    hasError ? View.VISIBLE : View.INVISIBLE
            );
        }

        if (hasError && binding.errorText != null) {
            binding.errorText.setText(errorMessage);
        } else if (binding.errorText != null) {
            binding.errorText.setText("");
        }

        // Disabling clears hasError and errorMessage after the error visuals above were drawn, so
        // a locked field shows no error and starts clean when it is enabled again.
        if (enabled) {

            reason.setCursorVisible(true);
            // Restores the captured key listener and the input type. setInputType with a password
            // variation switches the field to a monospace typeface, so the default typeface is set
            // back right after. Clearing the touch listener removes the one installed when the
            // field was disabled.
            reason.setKeyListener(keyListener);
            reason.setInputType(inputType);
            reason.setTypeface(Typeface.DEFAULT);
            reason.setOnTouchListener(null);

        } else {

            hasError = false;
            errorMessage = "";

            reason.setBackgroundResource(R.drawable.shape_edittext_form);

            if (binding.msjErrorLayout != null) {
                binding.msjErrorLayout.setVisibility(View.INVISIBLE);
            }

            if (binding.errorText != null) {
                binding.errorText.setText("");
            }

            reason.setCursorVisible(false);
            reason.clearFocus();

            hideKeyboard();

            // This touch listener stays in place until setReasonEnabled(true) clears it.
            reason.setOnTouchListener(
                    new ShortcutsTouchListener(5)
            );

            if (binding.reasonText != null) {
                binding.reasonText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The whole switch is skipped while the touched flag is set, so a second tap during
            // loading or navigation does nothing. Each account branch sets the flag before
            // starting its request.
            if (!OnTouchView.isTouched()) {
                switch (view.getId()) {
                    case R.id.toolbarMidOption:
                        goHome();
                        break;
                    case R.id.toolbarRightOption:
                        showLogoutDialog();
                        break;
                    case R.id.toolbarLeftOption:
                    // The back option and the correct button both return to parentFragment.
                    case R.id.btn_to_correct:
                        returnToFragment(parentFragment);
                        break;
                    case R.id.content_origin:
                    case R.id.transference_label_origin_account:
                        if (!OnTouchView.isTouched()) {
                            OnTouchView.setTouched(true);
                            status = TransactionStatus.SELECTING_ORIGIN;
                            // loadFormData answers through onSuccess(GET), which stores the
                            // accounts and opens the selection for this status.
                            loadFormData(this);
                        }
                        break;
                    case R.id.content_destiny:
                    case R.id.transference_label_destiny_account:
                        // A destination needs an origin first. The products request answers in
                        // onSuccess(GET_PRODUCTS).
                        if (!OnTouchView.isTouched() && TransferFragment.getInstance().fromAccount != null) {
                            TransferFragment.getInstance().showDestination = false;
                            OnTouchView.setTouched(true);
                            status = TransactionStatus.SELECTING_DESTINY;
                            showLoading();
                            viewModel.loadBankDetails(this, ActionEnum.GET_PRODUCTS);
                        }
                        break;
                    case R.id.btn_apply:
                        // btn_apply is handled here only when TEF PAF is off. With it on, the
                        // orchestrator attached in onResume drives submission.
                        if (!TransferManager.isTefPafEnabled()) {
                            if (binding.btnApply.isEnabled()) {
                                if (!OnTouchView.isTouched()) {
                                    OnTouchView.setTouched(true);
                                    showLoading();
                                    submitTransfer();
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    public final void submitTransfer() {
        // Sends the exchange through TransferManager.transferToAccount with this fragment as the
        // callback. The answer comes back through this fragment's HelperCallback methods.
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        try {
            String destinationAccountNumber = TransferFragment.getInstance().toAccount.getAccountFormated();

            // When the formatted number contains the text "null", it is rebuilt from the IBAN with
            // a prefix chosen by abbreviation type: AH gives "2-" plus the IBAN, and CTE gives
            // "1-" plus the IBAN. Any other type keeps the formatted string.
            if (destinationAccountNumber.contains("null")) {

                if (TransferFragment.getInstance().toAccount.getAbbreviationType().equals("AH")) {
                    destinationAccountNumber = "2-" + TransferFragment.getInstance().toAccount.getIban();
                } else if (TransferFragment.getInstance().toAccount.getAbbreviationType().equals("CTE")) {
                    destinationAccountNumber = "1-" + TransferFragment.getInstance().toAccount.getIban();
                }
            }

            // The raw, untrimmed field text goes to setReason before the transfer reads
            // TransferFragment.getInstance().reason.
            setReason(binding.reasonInput.getText().toString());
            // The description sent with the transfer is the origin card's displayed balance text.
            String description = binding.originAccountCard.accountAmount.getText().toString();

            // Ejecutar la transferencia usando el Manager
            TransferManager.transferToAccount(
                    amountText,
                    selectedCurrency,
                    TransferFragment
                    .getInstance().fromAccount, TransferFragment
                    .getInstance().toAccount, TransferFragment
                    .getInstance().reason, destinationAccountNumber, description, getSelectedAmount(), moduleType, this, true);

        } catch (Exception e) {
            // A failure before the request is made removes the loader and shows the generic error.
            hideLoading();
            ExceptionManager.recordException(e);
            showGenericError(this);
        }
    }

    /* =====================================================
       HELPER CALLBACK
       ===================================================== */

    @Override
    public void onSuccess(ActionEnum action, Object obj) {

        // obj is logged as a BaseResponse, then handled according to the action. Actions other
        // than GET, GET_PRODUCTS and VERIFY fall through with no effect.
        FirebaseManager.logResponse(
                LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                (BaseResponse) obj
        );

        Bundle bundle = new Bundle();

        try {

            switch (action) {

                case GET:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    // The account list is stored in both accountList and accounts;
                    // getFilteredAccounts and getDestinationAccounts read accounts.
                    accountList = accounts = new ArrayList<>(((AccountBaseResponse) obj).getAccountResponse().getAccounts());
                    openAccountSelection();
                    hideLoading();
                    break;

                case GET_PRODUCTS:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    // The products stored here are merged into the destination candidates.
                    currencyList =
                            ((ProductResponse) obj)
                                    .getData()
                                    .getProducts();

                    openAccountSelection();
                    break;

                case VERIFY:
                    hideLoading();

                    OnTouchView.setTouched(false);

                    CurrencyExchangeViewModel vm = getExchangeViewModel();

                    Log.d("CE_FORM", "VM en onSuccess VERIFY: " + vm);

                    // The response type decides which view model fields are filled. A BCR verify
                    // response fills transferReason, debitedAmountText and commission, with flow
                    // VERIFY_BCR_PAF. An internal transfer response fills creditedAmountText, with
                    // flow INTERNAL_TRANSFER. Anything else, null included, shows the generic
                    // error.
                    if (obj instanceof VerifyBCRTransferResponse) {

                        VerifyBCRTransferResponse bcrResponse =
                                (VerifyBCRTransferResponse) obj;

                        vm.transferReason.setValue(bcrResponse);

                        if (bcrResponse != null) {

                            vm.debitedAmountText.setValue(bcrResponse.getData());

                            vm.verifyFlowType.setValue(
                                    CurrencyExchangeViewModel.VerifyFlowType.VERIFY_BCR_PAF
                            );
                        }

                        getExchangeViewModel().commission.setValue(pafVerifyModel);


                    } else if (obj instanceof InternalTransferResponse) {

                        InternalTransferResponse internalResponse =
                                (InternalTransferResponse) obj;

                        vm.creditedAmountText.setValue(internalResponse);

                        vm.verifyFlowType.setValue(
                                internalResponse != null
                                        ? CurrencyExchangeViewModel.VerifyFlowType.INTERNAL_TRANSFER
                                        : CurrencyExchangeViewModel.VerifyFlowType.NONE
                        );

                    } else {

                        showGenericError(this);
                        // Returning here skips navigation and leaves the user on this form; the
                        // loader was already hidden and the touched flag cleared above.
                        return;
                    }

                    // The verify screen is reached only through the two handled response types. It
                    // gets this fragment as previousFragment and is also published as
                    // VerifyCurrencyExchangeFragment.instance.
                    VerifyCurrencyExchangeFragment verifyFragment =
                            new VerifyCurrencyExchangeFragment();

                    VerifyCurrencyExchangeFragment.instance =
                            verifyFragment;

                    verifyFragment.previousFragment = this;

                    navigateTo(verifyFragment);
                    break;
            }

        } catch (Exception e) {

            // Any failure clears the loader and the touched flag before the generic error is
            // shown, so the form accepts taps again.
            ExceptionManager.recordException(e);

            hideLoading();
            OnTouchView.setTouched(false);
            showGenericError(this);
        }
    }

    @Override
    public void onError(ActionEnum action, Object obj) {

        FirebaseManager.logResponse(
                LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                (BaseResponse) obj
        );

        try {

            // Shows the response's own title and description in an error alert; a failure while
            // doing so falls back to the generic error.
            BaseResponse base = (BaseResponse) obj;
            hideLoading();

            showAlert(
                    AlertTypeEnum.ERROR,
                    base.getTitle(),
                    base.getDescription(),
                    this
            );

        } catch (Exception e) {

            ExceptionManager.recordException(e);

            hideLoading();

            showGenericError(this);
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {

        // Used when there is no response object: it logs null and shows the generic error.
        FirebaseManager.logResponse(
                LogPrefixEnum.CALL_API_RESPONSE.getCode(),
                null
        );

        hideLoading();

        showGenericError(this);
    }


    /* =====================================================
    ON FOCUS CHANGE
    ===================================================== */

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Only the reason field is handled here, and a locked field drops any focus it receives.
        if (v.getId() != R.id.transference_label_account_reason) return;

        if (!reasonEnabled) {
            binding.reasonInput.clearFocus();
            return;
        }

        String reason = binding.reasonInput.getText().toString().trim();

        // Gaining focus shows the label and clears the hint. Losing focus stores the trimmed
        // reason and runs the card-number check.
        if (hasFocus) {

            binding.reasonText.setVisibility(View.VISIBLE);
            binding.reasonInput.setHint("");

        } else {

            // limpieza visual
            if (reason.isEmpty()) {
                binding.reasonText.setVisibility(View.GONE);
                binding.reasonInput.setHint(getString(R.string.transference_menu_label_account_reason));
            } else {
                binding.reasonText.setVisibility(View.VISIBLE);
                binding.reasonInput.setHint("");
            }
            setReason(reason);
            getExchangeViewModel().destinyAccountOwner.setValue(reason);
            try {

                // When LuhnUtil finds a card number in the reason, hasError is set, the message is
                // shown, and updateButtonState then blocks submit. An empty reason clears any
                // error.
                if (!reason.isEmpty()) {
                    LuhnResponse cardCheck =
                            LuhnUtil.validateCardNumber(reason);

                    if (cardCheck.containsCardNumber) {

                        hasError = true;
                        errorMessage =
                                cardCheck.message != null
                                        ? cardCheck.message
                                        : "";

                        binding.reasonInput.setBackgroundResource(
                                R.drawable.shape_edittext_error
                        );

                        if (binding.msjErrorLayout != null) {
                            binding.msjErrorLayout.setVisibility(View.VISIBLE);
                        }

                        if (binding.errorText != null) {
                            binding.errorText.setText(errorMessage);
                        }

                    } else {

                        hasError = false;
                        errorMessage = "";

                        binding.reasonInput.setBackgroundResource(
                                R.drawable.shape_edittext_form
                        );

                        if (binding.msjErrorLayout != null) {
                            binding.msjErrorLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {

                    hasError = false;
                    errorMessage = "";

                    binding.reasonInput.setBackgroundResource(
                            R.drawable.shape_edittext_form
                    );

                    if (binding.msjErrorLayout != null) {
                        binding.msjErrorLayout.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {

                // If the check throws, the field is marked in error, but errorMessage keeps its
                // previous value.
                hasError = true;

                binding.reasonInput.setBackgroundResource(
                        R.drawable.shape_edittext_error
                );

                if (binding.msjErrorLayout != null) {
                    binding.msjErrorLayout.setVisibility(View.VISIBLE);
                }

                ExceptionManager.recordException(e);
            }
            // Runs after every loss of focus, so the submit button follows the new error state.
            updateButtonState();
        }
    }

    /**
     * Builds the message for an empty candidate list: transference_message_error plus a currency
     * label chosen by operation and side. For example, COMPRA with isOrigin true gives the dollar
     * label, and a null operation takes the non-COMPRA branch. A non-empty list gives "".
     */
    public final String buildNotAccountMessage(ArrayList<AccountBaseModel> accounts, boolean isOrigin) {

        if (accounts.isEmpty()) {

            OperationType operation =
                    (OperationType) getExchangeViewModel().operationType.getValue();

            String currencyType;

            if (operation == OperationType.COMPRA) {

                currencyType = isOrigin
                        ? BCRMovil.instance.getString(R.string.transference_label_dollar)
                        : BCRMovil.instance.getString(R.string.transference_label_colon);

            } else {

                currencyType = isOrigin
                        ? BCRMovil.instance.getString(R.string.transference_label_colon)
                        : BCRMovil.instance.getString(R.string.transference_label_dollar);
            }

            return BCRMovil.instance.getString(R.string.transference_message_error) + " " + currencyType;
        }

        return "";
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
