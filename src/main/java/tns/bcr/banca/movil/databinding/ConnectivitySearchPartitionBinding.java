package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the connectivity search partition.
 */
public abstract class ConnectivitySearchPartitionBinding extends ViewDataBinding {

    public ConnectivitySearchPartitionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
