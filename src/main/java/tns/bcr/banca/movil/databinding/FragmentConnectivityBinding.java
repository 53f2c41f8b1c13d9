/*
 * Declares handles for the connectivity screen: the included content and header bindings, plus the
 * coordinator layout.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectivityBinding extends ViewDataBinding {

    public final ContentConnectivityBinding contentConnectivity;
    public final CoordinatorLayout coordinatorLayout;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentConnectivityBinding(final Object bindingComponent, final View root, final ContentConnectivityBinding contentConnectivity, final CoordinatorLayout coordinatorLayout, final HeaderToolbarBinding headerToolbar) {
        // Reserves two observable slots in the base binding.
        super(bindingComponent, root, 2);
        this.contentConnectivity = contentConnectivity;
        this.coordinatorLayout = coordinatorLayout;
        this.headerToolbar = headerToolbar;
    }
}
