package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one CDP verification data item.
 */
public abstract class CdpVerifyItemDataBinding extends ViewDataBinding {

    public CdpVerifyItemDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
