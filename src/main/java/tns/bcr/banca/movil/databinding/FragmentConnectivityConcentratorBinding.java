/*
 * Declares handles for the connectivity concentrator screen: a validate button, the coordinator
 * layout, a linear layout, the included header toolbar and two text views.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectivityConcentratorBinding extends ViewDataBinding {

    public final Button btnValidate;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout linearLayout;
    public final HeaderToolbarBinding headerToolbar;
    public final TextView tvAgreement;
    public final TextView tvSubtitle;

    /**
     * The parameter buttonValidate is stored in the field btnValidate.
     */
    public FragmentConnectivityConcentratorBinding(final Object bindingComponent, final View root, final Button buttonValidate, final CoordinatorLayout coordinatorLayout, final LinearLayout linearLayout, final HeaderToolbarBinding headerToolbar, final TextView tvAgreement, final TextView tvSubtitle) {
        // One observable slot is reserved in the base binding.
        super(bindingComponent, root, 1);
        this.btnValidate = buttonValidate;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.headerToolbar = headerToolbar;
        this.tvAgreement = tvAgreement;
        this.tvSubtitle = tvSubtitle;
    }
}
