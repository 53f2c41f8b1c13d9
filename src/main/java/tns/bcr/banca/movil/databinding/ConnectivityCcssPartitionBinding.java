package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ConnectivityCcssPartition bindings. Its layout holds the root alone, so there are no
 * view fields.
 */
public abstract class ConnectivityCcssPartitionBinding extends ViewDataBinding {
    public ConnectivityCcssPartitionBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }
}
