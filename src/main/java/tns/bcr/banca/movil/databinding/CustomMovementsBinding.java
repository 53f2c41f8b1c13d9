/*
 * Base binding with no view fields. Its constructor forwards the component, root and
 * observed-field count unchanged.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomMovementsBinding extends ViewDataBinding {

    public CustomMovementsBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
