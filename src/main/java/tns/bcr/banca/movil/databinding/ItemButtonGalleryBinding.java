/*
 * Abstract binding base with no view fields that forwards the caller's local field count unchanged
 * to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemButtonGalleryBinding extends ViewDataBinding {

    public ItemButtonGalleryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
