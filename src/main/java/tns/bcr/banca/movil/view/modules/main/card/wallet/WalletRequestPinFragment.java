/*
 * Collects a four-digit PIN across four masked EditText fields and submits it for wallet
 * authentication. setupViews wires each field to one shared key listener and text watcher, keeps
 * Accept disabled until every field holds text, focuses the first digit and forces the soft
 * keyboard. The watcher moves focus to the first field lacking exactly one character and hides the
 * keyboard once all four are filled. validatePin passes the pin field to
 * WalletViewModel.authenticateWalletLogin, and WalletRequestPinObserver then lists installed cards
 * and routes through InstalledCardsRouteObserver, both reaching this screen through the static
 * instance field.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentWalletPinBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AsteriskPasswordTransformationMethod;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public class WalletRequestPinFragment extends BaseFragment {

    public FragmentWalletPinBinding binding;

    /**
     * Assigned in onCreateView to the fragment whose view was last inflated; the observers read it
     * and put in a new, unattached fragment when it is null.
     */
    public static WalletRequestPinFragment instance;

    public final int code = 67;
    /**
     * Must equal the number of pinFields slots filled in setupViews, since the watcher and
     * clearPin loop up to this count.
     */
    public final int pinLength = 4;
    public String pin = "";

    public WalletViewModel viewModel;
    public EditText[] pinFields;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_pin, container, false);
            // Assigned before setupViews, so instance already refers to this fragment while the
            // views are being wired.
            instance = this;
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void setupViews() {

        pinFields = new EditText[pinLength];

        // Accept starts disabled with the disabled shape; only the text watcher enables it again.
        binding.btnAccept.setEnabled(false);
        binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
        binding.btnAccept.setOnClickListener(clickListener);

        pinFields[0] = binding.etPinDigit1;
        pinFields[1] = binding.etPinDigit2;
        pinFields[2] = binding.etPinDigit3;
        pinFields[3] = binding.etPinDigit4;

        viewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);

        // Every field gets the same listener and watcher objects, so each text change rescans all
        // four fields rather than only the one that changed.
        for (EditText pinField : pinFields) {
            pinField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            pinField.setOnKeyListener(keyListener);
            pinField.addTextChangedListener(textWatcher);
        }

        binding.btnCancel.setOnClickListener(this);

        LobbyActivity.getInstance().dismissBeep();
        binding.etPinDigit1.requestFocus();

        EditText et_first_digit = binding.etPinDigit1;
        InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_FORCED asks for the keyboard right after focus is requested on the first digit.
        imm.showSoftInput(et_first_digit, InputMethodManager.SHOW_FORCED);

        hideLoading();
    }

    public final WalletPinEntryKeyListener keyListener = new WalletPinEntryKeyListener(1, this);

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any empty field disables Accept and returns early; for example, digits in fields 1,
            // 2 and 4 with field 3 empty keep it disabled, and only four non-empty fields apply
            // the enabled shape.
            for (int i = 0; i < pinLength; i++) {
                if (pinFields[i].length() == 0) {
                    binding.btnAccept.setEnabled(false);
                    binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
                    return;
                }
            }
            binding.btnAccept.setEnabled(true);
            binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
        }

        @Override
        public final void afterTextChanged(Editable s) {

            // Edits that leave the field with other than one character, such as deleting back to
            // empty, move no focus.
            if (s.toString() == null || s.toString().length() != 1) {
                return;
            }

            // Counts the fields already passed, so position 3 is the fourth field.
            int position = 0;

            // Focus the first incomplete field; once the last one is filled, hide the keyboard
            for(EditText pin : pinFields) {

                // Trace: with fields "1", "2", "", "" the first two pass and the third receives
                // focus, ending the scan.
                if(CommonUtils.getTextLength(pin) != 1) {
                    pin.requestFocus();
                    return;
                }

                // Reaching position 3 means all four fields hold exactly one character, so the
                // keyboard is hidden only after the last digit.
                if(s.toString().length() == 1 && position == 3) {
                    hideKeyboard();
                }

                position++;
            }
        }
    };

    @Override
    public final void setupToolbar() {

        ArrayList<ToolbarOptionModel> options = new ArrayList<>();

        // The back arrow is tinted white when showLoader is set and bcrBlue otherwise, with this
        // fragment handling its click.
        if(BCRMovil.instance.showLoader){
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        } else {
            options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.bcrBlue, this));
        }

        setToolbarOptions(options);
    }

    /**
     * Sends the current pin value. The work runs on a new thread, and WalletRequestPinObserver
     * handles the result on the main thread.
     */
    public final void validatePin(){

        WalletViewModel.authenticateWalletLogin(pin, true, true)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletRequestPinObserver(this));
    }

    public final void clearPin(){

        // Emptying each field fires the text watcher, which disables Accept again; focus then
        // returns to the first digit after onDismiss.
        for(int i = 0; i < pinLength; i++){
            pinFields[i].setText("");
        }

        onDismiss();
        pinFields[0].requestFocus();
    }

    @Override
    public final void onClick(View v) {

        int i = v.getId();

        // The cancel button and the toolbar's left option share this path, resetting the view
        // model's live data before goBack; other ids do nothing.
        if (i == R.id.btn_cancel || i == R.id.toolbarLeftOption) {

            viewModel.resetLiveData();
            goBack();
        }
    }

    /**
     * Accept's click handling is delegated to WalletClickListener.
     */
    public final WalletClickListener clickListener = new WalletClickListener(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar is rebuilt and the back-arrow tint follows the
        // current showLoader value.
        setBottomMenuVisible(false);
        setupToolbar();
    }

    /**
     * Log tag also used by WalletRequestPinObserver.
     */
    public final String TAG = "WalletRequestPinFragment";
}
