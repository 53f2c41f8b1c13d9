package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one CDP type item.
 */
public abstract class CdpTypeItemBinding extends ViewDataBinding {

    public CdpTypeItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
