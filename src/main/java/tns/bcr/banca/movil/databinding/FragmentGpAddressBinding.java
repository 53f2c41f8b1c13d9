/*
 * Declares the two included bindings of the address layout, one for the address fields and one for
 * the header toolbar, and passes 2 as the local field count to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGpAddressBinding extends ViewDataBinding {

    public final GpAddressFieldsBinding gpAddressFields;
    public final HeaderToolbarBinding headerToolbar;

    public FragmentGpAddressBinding(Object _bindingComponent, View _root,
        GpAddressFieldsBinding gpAddressFields, HeaderToolbarBinding headerToolbar) {
        super(_bindingComponent, _root, 2);
        this.gpAddressFields = gpAddressFields;
        this.headerToolbar = headerToolbar;
    }

}
