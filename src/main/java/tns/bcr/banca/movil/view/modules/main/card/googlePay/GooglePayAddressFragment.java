/*
 * Shows an editable delivery address form for a wallet card in the Google Pay flow, checks that
 * all six address fields are filled, and then passes the address on to authentication.
 * onCreateView inflates the binding, saves the city field's background and calls initialize.
 * initialize reads the arguments, sets up the toolbar and attaches the click, text and focus
 * listeners. validateFields is the shared check: each call copies the field texts into
 * deliveryAddress, marks empty fields as errors and recolors the submit button. On submit, the
 * edited address is copied into requestAddress, logged next to the address first loaded into
 * userAddress, and handed with walletCard to GooglePayAuthenticationChooser.
 */
package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import bcr.movil.R;

import com.google.gson.JsonObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.DeliveryAddress;
import tns.bcr.banca.movil.databinding.FragmentGpAddressBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.UserAddressModel;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.HelperGPViewModel;
import tns.bcr.banca.movil.util.OnTouchView;

public class GooglePayAddressFragment extends GooglePayMainFragment {

    /**
     * Binding for fragment_gp_address. It is set in onCreateView and read by every other method,
     * so none of them may run before inflation.
     */
    public FragmentGpAddressBinding addressBinding;
    /**
     * Card read from the "CARD" argument. Its number goes into the fraud payload, and the card
     * itself goes to the authentication chooser.
     */
    public WalletCardModel walletCard;
    /**
     * Snapshot of the address as it stood when readArguments ran, plus the user's name. Edits do
     * not change it, and it is sent next to requestAddress in the fraud payload.
     */
    public UserAddressModel userAddress;
    /**
     * Filled from the current form contents, and only when submit passes validation.
     */
    public UserAddressModel requestAddress;
    /**
     * Live model of the form. validateFields overwrites its country code, address lines, province,
     * city, postal code and phone on every call, whether or not the form is valid.
     */
    public DeliveryAddress deliveryAddress;
    /**
     * Background taken from the city field right after inflation. validateFields puts it back on
     * province, city, postal code and phone once they hold text.
     */
    public Drawable defaultBackground;

    public GooglePayAddressFragment() {

    }

