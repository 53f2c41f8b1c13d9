/*
 * Binds a CarouselConfigurationModel to three views: its button icon goes to the image view, its
 * background to the background layout and its description to the text view. Changes are recorded
 * as bits in dirtyFlags under synchronized(this): setModel ORs in 0x1 and invalidateAll assigns
 * 0x4. Both then call requestRebind. The deferred executeBindings snapshots and clears the bits,
 * reads the model once and writes every view in one step.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tns.bcr.banca.movil.model.CarouselConfigurationModel;

public class ItemImageConfigurationBindingNightImpl extends ItemImageConfigurationBinding {

    /**
     * Zero means nothing pending; any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;

    public ItemImageConfigurationBindingNightImpl(Object bindingComponent, View root, ImageView imageView, LinearLayout backgroundLayout,
            LinearLayout backgroundLayout1, TextView descriptionText) {
        super(bindingComponent, root, imageView, backgroundLayout, backgroundLayout1, descriptionText);
    }

    @Override
    public final void executeBindings() {
        // The snapshot is taken before any view is touched, so later changes are kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mModelDescripcion = null;
        int mModelBackground = 0;
        CarouselConfigurationModel model = mModel;
        int mModelButtonIcon = 0;

        // 0x1: model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.background
                    mModelBackground = model.getBackground();
                    // read model.descripcion
                    mModelDescripcion = model.getDescripcion();
                    // read model.buttonIcon
                    mModelButtonIcon = model.getButtonIcon();
                }
        }
        // The mask 0x5 accepts either bit: with flags 0x1, 0x1 & 0x5 = 0x1, and with 0x4, 0x4 &
        // 0x5 = 0x4. Either result is nonzero, so the views are written.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setImageResource(mModelButtonIcon);
            this.backgroundLayout.setBackgroundResource(mModelBackground);
            this.descriptionText.setText(mModelDescripcion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(CarouselConfigurationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is scheduled.
        notifyChange();
        super.requestRebind();
    }
}
