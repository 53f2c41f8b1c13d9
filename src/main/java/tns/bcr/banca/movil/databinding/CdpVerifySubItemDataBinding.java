package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one CDP verification sub-item.
 */
public abstract class CdpVerifySubItemDataBinding extends ViewDataBinding {

    public CdpVerifySubItemDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
