/*
 * Abstract binding with no view fields. It only hands the binding component, the root view and the
 * local field count to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleConnectivityAgreementBinding extends ViewDataBinding {

    public ViewTitleConnectivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
