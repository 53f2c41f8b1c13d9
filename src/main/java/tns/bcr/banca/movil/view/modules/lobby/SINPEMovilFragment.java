/*
 * Runs the SINPE Móvil screen: a transfer form, a favorites tab, a movements tab and a donation
 * mode, all inside one binding. The send button turns field text into an SMS command. After the
 * READ_PHONE_STATE permission check, that text goes to an SMS app through an ACTION_SENDTO intent.
 * The favorites action instead opens the phone-contact picker after READ_CONTACTS is granted. The
 * currentMode string and donationViewModel.hasAccount together decide what the send button does.
 * onChanged recomputes whether the button is enabled; text watchers, focus changes, clicks and
 * contact updates all call it. onCreateView must inflate the binding before setupViews runs,
 * because every other method reads views through it.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import bcr.movil.R;

import com.google.android.flexbox.FlexboxLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.entity.ContactEntity;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.databinding.FragmentSinpemovilBinding;
import tns.bcr.banca.movil.model.AmountRecharge;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.InputHelper;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.adapter.ContactAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.view.util.NumberTextWatcher;
import tns.bcr.banca.movil.view.util.Validator;
import tns.bcr.banca.movil.viewmodel.lobby.SMSListener;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilListener;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilView;
import tns.bcr.banca.movil.viewmodel.lobby.SinpeMovilViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;
import tns.bcr.banca.movil.viewmodel.util.TextWatcherListener;

/**
 * Vista principal de la transferencia SINPE Móvil.
 * Contiene los componentes principales de la vista de la transferencia, apariencia y lógica.
 */
