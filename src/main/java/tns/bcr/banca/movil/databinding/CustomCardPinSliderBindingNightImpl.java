/*
 * Night-configuration twin of the pin slider binding, with the same four view slots and the same
 * two-bit dirty scheme. setOption marks bit 0x1 and invalidateAll() marks bit 0x2. Each
 * executeBindings() pass snapshots and clears the flags, then pushes the option's icon and
 * description into the image and text views. A null option leaves both views empty.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomCardPinSliderBindingNightImpl extends CustomCardPinSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }

    /**
     * Starts at -1; the constructor's invalidateAll() narrows it to 0x2. Bits 0x1 and 0x2 are the
     * only ones set afterwards.
     */
    public long mDirtyFlags = -1L;

    public CustomCardPinSliderBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomCardPinSliderBindingNightImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 comes from the id table. Slots 0 to 2 are the tagged root, icon and description,
        // whose tags are cleared right after.
        super(bindingComponent, root
                , (View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.iconImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock with setOption and invalidateAll. A bit raised
        // mid-pass survives for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // Either source triggers a reload. 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever the mask matches, even if only one value
            // changed.
            this.iconImageView.setImageDrawable(optionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, optionDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced; the mask test still
            // fires on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setOption(tns.bcr.banca.movil.model.OptionModel Option) {
        // Assign before raising 0x1 so executeBindings() never pairs the new bit with the old option.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
