/*
 * Pushes a CarouselConfigurationModel's button icon, background and description into an image
 * view, a background layout and a text view. setModel stores the model, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x4 instead. executeBindings later takes and clears those
 * bits and, when either is set, updates all three views together. dirtyFlags is the state these
 * callers share, and it is only read or written inside synchronized(this).
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tns.bcr.banca.movil.model.CarouselConfigurationModel;

public class ItemImageConfigurationBindingImpl extends ItemImageConfigurationBinding {

    /**
     * Pending-change bits: 0x1 after setModel and 0x4 after invalidateAll; zero means the views
     * are current.
     */
    public long dirtyFlags;

    public ItemImageConfigurationBindingImpl(Object bindingComponent, View root, ImageView imageView, LinearLayout backgroundLayout,
            LinearLayout backgroundLayout1, TextView descriptionText) {
        super(bindingComponent, root, imageView, backgroundLayout, backgroundLayout1, descriptionText);
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and then zeroed under the lock, so a setModel arriving while the
        // views update sets a fresh bit and gets another pass instead of being wiped.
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
                // With a null model the defaults stay, so the views receive resource id 0 and null
                // text.
                if (model != null) {
                    // read model.background
                    mModelBackground = model.getBackground();
                    // read model.descripcion
                    mModelDescripcion = model.getDescripcion();
                    // read model.buttonIcon
                    mModelButtonIcon = model.getButtonIcon();
                }
        }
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
                // Plain assignment drops a pending 0x1, which loses nothing because 0x4 alone
                // passes the 0x5 mask.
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
        notifyChange();
        super.requestRebind();
    }
}
