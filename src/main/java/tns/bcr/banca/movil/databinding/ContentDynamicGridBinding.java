package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the dynamic grid content binding. Its mapped views are only type-checked by
 * DataBinderMapperImpl, none is kept as a field.
 */
public abstract class ContentDynamicGridBinding extends ViewDataBinding {

    public ContentDynamicGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
