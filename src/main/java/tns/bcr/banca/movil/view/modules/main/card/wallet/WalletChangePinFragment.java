package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.bravodex.vcs.types.external.WalletStatus;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.AlertDismissAction;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.FragmentWalletChangePinBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.PINStatusModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.AsteriskPasswordTransformationMethod;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

/**
 * Screen for changing a four-digit PIN. The user types the current, new and confirmation PINs, one
 * digit per field. pinStatus tracks which group is being filled. The confirmation group stays
 * locked until the earlier groups are complete.
 */
public class WalletChangePinFragment extends WalletFragment {
    /**
     * getInstance returns this shared instance. onCreateView replaces it with the fragment whose
     * view was just built.
     */
    public static WalletChangePinFragment instance;

    public final String TAG = WalletChangePinFragment.class.getSimpleName();
    public final int requestCode = 67;
    public final int pinLength = 4;
    public FragmentWalletChangePinBinding binding;
    public PINStatusModel pinStatus;
    public EditText[] currentPinFields, newPinFields, confirmPinFields;

    /**
     * Each listener gets a distinct index, 0, 1 and 2, in the order current, new, confirm.
     */
    public final WalletPinKeyListener currentPinKeyListener = new WalletPinKeyListener(this, 0);
    public final WalletPinKeyListener newPinKeyListener     = new WalletPinKeyListener(this, 1);
    public final WalletPinKeyListener confirmPinKeyListener = new WalletPinKeyListener(this, 2);

