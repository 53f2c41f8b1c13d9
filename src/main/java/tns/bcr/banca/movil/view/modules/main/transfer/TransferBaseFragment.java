/*
 * Shared base for the transfer form screens. It holds the view binding and TransferViewModel, and
 * reads and writes the transfer state kept on the object returned by
 * TransferFragment.getInstance(), such as amount, currency, reason, accounts and text watchers.
 * The three load methods share one pattern: show the loader, then pass a caller-supplied callback
 * to the view model. On an exception they hide the loader, show an error and clear the OnTouchView
 * flag. setupFieldVisibility and setupInputWatchers change the form according to moduleType, so
 * that field has to be set before either is called. loadArgumentsData copies the incoming Bundle
 * into the shared state once and then empties it.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import bcr.movil.R;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.databinding.FragmentTransferFormBinding;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CurrencyModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ModuleEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.JSONUtil;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.viewmodel.main.transfer.TransferViewModel;

public abstract class TransferBaseFragment extends BaseFragment{

    public FragmentTransferFormBinding binding;
    public TransferViewModel viewModel;
    public ArrayList accountList;
    public ArrayList currencyList;
    public ArrayList optionList;
    public ArrayList selectedAccount;
    public String amountText;
    public String selectedCurrency;
    /**
     * Switched on in setupFieldVisibility and compared in setupInputWatchers; a null value makes
     * both throw NullPointerException.
     */
    public ModuleEnum moduleType;

    public final String getSelectedReference() {
        // Returns "0" when no destination name has been stored.
        return TransferFragment.getInstance().destinationName == null ? "0" : TransferFragment.getInstance().destinationName;
    }

    public final Double getSelectedAmount() {
        // Returns 0.0 when no amount has been stored, so callers never receive null.
        return TransferFragment.getInstance().amount == null ? 0.0 : TransferFragment.getInstance().amount;
    }
    public final boolean hasAccounts() {
        // A null list and an empty list both count as no accounts; in either case a warning is
        // shown with this fragment as its listener, and false is returned.
        boolean result = accountList != null && !accountList.isEmpty();
        if (!result) {
            showAlert(AlertTypeEnum.WARNING, getString(R.string.transference_not_account), this);
        }
        return result;
    }
    public final void loadAccountDetails(HelperCallback dataListener) {
        try {
            // Without an origin account nothing is requested and no loader is shown; only the
            // touched flag is cleared.
            if (TransferFragment.getInstance().fromAccount != null) {
                showLoading();
                viewModel.loadAccountDetail(TransferFragment.getInstance().fromAccount.getAccountFormated(), TransferFragment.getInstance().fromAccount.getCurrency(), ActionEnum.GET, dataListener);
            } else {
                OnTouchView.setTouched(false);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            hideLoading();
            showGeneralError(this);
            OnTouchView.setTouched(false);
        }
    }
    /**
     * Requests the accounts summary; the result goes to dataListener with action GET.
     */
    public final void loadTransferList(HelperCallback dataListener) {
        try {
            showLoading();
            viewModel.loadAccountsSummary(dataListener, ActionEnum.GET);
        } catch (Exception ex) {
            hideLoading();
            showGeneralError(this);
            OnTouchView.setTouched(false);
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Requests the transferable accounts for the form; the result goes to dataListener with action
     * GET.
     */
    public final void loadFormData(HelperCallback dataListener){
        try {
            showLoading();
            viewModel.loadTransferableAccounts(dataListener,ActionEnum.GET);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            hideLoading();
            showGeneralError(this);
            OnTouchView.setTouched(false);
        }
    }

    public final void showGeneralError() {
        // Shows the transfer-specific error text, unlike the showGeneralError(this) calls above,
        // which use the inherited overload.
        showAlert(AlertTypeEnum.ERROR, getString(R.string.transference_general_error), this);
    }
    public final void setButtonEnabled(boolean value) {
        // Enabled and clickable are set together, and the background switches between the active
        // and the disabled button drawable.
        binding.submitButton.setEnabled(value);
        binding.submitButton.setClickable(value);
        binding.submitButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(value ? R.drawable.shape_button_alert
                : R.drawable.shape_button_login_disabled));
    }
    /**
     * These setters write to the shared transfer state, not to fields of this fragment, so other
     * screens that use TransferFragment.getInstance() see the values.
     */
    public final void setAmount(Double amount){
        TransferFragment.getInstance().amount = amount;
    }
    public final void setCurrency(CurrencyModel currency){
        TransferFragment.getInstance().currency = currency;
    }
    public final void setReason(String reason){
        TransferFragment.getInstance().reason = reason;
    }
    /**
     * Besides the focus listeners, this fragment becomes the click listener for both account cards
     * and two labels; onClick here is empty, so a subclass must override it for those clicks to
     * have an effect.
     */
    public final void setFocusListeners(View.OnFocusChangeListener listener){
        binding.descriptionField.setOnFocusChangeListener(listener);
        binding.referenceField.setOnFocusChangeListener(listener);
        binding.amountField.setOnFocusChangeListener(listener);
        binding.originAccountCard.button.setOnClickListener(this);
        binding.destinyAccountCard.button.setOnClickListener(this);
        binding.feeLabel.setOnClickListener(this);
        binding.balanceLabel.setOnClickListener(this);
    }

    public void loadArgumentsData() {
        try {
            Bundle arguments = this.getArguments();
            // Once the bundle has been cleared at the end, later calls skip this block and cannot
            // overwrite the state again.
            if (arguments != null && !arguments.isEmpty()) {
                // getDouble returns 0.0 when AMOUNT is missing.
                setAmount(arguments.getDouble("AMOUNT"));
                setReason(arguments.getString("REASON"));
                // CUENTA is expected to be a JSON object string; only accountType is optional and
                // becomes "" when absent.
                JsonObject accountData = JSONUtil.parseObject(arguments.getString("CUENTA"));
                AccountModel account = new AccountModel();
                account.setAbbreviationType(accountData.get("accountType") != null ? accountData.get("accountType").getAsString() : "");
                // Any other missing field throws here; the catch only records it, so amount and
                // reason stay set while toAccount is unchanged and the bundle is not cleared.
                account.setSinpe(accountData.get("numeroProducto").getAsString());
                // numeroProducto fills both the SINPE and IBAN fields, and moneda fills both
                // currency fields.
                account.setIban(accountData.get("numeroProducto").getAsString());
                account.setShortName(accountData.get("nombreCorto").getAsString());
                account.setName(accountData.get("nombreDueno").getAsString());
                account.setCurrencyDescription(accountData.get("moneda").getAsString());
                account.setCurrency(accountData.get("moneda").getAsString());
                TransferFragment.getInstance().toAccount = account;
                arguments.clear();
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    public void setupFieldVisibility() {
        // All six controls are disabled first, whatever the module; the switch then only changes
        // visibility.
        binding.descriptionField.setEnabled(false);
        binding.referenceField.setEnabled(false);
        binding.accountField.setEnabled(false);
        binding.dateLabel.setEnabled(false);
        binding.submitButton.setEnabled(false);
        binding.amountField.setEnabled(false);
        // Module types not listed here keep the visibility defined in the layout.
        switch (moduleType) {
            case INTERNAL_TRANSFER:
            case DTR_TRANSFER:
            case EXCHANGE_RATE:
                binding.dateLabel.setVisibility(View.GONE);
                binding.accountField.setVisibility(View.GONE);
                binding.destinyLayout.setVisibility(View.GONE);
                binding.noteLabel.setVisibility(View.GONE);
                break;
            case TFT_TRANSFER:
                binding.destinyLayout.setVisibility(View.GONE);
                binding.noteLabel.setVisibility(View.GONE);
                binding.referenceField.setVisibility(View.VISIBLE);
                // With no stored reason, the field shows the default reason label.
                if (TransferFragment.getInstance().reason == null) {
                    binding.referenceField.setText(getString(R.string.transference_menu_label_reason_pin));
                } else {
                    binding.referenceField.setText(TransferFragment.getInstance().reason);
                }
                break;
            // The two SINPE cases apply identical settings: the balance is hidden and the
            // destination block and note are shown.
            case SINPE_MOVIL :
                binding.balanceLabel.setVisibility(View.GONE);
                binding.destinyLayout.setVisibility(View.VISIBLE);
                binding.noteLabel.setVisibility(View.VISIBLE);
                binding.dateLabel.setVisibility(View.GONE);
                binding.accountField.setVisibility(View.GONE);
                break;
            case SINPE_MOVIL_TP:
                binding.balanceLabel.setVisibility(View.GONE);
                binding.destinyLayout.setVisibility(View.VISIBLE);
                binding.noteLabel.setVisibility(View.VISIBLE);
                binding.dateLabel.setVisibility(View.GONE);
                binding.accountField.setVisibility(View.GONE);
                break;
        }
    }

    public void setupInputWatchers(CurrencyTextWatcher.CurrencyListener listener, View.OnClickListener dateListener) {
        // Watchers saved earlier are removed before new ones are added, so repeated calls do not
        // stack listeners on the same field.
        if (TransferFragment.getInstance().amountWatcher != null) {
            binding.descriptionField.removeTextChangedListener(TransferFragment.getInstance().amountWatcher);
        }
        // The identification watcher is removed only while the date label is visible.
        if (TransferFragment.getInstance().identificationWatcher != null && binding.dateLabel.getVisibility() == View.VISIBLE) {
            binding.accountField.removeTextChangedListener(TransferFragment.getInstance().identificationWatcher);
        }
        // Uses the selected currency's sign as the field prefix, or "" when no currency is set.
        String code = TransferFragment.getInstance().currency != null ? TransferFragment.getInstance().currency.getCurrencySign() : "";
        // The amount watcher is installed only after a destination account or a contact is chosen.
        if (TransferFragment.getInstance().toAccount != null || TransferFragment.getInstance().contact != null) {
            CurrencyTextWatcher amountWatcher = InputHelper.configureCurrencyField(binding.descriptionField, code, listener);
            TransferFragment.getInstance().amountWatcher = amountWatcher;
        }
        // TFT references allow 38 characters; every other module allows 30.
        if (moduleType.equals(ModuleEnum.TFT_TRANSFER)) {
            InputHelper.configureFilteredInput(binding.referenceField, 38, getString(R.string.regex_alphanumeric_space), 6);
        } else {
            InputHelper.configureFilteredInput(binding.referenceField, 30, getString(R.string.regex_alphanumeric_space),
                    6);
        }
        // When a concept is set and the date label is visible, the account field becomes a
        // single-line numeric input with a Done action.
        if (TransferFragment.getInstance().concept != null && binding.dateLabel.getVisibility() == View.VISIBLE) {
            binding.accountField.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.accountField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            binding.accountField.setSingleLine(true);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDismiss() {
        // Closing an alert hides the loader and clears the touched flag.
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }

    /**
     * Leaves the transfer form for the screen before it, after an alert that ends the flow.
     */
    public void goOnBack() {
        goBack();
    }

    /**
     * Starts the form again after an alert: the shared transfer data is cleared, and the loader
     * and the tap lock are released.
     */
    public void reloadForm() {
        TransferFragment.getInstance().clearTransferData();
        BaseFragmentActivity.hideLoading();
        OnTouchView.setTouched(false);
    }
}
