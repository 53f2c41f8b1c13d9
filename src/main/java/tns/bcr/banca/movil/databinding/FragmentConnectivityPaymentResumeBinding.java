/*
 * Holds the parts of the resume layout that callers reach directly: two included card bindings,
 * the body layout and the header toolbar, all set once by the constructor.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectivityPaymentResumeBinding extends ViewDataBinding {
    public final CardviewConnectivityBinding cardviewConnectivity;
    public final CardviewConnectivityMenuBinding cardviewConnectivityMenu;
    public final LinearLayout bodyLayout;
    public final HeaderToolbarBinding headerToolbar;
    public FragmentConnectivityPaymentResumeBinding(Object _bindingComponent, View _root
        , CardviewConnectivityBinding cardviewConnectivity
        , CardviewConnectivityMenuBinding cardviewConnectivityMenu
        , LinearLayout bodyLayout
        , HeaderToolbarBinding headerToolbar
        ) {
        // Registers three local observable-field slots with the base class, then stores the views
        // the subclass has already cast from its mapped array.
        super(_bindingComponent, _root, 3);
        this.cardviewConnectivity = cardviewConnectivity;
        this.cardviewConnectivityMenu = cardviewConnectivityMenu;
        this.bodyLayout = bodyLayout;
        this.headerToolbar = headerToolbar;
    }
}
