/*
 * Declares the final view references of a form built from text inputs, labels, two plain View
 * controls, two checkbox images, a validate button and an included header toolbar. Each is
 * assigned once by the constructor, which takes them in the same order as the field declarations.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnValidate;
    /**
     * Typed as plain View, so callers get no Button or TextView methods on either concept control
     * without a cast.
     */
    @NonNull
    public final View buttonConceptInternational;
    @NonNull
    public final View buttonConceptNational;
    /**
     * Checked and unchecked states are held as two separate ImageViews rather than one toggling
     * view.
     */
    @NonNull
    public final ImageView checkboxAcceptVk;
    @NonNull
    public final ImageView checkboxAcceptVkUncheck;
    @NonNull
    public final EditText etAdress;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final LinearLayout llAcceptRegulation;
    @NonNull
    public final LinearLayout llEmailShipping;
    /**
     * The only reference marked Nullable; it holds the child binding of the included toolbar
     * layout.
     */
    @Nullable
    public final HeaderToolbarBinding headerToolbar;
    @NonNull
    public final TextView tvAdressTitle;
    @NonNull
    public final TextView tvCanton;
    @NonNull
    public final TextView tvCantonTitle;
    @NonNull
    public final TextView tvDistrito;
    @NonNull
    public final TextView tvDistritoTitle;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProvincia;
    @NonNull
    public final TextView tvProvinciaTitle;

    /**
     * Parameters follow the field order, not the order of slots in the layout, so subclasses must
     * cast each slot into the matching position.
     */
    public FragmentOpenAccountBinding(Object _bindingComponent, View _root
        , Button btnValidate
        , View buttonConceptInternational
        , View buttonConceptNational
        , ImageView checkboxAcceptVk
        , ImageView checkboxAcceptVkUncheck
        , EditText etAdress
        , EditText etPhoneNumber
        , LinearLayout llAcceptRegulation
        , LinearLayout llEmailShipping
        , HeaderToolbarBinding headerToolbar
        , TextView tvAdressTitle
        , TextView tvCanton
        , TextView tvCantonTitle
        , TextView tvDistrito
        , TextView tvDistritoTitle
        , TextView tvPhone
        , TextView tvProvincia
        , TextView tvProvinciaTitle
    ) {
        // The 1 passed up is the number of observed local fields the base class reserves for this
        // binding.
        super(_bindingComponent, _root, 1);
        this.btnValidate = btnValidate;
        this.buttonConceptInternational = buttonConceptInternational;
        this.buttonConceptNational = buttonConceptNational;
        this.checkboxAcceptVk = checkboxAcceptVk;
        this.checkboxAcceptVkUncheck = checkboxAcceptVkUncheck;
        this.etAdress = etAdress;
        this.etPhoneNumber = etPhoneNumber;
        this.llAcceptRegulation = llAcceptRegulation;
        this.llEmailShipping = llEmailShipping;
        this.headerToolbar = headerToolbar;
        this.tvAdressTitle = tvAdressTitle;
        this.tvCanton = tvCanton;
        this.tvCantonTitle = tvCantonTitle;
        this.tvDistrito = tvDistrito;
        this.tvDistritoTitle = tvDistritoTitle;
        this.tvPhone = tvPhone;
        this.tvProvincia = tvProvincia;
        this.tvProvinciaTitle = tvProvinciaTitle;
    }

}
