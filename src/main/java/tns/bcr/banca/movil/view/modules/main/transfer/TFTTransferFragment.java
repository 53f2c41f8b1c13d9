/*
 * Drives the TFT transfer form: picking origin and destination accounts, entering an amount and a
 * reason, and sending the transfer for verification. Most state lives outside the fragment, on
 * TransferFragment.getInstance() (fromAccount, toAccount, concept, reason, currency) and on
 * BCRMovil.instance.user, and setupForm rebuilds every card, label and input from it each time the
 * view is created. Account lists and verification replies arrive asynchronously through onSuccess
 * and the two onError overloads, keyed by ActionEnum: GET for origin accounts, INIT and UPLOAD for
 * PIN destination lists, VERIFY for the transfer check and SELECT for a customer lookup.
 * OnTouchView's touched flag blocks repeated taps; it is set when an action starts and cleared
 * when a reply, an error or a dialog dismissal comes back.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.FindCustomerResponse;
import tns.bcr.banca.movil.data.response.PINTransferAccountsResponse;
import tns.bcr.banca.movil.data.response.PINTransferVerifyResponse;
import tns.bcr.banca.movil.data.response.TransferVerifyPAFResponse;
import tns.bcr.banca.movil.databinding.FragmentTransferFormBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.ConceptModel;
import tns.bcr.banca.movil.model.PINTransferAccountModel;
import tns.bcr.banca.movil.model.TFTPAFVerifyModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.IdentificationTextWatcher;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.PAFOrchestrator;
import tns.bcr.banca.movil.util.TransferManager;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.general.VerifyFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public class TFTTransferFragment extends TransferBaseFragment implements View.OnFocusChangeListener, HelperCallback {
    /**
     * Returns the fragment stored by the last completed onCreateView; until one exists, each call
     * builds a new fragment that is not stored.
     */
    public static TFTTransferFragment getInstance(){
        if(currentInstance == null){
            return new TFTTransferFragment();
        }
        return currentInstance;
    }

    /**
     * Assigned only after setupForm completes in onCreateView; hasPINAccounts reads the PIN lists
     * through getInstance(), so from this stored fragment.
     */
    public static TFTTransferFragment currentInstance;

    /**
     * Picks the branch openAccountSelection takes: SELECTING_ORIGIN after setupForm, origin taps
     * or a restricted-only GET; SELECTING_DESTINY after destination taps;
     * SELECTING_IDENTIFICATION_TYPE after identification-type taps.
     */
    public TransactionStatus transactionStatus;
    /**
     * Length cap for the identification input: 11 when the concept code is "1", 12 for any other
     * code; with no concept it keeps its prior value, 0 on a new fragment.
     */
    public int maxIdLength;
    /**
     * Together with destinySelected, decides in setupForm whether the amount and reason inputs are
     * enabled.
     */
    public boolean originSelected = false;
    public boolean destinySelected = false;
    public boolean allRestricted;

    public boolean showAsDialog;
    public TFTPAFVerifyModel pafVerifyModel;

    /**
     * Static, so a request waits for the next setupForm on any instance, which restores the
     * default reason, drops both PIN lists and clears the flag so the reset runs once.
     */
    public static boolean resetRequested;

    /**
     * Order matters: loadArgumentsData runs first so an account passed in the arguments is already
     * toAccount when the destination branches read it, and the user's PIN lists are nulled before
     * loadUserAccounts copies them, so (when the user has accounts) optionList and selectedAccount
     * start null and the first destination tap refetches them with INIT.
     */
    @Override
    public final void setupForm() {
        loadArgumentsData();
        viewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        moduleType = ModuleEnum.TFT_TRANSFER;
        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
        binding.identificationTypeLabel.setVisibility(View.GONE);
        binding.identificationInput.setVisibility(View.GONE);

        BCRMovil.instance.user.setOwnPINAccountsList(null);
        BCRMovil.instance.user.setThirdPartyPINAccountsList(null);
        loadUserAccounts();

        super.setupFieldVisibility();
        if(resetRequested){
            binding.reasonInput.setText(getString(R.string.transference_menu_label_reason_pin));
            optionList = null;
            selectedAccount = null;
            resetRequested = false;
            if(TransferFragment.getInstance().reason != null) {
                setReason(null);
            }
        }
        if(TransferFragment.getInstance().toAccount != null){
            setCurrency(TransferFragment.getInstance().toAccount.getCurrencyModel());
        }
        // Must precede the length filter: it builds a new IdentificationTextWatcher for this
        // view's input and publishes it on TransferFragment, where the next lines read it.
        setupInputWatchers(new TFTInputListener(this), this);

        if(TransferFragment.getInstance().concept != null) {
            // Example: concept code "1" caps the identification at 11 characters; "2" or any other
            // code caps it at 12.
            if (TransferFragment.getInstance().concept.getCode().equals("1")) maxIdLength = 11;
            else maxIdLength = 12;
        }

        // Limit the identification field to the length of the selected concept
        IdentificationTextWatcher identificationWatcher = TransferFragment.getInstance().identificationWatcher;
        // setFilters replaces every filter on the input with this single cap.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxIdLength)};
        identificationWatcher.editText.setFilters(filters);
        // With an origin set, its card is filled and both it and the destination label become
        // clickable; without one only the origin label is, so no destination can be picked first.
        if(TransferFragment.getInstance().fromAccount != null) {
            AccountBaseModel ib = TransferFragment.getInstance().fromAccount;
            // Parts 0, 1 and 2 fill the start, middle and end IBAN fields, the start prefixed by
            // the account type code; a null result leaves them untouched.
            String[] ibanS = ib.getIbanSplited();

            binding.originAccount.accountInfo.setVisibility(View.VISIBLE);
            binding.originLabel.setVisibility(View.GONE);
            binding.originAccount.accountName.setText(ib.getName());
            if (ib.getShortName() == null || ib.getShortName().trim().isEmpty()) {
                binding.originAccount.accountShortName.setVisibility(View.GONE);
            } else {
                binding.originAccount.accountShortName.setText(ib.getShortName());
                binding.originAccount.accountShortName.setVisibility(View.VISIBLE);
            }
            if(ibanS != null) {
                binding.originAccount.ibanStart.setText(FormatUtils.getAccountTypeCode(ib.getType()) + " " + ibanS[0]);
                binding.originAccount.ibanMiddle.setText(ibanS[1]);
                binding.originAccount.ibanEnd.setText(ibanS[2]);
            }
            binding.originAccount.accountBalance.setText(FormatUtils.formatCurrencyDefault(ib.getCurrencySign(), ib.getBalance()));
            if (ib.getBalance() < 0) {
                binding.originAccount.accountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            }
            binding.originAccount.accountCard.setOnClickListener(this);
            binding.destinyLabel.setOnClickListener(this);
            originSelected = true;
        } else {
            binding.originAccount.accountInfo.setVisibility(View.GONE);
            binding.originLabel.setVisibility(View.VISIBLE);
            binding.originLabel.setOnClickListener(this);
            originSelected = false;
        }

        // Three destination cases: one flagged by showDestination is shown with its bank name when
        // present; otherwise, with both accounts set, it is shown only if its IBAN differs from
        // the origin's; otherwise the destination is empty and amount and currency are cleared.
        if (TransferFragment.getInstance().showDestination && TransferFragment.getInstance().toAccount != null) {
            String nameFavorite = TransferFragment.getInstance().toAccount.getName();
            String accountShortName = TransferFragment.getInstance().toAccount.getShortName();
            setCurrency(TransferFragment.getInstance().toAccount.getCurrencyModel());

            binding.destinyAccount.accountInfo.setVisibility(View.VISIBLE);
            binding.destinyLabel.setVisibility(View.GONE);
            binding.destinyAccount.placeholder.setVisibility(View.GONE);
            if(accountShortName != null && !accountShortName.trim().isEmpty()){
                binding.destinyAccount.accountShortName.setText(accountShortName);
                binding.destinyAccount.accountShortName.setVisibility(View.VISIBLE);
            } else {
                binding.destinyAccount.accountShortName.setVisibility(View.GONE);
            }
            binding.destinyAccount.accountName.setText(nameFavorite);
            binding.destinyAccount.ibanSplitLayout.setVisibility(View.GONE);
            binding.destinyAccount.accountIban.setVisibility(View.VISIBLE);
            binding.destinyAccount.accountIban.setText(TransferFragment.getInstance().toAccount.getIban());
            binding.identificationTypeLabel.setOnClickListener(this);
            binding.destinyAccount.accountCard.setOnClickListener(this);

            // MOSTRAR EL NOMBRE DEL BANCO
            if(TransferFragment.getInstance().toAccount.getBankName() != null && !TransferFragment.getInstance().toAccount.getBankName().isEmpty()) {
                binding.destinyAccount.bankName.setVisibility(View.VISIBLE);
                binding.destinyAccount.bankName.setText(TransferFragment.getInstance().toAccount.getBankName());
            } else {
                binding.destinyAccount.bankName.setVisibility(View.GONE);
            }

            if (TransferFragment.getInstance().fromAccount != null && TransferFragment.getInstance().toAccount != null) {
                destinySelected = true;
            }
            binding.identificationTypeLabel.setEnabled(true);
        } else if(TransferFragment.getInstance().fromAccount != null && TransferFragment.getInstance().toAccount != null){
            AccountBaseModel ib = TransferFragment.getInstance().fromAccount;
            AccountBaseModel ibD;
            String cDesc = "";
            String ibanF ;
            String name;
            String accountSName;
            ibD = TransferFragment.getInstance().toAccount;
            // The description is read from the destination but only when the origin has a currency
            // model; otherwise it stays empty and the IBAN is shown alone.
            if(ib.getCurrencyModel() != null){
                cDesc = TransferFragment.getInstance().toAccount.getCurrencyDescription();
            }
            ibanF = ibD.getIban();
            name = ibD.getName();
            accountSName = ((PINTransferAccountModel)TransferFragment.getInstance().toAccount).getDescription();

            setCurrency(TransferFragment.getInstance().toAccount.getCurrencyModel());

            // Example: when both accounts carry the same IBAN, the destination card is hidden,
            // amount and currency are reset and destinySelected below becomes false, so the inputs
            // stay disabled.
            if (!ib.getIban().equals(ibanF)) {
                binding.destinyAccount.accountInfo.setVisibility(View.VISIBLE);
                binding.destinyLabel.setVisibility(View.GONE);
                binding.destinyAccount.placeholder.setVisibility(View.GONE);
                if(accountSName != null && !accountSName.trim().isEmpty()){
                    binding.destinyAccount.accountShortName.setText(accountSName);
                    binding.destinyAccount.accountShortName.setVisibility(View.VISIBLE);
                } else {
                    binding.destinyAccount.accountShortName.setVisibility(View.GONE);
                }
                binding.destinyAccount.accountName.setText(name);
                binding.destinyAccount.ibanSplitLayout.setVisibility(View.GONE);
                binding.destinyAccount.accountIban.setVisibility(View.VISIBLE);
                if (cDesc != null && !cDesc.isEmpty()){
                    binding.destinyAccount.accountIban.setText(cDesc + " " + TransferFragment.getInstance().toAccount.getIban());
                } else {
                    binding.destinyAccount.accountIban.setText(TransferFragment.getInstance().toAccount.getIban());
                }

                binding.identificationTypeLabel.setOnClickListener(this);
                binding.destinyAccount.accountCard.setOnClickListener(this);

                // MOSTRAR EL NOMBRE DEL BANCO
                if(TransferFragment.getInstance().toAccount instanceof PINTransferAccountModel){
                    binding.destinyAccount.bankName.setVisibility(View.VISIBLE);
                    binding.destinyAccount.bankName.setText(TransferFragment.getInstance().toAccount.getBankName());
                } else {
                    binding.destinyAccount.bankName.setVisibility(View.GONE);
                }
                binding.identificationTypeLabel.setEnabled(true);
            } else {
                setAmount(null);
                setCurrency(null);
                binding.destinyAccount.accountInfo.setVisibility(View.GONE);
                binding.destinyLabel.setVisibility(View.VISIBLE);
            }
            destinySelected = !ib.getIban().equals(ibanF);
        } else {
            setAmount(null);
            setCurrency(null);
            binding.destinyAccount.accountInfo.setVisibility(View.GONE);
            binding.destinyLabel.setVisibility(View.VISIBLE);
            destinySelected = false;
        }

        // Only with both accounts chosen do amount and reason become editable and get focus
        // listeners; otherwise this method leaves them as they are.
        if(originSelected && destinySelected) {
            binding.amountInput.setEnabled(true);
            binding.reasonInput.setEnabled(true);

            binding.amountInput.setEnabled(true);
            binding.reasonInput.setEnabled(true);

            binding.amountInput.setOnFocusChangeListener(this);
            binding.reasonInput.setOnFocusChangeListener(this);
        }

        getSelectedAmount();
        // A positive stored amount is shown through getSelectedReference with the floating label
        // visible; with none, the label is hidden and its text becomes the hint.
        if (getSelectedAmount() > 0) {
            binding.amountInput.setText(getSelectedReference());
            binding.amountLabel.setVisibility(View.VISIBLE);
            binding.amountInput.setHint("");
        } else {
            binding.amountLabel.setVisibility(View.GONE);
            binding.amountInput.setHint(binding.amountLabel.getText());
        }
        BaseFragment.configureToolbar(this, true);
    }

    /**
     * Any exception from inflation or setupForm is recorded instead of thrown; currentInstance is
     * assigned only when setupForm finishes.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_form, container, false);
            setupForm();
            currentInstance = this;
        } catch(Exception e){
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Turns the "CUENTA" JSON string in the arguments into an AccountModel that becomes toAccount.
     * "numeroProducto" fills both sinpe and iban, a missing "accountType" gives an empty type, and
     * "moneda" equal to "Colones" gives currency "01", any other value "02". Any other missing key
     * makes getAsString fail on null; the exception is recorded and toAccount and the arguments
     * stay unchanged. Clearing the bundle keeps a later setupForm from applying the same account
     * again.
     */
    @Override
    public final void loadArgumentsData() {
        try {
            Bundle orBundle = getArguments();
            if(orBundle != null && !orBundle.isEmpty()) {
                orBundle.getBoolean("SHOWDESTINE");
                JsonObject jsonPayment = JSONUtil.parseObject(orBundle.getString("CUENTA"));
                AccountModel pinTransferAccountModel = new AccountModel();
                pinTransferAccountModel.setAbbreviationType(jsonPayment.get("accountType") != null ? jsonPayment.get("accountType").getAsString() : "");
                pinTransferAccountModel.setSinpe(jsonPayment.get("numeroProducto").getAsString());
                pinTransferAccountModel.setIban(jsonPayment.get("numeroProducto").getAsString());
                pinTransferAccountModel.setShortName(jsonPayment.get("nombreCorto").getAsString());
                pinTransferAccountModel.setName(jsonPayment.get("nombreDueno").getAsString());
                pinTransferAccountModel.setCurrencyDescription(jsonPayment.get("moneda").getAsString());
                pinTransferAccountModel.setType(jsonPayment.get("accountType") != null ? jsonPayment.get("accountType").getAsString() : "");
                pinTransferAccountModel.setCurrency(jsonPayment.get("moneda").getAsString().compareTo("Colones") == 0 ? "01" : "02");
                TransferFragment.getInstance().toAccount = pinTransferAccountModel;
                orBundle.clear();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * After a dialog closes, tells the activity, hides the loader and releases the tap guard.
     */
    @Override
    public final void onDismiss() {
        super.onDismiss();
        BaseFragmentActivity.onDialogDismissed();
        hideLoading();
        OnTouchView.setTouched(false);
    }

    /**
     * Beyond the base watchers, adds an IdentificationTextWatcher that starts invalid, uses the
     * current concept and is stored on TransferFragment, plus a sanitising watcher on the reason
     * input.
     */
    @Override
    public final void setupInputWatchers(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener onTouchListener) {

        super.setupInputWatchers(listener, onTouchListener);

        binding.reasonLabel.setVisibility(View.VISIBLE);
        EditText identificationInput = binding.identificationInput;
        ConceptModel concept = TransferFragment.getInstance().concept;
        TFTInputListener inputListener = new TFTInputListener(this);
        IdentificationTextWatcher identificationWatcher = new IdentificationTextWatcher();
        identificationWatcher.valid = false;
        identificationInput.addTextChangedListener(identificationWatcher);
        identificationWatcher.listener = inputListener;
        identificationWatcher.editText = identificationInput;
        identificationWatcher.concept = concept;
        TransferFragment.getInstance().identificationWatcher = identificationWatcher;

        binding.reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: "  Pago  de   renta!" loses "!" in the filter, then its leading spaces,
                // then every extra space in a run, giving "Pago de renta"; letters such as "ñ" or
                // "é" are dropped as well.
                String input = s.toString();

                // 1️⃣ Permitir solo letras y dígitos ASCII y espacios (normales)
                String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ";
                // Keeps only characters found in allowedChars; tabs, punctuation and accented
                // letters are removed.
                StringBuilder filtered = new StringBuilder();
                for (char c : input.toCharArray()) {
                    if (allowedChars.indexOf(c) != -1) {
                        filtered.append(c);
                    }
                }
                String cleaned = filtered.toString();

                // 2️⃣ No permitir espacio al inicio
                while (cleaned.length() > 0 && cleaned.charAt(0) == ' ') {
                    cleaned = cleaned.substring(1);
                }

                // 3️⃣ Máximo 1 espacio consecutivo
                StringBuilder result = new StringBuilder();
                // Counts the current run of spaces and resets on any other character, so only the
                // first space of each run is kept.
                int spaceCount = 0;
                // Skipped spaces don't count toward the cap; the loop stops at the first kept
                // character that would be the 39th. With the 15-character minimum in
                // updateValidateButton, a valid reason holds 15 to 38 characters.
                int maxLength = 38; // Límite de caracteres

                for (int i = 0; i < cleaned.length(); i++) {
                    char c = cleaned.charAt(i);
                    if (c == ' ') {
                        spaceCount++;
                    } else {
                        spaceCount = 0;
                    }
                    if (spaceCount <= 1) {
                        if (result.length() < maxLength) {
                            result.append(c);
                        } else {
                            break; // Límite alcanzado
                        }
                    }
                }

                cleaned = result.toString();

                // 4️⃣ Actualizar texto si hay cambios
                if (!cleaned.equals(input)) {
                    // The listener is detached while the cleaned text is written back, otherwise
                    // setText would re-enter afterTextChanged; the cursor is then placed at the
                    // end of the new text.
                    binding.reasonInput.removeTextChangedListener(this);
                    binding.reasonInput.setText(cleaned);
                    binding.reasonInput.setSelection(cleaned.length());
                    binding.reasonInput.addTextChangedListener(this);
                }

                // 5️⃣ Actualizar el reason
                setReason(cleaned);

                // 6️⃣ Actualizar el botón validar
                updateValidateButton();
            }
        });
    }

    /**
     * Amount: gaining focus shows the label and clears the hint; losing it while empty hides the
     * label and restores the hint from it. Reason: losing focus while empty restores the default
     * text, which also runs the reason watcher; either way setReason stores the field's current
     * text, so the stored reason follows focus changes too.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.transference_label_account_amount:
                if (hasFocus) {
                    binding.amountLabel.setVisibility(View.VISIBLE);
                    binding.amountInput.setHint("");
                } else if (CommonUtils.isEmptyText((EditText) v)) {
                    binding.amountLabel.setVisibility(View.GONE);
                    CommonUtils.setHintFromText( binding.amountLabel, binding.amountInput);
                }
                break;
            case R.id.transference_label_account_reason:
                if (hasFocus) {
                    binding.reasonLabel.setVisibility(View.VISIBLE);
                } else if(CommonUtils.isEmptyText((EditText) v)) {
                    binding.reasonInput.setText(getString(R.string.transference_menu_label_reason_pin));
                }
                setReason(binding.reasonInput.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Origin taps set the guard and fetch accounts, whose GET reply opens the selection;
     * destination and identification-type taps leave the guard to openAccountSelection.
     * Destination taps need an origin and clear showDestination, so the next setupForm judges the
     * destination by IBAN. The validate case is reached when onResume has made this fragment the
     * button's listener, which happens only with PIN PAF disabled.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeftOption:
                goBack();
                break;
            case R.id.toolbarRightOption:
                showLogoutDialog();
                break;
            case R.id.toolbarMidOption:
                goHome();
                break;
            case R.id.transference_label_origin_account:
            case R.id.content_origin:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    fetchAccounts();
                }
                break;
            case R.id.transference_label_destiny_account:
            case R.id.content_destiny:
                if (!OnTouchView.isTouched() && TransferFragment.getInstance().fromAccount != null) {
                    TransferFragment.getInstance().showDestination = false;
                    transactionStatus = TransactionStatus.SELECTING_DESTINY;
                    openAccountSelection();
                }
                break;
            case R.id.transference_button_validate:
                if (binding.validateButton.isEnabled()) {
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        showLoading();
                        sendTransfer();
                    }
                }
                break;
            case R.id.transference_label_type_id:
                if (!OnTouchView.isTouched()) {
                    transactionStatus = TransactionStatus.SELECTING_IDENTIFICATION_TYPE;
                    openAccountSelection();
                }
                break;
        }
    }

    /**
     * The reply comes back as GET to onSuccess or onError; a synchronous failure is recorded and
     * shown as the generic error.
     */
    public final void fetchAccounts() {
        try {
            showLoading();
            viewModel.loadAccounts(this, ActionEnum.GET);
        } catch (Exception e){
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError();
        }
    }

    /**
     * Records this fragment as TransferFragment's currentFragment and opens the selection screen
     * for transactionStatus. The guard is set while the screen is built and released in finally
     * whether it opened, was skipped or threw, so the guard must be clear on entry or nothing
     * opens.
     */
    public final void openAccountSelection() {
        TransferFragment.getInstance().currentFragment = this;

        Bundle arguments = new Bundle();
        arguments.putSerializable("OPTION", moduleType);

        Fragment fragment = new AccountSelectionFragment();

        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                try {
                    if(!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        if(hasAccounts()) {
                            ((AccountSelectionFragment) fragment).setRefreshListener(new TFTInputListener(this));
                            arguments.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                            arguments.putSerializable("ACCOUNTS", accountList);
                            arguments.putBoolean("IS_DESTINY", false);
                            arguments.putBoolean("ALL_RESTRICTED", allRestricted);
                            arguments.putBoolean("IS_ORIGIN", true);
                            if(TransferFragment.getInstance().fromAccount!=null)
                                arguments.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                            fragment.setArguments(arguments);
                            if(showAsDialog){
                                current().goFromDownToUp(fragment);
                            } else {
                                openFragment(fragment);
                            }
                        }
                    }

                } catch (Exception e){
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;
            case SELECTING_DESTINY:
                try {
                    if(!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        // Lists are copied into fresh ArrayLists: third-party accounts
                        // (selectedAccount) as ACCOUNTS, own accounts (optionList) as
                        // ACCOUNTS_OWNED, empty for a null list. With neither list filled, the PIN
                        // lists are requested with INIT, and that reply reopens this screen.
                        if(hasPINAccounts()) {
                            arguments.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                            arguments.putBoolean("IS_DESTINY", true);
                            ArrayList acList = new ArrayList<>();
                            if (selectedAccount != null) {
                                acList.addAll(selectedAccount);
                            }
                            arguments.putSerializable("ACCOUNTS", acList);
                            ArrayList ownAcList = new ArrayList<>();
                            if (optionList != null) {
                                ownAcList.addAll(optionList);
                            }
                            arguments.putSerializable("ACCOUNTS_OWNED", ownAcList);
                            arguments.putBoolean("TFT_FLAG", true);
                            if (TransferFragment.getInstance().fromAccount != null)
                                arguments.putString("IBAN", TransferFragment.getInstance().fromAccount.getIban());
                            if (TransferFragment.getInstance().toAccount != null)
                                arguments.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                            fragment.setArguments(arguments);
                            if (showAsDialog) {
                                current().goFromDownToUp(fragment);
                            } else {
                                openFragment(fragment);
                            }

                        } else{
                            try {
                                showLoading();
                                TransferViewModel.loadProducts(this, ActionEnum.INIT);
                            } catch (Exception e){
                                ExceptionManager.recordException(e);
                                hideLoading();
                                showGenericError();
                            }
                        }
                    }
                } catch (Exception e){
                    ExceptionManager.recordException(e);
                } finally {
                    OnTouchView.setTouched(false);
                }
                break;
        }
    }

    /**
     * Example, with a positive amount and both accounts set: reason "Pago de renta" (13
     * characters) leaves the button disabled, "Pago de renta mayo" (18) enables it; surrounding
     * spaces are not counted.
     */
    public final void updateValidateButton() {
        String reasonText = binding.reasonInput.getText().toString();
        AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;
        AccountBaseModel toAccount = TransferFragment.getInstance().toAccount;
        double amount = getSelectedAmount();
        boolean accountsReady = amount > 0.0 && toAccount != null && fromAccount != null;
        // The reason needs at least 15 characters besides a positive amount and both accounts
        setButtonEnabled(reasonText != null && !reasonText.isEmpty() && reasonText.trim().length() >= 15 && accountsReady);
    }

    /**
     * Each response is cast to the type its action expects; a mismatch, like any other exception,
     * is recorded and ends in the generic error with the loader hidden and the guard released.
     */
    @Override
    public final void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse)response);
        try {
            switch (action) {
                case VERIFY:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    Fragment fragment = new VerifyFragment();
                    Bundle arguments = new Bundle();
                    // With PIN PAF on, the reply is a TransferVerifyPAFResponse sent with
                    // pafVerifyModel to VerifyTransferFragment; otherwise a
                    // PINTransferVerifyResponse gets the shared currency as origin currency and
                    // goes to VerifyFragment with both accounts, the reason and targetAccount as
                    // IDENTIFICATION.
                    if (TransferManager.isPinPafEnabled()) {
                        TransferVerifyPAFResponse verifyPAFResponse = (TransferVerifyPAFResponse) response;
                        fragment = new VerifyTransferFragment();
                        arguments.putSerializable("DATA", verifyPAFResponse.getData());
                        arguments.putSerializable("PAYLOAD", pafVerifyModel);
                    } else {
                        PINTransferVerifyResponse verifyResponse = (PINTransferVerifyResponse) response;
                        verifyResponse.getData().setOriginCurrency(TransferFragment.getInstance().currency.getCurrency());
                        arguments.putSerializable("DATA", verifyResponse.getData());
                        arguments.putSerializable("ORIGIN", TransferFragment.getInstance().fromAccount);
                        arguments.putSerializable("DESTINY", TransferFragment.getInstance().toAccount);
                        arguments.putString("REASON", TransferFragment.getInstance().reason);
                        arguments.putString("IDENTIFICATION", TransferFragment.getInstance().targetAccount);
                    }
                    arguments.putSerializable("OPTION", moduleType);
                    fragment.setArguments(arguments);
                    TransferFragment.getInstance().currentFragment = this;
                    openFragment(fragment);
                    break;
                case GET:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    AccountBaseResponse response1 = (AccountBaseResponse) response;
                    accountList = response1.getAccountResponse().getAccounts();
                    AccountViewModel accountVM = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);

                    // Three outcomes: only restricted accounts still opens the selection with
                    // allRestricted set; otherwise, when hasAnyAccount is true, the server's title
                    // and description appear as a warning (TFTDismissListener code 0) and nothing
                    // opens; otherwise the accounts are stored on the user and the selection
                    // opens.
                    if (accountVM.hasOnlyRestrictedAccounts(response1)) {
                        allRestricted = true;
                        // openAccountSelection does nothing while the guard is set and branches on
                        // transactionStatus, so both are set right before calling it.
                        OnTouchView.setTouched(false);
                        transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                        BCRMovil.instance.user.setAccounts(response1.getAccountResponse().getAccounts());
                        openAccountSelection();
                    } else if (AccountViewModel.hasAnyAccount(response1)) {
                        hideLoading();
                        showAlert(AlertTypeEnum.WARNING, response1.getTitle(), response1.getDescription(), new TFTDismissListener(this, 0));
                    } else {
                        BCRMovil.instance.user.setAccounts(response1.getAccountResponse().getAccounts());
                        openAccountSelection();
                        hideLoading();
                    }
                    break;
                case INIT:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    // The PIN lists are stored on the user, copied into optionList and
                    // selectedAccount by loadUserAccounts (only when the user has accounts), then
                    // hasPINAccounts chooses between reopening the selection and a no-accounts
                    // error.
                    PINTransferAccountsResponse ownAccountResponse = (PINTransferAccountsResponse) response;
                    BCRMovil.instance.user.setOwnPINAccountsList((ArrayList) ownAccountResponse.getData().getOwnAccounts());
                    BCRMovil.instance.user.setThirdPartyPINAccountsList((ArrayList) ownAccountResponse.getData().getThirdPartyAccounts());
                    loadUserAccounts();
                    hideLoading();
                    if (hasPINAccounts()) {
                        openAccountSelection();
                    } else {
                        showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_not_account_to_transfer), this);
                    }
                    break;
                case UPLOAD:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    // Fills both lists straight from the reply, leaving the user model unchanged
                    // and opening nothing.
                    PINTransferAccountsResponse ownAccountResponse1 = (PINTransferAccountsResponse) response;
                    optionList = (ArrayList) ownAccountResponse1.getData().getOwnAccounts();
                    selectedAccount = (ArrayList) ownAccountResponse1.getData().getThirdPartyAccounts();
                    hideLoading();
                    break;
                case SELECT:
                    OnTouchView.setTouched(false);
                    // The found customer's currency becomes the transfer currency, then
                    // sendTransfer runs again with it.
                    FindCustomerResponse findCustomerResponse = (FindCustomerResponse) response;
                    setCurrency(Helper.buildCurrencyModel(findCustomerResponse.getData().getCurrency()));
                    sendTransfer();
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            OnTouchView.setTouched(false);
            showGenericError();
        }
    }

    /**
     * The response is cast to BaseResponse inside the try, so another type ends in the generic
     * error. VERIFY, GET and SELECT show the server's title and description; INIT shows the
     * no-accounts error; UPLOAD shows a warning and calls the activity's goHome. Each case first
     * hides the loader and releases the guard.
     */
    @Override
    public final void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            BaseResponse response1 = (BaseResponse) response;
            switch (action) {
                case VERIFY:
                case GET:
                case SELECT:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.ERROR, response1.getTitle(), response1.getDescription(), this);
                    break;
                case INIT:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_not_account_to_transfer), this);
                    break;
                case UPLOAD:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_transfer), this);
                    BCRMovil.instance.currentActivity.goHome();
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            OnTouchView.setTouched(false);
            showGenericError();
        }
    }

    /**
     * Errors without a response, also reached from TFTEncryptionCallback with VERIFY; same split
     * as the other overload, but VERIFY, SELECT and GET show the general transfer error string.
     */
    @Override
    public final void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        try {
            switch (action) {
                case VERIFY:
                case SELECT:
                case GET:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_general_error), this);
                    break;
                case INIT:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_not_account_to_transfer), this);
                    break;
                case UPLOAD:
                    hideLoading();
                    OnTouchView.setTouched(false);

                    showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_not_account_to_transfer), this);
                    BCRMovil.instance.currentActivity.goHome();
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            OnTouchView.setTouched(false);
            showGenericError();
        }
    }

    /**
     * Each resume releases the guard and rewires the validate button: through PAFOrchestrator with
     * a TransferRetryRunnable, the "TFT_VERIFY" key and a TFTInputListener when PIN PAF is on,
     * straight to onClick otherwise.
     */
    @Override
    public final void onResume() {
        super.onResume();
        OnTouchView.setTouched(false);

        if (TransferManager.isPinPafEnabled()) {
            PAFOrchestrator.getInstance().attachToButton(new TransferRetryRunnable(3, this), binding.validateButton, "TFT_VERIFY", new TFTInputListener(this));
        } else {
            binding.validateButton.setOnClickListener(this);
        }

        // Runs on every resume and removes the top entry of the activity's back stack;
        // popBackStack is asynchronous, so the pop happens after this method returns.
        BCRMovil.instance.currentActivity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Entered from the validate tap, from TFTEncryptionCallback.onResult after amountText is
     * replaced, and from a SELECT reply after the currency is set; it sends whatever amountText
     * and selectedCurrency those paths left, with this fragment as the callback.
     */
    public final void sendTransfer() {
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        // Example: "Pago de renta mayo " becomes "Pago de renta mayo"; setText passes through the
        // reason watcher, which stores the reason again.
        String reason1 = binding.reasonInput.getText().toString().replaceAll("\\s+$", "");
        binding.reasonInput.setText(reason1);
        setReason(reason1);

        try {
            // Re-reads the field so the reason sent is exactly the text the watcher left in it.
            setReason(binding.reasonInput.getText().toString());
            TransferManager.tftTransfer(amountText, selectedCurrency,
                    TransferFragment.getInstance().fromAccount,
                    TransferFragment.getInstance().toAccount,
                    TransferFragment.getInstance().reason,
                    getSelectedAmount(),
                    moduleType,
                    this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGenericError();
        }
    }

    public final boolean hasPINAccounts() {
        return (getInstance().optionList != null && !getInstance().optionList.isEmpty()) || (getInstance().selectedAccount != null && !getInstance().selectedAccount.isEmpty());
    }

    /**
     * Copies products and both PIN lists from the global user. When the user or its account list
     * is null, a warning (TFTDismissListener code 1) appears instead and the lists keep their
     * values; the loader is hidden on every path.
     */
    public final void loadUserAccounts(){
        try {
            showLoading();
            UserModel userModel = BCRMovil.instance.user;
            if(userModel != null && userModel.getAccounts() != null){
                currencyList = userModel.getProducts();
                optionList = userModel.getOwnPINAccountsList();
                selectedAccount = userModel.getThirdPartyPINAccountsList();
            } else{
                showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_account_empty), new TFTDismissListener(this, 1));
            }
        } catch (Exception e){
            ExceptionManager.recordException(e);
        } finally {
            hideLoading();
        }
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
