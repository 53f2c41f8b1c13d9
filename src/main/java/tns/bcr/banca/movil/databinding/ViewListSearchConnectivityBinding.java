/*
 * Abstract binding with no view fields. Its constructor passes the component, the root and the
 * local field count straight to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewListSearchConnectivityBinding extends ViewDataBinding {

    public ViewListSearchConnectivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
