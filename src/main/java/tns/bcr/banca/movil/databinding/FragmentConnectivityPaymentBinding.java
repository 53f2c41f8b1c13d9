/*
 * Declares handles for the connectivity payment screen: three included card bindings, a linear
 * layout and the included header toolbar. The constructor stores each of these in a final field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConnectivityPaymentBinding extends ViewDataBinding {

    /**
     * Each card field holds a nested binding object, not a view.
     */
    public final CardviewConnectivityFavoriteBinding cardviewConnectivityFavorite;
    public final CardviewConnectivityMenuBinding cardviewConnectivityMenu;
    public final CardviewHubFavoriteBinding cardviewHubFavorite;
    public final LinearLayout linearLayout;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentConnectivityPaymentBinding(final Object bindingComponent, final View root, final CardviewConnectivityFavoriteBinding cardviewConnectivityFavorite, final CardviewConnectivityMenuBinding cardviewConnectivityMenu, final CardviewHubFavoriteBinding cardviewHubFavorite, final EditText text, final LinearLayout linearLayout, final HeaderToolbarBinding headerToolbar) {
        // Reserves four observable slots in the base binding.
        super(bindingComponent, root, 4);
        this.cardviewConnectivityFavorite = cardviewConnectivityFavorite;
        this.cardviewConnectivityMenu = cardviewConnectivityMenu;
        this.cardviewHubFavorite = cardviewHubFavorite;
        this.linearLayout = linearLayout;
        this.headerToolbar = headerToolbar;
    }
}
