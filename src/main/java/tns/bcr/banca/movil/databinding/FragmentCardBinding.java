/*
 * Abstract binding base with no fields of its own; it forwards the component, root view and count
 * unchanged to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCardBinding extends ViewDataBinding {

    public FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
