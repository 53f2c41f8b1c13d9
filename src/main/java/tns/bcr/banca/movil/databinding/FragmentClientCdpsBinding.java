/*
 * Declares the fields shared by the client-CDPs binding classes: an invest button, a search field
 * with its close image, a content layout and two included bindings, a header and a CDP list. The
 * constructor stores each argument as given and passes 2 as the local field count. closeCdpSearch
 * and searchInput are not final and stay unset until a subclass assigns them from slots 8 and 9.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClientCdpsBinding extends ViewDataBinding {

    public final Button investButton;
    public final AdapterClientCdpsListBinding cdpListBinding;
    public final ImageView closeSearchImage;
    public final ConstraintLayout contentLayout;
    public final EditText searchCdpField;
    public final HeaderToolbarBinding headerBinding;
    /**
     * Left null here; the subclasses set it after the parent constructor returns.
     */
    public ImageView closeCdpSearch;
    public EditText searchInput;

    public FragmentClientCdpsBinding(Object bindingComponent, View root
        , Button investButton, AdapterClientCdpsListBinding cdpListBinding, ImageView closeSearchImage, ConstraintLayout contentLayout, EditText searchCdpField, HeaderToolbarBinding headerBinding
    ) {
        // 2 is the local field count. The implementations set 0x4, the bit just past both slots,
        // in invalidateAll().
        super(bindingComponent, root, 2
        );
        this.investButton = investButton;
        this.cdpListBinding = cdpListBinding;
        this.closeSearchImage = closeSearchImage;
        this.contentLayout = contentLayout;
        this.searchCdpField = searchCdpField;
        this.headerBinding = headerBinding;
    }

}