    /**
     * Wires up the form. readArguments runs before any TextWatcher is attached, so its setText
     * calls do not reach validateFields through the watchers; it validates once by itself at its
     * end.
     */
    @Override
    public final void initialize() {

        // Se leen los argumentos enviados a esta vista
        readArguments();

        // The toolbar is built after the arguments are read, so the title and icons appear even
        // when readArguments returned early.
        setupToolbar();

        // Funcionalidad para el botón 'back'
        addressBinding.gpAddressFields.backButton.setOnClickListener(view -> {
            // Back leaves the form for a new GooglePayMainFragment, the same target as the
            // toolbar's left option in onClick.
            GooglePayMainFragment fragment = new GooglePayMainFragment();
            navigateTo(fragment);
        });

        // Funcionalidad para el botón de envío
        addressBinding.gpAddressFields.submitButton.setOnClickListener(view -> {
            // validateFields only restyles the button and never disables it, so each click runs
            // the full check again and does nothing while any field is empty.
            if (validateFields()) {

                // Se agregan los campos de la dirección al objeto a enviar
                requestAddress.setCountryCode(deliveryAddress.getCountryCode());
                requestAddress.setAddress1(deliveryAddress.getAddress1());
                requestAddress.setAddress2(deliveryAddress.getAddress2());
                requestAddress.setState(deliveryAddress.getProvince());
                requestAddress.setCity(deliveryAddress.getCity());
                requestAddress.setPostalCode(deliveryAddress.getPostalCode());
                requestAddress.setPhoneNumber(deliveryAddress.getPhoneNumber());
                // The name comes from the logged-in user and not from the form, matching what
                // readArguments stores in userAddress.
                requestAddress.setName(BCRMovil.instance.user.getName());

                // Se registra el evento
                String fraudPayloadWithAddresses = HelperGPViewModel.buildFraudPayloadWithAddresses(
                        BCRMovil.instance.user.getUser(),
                        BCRMovil.instance.user.getUser(),
                        walletCard.getNumber(),
                        userAddress,
                        requestAddress);
                // The response part of the event is a JSON object with a single "respuesta"
                // property holding an empty string, serialized with toString.
                JsonObject genericEmptyObject = new JsonObject();
                genericEmptyObject.addProperty("respuesta", "");
                // The event is logged before the chooser is created, with fixed literal codes and
                // a description from string resources. The chooser object is not kept in any field
                // here.
                HelperGPViewModel.logGooglePayEvent(
                        genericEmptyObject.toString(),
                        fraudPayloadWithAddresses,
                        "DIGIT",
                        "T",
                        "DIGIT",
                        "200",
                        BCRMovil.instance.getString(R.string.google_pay_address_response_description));

                // Se abre el selector de autenticación
                new GooglePayAuthenticationChooser(GooglePayAddressFragment.this, walletCard, deliveryAddress);
            }
        });

        // Validaciones para los campos
        addressBinding.gpAddressFields.address1Field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Validation runs here and again in afterTextChanged, so each edit to an address
                // line validates twice.
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textField = addressBinding.gpAddressFields.address1Field.getText().toString();
                // An Enter key press adds a newline, which is deleted where it was typed. The edit
                // fires this watcher again, and the second pass finds no newline, so it stops.
                if (textField.contains("\n")) {
                    // Each pass removes only the first newline. For "Calle\n", indexOf gives 5 and
                    // delete(5, 6) leaves "Calle".
                    addressBinding.gpAddressFields.address1Field.getText().delete(textField.indexOf('\n'), textField.indexOf('\n') + 1);
                    // The keyboard is hidden through the app's current activity, not this
                    // fragment's view, using the window token of that activity's decor view.
                    InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(BCRMovil.instance.currentActivity.getWindow().getDecorView().getWindowToken(), 0);
                }
                validateFields();
            }
        });
        // Second address line, handled the same way as the first: it validates on change and
        // strips Enter presses.
        addressBinding.gpAddressFields.address2Field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String textField = addressBinding.gpAddressFields.address2Field.getText().toString();
                // The newline is removed and the keyboard hidden, and the deletion fires this
                // watcher again, which then finds no newline.
                if (textField.contains("\n")) {
                    addressBinding.gpAddressFields.address2Field.getText().delete(textField.indexOf('\n'), textField.indexOf('\n') + 1);
                    InputMethodManager imm = (InputMethodManager) BCRMovil.instance.currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(BCRMovil.instance.currentActivity.getWindow().getDecorView().getWindowToken(), 0);
                }
                validateFields();
            }
        });
        // Province and city have no newline handling. They only validate on each change.
        addressBinding.gpAddressFields.provinceField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addressBinding.gpAddressFields.cityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Postal code validates on change and strips newlines, but unlike the address lines it
        // leaves the keyboard open.
        addressBinding.gpAddressFields.postalCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = addressBinding.gpAddressFields.postalCodeField.getText().toString();
                if (text.contains("\n")) {
                    // For example, "10101\n" gives index 5, and delete(5, 6) leaves "10101".
                    addressBinding.gpAddressFields.postalCodeField.getText().delete(text.indexOf('\n'), text.indexOf('\n') + 1);
                }
                validateFields();
            }
        });
        // Phone validates on change, and afterTextChanged keeps the field to digits only.
        addressBinding.gpAddressFields.phoneField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateFields();
            }

            // Rule: the phone keeps only digits. For example, "8812." loses the "." and becomes
            // "8812". The first non-digit character is removed wherever it was typed. An empty
            // field is skipped. This watcher does not validate itself; the deletion fires
            // onTextChanged again, which does.
            @Override
            public void afterTextChanged(Editable s) {
                // Solo se permiten dígitos en el número de teléfono
                String currentText = addressBinding.gpAddressFields.phoneField.getText().toString();
                // Text that isn't a number, such as "88a", drops its non-digit character too.
                if (!currentText.isEmpty() && !currentText.matches("[0-9]+")) {
                    // The regex and firstNonDigit both count only ASCII '0' to '9' as digits. A
                    // non-empty text that fails the match therefore always has an index for
                    // firstNonDigit to find.
                    int index = firstNonDigit(currentText);
                    addressBinding.gpAddressFields.phoneField.getText().delete(index, index + 1);
                }
            }
        });

        // Validaciones para la descripción de los campos
        addressBinding.gpAddressFields.address1Field.setOnFocusChangeListener((view, hasFocus) -> {
            // On focus the floating label shows and the hint is cleared, so the two never overlap.
            // On blur the hint returns only if the field was left empty, with the same text
            // validateFields sets.
            if (hasFocus) {
                addressBinding.gpAddressFields.address1Label.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.address1Field.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.address1Field)) {
                    addressBinding.gpAddressFields.address1Label.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.address1Field.setHint("Direcci\u00f3n 1");
                }
            }
        });
        addressBinding.gpAddressFields.address2Field.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addressBinding.gpAddressFields.address2Label.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.address2Field.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.address2Field)) {
                    addressBinding.gpAddressFields.address2Label.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.address2Field.setHint("Direcci\u00f3n 2");
                }
            }
        });
        // Province, city, postal code and phone below follow the same focus rule as the two
        // address lines, each with its own label and hint.
        addressBinding.gpAddressFields.provinceField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addressBinding.gpAddressFields.provinceLabel.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.provinceField.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.provinceField)) {
                    addressBinding.gpAddressFields.provinceLabel.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.provinceField.setHint("Provincia");
                }
            }
        });
        addressBinding.gpAddressFields.cityField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addressBinding.gpAddressFields.cityLabel.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.cityField.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.cityField)) {
                    addressBinding.gpAddressFields.cityLabel.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.cityField.setHint("Ciudad");
                }
            }
        });
        addressBinding.gpAddressFields.postalCodeField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addressBinding.gpAddressFields.postalCodeLabel.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.postalCodeField.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.postalCodeField)) {
                    addressBinding.gpAddressFields.postalCodeLabel.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.postalCodeField.setHint("C\u00f3digo Postal");
                }
            }
        });
        addressBinding.gpAddressFields.phoneField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addressBinding.gpAddressFields.phoneLabel.setVisibility(View.VISIBLE);
                addressBinding.gpAddressFields.phoneField.setHint("");
            } else {
                if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.phoneField)) {
                    addressBinding.gpAddressFields.phoneLabel.setVisibility(View.GONE);
                    addressBinding.gpAddressFields.phoneField.setHint("N\u00famero de tel\u00e9fono");
                }
            }
        });
    }

    // Método que setea las opciones del toolbar
    @Override
    public final void setupToolbar(){
        // The title comes from string resources, while the field hints elsewhere in this class are
        // literal text.
        addressBinding.headerToolbar.titleView.setText(getString(R.string.google_pay_title));

        // Each option passes this fragment as its click listener, so taps arrive in onClick below,
        // which switches on toolbarLeftOption, toolbarMidOption and toolbarRightOption.
        ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back_icon, R.color.white,this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.info_header_icon, R.color.white,this));
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.icon_headsets, R.color.white,this));
        setToolbarOptions(options);
    }

    @Override
    public final void onClick(View view) {
        try{
            // OnTouchView works as a shared busy flag that ignores a tap while another is handled.
            // The finally block clears it on every path, including when this tap was skipped.
            if (!OnTouchView.isTouched()){
                OnTouchView.setTouched(true);
                switch (view.getId()) {
                    // View ids other than the three toolbar options fall through the switch and do
                    // nothing.
                    case R.id.toolbarLeftOption:
                        // 'back'
                        GooglePayMainFragment fragment = new GooglePayMainFragment();
                        navigateTo(fragment);
                        break;
                    case R.id.toolbarMidOption:
                        onToolbarMidOption();
                        break;
                    case R.id.toolbarRightOption:
                        onToolbarRightOption();
                        break;
                }
            }
        }catch (Exception e){
            // Failures from navigation or from the toolbar handlers are recorded and not rethrown.
            ExceptionManager.recordException(e);
        }finally{
            OnTouchView.setTouched(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            addressBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gp_address, container, false);
            // This must be read before initialize. initialize ends in validateFields, which may
            // put the error drawable on the city field, and reading the background after that
            // could capture the error background instead.
            defaultBackground = addressBinding.gpAddressFields.cityField.getBackground();
            initialize();
        } catch (Exception e) {
            // If inflation or initialize() fails, the error is only recorded. The return below
            // still reads addressBinding.
            ExceptionManager.recordException(e);
        }
        return addressBinding.getRoot();
    }

    /**
     * Returns true only when CommonUtils.isEmptyText reports none of the six fields empty; the
     * country code is copied but not checked. Every branch copies the field text into
     * deliveryAddress, so the model mirrors the form even when it is invalid. Empty fields get the
     * on_error_field background and their hint back, with the label hidden. Filled address lines
     * get shape_edittext_transference, while the other four filled fields get defaultBackground.
     */
    public final boolean validateFields() {
        boolean isValidated = true;
        deliveryAddress.setCountryCode(addressBinding.gpAddressFields.countryCode.getText().toString());

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.address1Field)) {
            isValidated = false;
            addressBinding.gpAddressFields.address1Field.setHint("Direcci\u00f3n 1");
            addressBinding.gpAddressFields.address1Label.setVisibility(View.GONE);
            addressBinding.gpAddressFields.address1Field.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setAddress1(addressBinding.gpAddressFields.address1Field.getText().toString());
        } else {
            addressBinding.gpAddressFields.address1Label.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.address1Field.setBackgroundResource(R.drawable.shape_edittext_transference);
            deliveryAddress.setAddress1(addressBinding.gpAddressFields.address1Field.getText().toString());
        }

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.address2Field)) {
            isValidated = false;
            addressBinding.gpAddressFields.address2Field.setHint("Direcci\u00f3n 2");
            addressBinding.gpAddressFields.address2Label.setVisibility(View.GONE);
            addressBinding.gpAddressFields.address2Field.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setAddress2(addressBinding.gpAddressFields.address2Field.getText().toString());
        } else {
            addressBinding.gpAddressFields.address2Label.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.address2Field.setBackgroundResource(R.drawable.shape_edittext_transference);
            deliveryAddress.setAddress2(addressBinding.gpAddressFields.address2Field.getText().toString());
        }

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.provinceField)) {
            isValidated = false;
            addressBinding.gpAddressFields.provinceField.setHint("Provincia");
            addressBinding.gpAddressFields.provinceLabel.setVisibility(View.GONE);
            addressBinding.gpAddressFields.provinceField.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setProvince(addressBinding.gpAddressFields.provinceField.getText().toString());
        } else {
            addressBinding.gpAddressFields.provinceLabel.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.provinceField.setBackground(defaultBackground);
            deliveryAddress.setProvince(addressBinding.gpAddressFields.provinceField.getText().toString());
        }

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.cityField)) {
            isValidated = false;
            addressBinding.gpAddressFields.cityField.setHint("Ciudad");
            addressBinding.gpAddressFields.cityLabel.setVisibility(View.GONE);
            addressBinding.gpAddressFields.cityField.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setCity(addressBinding.gpAddressFields.cityField.getText().toString());
        } else {
            addressBinding.gpAddressFields.cityLabel.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.cityField.setBackground(defaultBackground);
            deliveryAddress.setCity(addressBinding.gpAddressFields.cityField.getText().toString());
        }

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.postalCodeField)) {
            isValidated = false;
            addressBinding.gpAddressFields.postalCodeField.setHint("C\u00f3digo Postal");
            addressBinding.gpAddressFields.postalCodeLabel.setVisibility(View.GONE);
            addressBinding.gpAddressFields.postalCodeField.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setPostalCode(addressBinding.gpAddressFields.postalCodeField.getText().toString());
        } else {
            addressBinding.gpAddressFields.postalCodeLabel.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.postalCodeField.setBackground(defaultBackground);
            deliveryAddress.setPostalCode(addressBinding.gpAddressFields.postalCodeField.getText().toString());
        }

        if (CommonUtils.isEmptyText(addressBinding.gpAddressFields.phoneField)) {
            isValidated = false;
            addressBinding.gpAddressFields.phoneField.setHint("N\u00famero de tel\u00e9fono");
            addressBinding.gpAddressFields.phoneLabel.setVisibility(View.GONE);
            addressBinding.gpAddressFields.phoneField.setBackgroundResource(R.drawable.on_error_field);
            deliveryAddress.setPhoneNumber(addressBinding.gpAddressFields.phoneField.getText().toString());
        } else {
            addressBinding.gpAddressFields.phoneLabel.setVisibility(View.VISIBLE);
            addressBinding.gpAddressFields.phoneField.setBackground(defaultBackground);
            deliveryAddress.setPhoneNumber(addressBinding.gpAddressFields.phoneField.getText().toString());
        }

        // Only the button's background changes: shape_blue_btn when every field passes,
        // shape_button_login_disabled otherwise.
        if (isValidated) {
            addressBinding.gpAddressFields.submitButton.setBackgroundResource(R.drawable.shape_blue_btn);
        } else {
            addressBinding.gpAddressFields.submitButton.setBackgroundResource(R.drawable.shape_button_login_disabled);
        }

        return isValidated;
    }

    @Override
    public final void readArguments() {
        Bundle arguments = getArguments();
        // With null or empty arguments, the method returns before walletCard, the address models
        // or validation are set.
        if (arguments == null || arguments.isEmpty()) {
            return;
        }

        // The value is read with getSerializable and cast, so the object stored under "CARD" must
        // be a WalletCardModel.
        walletCard = (WalletCardModel) arguments.getSerializable("CARD");

        // The branch depends on whether deliveryAddress already holds a value, not on anything in
        // the arguments. If it does, userAddress copies it field by field and the form shows it.
        // Otherwise all three models start as new empty objects.
        if (deliveryAddress != null) {
            // Se inicializa el objeto que contiene los datos de dirección del usuario,
            // más los proporcionados por éste durante esta vista
            userAddress = new UserAddressModel();
            requestAddress = new UserAddressModel();

            // Se obtiene la dirección del usuario
            userAddress.setCountryCode(deliveryAddress.getCountryCode());
            userAddress.setAddress1(deliveryAddress.getAddress1());
            userAddress.setAddress2(deliveryAddress.getAddress2());
            userAddress.setState(deliveryAddress.getProvince());
            userAddress.setCity(deliveryAddress.getCity());
            userAddress.setPostalCode(deliveryAddress.getPostalCode());
            userAddress.setPhoneNumber(deliveryAddress.getPhoneNumber());
            userAddress.setName(BCRMovil.instance.user.getName());

            // Se muestra la información de la dirección del usuario
            String countryCodeValue = deliveryAddress.getCountryCode().isEmpty()
                    ? "CR"
                    : deliveryAddress.getCountryCode();
            // An empty stored country code is shown as "CR". The validateFields call below then
            // copies that shown value back into deliveryAddress.
            addressBinding.gpAddressFields.countryCode.setText(countryCodeValue);
            addressBinding.gpAddressFields.address1Field.setText(deliveryAddress.getAddress1());
            addressBinding.gpAddressFields.address2Field.setText(deliveryAddress.getAddress2());
            addressBinding.gpAddressFields.provinceField.setText(deliveryAddress.getProvince());
            addressBinding.gpAddressFields.cityField.setText(deliveryAddress.getCity());
            addressBinding.gpAddressFields.postalCodeField.setText(deliveryAddress.getPostalCode());
            addressBinding.gpAddressFields.phoneField.setText(deliveryAddress.getPhoneNumber());
        } else {
            deliveryAddress = new DeliveryAddress();
            userAddress = new UserAddressModel();
            requestAddress = new UserAddressModel();
        }

        // Se validan los campos y se limpian los argumentos
        validateFields();
        // Clearing the bundle makes a later readArguments call on the same arguments hit the early
        // return.
        arguments.clear();
    }

    /**
     * Returns the index of the first character outside '0' to '9'. If there is none, it returns
     * the last index, or -1 for an empty string; the phone watcher calls it only for non-empty
     * text that failed the digit match.
     */
    private static int firstNonDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return i;
            }
        }
        return text.length() - 1;
    }
}
