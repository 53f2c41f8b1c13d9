/*
 * Holds references to an address form layout: accept and cancel buttons, six text inputs, and
 * seven labels. The abstract class is filled by a subclass through the constructor, which stores
 * each view once in a final field. A second, differently named set of public, non-final fields is
 * declared alongside and gets no value here.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;

/**
 * Base of the GpAddressFields bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class GpAddressFieldsBinding extends ViewDataBinding {

    /**
     * The two buttons are final, set once, and come first in the parameter list.
     */
    public final android.widget.Button btnAcceptAddress;
    public final android.widget.Button btnCancelAddress;
    /**
     * The six inputs are the two address lines, city, phone number, province and zip code. Each
     * one has a matching tv label.
     */
    public final android.widget.EditText etAddress1;
    public final android.widget.EditText etAddress2;
    public final android.widget.EditText etCity;
    public final android.widget.EditText etPhoneNumber;
    public final android.widget.EditText etProvince;
    public final android.widget.EditText etZipCode;
    public final android.widget.TextView tvAddress1;
    public final android.widget.TextView tvAddress2;
    public final android.widget.TextView tvCity;
    /**
     * tvCountry is the one label with no matching input field, so the form has seven labels but
     * six inputs.
     */
    public final android.widget.TextView tvCountry;
    public final android.widget.TextView tvPhoneNumber;
    public final android.widget.TextView tvProvince;
    public final android.widget.TextView tvZipCode;
    /**
     * This field and those after it are not final and are not set by the constructor; each holds
     * null until code elsewhere assigns it.
     */
    public EditText address1Field;
    public TextView address1Label;
    public EditText address2Field;
    public TextView address2Label;
    public Button backButton;
    public EditText cityField;
    public TextView cityLabel;
    public TextView countryCode;
    public EditText phoneField;
    public TextView phoneLabel;
    public EditText postalCodeField;
    public TextView postalCodeLabel;
    public EditText provinceField;
    public TextView provinceLabel;
    public Button submitButton;

    /**
     * The 15 view arguments are in name order: the buttons, then the inputs, then the labels. For
     * example, the ninth view argument is tvAddress1 and the twelfth is tvCountry.
     */
    public GpAddressFieldsBinding(Object _bindingComponent, View _root, android.widget.Button btnAcceptAddress, android.widget.Button btnCancelAddress, android.widget.EditText etAddress1, android.widget.EditText etAddress2, android.widget.EditText etCity, android.widget.EditText etPhoneNumber, android.widget.EditText etProvince, android.widget.EditText etZipCode, android.widget.TextView tvAddress1, android.widget.TextView tvAddress2, android.widget.TextView tvCity, android.widget.TextView tvCountry, android.widget.TextView tvPhoneNumber, android.widget.TextView tvProvince, android.widget.TextView tvZipCode) {
        super(_bindingComponent, _root, 0);
        this.btnAcceptAddress = btnAcceptAddress;
        this.btnCancelAddress = btnCancelAddress;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etCity = etCity;
        this.etPhoneNumber = etPhoneNumber;
        this.etProvince = etProvince;
        this.etZipCode = etZipCode;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProvince = tvProvince;
        this.tvZipCode = tvZipCode;
    }
}
