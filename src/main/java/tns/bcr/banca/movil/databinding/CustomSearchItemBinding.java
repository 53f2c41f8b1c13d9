/*
 * Holds a search bar's views as final fields set once by the constructor: a close icon, an input
 * field, two layouts and two filter buttons. searchField is the only non-final view field and is
 * left for a subclass. The constructor passes 0 as the observed-field count.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CustomSearchItemBinding extends ViewDataBinding {
    public final ImageView closeSearch;
    public final EditText searchAccount;
    public final LinearLayout searchLayout;
    public final LinearLayout transferenceDestinyFilterView;
    public final Button transferenceSearchFilterOwnerAccount;
    public final Button transferenceSearchFilterThirdAccount;
    public EditText searchField;

    /**
     * Subclasses pass views by position, so swapping the two Button arguments would silently swap
     * the owner-account and third-account fields without a compile error.
     */
    public CustomSearchItemBinding(Object _bindingComponent, View _root
 , ImageView closeSearch, EditText searchAccount, LinearLayout searchLayout, LinearLayout transferenceDestinyFilterView, Button transferenceSearchFilterOwnerAccount, Button transferenceSearchFilterThirdAccount) {
        super(_bindingComponent, _root, 0);
        this.closeSearch = closeSearch;
        this.searchAccount = searchAccount;
        this.searchLayout = searchLayout;
        this.transferenceDestinyFilterView = transferenceDestinyFilterView;
        this.transferenceSearchFilterOwnerAccount = transferenceSearchFilterOwnerAccount;
        this.transferenceSearchFilterThirdAccount = transferenceSearchFilterThirdAccount;
    }

}
