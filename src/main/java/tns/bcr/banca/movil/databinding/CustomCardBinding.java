/*
 * Abstract base for the custom card binding with no view fields of its own; it passes the
 * observed-field count straight to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomCardBinding extends ViewDataBinding {
    public CustomCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
