/*
 * Abstract binding for the facial informative layout. It exposes no typed view fields and takes
 * its local field count from the subclass, which passes 0.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentInformativeFacialBinding extends ViewDataBinding {
    public FragmentInformativeFacialBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
