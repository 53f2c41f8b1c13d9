/*
 * Abstract base for the transfer validation screen's binding; it declares no view fields and
 * passes the caller's local field count straight to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentValidateTransferBinding extends ViewDataBinding {

    public FragmentValidateTransferBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
