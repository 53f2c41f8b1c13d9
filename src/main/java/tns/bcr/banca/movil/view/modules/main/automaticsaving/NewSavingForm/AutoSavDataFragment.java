/*
 * Runs the data step of an automatic-saving form. It shows the chosen origin and destination
 * account cards, opens lists of plan types and interest types fetched from the saving repository,
 * and edits a saving name and a monthly amount that is reformatted as it is typed. All chosen
 * values live on the shared AutoSavCreateFragment.getInstance() object: its dataPhase,
 * sourceAccount, targetAccount and viewModel. Taps in onClick start requests with this fragment as
 * the HelperCallback. onSuccess then opens a list or an account selection, and onItemSelected
 * writes the pick back into dataPhase and goes back. setupViews and onResume repaint the screen
 * from dataPhase each time the view returns.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AutosavingConfigObserver;
import tns.bcr.banca.movil.data.repository.AutosavingRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavinPLanTypeResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFormasPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingPLanTypeResponsePRoductoDisponible;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormDataPhaseBinding;
import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.model.enums.TransactionStatus;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.adapter.AutoSavGenericListAdapter;
import tns.bcr.banca.movil.view.modules.main.general.AccountSelectionFragment;
import tns.bcr.banca.movil.view.modules.main.transfer.TransferFragment;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.autosaving.AutosavingViewModel;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

/**
 * Acts as the request callback, the list-item listener and the focus listener for its own fields.
 * Every value is read from or written to the shared parent form rather than kept locally.
 */
public class AutoSavDataFragment extends AutomaticSavingFormBaseFragment implements HelperCallback, AutoSavGenericListAdapter.GenericListener, View.OnFocusChangeListener {

    /**
     * Inflated in onCreateView before setupViews runs. Every view method here assumes it is set.
     */
    public FragmentNewSavingFormDataPhaseBinding binding;


    /**
     * The text last written into the amount field by the watcher. When onTextChanged rejects a
     * change, afterTextChanged writes this text back.
     */
    public String formattedAmount;
    /**
     * The currency sign used as the prefix of the formatted amount. After updateCurrency runs it
     * is never null.
     */
    public String currency;
    public TransferViewModel transferViewModel;
    public AccountViewModel accountViewModel;
    /**
     * Set by onClick before loadAccounts. It picks the origin or destination branch in
     * showAccountSelection when the accounts arrive.
     */
    public TransactionStatus transactionStatus;
    /**
     * Set in onTextChanged and consumed, then reset, in the following afterTextChanged.
     */
    public boolean restoreFormatted;
    /**
     * Set to true by the origin list's refresh listener. The reloaded list then replaces the open
     * one instead of being stacked on top of it.
     */
    public boolean shouldReplaceFragment;
    /**
     * Passed to the account list as ALL_RESTRICTED.
     */
    public boolean allRestricted;
    public int selectionPosition;
    /**
     * Tells whether the amount already carries a decimal part. Once it is true, typing another ','
     * or decimal '.' is rejected.
     */
    public boolean hasDecimals;
    /**
     * Set by isValidAmountInput when the inserted text holds a single '.' followed by at most two
     * characters. normalizeAmount then treats that dot at decimalIndex as the decimal comma.
     */
    public boolean isDecimalInput;
    public int decimalIndex = -1;

    /**
     * Holds the plan name taken when the plan list is opened. While it is non-null,
     * afterTextChanged skips one change and resets it, and setupViews clears the amount if the
     * plan differs from it.
     */
    public String previousPlanType = null;

    /**
     * Set by updateCurrency. onResume reads it to clear the amount entered under the old currency.
     */
    public boolean currencyChanged;

