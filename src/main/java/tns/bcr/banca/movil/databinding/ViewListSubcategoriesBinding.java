/*
 * Abstract binding holding no views. It forwards the binding component, the root view and the
 * local field count to ViewDataBinding unchanged.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewListSubcategoriesBinding extends ViewDataBinding {

    public ViewListSubcategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