    /**
     * One watcher serves every PIN field, so it cannot tell which field changed. It relies on
     * pinStatus to decide which group to check.
     */
    public final TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs on every change, including deletions. The continue button is disabled
            // again as soon as any field is cleared.
            updateContinueButton();
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher only reacts once a field holds exactly one character. Clearing a field
            // never moves pinStatus.
            if (editable.toString() == null || editable.toString().length() != 1) {
                return;
            }
            switch (pinStatus) {
                case CURRENT:
                    String currentPinValue = "";
                    for (int i = 0; i < pinLength; i++) {
                        currentPinValue += newPinFields[i].getText().toString();
                    }
                    boolean allNumber = true;
                    // Focus moves to the first field of the group that does not hold exactly one
                    // character. The status advances only when all four fields do.
                    for (EditText editText : currentPinFields) {
                        if (CommonUtils.getTextLength(editText) != 1) {
                            allNumber = false;
                            editText.requestFocus();
                            break;
                        }
                    }
                    if (allNumber) {
                        newPinFields[0].requestFocus();
                        // pinStatus only moves forward, from CURRENT to NEW to CONFIRM. It goes
                        // back to CURRENT only in resetPinFields and setupObservers.
                        pinStatus = PINStatusModel.NEW;
                        if (currentPinValue.length() == pinLength) {
                            enablePinFields();
                        }
                    } else {
                        // The confirmation group stays locked while an earlier group is
                        // incomplete.
                        for (int i = 0; i < pinLength; i++) {
                            confirmPinFields[i].setEnabled(false);
                            confirmPinFields[i].setClickable(false);
                        }
                    }
                    break;
                case NEW:
                    boolean allNumber2 = true;
                    for (EditText editText : newPinFields) {
                        if (CommonUtils.getTextLength(editText) != 1) {
                            allNumber2 = false;
                            editText.requestFocus();
                            break;
                        }
                    }
                    if (allNumber2) {
                        pinStatus = PINStatusModel.CONFIRM;
                        enablePinFields();
                        // The confirmation fields are still empty here, so only the current and
                        // new PINs are passed on.
                        saveEnteredPins();
                        if (!getSelectedAccountId().equals("-1")) {
                            if (getSelectedAccountId().length() == pinLength) {
                                confirmPinFields[0].requestFocus();
                            }
                        }
                    } else {
                        for (int i = 0; i < pinLength; i++) {
                            confirmPinFields[i].setEnabled(false);
                            confirmPinFields[i].setClickable(false);
                        }
                    }
                    break;
                case CONFIRM:
                    boolean allNumber3 = true;
                    for (EditText editText : confirmPinFields) {
                        if (CommonUtils.getTextLength(editText) != 1) {
                            allNumber3 = false;
                            editText.requestFocus();
                            break;
                        }
                    }
                    if (allNumber3) {
                        // All three groups are full only at this point.
                        completePinEntry();
                    }
                    break;
            }
        }
    };

    public static WalletChangePinFragment getInstance() {
        if (instance == null) {
            instance = new WalletChangePinFragment();
        }
        return instance;
    }

    /**
     * Clears all twelve fields and relocks the confirmation group. It then calls onDismiss and
     * initLiveData and returns focus to the first current-PIN digit.
     */
    public final void resetPinFields() {
        hideLoading();
        for (int i = 0; i < pinLength; i++) {
            // Each setText("") runs pinTextWatcher. The length check stops the status from
            // advancing, but updateContinueButton still runs and disables the button.
            currentPinFields[i].setText("");
            newPinFields[i].setText("");
            confirmPinFields[i].setText("");
            confirmPinFields[i].setEnabled(false);
            confirmPinFields[i].setClickable(false);
        }
        onDismiss();
        initLiveData();
        pinStatus = PINStatusModel.CURRENT;
        currentPinFields[0].requestFocus();
    }

    public final WalletClickListener continueClickListener = new WalletClickListener(this, 0);

    /**
     * Unlocks the confirmation group and gives it the key listener, text watcher and asterisk
     * masking. setupObservers leaves these fields without listeners, so they react only after this
     * method has run.
     */
    public final void enablePinFields() {
        for (int i = 0; i < pinLength; i++) {
            confirmPinFields[i].setEnabled(true);
            confirmPinFields[i].setClickable(true);
            confirmPinFields[i].setOnKeyListener(confirmPinKeyListener);
            // TextView keeps every watcher that is added. Each call to this method adds another
            // copy of pinTextWatcher to each confirmation field.
            confirmPinFields[i].addTextChangedListener(pinTextWatcher);
            confirmPinFields[i].setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
    }

    /**
     * Joins each group's four digits. A group whose fields are all empty is not passed on. The
     * view model is fetched from the current activity when it is not set yet.
     */
    public final void saveEnteredPins() {
        String currentPin = "", newPin = "", confirmPin = "";
        for (int i = 0; i < pinLength; i++) {
            currentPin += currentPinFields[i].getText().toString();
            newPin += newPinFields[i].getText().toString();
            confirmPin += confirmPinFields[i].getText().toString();
        }
        if (!currentPin.isEmpty()) {
            if (walletViewModel == null) {
                walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
            }
            walletViewModel.sessionState.setValue(currentPin);
        }
        if (!newPin.isEmpty()) {
            if (walletViewModel == null) {
                walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
            }
            walletViewModel.logoutState.setValue(newPin);
        }
        if (!confirmPin.isEmpty()) {
            if (walletViewModel == null) {
                walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
            }
            walletViewModel.pinResult.setValue(confirmPin);
        }
    }

    /**
     * The confirmation group is complete (or Enter was pressed on it): the entered PINs are kept
     * on the view model and the continue button is checked again.
     */
    public final void completePinEntry() {
        saveEnteredPins();
        updateContinueButton();
    }

    /**
     * The button is enabled only when all twelve fields hold at least one character. It belongs to

     * the enclosing WalletFragment and is reached through that class's shared instance.
     */
    public final void updateContinueButton() {
        boolean enable = true;
        for (int i = 0; i < pinLength; i++) {
            if (currentPinFields[i].length() == 0 || newPinFields[i].length() == 0 || confirmPinFields[i].length() == 0) {
                enable = false;
                break;
            }
        }
        if (enable) {
            WalletFragment walletFragment = WalletFragment.getInstance();
            walletFragment.mainBinding.continueButton.setEnabled(true);
            walletFragment.mainBinding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_blue_btn_enabled));
        } else {
            // The button is only changed when it is currently enabled, so repeated edits do not
            // set the background again.
            if (WalletFragment.getInstance().mainBinding.continueButton.isEnabled()) {
                WalletFragment walletFragment = WalletFragment.getInstance();
                walletFragment.mainBinding.continueButton.setEnabled(false);
                walletFragment.mainBinding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
            }
        }
    }

    @Override
    public final void setupObservers() {
        String description;
        // The PIN can be changed only when the wallet status is WALLET_READY. Any other status
        // removes the form and hides the footer and actions. It also clears the repository data,
        // logs the message and shows an error alert.
        if (getInstance().getActiveCardLiveData().getValue() == WalletStatus.WALLET_READY) {
            binding.considerationsText.setText(Html.fromHtml(getString(R.string.wallet_change_pin_considerations), 0));
            binding.currentPinDigit1.requestFocus();
            CardFragment.showSoftKeyboard();
            pinStatus = PINStatusModel.CURRENT;
            WalletFragment.getInstance().mainBinding.continueButton.setOnClickListener(continueClickListener);
            WalletFragment walletFragment = WalletFragment.getInstance();
            walletFragment.mainBinding.continueButton.setEnabled(false);
            walletFragment.mainBinding.continueButton.setBackground(BCRMovil.instance.currentActivity.getDrawable(R.drawable.shape_btn_disabled));
            // The arrays are rebuilt on every call, so they always hold the fields of the current
            // binding. Index i holds digit i + 1.
            currentPinFields = new EditText[pinLength];
            newPinFields = new EditText[pinLength];
            confirmPinFields = new EditText[pinLength];
            currentPinFields[0] = binding.currentPinDigit1;
            currentPinFields[1] = binding.currentPinDigit2;
            currentPinFields[2] = binding.currentPinDigit3;
            currentPinFields[3] = binding.currentPinDigit4;
            newPinFields[0] = binding.newPinDigit1;
            newPinFields[1] = binding.newPinDigit2;
            newPinFields[2] = binding.newPinDigit3;
            newPinFields[3] = binding.newPinDigit4;
            confirmPinFields[0] = binding.confirmedPinDigit1;
            confirmPinFields[1] = binding.confirmedPinDigit2;
            confirmPinFields[2] = binding.confirmedPinDigit3;
            confirmPinFields[3] = binding.confirmedPinDigit4;
            // Confirmation fields get no listeners here; enablePinFields attaches them later.
            for (int i = 0; i < pinLength; i++) {
                currentPinFields[i].setOnKeyListener(currentPinKeyListener);
                newPinFields[i].setOnKeyListener(newPinKeyListener);
                currentPinFields[i].addTextChangedListener(pinTextWatcher);
                newPinFields[i].addTextChangedListener(pinTextWatcher);
                currentPinFields[i].setTransformationMethod(new AsteriskPasswordTransformationMethod());
                newPinFields[i].setTransformationMethod(new AsteriskPasswordTransformationMethod());
                confirmPinFields[i].setEnabled(false);
                confirmPinFields[i].setClickable(false);
            }
            BCRMovil app = BCRMovil.instance;
            preferences = app.currentActivity.getSharedPreferences(app.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();
            // The reset runs last, after the watchers are attached, so clearing the fields also
            // runs the continue-button check.
            resetPinFields();
        } else {
            binding.linearLayoutBody.removeAllViews();
            WalletFragment walletFragment = WalletFragment.getInstance();
            walletFragment.mainBinding.footerLayout.setVisibility(View.GONE);
            walletFragment.mainBinding.actionsLayout.setVisibility(View.GONE);
            walletFragment.mainBinding.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 10.0F));
            description = getString(R.string.wallet_disable_change_pin);
            WalletRepository.getInstance().setData(null, null, null, false);
            WalletRepository.getInstance().logPinChange(description);
            getInstance().showAlert(AlertTypeEnum.ERROR, getString(R.string.wallet_pin_title), description, new WalletChangePinDismissListener(this, 0));
        }
        hideLoading();
    }

    @Override
    public final void refreshToolbar() {
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.vector_back_arrow, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.vector_app_bar_icon, R.color.white, this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.vector_settings_toolbar, R.color.white, this));
        setToolbarOptions(options);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // An exception here is only recorded, and binding's view is still returned after the
            // catch.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_change_pin, container, false);
            getInstance().refreshWallet();
            setupObservers();
            // getInstance() calls made before this line, such as refreshWallet and the status
            // check, use the instance stored earlier. If none was stored, they use a newly created
            // one.
            instance = this;
        } catch (final Exception ex) {
            ExceptionManager.recordException(ex);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setMenuVisible(false);
    }

    @Override
    public final void onSuccess(ActionEnum actionEnum, Object object) {
        Log.v(TAG, "Authentication method is successful");
        CardBaseFragment fragment = WalletChangePinFragment.getInstance();
        String tokenId = getSelectedTokenId();
        if (fragment.walletViewModel == null) {
            fragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        VCSHelper.changePassword(tokenId)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i(TAG, " changePassword onSubscribe");
                WalletChangePinFragment.getInstance().showProgress();
            }
            @Override
            public void onComplete() {
                // On success the form is cleared and the change is logged before the alert. The
                // wallet is then set up again for the selected token, and a failure in that step
                // is only logged.
                resetPinFields();
                hideLoading();
                final String message = getString(R.string.pin_successful_updated_desc);
                WalletRepository.getInstance().logPinChange(message);
                showAlert(AlertTypeEnum.SUCCESS, getString(R.string.pin_successful_updated_title), message, new AlertDismissAction(6));

                createWalletCompletable(getSelectedTokenId(), false, false)
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                Log.v(TAG, "Se autenticó el usuario con el nuevo PIN exitosamente");
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                Log.v(TAG, "No se pudo autenticar el usuario con el nuevo PIN");
                            }
                        });
            }
            @Override
            public void onError(Throwable e) {
                // Every failure shows the default error text, not the throwable's message. The
                // entered digits are left in the fields.
                final String message = getString(R.string.app_default_error_message);
                WalletRepository.getInstance().logPinChange(message);
                showAlert(AlertTypeEnum.ERROR, message, new AlertDismissAction(5));
            }
        });
    }
}
