package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the image gallery fragment; the header toolbar layout is its one included
 * binding.
 */
public abstract class FragmentImageGalleryBinding extends ViewDataBinding {
    @NonNull
    public final HeaderToolbarBinding headerToolbar;

    public FragmentImageGalleryBinding(Object _bindingComponent, View _root
        , HeaderToolbarBinding headerToolbar
    ) {
        // The 1 is the local field count, one per included layout here, so the dirty bit set in
        // invalidateAll() is 1 << 1 = 0x2.
        super(_bindingComponent, _root, 1);
        this.headerToolbar = headerToolbar;
    }
}
