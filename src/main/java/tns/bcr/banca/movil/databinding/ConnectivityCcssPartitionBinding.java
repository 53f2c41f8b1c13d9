package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the CCSS connectivity partition (night layout only).
 */
public abstract class ConnectivityCcssPartitionBinding extends ViewDataBinding {

    public ConnectivityCcssPartitionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
