/*
 * Night-configuration binding for the slider layout without an indicator. Like the other night
 * slider, it keeps the icon and description views in its own fields. The superclass gets null in
 * those two positions, and iconImageView3 and descriptionTextView3 receive the option's drawable
 * and text. Dirty tracking matches the day class: 0x1 for a new option and 0x2 for a full rebind,
 * both tested with mask 0x3. Every pass starts by zeroing the flags under the lock.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomConfigurationSliderNoStyleBindingNightImpl extends CustomConfigurationSliderNoStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.optionContainer, 4);
    }

    /**
     * The constructor's invalidateAll() lowers this from -1 to 0x2.
     */
    public long mDirtyFlags = -1L;
    // This layout keeps the icon and description in its own fields; the shared ones stay null
    public final ImageView iconImageView3;
    public final TextView descriptionTextView3;

    public CustomConfigurationSliderNoStyleBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomConfigurationSliderNoStyleBindingNightImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passing null here means the inherited iconImageView and descriptionTextView fields stay
        // null for the instance's lifetime, since they are final.
        super(bindingComponent, root
                , (View) bindings[3]
                , null
                , (android.widget.LinearLayout) bindings[0]
                , null
        );
        this.optionContainer = (android.widget.LinearLayout) bindings[4];
        // Slots 1 and 2 are filled from binding tags, not the id table. Their tags are cleared
        // once the fields hold them.
        this.iconImageView3 = (android.widget.ImageView) bindings[1];
        this.iconImageView3.setTag(null);
        this.descriptionTextView3 = (android.widget.TextView) bindings[2];
        this.descriptionTextView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reset happens before the views are touched, so a rebind requested during the writes
        // finds a nonzero flag and runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // Mask 0x3 covers both the option bit and the rebind bit from invalidateAll(); with a null option both
        // values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the *3 fields are written. A null option clears the image and the text
            // together.
            this.iconImageView3.setImageDrawable(optionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView3, optionDescription);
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
        // The option is stored unsynchronized, and only the flag update is locked.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