    @Override
    public void onSuccess(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            AccountBaseResponse accountBaseResponse;
            AutomaticSavinPLanTypeResponse automaticSavinPLanTypeResponse;
            AutomaticSavingCatalogResponse automaticSavingCatalogResponse;
            switch (action) {
                case GET:
                    accountBaseResponse = (AccountBaseResponse) response;
                    ArrayList<AccountModel> accounts = accountBaseResponse.getAccountResponse().getAccounts();
                    accountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(AccountViewModel.class);
                    // Even when every account is restricted, the list is still shown.
                    // allRestricted lets the selection screen know.
                    if (accountViewModel.hasOnlyRestrictedAccounts(accountBaseResponse)) {
                        allRestricted = true;
                        hideLoading();
                        showAccountSelection(accounts);
                    } else if (accountViewModel.hasAnyAccount(accountBaseResponse)) {
                        hideLoading();
                        showAlert(AlertTypeEnum.WARNING, accountBaseResponse.getTitle(), accountBaseResponse.getDescription(), new ScreenDismissAction(this, 5));

                    } else {
                        hideLoading();
                        // Only this branch stores the fetched accounts on the session user before
                        // listing them.
                        BCRMovil.instance.user.setAccounts(accountBaseResponse.getAccountResponse().getAccounts());
                        showAccountSelection(accountBaseResponse.getAccountResponse().getAccounts());
                    }
                    break;
                case GET_SAVING_PLAN_TYPE:
                    automaticSavinPLanTypeResponse = (AutomaticSavinPLanTypeResponse) response;
                    hideLoading();
                    // The current plan name goes to the adapter with the fetched products. A null
                    // name becomes an empty string.
                    String planType = AutoSavCreateFragment.getInstance().dataPhase.getPlanType();
                    if (planType == null) {
                        planType = "";
                    }
                    AutoSavGenericListAdapter adapter = new AutoSavGenericListAdapter(automaticSavinPLanTypeResponse.getData().getDetalle().getProductos_disponibles(), null, null, null, null, this, planType, requireContext());
                    AutoSavGenericListFragment fragmentType = new AutoSavGenericListFragment(adapter, "Seleccione un tipo de plan");
                    openFragment(fragmentType);
                    break;
                case GET_SAVING_INTERES_TYPE:
                    automaticSavingCatalogResponse = (AutomaticSavingCatalogResponse) response;
                    hideLoading();
                    // The catalog detail is kept on the parent form before the interest list
                    // opens, so later steps can read it.
                    AutoSavCreateFragment.getInstance().catalogDetail = automaticSavingCatalogResponse.getData().getDetalle();
                    String interestType = AutoSavCreateFragment.getInstance().dataPhase.getInterestType();
                    if (interestType == null) {
                        interestType = "";
                    }
                    AutoSavGenericListAdapter adapterInteres = new AutoSavGenericListAdapter(null, automaticSavingCatalogResponse.getData().getDetalle().getFormas_pago(), null, null, null, this, interestType, requireContext());
                    AutoSavGenericListFragment fragmentTypeInteres = new AutoSavGenericListFragment(adapterInteres, "Seleccione un tipo de inter\u00e9s");
                    openFragment(fragmentTypeInteres);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showErrorAlert(this);
        }
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            BaseResponse baseResponse = (BaseResponse) response;
            hideLoading();
            showAlert(AlertTypeEnum.ERROR, baseResponse.getTitle(), baseResponse.getDescription(), this);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showErrorAlert(this);
        }
    }

    @Override
    public void onError(ActionEnum action) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        hideLoading();
        showErrorAlert(this);
    }



    @Override
    public void setupViews() {

        UserModel user = BCRMovil.instance.user;
        if(user != null && user.getAccounts() != null && user.getProducts() != null){
        }
        AccountBaseModel origin = AutoSavCreateFragment.getInstance().sourceAccount;
        if(origin != null){
            binding.originAccountCard.mboundView0.setVisibility(View.VISIBLE);
            binding.errorMessage.setVisibility(View.GONE);
            binding.originAccountCard.tvOwnerName.setText(origin.getName());
            if(origin.getShortName() != null && !origin.getShortName().trim().isEmpty()){
                binding.originAccountCard.tvShortName.setText(origin.getShortName());
                binding.originAccountCard.tvShortName.setVisibility(View.VISIBLE);
            }else {
                binding.originAccountCard.tvShortName.setVisibility(View.GONE);
            }
            // The IBAN comes split into three parts, shown in the start, middle and end fields of
            // the card.
            String[] splitted = origin.getIbanSplited();
            if(splitted != null){
                binding.originAccountCard.tvAccountNumberStart.setText(splitted[0]);
                binding.originAccountCard.tvAccountNumberMid.setText(splitted[1]);
                binding.originAccountCard.tvAccountNumberEnd.setText(splitted[2]);
            }

            binding.originAccountCard.tvAccountBalance.setText(FormatUtils.formatSignedAmount(origin.getCurrencySign(), Double.toString(origin.getBalance())));
            // A negative balance is painted red. For example, -250.0 is shown with its sign and in
            // red.
            if(origin.getBalance() < 0){
                binding.originAccountCard.tvAccountBalance.setTextColor(ContextCompat.getColor(requireContext(), R.color.bcrRed));
            }
            binding.originAccountCard.contentOrigin.setOnClickListener(this);
            binding.closeIcon.setOnClickListener(this);
        }else {
            binding.originAccountCard.mboundView0.setVisibility(View.GONE);
            binding.errorMessage.setVisibility(View.VISIBLE);
            binding.errorMessage.setOnClickListener(this);
        }
        AccountBaseModel source = AutoSavCreateFragment.getInstance().sourceAccount;
        AccountBaseModel target = AutoSavCreateFragment.getInstance().targetAccount;
        // The destination card appears only when both accounts are chosen. The close icon is then
        // hidden.
        if(source != null && target != null){
            String[] splitted =  target.getIbanSplited();
            target.getIban();
            String sourceProduct = target.getName();
            target.getAbbreviationType();
            String shortName = target.getShortName();
            binding.destinyAccountCard.mboundView0.setVisibility(View.VISIBLE);
            binding.closeIcon.setVisibility(View.GONE);
            binding.destinyAccountCard.tvAccountBalance.setVisibility(View.GONE);
            if(shortName != null && !shortName.trim().isEmpty()){
                binding.destinyAccountCard.tvShortName.setText(shortName);
                binding.destinyAccountCard.tvShortName.setVisibility(View.VISIBLE);
            }else {
                binding.destinyAccountCard.tvShortName.setVisibility(View.GONE);
            }
            binding.destinyAccountCard.tvOwnerName.setText(sourceProduct);
            binding.destinyAccountCard.tvAccountNumberStart.setText(splitted[0]);
            binding.destinyAccountCard.tvAccountNumberMid.setText(splitted[1]);
            binding.destinyAccountCard.tvAccountNumberEnd.setText(splitted[2]);
            binding.destinyAccountCard.contentDestiny.setOnClickListener(this);
        }else{
            binding.destinyAccountCard.mboundView0.setVisibility(View.GONE);
            binding.closeIcon.setVisibility(View.VISIBLE);
        }
        binding.arrowDataPhase.setImageResource(R.drawable.ic_arrow_down);
        // Scoped to this fragment and used by loadAccounts.
        transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        binding.errorMessage.setOnClickListener(new ViewClickListener(this, 18));
        binding.dataPhaseItemClic.setOnClickListener(new ViewClickListener(this, 18));
        binding.planTypeTv.setOnClickListener(new ViewClickListener(this, 18));
        binding.serviceTitle.setOnClickListener(new ViewClickListener(this, 18));

        binding.minusAmountEdit.setOnFocusChangeListener(this);
        binding.amountEdit.setOnFocusChangeListener(this);

        // Every control starts disabled. A chosen plan enables the amount field, onResume enables
        // the name and plan selectors once accounts are chosen, typing a name enables the close
        // icon, and an amount at or above the minimum enables the interest selector.
        binding.amountEdit.setEnabled(false);
        binding.minusAmountEdit.setEnabled(false);
        binding.closeIcon.setEnabled(false);
        binding.planTypeTv.setEnabled(false);
        binding.serviceTitle.setEnabled(false);

        AutoSavCreateFragment.getInstance().viewModel.loadingState.observe(getViewLifecycleOwner(), new androidx.lifecycle.a_2(this, 2));

        // This block runs only when a plan is already chosen.
        if(hasText(AutoSavCreateFragment.getInstance().dataPhase.getPlanType())){

            // If the plan differs from the one held when the plan list was opened, the amount
            // entered for the old plan is discarded.
            if (previousPlanType != null && previousPlanType.compareTo(AutoSavCreateFragment.getInstance().dataPhase.getPlanType()) != 0) {
                AutoSavCreateFragment.getInstance().dataPhase.setAmount(null);
                binding.amountEdit.setText("");
            }
            binding.planTypeTv.setText(AutoSavCreateFragment.getInstance().dataPhase.getPlanType());
            updateCurrency(AutoSavCreateFragment.getInstance().dataPhase.getCurrency());

            // For example, a minimum that prints as 1000.0 formats to "1.000", because the pattern
            // drops zero decimals, so the label shows "1.000,00". A minimum printing as 1000.5
            // shows "1.000,5".
            String minimalAmount = String.valueOf(AutoSavCreateFragment.getInstance().dataPhase.getMinimalAmount());
            String formattedMinimal = formatNumber(Double.parseDouble(minimalAmount), true);
            // A decimal minimum without visible decimals is shown with ",00"
            binding.interestTypeLabel.setText("El monto m\u00ednimo mensual es de "+currency+
                    (minimalAmount.contains(".") && !formattedMinimal.contains(",") ? formattedMinimal.concat(",00") : formattedMinimal)+".");

            binding.nameLabel.setVisibility(View.VISIBLE);
            binding.amountEdit.setEnabled(true);

        }

        if(hasText(AutoSavCreateFragment.getInstance().dataPhase.getInterestType())){
            binding.nameTitle.setVisibility(View.VISIBLE);
            binding.serviceTitle.setText(AutoSavCreateFragment.getInstance().dataPhase.getInterestType());
        }

        // The resets are posted to the views' message queue, so they run after setupViews returns.
        if(AutoSavCreateFragment.getInstance().dataPhase.getSavingName() == null){
            binding.minusAmountEdit.post(new AutoSavDataResetTask(this, 0));
            binding.planTypeLabel.post(new AutoSavDataResetTask(this, 1));
        }
        if(AutoSavCreateFragment.getInstance().dataPhase.getAmount() == null){
            binding.amountEdit.post(new AutoSavDataResetTask(this, 2));
            binding.amountLabel.post(new AutoSavDataResetTask(this, 3));
        }
        // The name field is filtered with the alphanumeric-and-space pattern from resources.
        InputHelper.configureFilteredInput(binding.minusAmountEdit, 30, BCRMovil.instance.getString(R.string.regex_alphanumeric_space), 6);

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                try {
                    StringUtils.countMatches(formattedAmount, ".");
                    invalidLeadingCharCount(s.toString());
                    // When start equals count, for example an insertion at index 0, the
                    // below-minimum error box is hidden and the normal background is restored
                    // before the change applies.
                    if(start - count == 0){
                        AutoSavDataFragment.this.binding.interestTypeLayout.setVisibility(View.GONE);
                        AutoSavDataFragment.this.binding.amountEdit.setBackgroundResource(R.drawable.shape_edittext_form);
                    }


                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int startCount = StringUtils.countMatches(formattedAmount, ".");
                    int invalidStartCount = invalidLeadingCharCount(s.toString());
                    // Decides from the new text and the inserted range whether afterTextChanged
                    // must roll the change back.
                    restoreFormatted = isValidAmountInput(AutoSavDataFragment.this, s.toString(), start, count);
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While previousPlanType is set, this change is ignored and the marker is cleared,
                // so the next edit is formatted normally.
                if (previousPlanType == null) {
                    // The watcher is detached while it rewrites the field, so its own setText
                    // calls do not re-enter it. It is attached again after the try block.
                    AutoSavDataFragment.this.binding.amountEdit.removeTextChangedListener(this);
                    try {
                        // A rejected edit is replaced by the last accepted formatted text, with
                        // the caret put back where it was.
                        if (restoreFormatted) {
                            AutoSavDataFragment.this.binding.amountEdit.setText(formattedAmount);
                            AutoSavDataFragment.this.binding.amountEdit.setSelection(selectionPosition);
                            restoreFormatted = false;
                        } else {

                            // The amount counts as decimal if the text shows a comma or if the
                            // inserted dot was taken as the decimal separator.
                            hasDecimals = s.toString().contains(",") || isDecimalInput;
                            // A plain number with a dot as the decimal separator, such as "1234.5"
                            // for a field showing the currency sign followed by "1.234,5".
                            String amountText = getAmountText();
                            if (!amountText.isEmpty()) {
                                String resultText = formatAmount(currency, amountText, hasDecimals);
                                String aux = resultText;
                                // This keeps a separator typed without digits. For "1234," the
                                // amount text is "1234.", which formats as "1.234" and then gets
                                // "," appended.
                                if (!aux.contains(",") && hasDecimals) {
                                    resultText = aux.concat(",");
                                }
                                aux = resultText;
                                // Trailing decimal zeros are dropped by formatNumber, so they are
                                // added back. "1234,00" becomes "1.234," (one part when split on
                                // ",") plus "00". "1234,50" formats as "1.234,5" plus "0".
                                if (hasDecimals && s.toString().endsWith("00") && aux.split(",").length == 1) {
                                    resultText = aux.concat("00");
                                } else if (hasDecimals && s.toString().endsWith("0")) {
                                    resultText = aux.concat("0");
                                }

                                AutoSavDataFragment.this.binding.amountEdit.setText(resultText);
                                // The stored amount is the normalized form with a dot, not the
                                // displayed text.
                                AutoSavCreateFragment.getInstance().dataPhase.setAmount(amountText);

                                // Below the plan's minimum, the field shows the error box and the
                                // interest selector stays disabled. At or above it, the selector
                                // is enabled.
                                if (Double.parseDouble(amountText) < AutoSavCreateFragment.getInstance().dataPhase.getMinimalAmount()) {
                                    AutoSavDataFragment.this.binding.interestTypeLayout.setVisibility(View.VISIBLE);
                                    AutoSavDataFragment.this.binding.interestTypeLabel.setVisibility(View.VISIBLE);
                                    AutoSavDataFragment.this.binding.amountEdit.setBackgroundResource(R.drawable.shape_edittext_error);
                                    AutoSavDataFragment.this.binding.serviceTitle.setEnabled(false);
                                } else {
                                    AutoSavDataFragment.this.binding.interestTypeLayout.setVisibility(View.GONE);
                                    AutoSavDataFragment.this.binding.interestTypeLabel.setVisibility(View.GONE);
                                    AutoSavDataFragment.this.binding.amountEdit.setBackgroundResource(R.drawable.shape_edittext_form);
                                    AutoSavDataFragment.this.binding.serviceTitle.setEnabled(true);
                                }

                                // The caret goes to the position returned by getCursorPosition.
                                // The resulting text is saved as the new value to restore.
                                selectionPosition = getCursorPosition();
                                AutoSavDataFragment.this.binding.amountEdit.setSelection(selectionPosition);
                                formattedAmount = AutoSavDataFragment.this.binding.amountEdit.getText().toString();

                            } else {
                                // When the text has no digits left, the field and the decimal
                                // state are reset.
                                AutoSavDataFragment.this.binding.interestTypeLayout.setVisibility(View.GONE);
                                AutoSavDataFragment.this.binding.amountEdit.setBackgroundResource(R.drawable.shape_edittext_form);
                                AutoSavDataFragment.this.binding.amountEdit.getText().clear();
                                formattedAmount = "";
                                hasDecimals = false;

                            }
                        }
                        // The save button is re-evaluated after every amount edit.
                        AutoSavCreateFragment.getInstance().setSaveButtonEnabled(AutoSavCreateFragment.getInstance().isFormValid());
                    } catch (Exception e) {
                        // If any step fails, the field is cleared rather than left half-formatted.
                        ExceptionManager.recordException(e);
                        AutoSavDataFragment.this.binding.amountEdit.getText().clear();
                        formattedAmount = "";
                        hasDecimals = false;
                    }
                    AutoSavDataFragment.this.binding.amountEdit.addTextChangedListener(this);
                }else{
                    previousPlanType = null;
                }
            }
        });

        binding.minusAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every name change is stored at once, enables the close icon and refreshes the
                // save button state.
                AutoSavCreateFragment.getInstance().dataPhase.setSavingName(s.toString());
                binding.closeIcon.setEnabled(true);
                AutoSavCreateFragment.getInstance().updateSaveButtonState(false, false);
            }
        });

        binding.amountEdit.setOnEditorActionListener(new KeyboardHideActionListener(0));

    }

    // Returns true when the typed change must be reverted to the last formatted amount
    public static boolean isValidAmountInput(AutoSavDataFragment autoSavDataFragment, String s, int start, int count) {
        // The text just inserted. For a single keystroke this is one character; for a paste it is
        // the whole pasted chunk.
        String auxs = s.substring(start, (start + count));

        // A typed "." alone counts as decimal input (index 0 + 3 >= length 1). Pasting "12.345"
        // does not (2 + 3 < 6), so its dot is read as grouping, and "1.2.3" has two dots.
        autoSavDataFragment.isDecimalInput = auxs.contains(".") && auxs.indexOf('.') == auxs.lastIndexOf('.') && auxs.indexOf('.') + 3 >= auxs.length();
        if (autoSavDataFragment.isDecimalInput) {
            // This is the position of that dot in the whole text, which normalizeAmount uses
            // later.
            autoSavDataFragment.decimalIndex = auxs.indexOf(".") + start;
        } else {
            autoSavDataFragment.decimalIndex = -1;
        }

        // Once the amount has decimals, a second separator is rejected.
        boolean isInvalid =  autoSavDataFragment.hasDecimals && (auxs.contains(",") || autoSavDataFragment.isDecimalInput);
        s = autoSavDataFragment.normalizeAmount(s);

        String[] parts = s.split("\\.");

        // The integer part may hold at most 10 digits. For example, "12345678901" is rejected.
        if (parts[0].length() > 10) {
            isInvalid = true;
        }
        // More than two decimals are rejected only when the amount already had decimals.
        if (parts.length > 1 && parts[1].length() > 2 && autoSavDataFragment.hasDecimals) {
            isInvalid = true;
        }

        return isInvalid;
    }

    /**
     * Builds the displayed amount. A minus sign anywhere is moved to the front, ahead of the
     * currency sign, and a lone "," is read as 0. For example, "-1234" without decimals becomes
     * "-", the sign, then "1.234". On any failure the unsigned input is returned unchanged.
     */
    public static String formatAmount(String currency, String amount, boolean hasDecimal) {
        try {
            String negative = "";
            if (amount.contains("-")) {
                negative = "-";
            }
            amount = amount.replace("-", "");
            return negative + Helper.getCurrencySign(currency)+ formatNumber(Double.valueOf(amount.equals(",") ? "0" : amount), hasDecimal);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return amount;
        }
    }

    /**
     * Formats with ',' as the decimal separator and '.' for grouping, whatever the device locale
     * is. With decimals allowed, at most two are kept and trailing zeros are dropped: 1234.5 gives
     * "1.234,5" and 1234.567 gives "1.234,57". Without decimals, 1234.4 gives "1.234". Any
     * formatting exception gives "0".
     */
    public static String formatNumber(Double number, boolean hasDecimal) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            String pattern = hasDecimal ? "#,##0.##" : "#,##0";

            return new DecimalFormat(pattern, symbols).format(number);
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public void onItemSelected(Object item, String title) {

        // The list is identified by the key the adapter passes with the item; any other key only
        // goes back.
        if(title.equals("planType")){

            // The selected plan product. It supplies the name, code, currency and minimum saving
            // amount.
            AutomaticSavingPLanTypeResponsePRoductoDisponible currency = (AutomaticSavingPLanTypeResponsePRoductoDisponible) item;
            AutoSavCreateFragment.getInstance().dataPhase.setPlanType(currency.nombreProducto);
            AutoSavCreateFragment.getInstance().dataPhase.setPlanTypeCode(currency.codigoProducto);
            // The currency sign is stored and passed to updateCurrency. A change of currency then
            // makes onResume clear the amount.
            AutoSavCreateFragment.getInstance().dataPhase.setCurrency(Helper.getCurrencySign(currency.moneda.getCodigoMoneda()));
            updateCurrency(Helper.getCurrencySign(currency.moneda.getCodigoMoneda()));
            AutoSavCreateFragment.getInstance().dataPhase.setPlanCurrency(Integer.parseInt(currency.moneda.codigoMoneda));
            // The same minimum is stored both as the minimal amount and as the required amount.
            AutoSavCreateFragment.getInstance().dataPhase.setMinimalAmount(currency.montosLimites.montoMinimoAhorro);
            AutoSavCreateFragment.getInstance().dataPhase.setAmountRequired(currency.montosLimites.montoMinimoAhorro);
            AutoSavRenovationFragment.getInstance().currencyUpdater.setUpdate(true);
        }else if(title.equals("interestType")){
            AutomaticSavingCatalogFormasPagoResponse formasPagoResponse = (AutomaticSavingCatalogFormasPagoResponse) item;
            // Type and payment form are joined with " -\n", so the label shows them on two lines.
            AutoSavCreateFragment.getInstance().dataPhase.setInterestType(formasPagoResponse.nombreTipoInteres + " -\n" +formasPagoResponse.nombreFormaPago);
            AutoSavCreateFragment.getInstance().dataPhase.setInterestTypeCode(formasPagoResponse.codigoTipoInteres);
            AutoSavCreateFragment.getInstance().dataPhase.setFormPaymentInterest(formasPagoResponse.codigoFormaPago);
            binding.serviceTitle.setText(formasPagoResponse.nombreTipoInteres + " -\n" +formasPagoResponse.nombreFormaPago);
        }

        // Every selection, including one with an unknown key, returns to the form.
        goBack();
    }

    /**
     * Turns the displayed amount into a parseable number. A dot inserted as decimal is first
     * turned into ",". Grouping dots are then removed, "," becomes ".", and characters outside the
     * kept class, such as the currency sign, are dropped. For example, a sign followed by "1.234"
     * with "." typed at index 6 becomes a sign, "1.234," and then "1234.".
     */
    public String normalizeAmount(String amount){

        if(isDecimalInput && decimalIndex != -1){
            StringBuilder builder = new StringBuilder(amount);
            builder.setCharAt(decimalIndex, ",".charAt(0));
            amount = builder.toString();
        }
        return amount
                .replace(".", "")
                .replace(",", ".")
                .replaceAll("[^\\d|\\.\\-]", "");
    }

    public int invalidLeadingCharCount(String value) {
        // Gives 1 when the text starts with a non-digit, such as a currency sign, and 0 for null,
        // empty or digit-led text.
        return value != null && !StringUtils.isEmpty(value) && !Character.isDigit(value.charAt(0)) ? 1 : 0;
    }

    public String getAmountText(){

        String amount = binding.amountEdit.getText().toString();
        try {
            String currentText = normalizeAmount(amount);

            // Only the last dot is kept as decimal separator
            if(currentText.indexOf(46) != currentText.lastIndexOf(46)) {
                StringBuilder builder = new StringBuilder(currentText);
                builder.setCharAt(currentText.lastIndexOf(46), '<');
                currentText = builder.toString();
                currentText = currentText.replace(".", "");
                currentText = currentText.replace("<", ".");
            }

            // A lone "." becomes "0.".
            if(currentText.equals(".") && currentText.startsWith(".")){
                currentText = "0".concat(currentText);
            }

            String[] parts = currentText.split("\\.");

            // Extra decimals are cut off, not rounded: "12.345" returns "12.34".
            if (parts.length > 1 && parts[1].length() > 2) {
                String result = parts[0] + "." + parts[1].substring(0, 2);
                return result;
            }

            return currentText;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return amount;
    }

    public int getCursorPosition(){

        // The caret is set to the length of the amount field as returned by
        // CommonUtils.getTextLength.
        int selectionStart = CommonUtils.getTextLength(binding.amountEdit);
        StringUtils.countMatches(binding.amountEdit.getText().toString(), ".");
        invalidLeadingCharCount(binding.amountEdit.getText().toString());
        binding.amountEdit.getText().toString().equals("0,");
        return selectionStart;
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps by view id. Account taps fetch accounts, while plan and interest taps
        // fetch their lists and answer through onSuccess or onError.
        switch (view.getId()) {
            case R.id.dataPhaseItemClic:
                // The shared loadingState is flipped, and the three step flags are cleared.
                if( (Boolean) AutoSavCreateFragment.getInstance().viewModel.loadingState.getValue()){
                    AutoSavCreateFragment.getInstance().viewModel.loadingState.setValue(Boolean.FALSE);
                }else
                    AutoSavCreateFragment.getInstance().viewModel.loadingState.setValue(Boolean.TRUE);
                AutoSavCreateFragment.getInstance().viewModel.firstFlagState.setValue(Boolean.FALSE);
                AutoSavCreateFragment.getInstance().viewModel.secondFlagState.setValue(Boolean.FALSE);
                AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.setValue(Boolean.FALSE);
                break;

            case R.id.plan_type_label:
                showLoading();
                // The current plan is remembered before the list opens, so a change of plan can be
                // detected when the form is rebuilt.
                previousPlanType = AutoSavCreateFragment.getInstance().dataPhase.getPlanType();
                AutosavingViewModel planViewModel = AutoSavCreateFragment.getInstance().viewModel;
                AutosavingRepository planRepository = planViewModel.autosavingRepository;
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    // The request is sent only after the IP address LiveData emits. The observer
                    // carries the repository, this callback and the action that onSuccess switches
                    // on.
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new AutosavingConfigObserver(planRepository, this, ActionEnum.GET_SAVING_PLAN_TYPE, 2));
                }
                break;

            case R.id.interest_type_label:
                showLoading();
                AutosavingViewModel interestViewModel = AutoSavCreateFragment.getInstance().viewModel;
                AutosavingRepository interestRepository = interestViewModel.autosavingRepository;
                if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new AutosavingConfigObserver(interestRepository, this, ActionEnum.GET_SAVING_INTERES_TYPE, 0));
                }
                // Choosing the interest again resets the data of the renovation phase.
                AutoSavCreateFragment.getInstance().renovationPhase.clearData();
                break;
            case R.id.transference_label_origin_account:
            case R.id.content_origin:
                // The touched flag ignores repeated taps until showAccountSelection resets it.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    transactionStatus = TransactionStatus.SELECTING_ORIGIN;
                    loadAccounts(this);
                }
                break;
            case R.id.transference_label_destiny_account:
            case R.id.content_destiny:
                // A destination can only be chosen after an origin account exists.
                if (!OnTouchView.isTouched() && AutoSavCreateFragment.getInstance().sourceAccount != null) {
                    OnTouchView.setTouched(true);
                    transactionStatus = TransactionStatus.SELECTING_DESTINY;
                    loadAccounts(this);
                }
                break;
        }

    }

    public void updateCurrency(String currency){
        // currencyChanged is set only when a currency was already stored and the != test against
        // the new one holds. Null is stored as an empty string.
        currencyChanged = false;
        if(this.currency != null && this.currency != currency){
            currencyChanged = true;
        }
        this.currency  = currency == null ? "" : currency;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        if (id != R.id.amount_label) {
            if (id == R.id.name_label) {
                if (hasFocus) {
                    binding.planTypeLabel.setVisibility(View.VISIBLE);
                    binding.minusAmountEdit.setHint("");
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    binding.planTypeLabel.setVisibility(View.GONE);
                    CommonUtils.setHintFromText(binding.planTypeLabel, binding.minusAmountEdit);
                } else {
                    binding.planTypeLabel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (hasFocus) {
                binding.amountLabel.setVisibility(View.VISIBLE);
                binding.amountEdit.setHint("");
            } else if (CommonUtils.isEmptyText((EditText) view)) {
                binding.amountLabel.setVisibility(View.GONE);
                CommonUtils.setHintFromText(binding.amountLabel, binding.amountEdit);
            } else {
                binding.amountLabel.setVisibility(View.VISIBLE);
            }
            // Leaving the amount empty also clears the stored amount, so validation sees no
            // amount.
            if (!hasFocus) {
                if (!hasText(binding.amountEdit.getText().toString())) {
                    AutoSavCreateFragment.getInstance().dataPhase.setAmount(null);
                }
            }
        }
    }

    /**
     * The response arrives in onSuccess or onError with the GET action, and transactionStatus
     * decides which list opens.
     */
    public void loadAccounts(HelperCallback callback) {
        try {
            showLoading();
            transferViewModel.loadAccounts(callback, ActionEnum.GET);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showErrorAlert(this);
        }
    }

    /**
     * Opens the account list over the parent form. The touch flag is reset here, and this fragment
     * is registered on TransferFragment as the current fragment.
     */
    public void showAccountSelection(ArrayList accounts) {
        OnTouchView.setTouched(false);
        TransferFragment.getInstance().currentFragment = this;
        Bundle bundle = new Bundle();
        // The list returns to the form it replaces, the parent of this phase.
        AccountSelectionFragment fragment = new AccountSelectionFragment(AutoSavCreateFragment.getInstance());
        switch (transactionStatus) {
            case SELECTING_ORIGIN:
                // A refresh on the origin list reloads accounts and marks the next list to replace
                // the one already shown.
                fragment.setRefreshListener(() -> {
                    loadAccounts(this);
                    shouldReplaceFragment = true;
                });
                bundle.putSerializable("OPTION", ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_SELECTION);
                bundle.putSerializable("ORIGIN", AutoSavCreateFragment.getInstance().sourceAccount);
                bundle.putSerializable("ACCOUNTS", accounts);
                bundle.putBoolean("IS_DESTINY", false);
                bundle.putBoolean("ALL_RESTRICTED", allRestricted);
                bundle.putBoolean("IS_ORIGIN", true);
                if(AutoSavCreateFragment.getInstance().sourceAccount != null){
                    bundle.putString("IBAN", AutoSavCreateFragment.getInstance().sourceAccount.getIban());
                }

                fragment.setArguments(bundle);
                // A refreshed list replaces the open one. Otherwise a new list is opened on top.
                if (shouldReplaceFragment) {
                    replaceFragment(fragment);
                } else {
                    openFragment(fragment);
                }
                break;
            case SELECTING_DESTINY:
                // The current target account and its IBAN are passed so the list can mark it.
                bundle.putSerializable("OPTION", ModuleEnum.AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION);
                bundle.putSerializable("ORIGIN", AutoSavCreateFragment.getInstance().targetAccount);
                bundle.putBoolean("IS_DESTINY", false);
                bundle.putSerializable("ACCOUNTS", accounts);
                if(AutoSavCreateFragment.getInstance().targetAccount != null){
                    bundle.putString("IBAN", AutoSavCreateFragment.getInstance().targetAccount.getIban());
                }
                if(AutoSavCreateFragment.getInstance().targetAccount != null){
                    bundle.putSerializable("DESTINY", AutoSavCreateFragment.getInstance().targetAccount);
                }
                fragment.setArguments(bundle);
                if (shouldReplaceFragment) {
                    replaceFragment(fragment);
                } else {
                    openFragment(fragment);
                }
                break;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_new_saving_form_data_phase, container, false);
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An amount entered under an earlier currency is cleared along with its error state.
        if(currencyChanged){
            binding.amountEdit.setText("");
            AutoSavCreateFragment.getInstance().dataPhase.setAmount(null);
            binding.amountEdit.setBackgroundResource(R.drawable.shape_edittext_form);
            binding.interestTypeLayout.setVisibility(View.GONE);
        }

        String name = AutoSavCreateFragment.getInstance().dataPhase.getSavingName();
        String amount = AutoSavCreateFragment.getInstance().dataPhase.getAmount();
        // Floating labels stay visible for fields that already hold stored values.
        if(name != null && !StringUtils.isEmpty(name)){
            binding.planTypeLabel.setVisibility(View.VISIBLE);
        }

        if(amount != null && !StringUtils.isEmpty(amount)){
            binding.amountLabel.setVisibility(View.VISIBLE);
        }


        try{
            // The name field needs a chosen origin, and the plan selector needs a chosen
            // destination.
            if(AutoSavCreateFragment.getInstance().sourceAccount != null){
                binding.minusAmountEdit.setEnabled(true);
            }

            if(AutoSavCreateFragment.getInstance().targetAccount != null){
                binding.planTypeTv.setEnabled(true);
            }
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }
}
