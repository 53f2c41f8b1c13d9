/*
 * Holds references to the views and the nested toolbar binding of the marchamo shipping screen.
 * The constructor sets 23 public final fields from its arguments. Twelve further public fields are
 * not final, and no constructor sets them. The constructor passes 1 to ViewDataBinding as its
 * local field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMarchamoShippingBinding extends ViewDataBinding {

    public final Button btnShippingMail;

    /**
     * Typed as plain View, not a widget subclass, so callers need a cast for anything beyond View
     * methods.
     */
    public final View contentShippingMail;

    public final View contentShippingOffice;

    public final LinearLayout llEmailShipping;

    public final LinearLayout llOfficeShipping;

    public final EditText etAddress;

    public final TextView tvProvincia;

    public final TextView tvCanton;

    public final TextView tvDistrito;

    public final LinearLayout layoutButtons;

    public final LinearLayout flexboxContainer;

    public final TextView labelReasonTitle;

    public final TextView textviewShippingOffice;

    /**
     * A nested binding rather than a view; the Impl subclasses call into it from f(), n() and p().
     */
    public final HeaderToolbarBinding headerToolbar;

    public final TextView tvProvinciaTitle;

    public final TextView tvCantonTitle;

    public final TextView tvDistritoTitle;

    public final TextView tvAdressTitle;

    public final TextView tvOfficeTitle;

    public final TextView tvOffice;

    public final TextView tvDistrict;

    public final TextView tvAddressTitle;

    public final TextView tvCantonValue;
    /**
     * None of these twelve fields is final or set by the constructor, so each stays null until
     * assigned elsewhere. etAdress here is a separate field from etAddress above.
     */
    public Button btnValidate;
    public View buttonShippingMail;
    public View buttonShippingOffice;
    public TextView cantonPlaceholder;
    public TextView cantonValue;
    public TextView districtPlaceholder;
    public TextView districtValue;
    public EditText etAdress;
    public LinearLayout layoutShippingOptions;
    public TextView textviewShippingMail;
    public TextView tvEmptyShipping;
    public TextView tvShippingLabel;

    /**
     * Copies each reference argument into its same-named field, so a null argument leaves that
     * field null for good, since the fields are final.
     */
    public FragmentMarchamoShippingBinding(Object _bindingComponent, View _root, Button btnShippingMail, View contentShippingMail, View contentShippingOffice, LinearLayout llEmailShipping, LinearLayout llOfficeShipping, EditText etAddress, TextView tvProvincia, TextView tvCanton, TextView tvDistrito, LinearLayout layoutButtons, LinearLayout flexboxContainer, TextView labelReasonTitle, TextView textviewShippingOffice, HeaderToolbarBinding headerToolbar, TextView tvProvinciaTitle, TextView tvCantonTitle, TextView tvDistritoTitle, TextView tvAdressTitle, TextView tvOfficeTitle, TextView tvOffice, TextView tvDistrict, TextView tvAddressTitle, TextView tvCantonValue) {
        super(_bindingComponent, _root, 1);
        this.btnShippingMail = btnShippingMail;
        this.contentShippingMail = contentShippingMail;
        this.contentShippingOffice = contentShippingOffice;
        this.llEmailShipping = llEmailShipping;
        this.llOfficeShipping = llOfficeShipping;
        this.etAddress = etAddress;
        this.tvProvincia = tvProvincia;
        this.tvCanton = tvCanton;
        this.tvDistrito = tvDistrito;
        this.layoutButtons = layoutButtons;
        this.flexboxContainer = flexboxContainer;
        this.labelReasonTitle = labelReasonTitle;
        this.textviewShippingOffice = textviewShippingOffice;
        this.headerToolbar = headerToolbar;
        this.tvProvinciaTitle = tvProvinciaTitle;
        this.tvCantonTitle = tvCantonTitle;
        this.tvDistritoTitle = tvDistritoTitle;
        this.tvAdressTitle = tvAdressTitle;
        this.tvOfficeTitle = tvOfficeTitle;
        this.tvOffice = tvOffice;
        this.tvDistrict = tvDistrict;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCantonValue = tvCantonValue;
    }
}
