/*
 * Base binding for the facial tutorial layout that declares no view fields and passes its local
 * field count straight to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFacialTutorialBinding extends ViewDataBinding {

    public FragmentFacialTutorialBinding(Object _bindingComponent, View _root,
        int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
