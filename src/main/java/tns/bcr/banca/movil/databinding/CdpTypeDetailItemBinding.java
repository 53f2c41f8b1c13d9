package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one detail row of a CDP type.
 */
public abstract class CdpTypeDetailItemBinding extends ViewDataBinding {

    public CdpTypeDetailItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