public class SINPEMovilFragment extends BaseFragment implements
        View.OnClickListener,
        View.OnFocusChangeListener,
        SMSListener,
        SinpeMovilView,
        SinpeMovilListener,
        AlertView,
        TextWatcherListener,
        HelperCallback {

    /**
     * Rebuilt on every showDonationMode call, holding one AmountRecharge per preset donation
     * button, each linked back to its button.
     */
    public ArrayList<AmountRecharge> rechargeList;
    /**
     * Set in onCreateView. Every view operation in this class goes through it, so calling those
     * methods before inflation would dereference null.
     */
    public FragmentSinpemovilBinding binding;
    public Validator validator;
    /**
     * Holds one of three string resources (transfer, favorite, movement) and is always compared
     * with equals against getString. It stays null until setupViews, which is why onResume checks
     * it for null.
     */
    public String currentMode;
    /**
     * Last text of reasonEditText that the watcher saw while updatingPhone was false. The send
     * handler declares a local variable of the same name that shadows this field.
     */
    public String phoneNumber;
    public SinpeMovilViewModel viewModel;
    public DonationViewModel donationViewModel;
    /**
     * The option dialog built by the sinpe_contact_option click. dismissOptionDialog closes
     * whichever dialog was stored here last.
     */
    public AlertDialog dialog = null;
    public final String TAG = "SINPEMovilFragment";
    public ContactAdapter contactAdapter;
    /**
     * LiveData of the current contact lookup. Its observers are removed before each new lookup, so
     * only the result for the latest typed number is observed.
     */
    private LiveData contactLookup;

    /**
     * True only while setPhoneAndName writes into reasonEditText. The reason watcher then skips
     * the contact lookup for that programmatic text.
     */
    public boolean updatingPhone;
    /**
     * Set when a contact is chosen. It stops the left-tab click from clearing the fields, and it
     * makes onResume skip showNormalForm once, then clears it.
     */
    public boolean contactSelected;
    /**
     * Set at the end of onResume and consumed by restoreState, which keeps the field contents once
     * instead of clearing them.
     */
    public boolean wasResumed;

    /**
     * registerForActivityResult must run before the fragment reaches the created state, so both
     * launchers are registered here rather than in onCreateView.
     */
    public SINPEMovilFragment() {
        updatingPhone = false;
        contactSelected = false;
        wasResumed = false;

        // Both launchers use the same handler type and are told apart by the code passed in: 0 for
        // the contact picker, 1 for the SMS app.
        contactPickerLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LobbyCallbackHandler(0, this));
        smsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LobbyCallbackHandler(1, this));
    }

    /**
     * Declared below the constructor, but assigned only inside it, so both are set before any
     * method can launch them.
     */
    public final ActivityResultLauncher contactPickerLauncher;
    public final ActivityResultLauncher smsLauncher;


    /**
     * Metodo principal de la vista, se encarga de inicializar los componentes de la vista.
     */
    @Override
    public final void setupViews() {
        // Must be assigned before setClickListeners below, which calls equals on currentMode and
        // would throw if it were still null.
        currentMode = getString(R.string.sinpe_movil_transference);
        // Supplies amountPattern and reasonPattern, which onChanged matches against the form
        // fields.
        validator = new Validator();
        // Kept hidden here. adjustLayoutMargins at the end of this method shows the section again
        // when donationViewModel.hasReference is set.
        binding.transferenceInclude.linearLayoutDonation.setVisibility(View.GONE);
        // The view models are fetched only when missing, so if the view is recreated the existing
        // ones, and their flags, are kept.
        if (viewModel == null) {
            viewModel = (SinpeMovilViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, SinpeMovilViewModel.class);
        }
        if (donationViewModel == null) {
            donationViewModel = (DonationViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, DonationViewModel.class);
        }
        showTransferToolbar();
        // All four edit texts report focus to onFocusChange, which picks its behaviour by
        // switching on the view id.
        binding.transferenceInclude.reasonEditText.setOnFocusChangeListener(this);
        binding.transferenceInclude.phoneNumberEditText.setOnFocusChangeListener(this);
        binding.transferenceInclude.donationAmountEditText.setOnFocusChangeListener(this);
        binding.transferenceInclude.amountEditText.setOnFocusChangeListener(this);
        setClickListeners();
        // The max length is parsed from a string resource, so that resource must hold a decimal
        // integer. Otherwise parseInt throws and onCreateView's catch records the failure.
        InputHelper.configureFilteredInput(binding.transferenceInclude.donationAmountEditText, Integer.parseInt(getString(R.string.sinpe_movil_label_reason_maxLength)), getString(R.string.sinpe_movil_reason_pattern), 6);

        // amountEditText is formatted as a currency amount. The fragment receives the watcher's
        // change notifications as TextWatcherListener.
        binding.transferenceInclude.amountEditText.addTextChangedListener(new NumberTextWatcher(binding.transferenceInclude.amountEditText, this, BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_currency_symbol)));
        // donationAmountEditText only needs the send button re-evaluated on each edit.
        binding.transferenceInclude.donationAmountEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChanged();
            }
        });

        // This watcher keeps the first digit non-zero, refreshes the button and starts the contact
        // lookup for the typed number.
        binding.transferenceInclude.reasonEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Un número no puede iniciar con cero
                if (s.length() > 0 && s.charAt(0) == '0') {
                    // Deleting inside afterTextChanged fires this watcher again before this call
                    // returns, so zeros are removed one per nested call. For example, "00" nests
                    // down to empty; the innermost call resets the label through the empty-number
                    // branch, then each outer call resets the caption and returns.
                    s.delete(0, 1);
                    if (s.length() == 0) {
                        // When the field ends up empty, the label goes back to the phone caption.
                        // It is visible only while the field has focus, and the hint is blanked
                        // then, so the two never show together.
                        boolean reasonHasFocus = binding.transferenceInclude.reasonEditText.hasFocus();
                        binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
                        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(reasonHasFocus ? View.VISIBLE : View.GONE);
                        binding.transferenceInclude.reasonEditText.setHint(reasonHasFocus ? "" : getString(R.string.sinpe_movil_label_phone_number));
                    }
                    return;
                }
                onChanged();
                // Programmatic text from setPhoneAndName skips the lookup, so the chosen contact's
                // name is not replaced by a lookup result.
                if (!updatingPhone) {
                    phoneNumber = binding.transferenceInclude.reasonEditText.getText().toString();
                    // Drops the previous lookup's observer so a late result for an older prefix
                    // cannot overwrite the label.
                    if (contactLookup != null) {
                        contactLookup.removeObservers(SINPEMovilFragment.this);
                    }
                    if (phoneNumber != null && phoneNumber.length() > 0) {
                        // A lookup starts only when the first digit appears in the allowed-digits
                        // string resource. Any other first digit just resets the label to the
                        // phone caption.
                        if (getString(R.string.sinpe_movil_phone_number_start_digits_enable).contains(String.valueOf(phoneNumber.charAt(0)))) {
                            // The repository is queried with the whole text on every edit. The
                            // observer with code 0 handles the result.
                            contactLookup = viewModel.contactRepository.getContactByKey(phoneNumber);
                            contactLookup.observe(SINPEMovilFragment.this, new SinpeLiveDataObserver(SINPEMovilFragment.this, 0));
                        } else {
                            binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
                        }
                    } else {
                        binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
                    }
                }
            }
        });
        // phoneNumberEditText also gets the currency formatting. onChanged and the send handler
        // strip the currency symbol from it and treat its text as the amount.
        binding.transferenceInclude.phoneNumberEditText.addTextChangedListener(new NumberTextWatcher(binding.transferenceInclude.phoneNumberEditText, this, BCRMovil.instance.currentActivity.getString(R.string.sinpe_movil_currency_symbol)));

        //corregir color de textos de editext
        binding.transferenceInclude.reasonEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_black));
        // The text and hint colours are set explicitly on reasonEditText only.
        binding.transferenceInclude.reasonEditText.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlueGradient));

        // The three form boxes get the day-theme edit-text background.
        binding.transferenceInclude.contentLayout.setBackground(BCRMovil.instance.currentActivity
                .getDrawable(R.drawable.shape_edittext_form_day));
        binding.transferenceInclude.phoneNumberEditText.setBackground(BCRMovil.instance.currentActivity
                .getDrawable(R.drawable.shape_edittext_form_day));
        binding.transferenceInclude.donationAmountEditText.setBackground(BCRMovil.instance.currentActivity
                .getDrawable(R.drawable.shape_edittext_form_day));
        // rootLayout and reasonLabel belong to donation mode, so the screen starts in the normal
        // form.
        binding.transferenceInclude.rootLayout.setVisibility(View.GONE);
        binding.transferenceInclude.reasonLabel.setVisibility(View.GONE);
        LobbyActivity.getInstance().dismissBeep();
        try {
            // A ParseException is only printed, and view setup continues.
            adjustLayoutMargins();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Metodo para mostrar el toolbar de la transferencia.
     */
    @Override
    public final void showTransferToolbar() {
        // Starts with the transfer icon filled, matching the initial currentMode.
        setToolbarOptions(R.id.toolbarLeftOption);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during inflation or setup is recorded through ExceptionManager instead of
        // being rethrown.
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinpemovil, container, false);
            // Must be set before setupViews: showDonationMode later attaches
            // BCRMovil.instance.currentFragment as the click listener of the preset amount
            // buttons.
            BCRMovil.instance.currentFragment = this;
            setupViews();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    /**
     * Metodo que asocia los listeners a los componentes de la vista.
     */
    public final void setClickListeners() {
        // The send button starts disabled except in favorite mode, where it is always enabled. In
        // the other modes, onChanged enables it once the fields validate.
        if (!currentMode.equals(getString(R.string.sinpe_movil_favorite))) {
            binding.sinpeButtonSend.setEnabled(false);
        }
        // Tab roots, the donation section, the contact button, amountEditText and the send button
        // all route to onClick.
        binding.transferenceInclude.getRoot().setOnClickListener(this);
        binding.transferenceInclude.linearLayoutDonation.setOnClickListener(this);
        binding.favoriteInclude.getRoot().setOnClickListener(this);
        binding.movementsInclude.getRoot().setOnClickListener(this);
        binding.transferenceInclude.contactButton.setOnClickListener(this);
        binding.transferenceInclude.amountEditText.setOnClickListener(this);
        binding.sinpeButtonSend.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Toolbar ids come from the ToolbarOptionModel entries built in setToolbarOptions, which
        // register this fragment as their listener.
        switch (view.getId()) {
            case R.id.toolbarLeftOption:
                hideKeyboard();
                binding.sinpeInfoService.setVisibility(View.VISIBLE);
                selectOptionTab(binding.transferenceInclude.getRoot());
                binding.sinpeInfoCommission.setVisibility(View.VISIBLE);
                // Fields are reset only when arriving from another tab and no contact was just
                // chosen. onContactChanged sets contactSelected before clicking this tab, so the
                // picked number survives.
                if (!currentMode.equals(getString(R.string.sinpe_movil_transference)) && !contactSelected) {
                    clearFields();
                    // Calling onFocusChange with false restores the hint and label state that
                    // empty fields show when they are not focused.
                    onFocusChange(binding.transferenceInclude.reasonEditText, false);
                    onFocusChange(binding.transferenceInclude.phoneNumberEditText, false);
                    onFocusChange(binding.transferenceInclude.donationAmountEditText, false);
                    binding.transferenceInclude.reasonEditText.setHint(R.string.sinpe_movil_label_phone_number);
                    binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
                    binding.transferenceInclude.donationOtherAmountLabel.setText(R.string.sinpe_movil_label_phone_number);
                    onChanged();
                }
                currentMode = getString(R.string.sinpe_movil_transference);
                binding.sinpeButtonSend.setText(getString(R.string.sinpe_movil_button_send));
                setToolbarOptions(R.id.toolbarLeftOption);
                binding.sinpeButtonSend.setVisibility(View.VISIBLE);
                // If donation mode is active, this click returns to the normal form.
                // showNormalForm clears hasAccount, so its nested restoreState call cannot reach
                // this branch again.
                if (donationViewModel.hasAccount) {
                    showNormalForm();
                }
                // Consumed here, so a later return to this tab from another tab clears the fields
                // again.
                contactSelected = false;
                onChanged();
                break;
            case R.id.toolbarMidOption:
                hideKeyboard();
                contactSelected = false;
                binding.sinpeInfoService.setVisibility(View.INVISIBLE);
                // Favorite mode takes the send button out of onChanged's control, so the explicit
                // enable below stays in force.
                currentMode = getString(R.string.sinpe_movil_favorite);
                selectOptionTab(binding.favoriteInclude.getRoot());
                binding.sinpeInfoCommission.setVisibility(View.GONE);
                binding.sinpeButtonSend.setText(getString(R.string.sinpe_movil_button_add_favorite));
                binding.sinpeButtonSend.setBackground(BCRMovil.instance.currentActivity
                        .getDrawable(R.drawable.shape_blue_btn_enabled));
                binding.sinpeButtonSend.setEnabled(true);
                // Each visit to this tab replaces this fragment's observer with code 1 on viewModel.contacts.
                viewModel.contacts.removeObservers(this);
                viewModel.contacts.observe(this, new SinpeLiveDataObserver(SINPEMovilFragment.this, 1));
                setToolbarOptions(R.id.toolbarMidOption);
                binding.sinpeButtonSend.setVisibility(View.VISIBLE);
                break;
            case R.id.toolbarRightOption:
                hideKeyboard();
                contactSelected = false;
                binding.sinpeInfoService.setVisibility(View.INVISIBLE);
                selectOptionTab(binding.movementsInclude.getRoot());
                binding.sinpeInfoCommission.setVisibility(View.GONE);
                // Movement mode only needs a fixed SMS text, so the button is enabled without any
                // validation.
                currentMode = getString(R.string.sinpe_movil_movement);
                binding.sinpeButtonSend.setText(getString(R.string.sinpe_movil_button_send));
                binding.sinpeButtonSend.setBackground(BCRMovil.instance.currentActivity
                        .getDrawable(R.drawable.shape_blue_btn_enabled));
                binding.sinpeButtonSend.setEnabled(true);
                setToolbarOptions(R.id.toolbarRightOption);
                binding.sinpeButtonSend.setVisibility(View.VISIBLE);
                break;
            case R.id.sinpe_button_send:
                // Donation mode is checked before currentMode, so while it is active the send
                // button always sends the donation message.
                if (donationViewModel.hasAccount) {
                    String amountSeparator = getString(R.string.sinpe_movil_amount_separator);
                    String donationNumberKey = BCRMovil.instance.getString(R.string.preferences_donation_number);
                    // The donation recipient number comes from preferences under a key taken from
                    // resources, with a built-in fallback when no value is stored.
                    String donationNumber = donationViewModel.preferences.getString(donationNumberKey, "80000000");
                    // With a typed amount, the text minus separator and currency symbol is used.
                    // Otherwise the selected preset donationAmount is formatted through
                    // formatNumberFallback.
                    String rechargeValue = donationViewModel.hasAmount ? binding.
                            transferenceInclude.amountEditText
                            .getText()
                            .toString()
                            .replace(amountSeparator, "")
                            .replace(getString(R.string.sinpe_movil_currency_symbol), "")
                            : String.valueOf(FormatUtils.formatNumberFallback(donationViewModel.donationAmount, false));

                    // The message is the pass command text, the amount, the donation number and
                    // then the donation motive label, separated by spaces.
                    String messageTransference = getString(R.string.sinpe_movil_message_pase)
                            + " " + rechargeValue + " " + donationNumber;
                    messageTransference = messageTransference.concat(" " + getString(R.string.sinpe_movil_label_donation_motive));
                    requestSmsPermission(messageTransference);
                } else if (currentMode.equals(getString(R.string.sinpe_movil_transference))) {
                    // Sending also requires the button to be enabled, which onChanged sets only
                    // after all field checks pass.
                    if (view.isEnabled()) {
                        String phoneNumberSeparator = getString(R.string.sinpe_movil_phone_number_separator);
                        String amoutSeparator = getString(R.string.sinpe_movil_amount_separator);
                        // The number typed in reasonEditText loses its phone separator. The amount
                        // from phoneNumberEditText loses its amount separator and currency symbol.
                        String reason = binding.transferenceInclude.reasonEditText.getText().toString().replace(phoneNumberSeparator, "");
                        String phoneNumber = binding.transferenceInclude.phoneNumberEditText.getText().toString().replace(amoutSeparator, "").replace(getString(R.string.sinpe_movil_currency_symbol), "");
                        // The message order is command text, amount, number, and then the
                        // donationAmountEditText text only when that field is not empty.
                        String messageTransference = getString(R.string.sinpe_movil_message_pase)
                                + " " + phoneNumber + " " + reason;
                        if (!CommonUtils.isEmptyText(binding.transferenceInclude.donationAmountEditText)) {
                            messageTransference = messageTransference.concat(" " + binding.transferenceInclude.donationAmountEditText.getText());
                        }
                        requestSmsPermission(messageTransference);
                    }
                } else if (currentMode.equals(getString(R.string.sinpe_movil_favorite))) {
                    // In favorite mode, send opens the contact picker instead of sending any SMS.
                    requestContactsPermission();
                } else if (currentMode.equals(getString(R.string.sinpe_movil_movement))) {
                    requestSmsPermission(getString(R.string.sinpe_movil_message_movement));
                }
                break;
            case R.id.sinpe_contact_option:
                try {
                    // The contact button is hidden while the option dialog is open.
                    // dismissOptionDialog makes it visible again.
                    binding.transferenceInclude.contactButton.setVisibility(View.GONE);
                    hideKeyboard();
                    Context context = BCRMovil.instance.currentActivity.getApplicationContext();
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    View dialogView = layoutInflater.inflate(R.layout.dialog_sinpe_movil_option, null);
                    if (BCRMovil.instance.currentActivity != null) {
                        // Draws a coloured mask behind the dialog, which is why the dialog's own
                        // dim is set to zero below.
                        BCRMovil.instance.currentActivity.showDialogBackground(R.color.sinpeOptionMask);
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(BCRMovil.instance.currentActivity, R.style.DeliveryDialogTheme);
                    builder.setView(dialogView);
                    dialog = builder.create();

                    Button contactButton = dialogView.findViewById(R.id.sinpe_button_contact);
                    Button favoriteButton = dialogView.findViewById(R.id.sinpe_button_favorite);
                    Button cancelButton = dialogView.findViewById(R.id.sinpe_button_cancel);

                    // The dialog's three buttons route back into this onClick through their ids.
                    contactButton.setOnClickListener(this);
                    cancelButton.setOnClickListener(this);
                    favoriteButton.setOnClickListener(this);

                    // The dialog cannot be closed by back or an outside tap, only by one of its
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    Objects.requireNonNull(dialog.getWindow()).setDimAmount(0);
                    // A transparent window background lets the dialog layout draw its own shape
                    // over the mask.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                } catch (Exception ex) {
                    ExceptionManager.recordException(ex);
                }
                break;

            case R.id.sinpe_button_contact:
                // The Dexter check is asynchronous, so the switch to the transfer tab below runs
                // before the picker opens.
                dismissOptionDialog();
                requestContactsPermission();
                BCRMovil.instance.currentActivity.findViewById(R.id.toolbarLeftOption).callOnClick();
                break;
            case R.id.sinpe_button_favorite:
                dismissOptionDialog();
                // Simulates a tap on the favorites toolbar icon, which re-observes the contact
                // list.
                BCRMovil.instance.currentActivity.findViewById(R.id.toolbarMidOption).callOnClick();
                break;

            case R.id.sinpe_button_cancel:
                hideKeyboard();
                dismissOptionDialog();
                break;

            // The OnTouchView flag blocks repeated taps. It stays set until onSuccess or onDismiss
            // clears it.
            case R.id.linearlayout_donation:
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    showDonationMode();
                    ArrayList<ToolbarOptionModel> arrayList = new ArrayList<>();
                    // In donation mode, the toolbar shows only a close icon on the left option,
                    // with this fragment as its listener.
                    arrayList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_close,
                            R.color.blueDark, this));
                    showToolbarOptions(arrayList);
                    binding.sinpeInfoCommission.setVisibility(View.GONE);
                }
                break;
            // Tapping the phone box moves focus into reasonEditText and puts the cursor after the
            // existing text.
            case R.id.sinpe_box_phone_number:
                binding.transferenceInclude.reasonEditText.setHint("");
                binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.VISIBLE);
                binding.transferenceInclude.reasonEditText.requestFocus();
                binding.transferenceInclude.reasonEditText.setCursorVisible(true);
                if (binding.transferenceInclude.reasonEditText.getText() != null) {
                    binding.transferenceInclude.reasonEditText.setSelection(binding.transferenceInclude.reasonEditText.getText().length());
                }
                break;
            // Only while no typed amount is active, this gives amountEditText the focus-gain
            // behaviour, which switches to typed-amount mode.
            case R.id.donation_edittext_another_amount:
                if (!donationViewModel.hasAmount) {
                    onFocusChange(binding.transferenceInclude.amountEditText, true);
                }
                break;
            // Every preset button shares this id, and its AmountRecharge tag tells them apart.
            // Tags are compared by reference with the current LiveData value, so tapping the
            // selected preset again deselects it.
            case R.id.btn_accept:
                hideKeyboard();
                if (view.getTag() == donationViewModel.getRechargeLiveData().getValue()) {
                    donationViewModel.postRecharge(null);
                    // Deselecting resets the amount to 0.0, so the onChanged call below disables
                    // send until another preset is chosen.
                    donationViewModel.donationAmount = 0.0;
                } else {
                    donationViewModel.postRecharge((AmountRecharge) view.getTag());
                    // A newly selected preset stores its double value. For example, a preset worth
                    // 1000 gives donationAmount 1000.0, which onChanged treats as above zero.
                    donationViewModel.donationAmount = ((AmountRecharge) view.getTag()).getDoubleValue();
                }
                onChanged();
                break;
        }
    }

    /**
     * Metodo para limpiar los campos de la transferencia.
     */
    public final void clearFields() {
        // Clears the amount, the reason text and the number, then resets the label to the phone
        // caption.
        binding.transferenceInclude.phoneNumberEditText.getText().clear();
        binding.transferenceInclude.donationAmountEditText.getText().clear();
        binding.transferenceInclude.reasonEditText.getText().clear();
        binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
    }

    /**
     * Metodo para ocultar el dialogo de opciones de la transferencia.
     */
    public final void dismissOptionDialog() {
        // Any exception while dismissing is recorded rather than propagated.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Removes the mask set by showDialogBackground and restores the contact button hidden
            // while the dialog was open.
            BaseFragmentActivity.hideDialogBackground();
            binding.transferenceInclude.contactButton.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * Metodo para mostrar el formulario normal de la transferencia.
     */
    public final void showNormalForm() {
        // Cleared first because onChanged, resetDonation and restoreState all branch on this flag.
        donationViewModel.hasAccount = false;
        binding.transferenceInclude.amountEditText.getText().clear();
        binding.transferenceInclude.amountEditText.clearFocus();
        binding.transferenceInclude.reasonLabel.setVisibility(View.GONE);
        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
        binding.transferenceInclude.rootLayout.setVisibility(View.GONE);
        try {
            // Re-evaluates the donation section for hasReference and small screens.
            adjustLayoutMargins();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.transferenceInclude.contentLayout.setVisibility(View.VISIBLE);
        binding.transferenceInclude.phoneNumberEditText.setVisibility(View.VISIBLE);
        binding.transferenceInclude.donationAmountEditText.setVisibility(View.VISIBLE);
        binding.transferenceInclude.amountLabel.setVisibility(View.VISIBLE);
        binding.transferenceInclude.sinpeLabelDescription.setVisibility(View.VISIBLE);
        binding.layoutIcon.setVisibility(View.VISIBLE);
        // Re-attaches listeners and disables send again unless in favorite mode.
        setClickListeners();
        // Drops any selected preset before the form is shown again.
        resetDonation();
        // Runs last, so it sees hasAccount false and re-clicks the current transfer or movement
        // tab.
        restoreState();
    }

    /**
     * Muestra la sección de donación y reduce los márgenes en pantallas pequeñas.
     */
    public final void adjustLayoutMargins() throws ParseException {
        // The donation section is shown only when hasReference is set, and hidden otherwise.
        if (donationViewModel.hasReference) {
            binding.transferenceInclude.linearLayoutDonation.setVisibility(View.VISIBLE);
            // When screenHeight is below 2000, bottom margins of four blocks are zeroed and the
            // donation block's height is fixed at 170 layout pixels.
            if (BCRMovil.instance.screenHeight < 2000) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.transferenceInclude.linearLayoutDonation.getLayoutParams();
                marginParams.bottomMargin = 0;
                marginParams.height = 170;
                binding.transferenceInclude.linearLayoutDonation.setLayoutParams(marginParams);
                marginParams = (ViewGroup.MarginLayoutParams) binding.transferenceInclude.amountLabel.getLayoutParams();
                marginParams.bottomMargin = 0;
                binding.transferenceInclude.amountLabel.setLayoutParams(marginParams);
                marginParams = (ViewGroup.MarginLayoutParams) binding.transferenceInclude.scrollSinpeTransfer.getLayoutParams();
                marginParams.bottomMargin = 0;
                binding.transferenceInclude.scrollSinpeTransfer.setLayoutParams(marginParams);
                marginParams = (ViewGroup.MarginLayoutParams) binding.transferenceInclude.sinpeBlockInputs.getLayoutParams();
                marginParams.bottomMargin = 0;
                binding.transferenceInclude.sinpeBlockInputs.setLayoutParams(marginParams);
            }
        } else {
            binding.transferenceInclude.linearLayoutDonation.setVisibility(View.GONE);
        }
    }

    /**
     * Metodo para mostrar el modo donación de la transferencia.
     */
    public final void showDonationMode() {
        // Set first because the send handler and onChanged pick the donation path from this flag.
        donationViewModel.hasAccount = true;
        binding.transferenceInclude.linearLayoutDonation.setVisibility(View.VISIBLE);
        binding.transferenceInclude.reasonLabel.setVisibility(View.VISIBLE);
        binding.transferenceInclude.rootLayout.setVisibility(View.VISIBLE);
        binding.transferenceInclude.amountEditText.setVisibility(View.VISIBLE);
        // Hides the normal transfer inputs and icon, leaving only the donation amount input and
        // the preset buttons.
        binding.layoutIcon.setVisibility(View.GONE);
        binding.transferenceInclude.sinpeLabelDescription.setVisibility(View.GONE);
        binding.transferenceInclude.contentLayout.setVisibility(View.GONE);
        binding.transferenceInclude.phoneNumberEditText.setVisibility(View.GONE);
        binding.transferenceInclude.donationAmountEditText.setVisibility(View.GONE);
        binding.transferenceInclude.amountLabel.setVisibility(View.GONE);
        binding.transferenceInclude.donationTitle.setVisibility(View.GONE);
        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
        binding.transferenceInclude.phoneNumberLabel.setVisibility(View.GONE);

        // Buttons created with this themed context pick up the buttonPaymentRechargeNormal style.
        Context cw = new ContextThemeWrapper(BCRMovil.instance, R.style.buttonPaymentRechargeNormal);
        rechargeList = new ArrayList<>();
        // Old buttons are removed, so repeated calls rebuild the grid instead of stacking
        // duplicates.
        binding.transferenceInclude.donationFlexbox.removeAllViews();
        for (String number : donationViewModel.getDonationAmounts()) {
            Button button = new Button(cw);
            // Each preset keeps its raw string, a colón-formatted text for the button label, and a
            // false flag.
            AmountRecharge recharge = new AmountRecharge(number, FormatUtils.formatIntegerAmount(CurrencyEnum.COLON_CODE.getCode(), number), false);
            button.setText(recharge.getValueFormated());
            button.setTag(recharge);
            // Clicks go to whatever fragment is current, set in onCreateView, and land in the
            // btn_accept case of onClick.
            button.setOnClickListener(BCRMovil.instance.currentFragment);
            // BCRMovil.instance.showLoader selects the night drawable and white text; otherwise
            // the day drawable and black text are used.
            button.setBackgroundResource(BCRMovil.instance.showLoader ? R.drawable.shape_recharge_button_night : R.drawable.shape_recharge_button);
            button.setTextColor(ContextCompat.getColor(requireContext(), BCRMovil.instance.showLoader ? R.color.white : R.color.base_black));
            button.setId(R.id.btn_accept);
            ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Helper.dimenToDp(BCRMovil.instance
                    .currentActivity, R.dimen.gen_app_normal_margin), 0, Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.gen_app_normal_margin));
            button.setLayoutParams(params);
            button.setTextSize(Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.h5));
            binding.transferenceInclude.donationFlexbox.addView(button);
            recharge.setButton(button);
            rechargeList.add(recharge);
        }
        // Botones invisibles para completar la última fila
        for (int x = 1; x < donationViewModel.getDonationAmounts().length % 3; x++) {
            Button button = new Button(cw);
            button.setVisibility(View.INVISIBLE);
            binding.transferenceInclude.donationFlexbox.addView(button);
        }

        // Selection changes arrive through observer code 2. Each call replaces the previous observer.
        donationViewModel.getRechargeLiveData().removeObservers(this);
        donationViewModel.getRechargeLiveData().observe(this, new SinpeLiveDataObserver(this, 2));
        // Re-registers focus handling for amountEditText, whose focus change toggles typed-amount
        // mode.
        binding.transferenceInclude.amountEditText.setOnFocusChangeListener(this);
    }

    /**
     * Metodo para volver a la forma inicial, a la forma de inicl la posicion del cursor.
     */
    public final void restoreState() {
        // Also acts as the end of a send flow, so the loading indicator is hidden here.
        hideLoading();
        // After onResume the field contents are kept once; the flag is then cleared, so the next
        // call clears them.
        if (!wasResumed) {
            clearFields();
        }
        wasResumed = false;
        // Calling onFocusChange with false restores hints and labels for the now-empty fields.
        onFocusChange(binding.transferenceInclude.reasonEditText, false);
        onFocusChange(binding.transferenceInclude.phoneNumberEditText, false);
        onFocusChange(binding.transferenceInclude.donationAmountEditText, false);
        binding.transferenceInclude.reasonEditText.setHint(R.string.sinpe_movil_label_phone_number);
        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
        binding.transferenceInclude.donationOtherAmountLabel.setText(R.string.sinpe_movil_label_phone_number);
        // Re-runs the current tab's click handler for transfer or movement; favorite mode is left
        // alone. hasAccount is false in both branches, so the left-tab click cannot call
        // showNormalForm again.
        if (!donationViewModel.hasAccount && currentMode.equals(getString(R.string.sinpe_movil_transference))) {
            onClick(BCRMovil.instance.currentActivity.findViewById(R.id.toolbarLeftOption));
        } else if (!donationViewModel.hasAccount && currentMode.equals(getString(R.string.sinpe_movil_movement))) {
            onClick(BCRMovil.instance.currentActivity.findViewById(R.id.toolbarRightOption));
        }
    }

    /**
     * Metodo para reiniciar el monto de donación seleccionado.
     */
    public final void resetDonation() {
        try {
            // The selection is reset only when a preset is selected, but the button is always
            // re-evaluated.
            if (donationViewModel.getRechargeLiveData().getValue() != null) {
                donationViewModel.postRecharge(null);
                donationViewModel.donationAmount = 0.0;
            }
            onChanged();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Nothing happens without a current activity. Otherwise onChanged runs first, so the
        // button reflects every focus move.
        if (BCRMovil.instance.currentActivity != null) {
            onChanged();
            switch (view.getId()) {
                case R.id.sinpe_label_phone_number:
                    EditText editTextPhone = (EditText) view;
                    // On focus gain, the hint is blanked, the label and cursor are shown, and the
                    // cursor moves to the end of the text.
                    if (hasFocus) {
                        editTextPhone.setHint("");
                        editTextPhone.setCursorVisible(true);
                        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.VISIBLE);
                        if (editTextPhone.getText() != null) {
                            editTextPhone.setSelection(editTextPhone.getText().length());
                        }
                        break;
                    }
                    // On focus loss, the label hides and the hint returns only when the field is
                    // empty. The cursor is always hidden.
                    if (editTextPhone.getText() == null || CommonUtils.isEmptyText(editTextPhone)) {
                        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
                        editTextPhone.setHint(R.string.sinpe_movil_label_phone_number);
                    }
                    editTextPhone.setCursorVisible(false);
                    break;
                case R.id.sinpe_label_reason:
                case R.id.sinpe_label_amount:
                    // The reason and amount fields share toggleLabelFocus. The label id and hint
                    // are chosen by the view id, and the input is looked up again in the activity
                    // by that same id.
                    toggleLabelFocus((EditText) BCRMovil.instance.currentActivity.findViewById(view.getId()), view.getId() == R.id.sinpe_label_reason ? R.id.sinpe_text_reason : R.id.sinpe_text_amount, view.getId() == R.id.sinpe_label_reason ? R.string.sinpe_movil_label_reason : R.string.sinpe_movil_label_amount, hasFocus);
                    break;
                case R.id.donation_edittext_another_amount:
                    // Gaining focus switches to typed-amount mode: any selected preset is cleared
                    // and hasAmount becomes true.
                    if (hasFocus) {
                        binding.transferenceInclude.labelDonation.setVisibility(View.VISIBLE);
                        binding.transferenceInclude.amountEditText.setHint("");
                        resetDonation();
                        donationViewModel.hasAmount = true;
                    } else if (CommonUtils.isEmptyText((EditText) view)) {
                        donationViewModel.hasAmount = false;
                        binding.transferenceInclude.amountEditText.removeTextChangedListener(null);
                        binding.transferenceInclude.labelDonation.setVisibility(View.GONE);
                        binding.transferenceInclude.amountEditText.setHint(binding.transferenceInclude.labelDonation.getText());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Metodo para mostrar y ocultar el borde del label de la transferencia con los tipos.
     *
     * @param input     Campo de texto.
     * @param labelText Id del label.
     * @param hint      Texto del hint.
     * @param hasFocus  Indica si el campo tiene el focus.
     */
    public static void toggleLabelFocus(EditText input, int labelText, int hint, boolean hasFocus) {
        // Focus gain always shows the label. On loss, the label hides and the hint returns only
        // for an empty input, so filled fields keep their label.
        if (hasFocus) {
            input.setHint("");
            input.setCursorVisible(true);
            BCRMovil.instance.currentActivity.findViewById(labelText).setVisibility(View.VISIBLE);
        } else if (input != null && input.getText() != null && CommonUtils.isEmptyText(input)) {
            BCRMovil.instance.currentActivity.findViewById(labelText).setVisibility(View.GONE);
            input.setHint(hint);
            input.setCursorVisible(false);
        }
    }

    /**
     * Delegate de los listeners para los beneficiarios.
     *
     * @param contact info del beneficiario.
     */
    @Override
    public final void onContactChanged(ContactEntity contact) {
        // The order matters: contactSelected must be set before the tab click so the left-tab
        // handler does not clear fields, and the number is written only after the switch.
        contactSelected = true;
        clearPhoneField();
        BCRMovil.instance.currentActivity.findViewById(R.id.toolbarLeftOption).callOnClick();
        // Every non-digit character is removed. For example, "+1 (234) 567-890" becomes
        // "1234567890", which setPhoneAndName then cuts to its last 8 digits.
        setPhoneAndName(contact.getPhoneNumber().replaceAll("[^\\d]", ""), contact.getName());
    }

    /**
     * Metodo para eliminar un beneficiario.
     *
     * @param contact Beneficiario enviado desde el listener de los beneficiarios.
     */
    @Override
    public final void onContactSelected(ContactEntity contact) {
        // updateContact runs on a new thread and delivers results on the main thread. Completion
        // and errors are ignored; only the subscription is logged.
        viewModel.contactRepository.updateContact(contact.getPhoneNumber(), contact.getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i(TAG, "Delete one onSubscribe");
                    }
                });
    }

    /**
     * Metodo para notificar el cambio de estado de los datos de transferencia.
     */
    @Override
    public final void onChanged() {
        boolean btnState;
        try {
            // In donation mode, the button depends only on the amount: the typed value when
            // hasAmount is set, otherwise the selected preset.
            if (donationViewModel.hasAccount) {
                if (donationViewModel.hasAmount) {
                    String amountSeparator = getString(R.string.sinpe_movil_amount_separator);
                    String rechargeValue = binding.
                            transferenceInclude.amountEditText
                            .getText()
                            .toString()
                            .replace(amountSeparator, "")
                            .replace(getString(R.string.sinpe_movil_currency_symbol), "");
                    // Empty text disables the button. parseDouble throws on non-numeric text, and
                    // the catch then leaves the button state as it was. For example "1500" enables
                    // the button, while "0" disables it.
                    btnState = !rechargeValue.isEmpty() && Double.parseDouble(rechargeValue) > 0;
                } else {
                    // No preset selected leaves donationAmount at 0.0, which disables the button.
                    btnState = donationViewModel.donationAmount > 0;
                }
            } else {
                // The number in reasonEditText must be 1 to 8 characters and must not start with
                // '0'. For example, "12345678" passes, while "123456789" fails on length.
                String reason = binding.transferenceInclude.reasonEditText.getText().toString();
                btnState = !reason.isEmpty()
                        && reason.length() <= 8
                        && reason.charAt(0) != '0';

                // This variable is reused for the amount from phoneNumberEditText, which must
                // fully match amountPattern once the currency symbol is removed.
                reason = binding.transferenceInclude.phoneNumberEditText.getText().toString();

                reason = reason.replace(getString(R.string.sinpe_movil_currency_symbol), "");
                btnState = btnState && validator.amountPattern.matcher(reason).matches();

                reason = binding.transferenceInclude.donationAmountEditText.getText().toString();

                // The optional text from donationAmountEditText must fully match reasonPattern for
                // the button to be enabled.
                btnState = btnState && validator.reasonPattern.matcher(reason).matches();
            }

            // Favorite mode keeps the button enabled as set by its tab click, so the result is not
            // applied there.
            if (!currentMode.equals(getString(R.string.sinpe_movil_favorite))) {
                binding.sinpeButtonSend.setEnabled(btnState);
                binding.sinpeButtonSend.setBackground(btnState ? BCRMovil.instance.currentActivity
                        .getDrawable(R.drawable.shape_blue_btn_enabled) :
                        BCRMovil.instance.currentActivity.
                                getDrawable(R.drawable.shape_sinpe_send_btn_down));
            }
        } catch (Exception ex) {
            // Any failure only prints the stack trace and leaves the button's previous state in
            // place.
            ex.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // donationViewModel is null only if setupViews never ran.
            if (donationViewModel != null) {
                String today = FormatUtils.formatDate(new Date());
                String endDateKey = BCRMovil.instance.getString(R.string.preferences_donation_endDate);
                // The end date comes from preferences, with a fallback when no value is stored,
                // and is converted by FormatUtils before comparison.
                String dateDonationCallEnds = FormatUtils.convertDate(donationViewModel.preferences.getString(endDateKey, "2026/01/01"));
                // This is a lexicographic String.compareTo. The branch runs only when today's
                // formatted text sorts after the converted end date.
                if (today.compareTo(dateDonationCallEnds) > 0) {
                    if (donationViewModel.hasAccount) {
                        showDonationMode();
                    } else {
                        // Returning from the contact picker with a contact chosen keeps the form
                        // as it is once and clears the flag, instead of resetting it.
                        if (!contactSelected) {
                            showNormalForm();
                        } else {
                            contactSelected = false;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
        LobbyActivity.getInstance().showHideMenu(true);
        // Set after the form reset above, so the next restoreState call keeps the field contents.
        wasResumed = true;
        // Only transfer mode re-validates on resume, because the other modes set the button state
        // in their tab handlers.
        if (currentMode != null && currentMode.equals(getString(R.string.sinpe_movil_transference))) {
            onChanged();
        }
    }

    /**
     * Metodo para seleccionar la opción de la transferencia, interfaz del view.
     *
     * @param optionTab Vista a mostrar.
     */
    public final void selectOptionTab(View optionTab) {
        // Tabs are matched by the root view ids of the three includes. Exactly one root is made
        // visible.
        View transferenceOption = binding.transferenceInclude.getRoot(),
                favoriteOption = binding.favoriteInclude.getRoot(),
                movementOption = binding.movementsInclude.getRoot();

        if (optionTab.getId() == binding.transferenceInclude.getRoot().getId()) {
            transferenceOption.setVisibility(View.VISIBLE);
            favoriteOption.setVisibility(View.GONE);
            movementOption.setVisibility(View.GONE);
            // The service info line is visible only on the transfer tab.
            binding.sinpeInfoService.setVisibility(View.VISIBLE);
        } else {
            transferenceOption.setVisibility(View.GONE);
            favoriteOption.setVisibility(optionTab.getId() == binding.favoriteInclude.getRoot().getId() ? View.VISIBLE : View.GONE);
            movementOption.setVisibility(optionTab.getId() == binding.movementsInclude.getRoot().getId() ? View.VISIBLE : View.GONE);
            binding.sinpeInfoService.setVisibility(View.GONE);
        }
    }

    /**
     * Asigna las opciones de la cabecera de la transferencia.
     */
    public final void setToolbarOptions(int option) {
        // Always builds all three options. The selected one gets the filled icon and the others
        // the outlined one, and all click into this fragment.
        ArrayList<ToolbarOptionModel> optionList = new ArrayList<>();
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT,
                option == R.id.toolbarLeftOption ? R.drawable.ic_transfer_filled : R.drawable.ic_transfer_outlined,
                R.color.white,
                this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID,
                option == R.id.toolbarMidOption ? R.drawable.ic_document_filled : R.drawable.ic_document_outlined,
                R.color.white,
                this));
        optionList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT,
                option == R.id.toolbarRightOption ? R.drawable.history_document_icon_filled : R.drawable.history_document_icon_outline,
                R.color.white,
                this));
        showToolbarOptions(optionList);
    }

    /**
     * Metodo delegado de respuesta de los callback notificados por el view model.
     *
     * @param action   Tipo de acción.
     * @param response Respuesta recibida.
     */
    @Override
    public void onSuccess(ActionEnum action, Object response) {
        // The response is cast to BaseResponse for logging, so other response types would throw
        // before the try block.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), (BaseResponse) response);
        try {
            // The switch has no action cases, so a success only logs and cleans up.
            switch (action) {
                default:
                    break;
            }
            hideLoading();
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            showErrorAlert(this);
        } finally {
            // Always hides loading and clears the OnTouchView flag, which re-enables the donation
            // section tap.
            hideLoading();
            OnTouchView.setTouched(false);
        }
    }

    /**
     * Metodo delegado de respuesta de los callback notificados por el view model.
     *
     * @param action Tipo de acción.
     */
    @Override
    public void onError(ActionEnum action) {
        try {
            // Both error callbacks re-apply the donation section visibility and margins, then hide
            // loading.
            adjustLayoutMargins();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    /**
     * Metodo para destruir la vista.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(ActionEnum action, Object response) {
        try {
            adjustLayoutMargins();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void onDismiss() {
        // Removes the dialog mask and clears the touch flag, so the donation section accepts taps
        // again.
        BaseFragmentActivity.hideDialogBackground();
        OnTouchView.setTouched(false);
    }

    /**
     * Restaura el fondo de la alerta y cierra la vista de alerta.
     *
     * @param fragment Vista de la transferencia.
     */
    public static void dismissAlert(SINPEMovilFragment fragment) {
        // The alert background is reset only when that view exists in the current activity.
        View background = BCRMovil.instance.currentActivity.findViewById(R.id.background_alert);
        if (background != null) {
            background.setBackgroundResource(R.color.blueTransparent);
        }
        fragment.hideKeyboard();
        fragment.onDismiss();
    }

    /**
     * Metodo para solicitar el permiso de estado del teléfono antes de enviar el SMS.
     *
     * @param msg Mensaje a enviar.
     */
    public final void requestSmsPermission(String msg) {
        // Both calls log the device-function and library usage before the permission check.
        FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_use_sms));
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));

        // Dexter checks READ_PHONE_STATE asynchronously. The listener runs the send, or the denial
        // handling, later.
        Dexter.withContext(BCRMovil.instance.currentActivity)
                .withPermission(Manifest.permission.READ_PHONE_STATE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        try {
                            FirebaseManager.logMessage(LogPrefixEnum.SMS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());

                            // msg is already built, so clearing the donation selection and amount
                            // here does not change the text being sent.
                            resetDonation();
                            binding.transferenceInclude.amountEditText.getText().clear();
                            binding.transferenceInclude.amountEditText.clearFocus();
                            sendSms(SINPEMovilFragment.this, msg);
                        } catch (Exception e) {
                            dismissAlert(SINPEMovilFragment.this);
                            ExceptionManager.recordException(e);
                            // A failure after the permission was granted closes the alert state
                            // and shows an error alert.
                            SINPEMovilFragment.this.showErrorAlert(new AlertDismissListener(this, 1));
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        dismissAlert(SINPEMovilFragment.this);
                        FirebaseManager.logMessage(LogPrefixEnum.SMS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());
                        // A temporary denial only logs. An error alert appears only when the
                        // permission is permanently denied.
                        if (response.isPermanentlyDenied()) {
                            SINPEMovilFragment.this.showErrorAlert(new AlertDismissListener(this, 0));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        // Continues the request without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Metodo para enviar el mensaje por sms.
     *
     * @param fragment Vista de la transferencia.
     * @param msg      Mensaje a enviar.
     */
    public static void sendSms(SINPEMovilFragment fragment, String msg) {
        // Loading is shown before launch and hidden here only when no app can take the intent.
        fragment.showLoading();
        fragment.hideKeyboard();
        try {
            // The recipient is one of two string resources, chosen by whether donation mode is
            // active.
            String phone_number = fragment.donationViewModel.hasAccount ? fragment.getString(R.string.sinpe_movil_donation_phone_number) : fragment.getString(R.string.sinpe_movil_phone_number);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            // An smsto URI addresses the SMS to that recipient. The body goes in an extra whose
            // key comes from resources.
            sendIntent.setData(Uri.parse("smsto:" + phone_number));
            sendIntent.putExtra(fragment.getString(R.string.sinpe_movil_sms_extra_body), msg);
            // Extra flags passed to the SMS app; apps that do not read them ignore them.
            sendIntent.putExtra("exit_on_sent", true);
            sendIntent.putExtra("exit_on_back", true);
            // If no activity resolves the intent, nothing is sent and the loading indicator is
            // removed.
            if (sendIntent.resolveActivity(BCRMovil.instance.currentActivity.getPackageManager()) != null) {
                fragment.smsLauncher.launch(sendIntent);
            } else {
                fragment.hideLoading();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * Metodo para validar los permisos de la lista de contactos.
     */
    public final void requestContactsPermission() {
        // Logs the device-function and library usage before checking READ_CONTACTS.
        FirebaseManager.logMessage(LogPrefixEnum.CALL_DEVICE_FUNC + ": " + getString(R.string.crashlytics_log_detail_open_contacts));
        FirebaseManager.logLibraryCall(LogPrefixEnum.EXTERNAL_LIB.getCode(), getString(R.string.crashlytics_log_use_karumi));
        Dexter.withContext(BCRMovil.instance.currentActivity)
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        try {
                            FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_GRANTED.getCode());
                            // The phone content type makes the picker return phone entries. The
                            // result reaches the handler registered with code 0.
                            Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                            contactPickerLauncher.launch(contactIntent);
                        } catch (Exception e) {
                            dismissAlert(SINPEMovilFragment.this);
                            SINPEMovilFragment.this.showErrorAlert(new LobbyAlertDismissAction(this, 3));
                            ExceptionManager.recordException(e);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial, the option dialog and alert state are closed. A warning alert
                        // appears only when the permission is permanently denied.
                        dismissOptionDialog();
                        dismissAlert(SINPEMovilFragment.this);
                        FirebaseManager.logMessage(LogPrefixEnum.CONTACTS_AUTH + ": Status: " + CrashReportEnum.PERMISSION_DENIED.getCode());
                        if (response.isPermanentlyDenied()) {
                            SINPEMovilFragment.this.showAlert(AlertTypeEnum.WARNING,
                                    getString(R.string.sinpe_movil_contact_refused),
                                    new LobbyAlertDismissAction(SINPEMovilFragment.this, 5));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        // Continues the request without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Ocultar temporalmente la información del beneficiario.
     */
    public final void clearPhoneField() {
        // Empties the number field and resets its label and hint so the new contact can be written
        // in.
        binding.transferenceInclude.reasonEditText.getText().clear();
        binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
        binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.GONE);
        binding.transferenceInclude.reasonEditText.setHint(R.string.sinpe_movil_label_phone_number);
    }

    /**
     * Metodo para setear el componente de vista de la lista de beneficiarios con la informacion del beneficiario.
     *
     * @param phone Número de teléfono que se va a mostrar.
     * @param name  Nombre de contacto que se va a mostrar.
     */
    public final void setPhoneAndName(String phone, String name) {
        contactSelected = true;
        // Guards the reason watcher, which runs synchronously inside setText below and would
        // otherwise start a lookup for this text.
        updatingPhone = true;
        boolean reasonHasFocus = binding.transferenceInclude.reasonEditText.hasFocus();
        // A null phone becomes empty. Non-digits are stripped, and only the last 8 digits are
        // kept: "1234567890" becomes "34567890".
        phone = phone != null ? phone.replaceAll("[^\\d]", "") : "";
        if (phone.length() > 8) {
            phone = phone.substring(phone.length() - 8);
        }
        // An empty number, or one starting with '0' such as "0123", is rejected by clearing the
        // field. Label and hint then follow the field's focus.
        if (phone.isEmpty() || phone.charAt(0) == '0') {
            binding.transferenceInclude.reasonEditText.setText("");
            binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
            binding.transferenceInclude.donationOtherAmountLabel.setVisibility(reasonHasFocus ? View.VISIBLE : View.GONE);
            if (reasonHasFocus){
                binding.transferenceInclude.reasonEditText.setHint("");
            } else {
                binding.transferenceInclude.reasonEditText.setHint(R.string.sinpe_movil_label_phone_number);
            }
        } else {
            binding.transferenceInclude.reasonEditText.setText(phone);
            // A non-empty contact name replaces the phone caption. Either way the label is shown
            // and the hint is blanked.
            if (name != null && !name.isEmpty()) {
                binding.transferenceInclude.donationOtherAmountLabel.setText(name);
            } else {
                binding.transferenceInclude.donationOtherAmountLabel.setText(getString(R.string.sinpe_movil_label_phone_number));
            }
            binding.transferenceInclude.donationOtherAmountLabel.setVisibility(View.VISIBLE);
            binding.transferenceInclude.reasonEditText.setHint("");
        }
        // Reset only after setText has finished, then onChanged re-validates with the new number.
        updatingPhone = false;
        onChanged();
    }
}
