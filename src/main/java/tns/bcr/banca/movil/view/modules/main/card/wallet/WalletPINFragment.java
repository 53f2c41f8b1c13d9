package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.WalletStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.AlertDismissAction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentWalletRequestPinBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.AsteriskPasswordTransformationMethod;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

/**
 * Four-digit PIN entry screen for the wallet flow. The wallet status read at each step decides
 * whether it defines a new PIN (WALLET_PIN_DEFINITION_REQUIRED) or checks an existing one
 * (WALLET_READY).
 */
public class WalletPINFragment extends CardFragment {

    public final String TAG = WalletPINFragment.class.getSimpleName();

    public FragmentWalletRequestPinBinding binding;
    public EditText[] pinFields;
    public SharedPreferences.Editor prefsEditor;
    public String pin = "";
    public final int requestCode = 67;
    /**
     * Fixed size of pinFields. The loops in the watcher, clearPin and readPin all index 0 to
     * pinLength-1, so this must match the four digit fields bound in initViews.
     */
    public final int pinLength = 4;

    /**
     * One watcher is shared by all four fields, so each callback re-checks every field instead of
     * only the one that changed.
     */
    public final TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Accept stays disabled until every field holds at least one character. The first empty
        // field found disables it and ends the scan.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            for (int i = 0; i < pinLength; i++) {
                if (pinFields[i].length() == 0) { // si cualquiera de los EditText está vació, el boton esta "disabled"
                    binding.btnAccept.setEnabled(false);
                    binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
                    return;
                }
            }
            binding.btnAccept.setEnabled(true);
            binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
        }

        // After a single character is typed, focus moves to the first field that does not hold
        // exactly one character. When all four hold one, the loop reaches index 3 and the keyboard
        // is hidden.
        public void afterTextChanged(Editable s) {
            if(s.toString() == null) return;
            if (s.toString().length() == 1) {
                int i = 0;
                for (EditText field : pinFields) {
                    if (CommonUtils.getTextLength(field) != 1) {
                        field.requestFocus();
                        return;
                    }
                    if (s.toString().length() == 1 && i == 3) {
                        hideKeyboard();
                    }
                    i++;
                }
            }
        }
    };
    public final WalletPinEntryKeyListener keyListener = new WalletPinEntryKeyListener(0,this);

    /**
     * The same message text is both logged as a successful enrollment and shown in the success
     * alert, built from the selected card's last four digits.
     */
    public static void showActivationSuccess(WalletPINFragment fragment) {
        String message = String.format(BCRMovil.instance.getString(R.string.wallet_add_card_format),
                CardFragment.getInstance().getSelectedCardLiveData().getValue().getPanLastFour());
        WalletRepository.getInstance().logCardEnrollment(message, true);
        CardFragment.getInstance().showAlert(AlertTypeEnum.SUCCESS, BCRMovil.instance.getString(R.string.wallet_activate_card_title), message,
                new AlertDismissAction(10));
    }

    /**
     * Empties every digit, then puts focus back on the first field so entry restarts from the
     * beginning.
     */
    public void clearPin(){
        for (int i = 0; i < pinLength; i++) {
            pinFields[i].setText("");
        }
        onDismiss();
        pinFields[0].requestFocus();
    }

    /**
     * Turns entry on or off in every PIN digit field.
     */
    public void setInputEnabled(boolean enabled){
        for (int i = 0; i < pinLength; i++) {
            pinFields[i].setEnabled(enabled);
        }
    }

    /**
     * Rebuilds pin from scratch by joining the four fields in order, so "1","2","3","4" gives

     * "1234". The reset keeps a second attempt from appending to the first.
     */
    public void readPin(){
        if (pin.length() != 0){
            pin = "";
        }
        for (int i = 0; i < pinLength; i++) {
            pin = pin + pinFields[i].getText().toString();
        }
    }

    /**
     * Outside PIN definition, the saved wallet status is removed and the user returns to the card
     * list. During definition, the selected card is handed to the wallet screen, which is
     * refreshed instead.
     */
    public void finishPinFlow(boolean shouldGoBack){

        if(((WalletStatus)BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue()) != WalletStatus.WALLET_PIN_DEFINITION_REQUIRED) {
            WalletFragment.getInstance().removeWalletStatusPreference();

            if(shouldGoBack) {
                clearSelection();
            }
            replaceFragment(new MainCardsFragment());
        } else {
            WalletFragment.getInstance().setWalletCard(getSelectedCardLiveData().getValue());
            WalletFragment.getInstance().refreshWallet();
        }

    }

    /**
     * OnTouchView blocks repeated taps. Outside PIN definition, the user goes back to the card
     * consult screen if that was the previous screen, and to the card list otherwise. During
     * definition, the user must confirm the cancel in a dialog.
     */
    public void onCancelPressed(){
        if (!OnTouchView.isTouched()) {
            OnTouchView.setTouched(true);

            if(((WalletStatus)BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue()) != WalletStatus.WALLET_PIN_DEFINITION_REQUIRED) {
                WalletFragment.getInstance().removeWalletStatusPreference();
                clearSelection();
                if (CardConsultFragment.getConsultInstance().previousFragment == null || !(CardConsultFragment.getConsultInstance().previousFragment instanceof CardConsultFragment)) {
                    replaceFragment(new MainCardsFragment());
                }else{
                    CardConsultFragment.getConsultInstance().firstLoad = false;
                    ((CardConsultFragment) CardConsultFragment.getConsultInstance().previousFragment).firstCheck = true;
                    CardConsultFragment.getConsultInstance().firstLoad = false;
                    replaceFragment(CardConsultFragment.getConsultInstance().previousFragment);
                }
            } else {
                CardFragment.getInstance().showConfirmDialog(BCRMovil.instance.getString(R.string.alert_textview_warning),getString(R.string.wallet_cancel_message)
                        ,BCRMovil.instance.currentActivity.getString(R.string.aceptar),new WalletPinClickListener(this,0)
                        ,BCRMovil.instance.currentActivity.getString(R.string.button_cancel),new WalletPinClickListener(this,1));
            }
        }
    }

    //region OVERRIDE METHODS

    @Override
    public void onResume() {
        super.onResume();
        registerScreen(this, false);
        setupToolbar();
    }

    @Override
    public void initViews() {
        parentFragment = CardFragment.getInstance();
        // The editor is kept in prefsEditor so the enrollment step can later store the wallet user
        // and name.
        prefsEditor = BCRMovil.instance.currentActivity.getSharedPreferences(getString(R.string.preferences_name), Context.MODE_PRIVATE).edit();
        prefsEditor.apply();

        // Any other status leaves the title and texts as they are laid out.
        switch (((WalletStatus) BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue())) {
            case WALLET_PIN_DEFINITION_REQUIRED:
                binding.tvConsiderations.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(getString(R.string.title_pin));
                binding.tvConsiderations.setText(Html.fromHtml(getString(R.string.wallet_change_pin_considerations), Html.FROM_HTML_MODE_LEGACY));
                break;
            case WALLET_READY:
                binding.tvConsiderations.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.GONE);
                binding.tvTitle.setText(getString(R.string.put_in_your_pin));
                binding.etPinDigit1.requestFocus();
                getInstance().showSoftKeyboard();
                break;
            default:
                break;
        }
        pinFields = new EditText[pinLength];
        // Accept starts disabled because all four fields start empty.
        binding.btnAccept.setEnabled(false);
        binding.btnAccept.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
        binding.btnAccept.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        pinFields[0] = binding.etPinDigit1;
        pinFields[1] = binding.etPinDigit2;
        pinFields[2] = binding.etPinDigit3;
        pinFields[3] = binding.etPinDigit4;

        for (EditText field: pinFields) {
            field.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            field.setOnKeyListener(keyListener);
            field.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void setupToolbar() {
        List<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left_white, (BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark),this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_card_white, (BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark),this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_menu_white, (BCRMovil.instance.showLoader ? R.color.white : R.color.blueDark),this));
        setToolbarOptions(options);
    }

    @Override
    public void refreshUi() {
        super.refreshUi();
        setupToolbar();
    }

    /**
     * Accept is guarded by OnTouchView, so a second tap cannot start a second request while one is
     * running. Exceptions from any branch are recorded and not rethrown.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.btn_accept:
                    if (!OnTouchView.isTouched()) {
                        OnTouchView.setTouched(true);
                        readPin();
                        switch (((WalletStatus) BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue())) {
                            case WALLET_PIN_DEFINITION_REQUIRED:
                                // Definition path: set the password, then start and complete
                                // device enrollment, request the card and confirm it. The chain
                                // continues in WalletSetPinObserver.
                                setVcsPassword(pin)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WalletSetPinObserver(this));
                                break;
                            case WALLET_READY:
                                // Verification path: on success the wallet screen is added.
                                createWalletCompletable(pin, true, true)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new WalletPinCheckObserver(this));
                                break;
                            default:
                                break;
                        }
                    }

                    break;
                // This option leaves the wallet flow entirely and resets navigation.
                case R.id.toolbarMidOption:

                    clearSelection();

                    getInstance().walletFlowActive = false;
                    BaseFragment.clearAllFragments();
                    closeFragment();

                    break;

                case R.id.toolbarRightOption:
                    onToolbarRightOption();
                    break;

                case R.id.btn_cancel:
                case R.id.toolbarLeftOption:
                    onCancelPressed();
                    break;
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * refreshUi and setupToolbar run in finally, so the toolbar is set up even when inflation or
     * initViews throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_request_pin,
                    container, false);
            initViews();

        } catch (Exception e) {
            ExceptionManager.recordException(e);
        } finally {
            refreshUi();
            setupToolbar();
        }

        return binding.getRoot();
    }

    //endregion

}
