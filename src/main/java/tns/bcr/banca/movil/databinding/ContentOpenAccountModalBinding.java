/*
 * Abstract binding base with no view fields; its constructor forwards the binding component, root
 * view and local field count unchanged to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentOpenAccountModalBinding extends ViewDataBinding {
    public ContentOpenAccountModalBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
