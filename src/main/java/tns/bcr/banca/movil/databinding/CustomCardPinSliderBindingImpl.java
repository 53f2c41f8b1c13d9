/*
 * Shows one OptionModel in the pin slider card: its icon goes into iconImageView and its
 * description into descriptionTextView. setOption stores the model, raises bit 0x1, notifies
 * observers and asks for a rebind, while invalidateAll() sets bit 0x2. executeBindings() takes and
 * clears the flags under the lock. If either bit was set, it reads the option once and writes both
 * views. cardView and rootLayout are exposed but never written here.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomCardPinSliderBindingImpl extends CustomCardPinSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardView is found by id, at slot 3. Slots 0 to 2 (root layout, icon, description)
        // are absent from this table, so mapBindings fills them from the layout's binding tags.
        // The constructor then clears those three tags.
        sViewsWithIds.put(R.id.cardView, 3);
    }

    /**
     * Bit 0x1 marks a new option, 0x2 a full rebind from invalidateAll(); -1 starts with both set.
     */
    public long mDirtyFlags = -1L;

    public CustomCardPinSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomCardPinSliderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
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
        // Overwrites the initial -1 with 0x2, so the first pass runs even if setOption is never
        // called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means a setOption that lands during this pass raises
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // Worked case: flags are 0x2 after construction, and setOption turns them into 0x3. 0x3 &
        // 0x3 = 3, so both values are read. A pass that finds flags 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null option both values stay null, so the image is cleared and the text is
            // set to null.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setOption(tns.bcr.banca.movil.model.OptionModel Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange() tells the registered property callbacks that every property may have
        // changed, before the rebind is queued.
        notifyChange();
        requestRebind();
    }
}
