/*
 * Holds references to a form layout made of three sections, Accounts, Detail and Frequency, plus a
 * validate button and the toolbar binding. The abstract class is built through a subclass, whose
 * constructor call supplies each view once and stores it in a final field. A parallel set of
 * public, non-final fields with other names is declared but receives no value in this class.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the FragmentCdpForm bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentCdpFormBinding extends ViewDataBinding {

    /**
     * The section views come in groups of three: each of Accounts, Detail and Frequency has an
     * arrow ImageView, a content LinearLayout and a header LinearLayout.
     */
    public final ImageView arrowAccounts;
    public final ImageView arrowDetail;
    public final ImageView arrowFrequency;
    public final Button buttonValidate;
    public final LinearLayout contentAccounts;
    public final LinearLayout contentDetail;
    public final LinearLayout contentFrequency;
    public final LinearLayout headerAccounts;
    public final LinearLayout headerDetail;
    public final LinearLayout headerFrequency;
    /**
     * This is the same HeaderToolbarBinding type that toolbar below names without a package,
     * because both are in this package.
     */
    public final tns.bcr.banca.movil.databinding.HeaderToolbarBinding headerToolbar;
    /**
     * This field and those after it are not final and the constructor does not set them, so each
     * stays null until code elsewhere assigns it.
     */
    public LinearLayout detailContainer;
    public LinearLayout frequencyContainer;
    public LinearLayout accountsContainer;
    public LinearLayout detailHeader;
    public LinearLayout frequencyHeader;
    public LinearLayout accountsHeader;
    public ImageView detailArrow;
    public ImageView frequencyArrow;
    public ImageView accountsArrow;
    public HeaderToolbarBinding toolbar;

    /**
     * Parameters are in name order, so the three arrows come first, then buttonValidate, then the
     * content and header groups. Each value is stored by matching name.
     */
    public FragmentCdpFormBinding(Object _bindingComponent, View _root, ImageView arrowAccounts, ImageView arrowDetail, ImageView arrowFrequency, Button buttonValidate, LinearLayout contentAccounts, LinearLayout contentDetail, LinearLayout contentFrequency, LinearLayout headerAccounts, LinearLayout headerDetail, LinearLayout headerFrequency, tns.bcr.banca.movil.databinding.HeaderToolbarBinding headerToolbar) {
        super(_bindingComponent, _root, 0);
        this.arrowAccounts = arrowAccounts;
        this.arrowDetail = arrowDetail;
        this.arrowFrequency = arrowFrequency;
        this.buttonValidate = buttonValidate;
        this.contentAccounts = contentAccounts;
        this.contentDetail = contentDetail;
        this.contentFrequency = contentFrequency;
        this.headerAccounts = headerAccounts;
        this.headerDetail = headerDetail;
        this.headerFrequency = headerFrequency;
        this.headerToolbar = headerToolbar;
    }
}
