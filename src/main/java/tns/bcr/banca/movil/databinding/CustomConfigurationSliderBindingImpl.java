/*
 * Shows one OptionModel in the configuration slider: its icon in iconImageView and its description
 * in descriptionTextView. Besides those, the constructor maps cardView, optionContainer and
 * optionIndicator, but executeBindings() never writes them. setOption records bit 0x1 and
 * invalidateAll() records bit 0x2, each followed by a rebind request. The rebind pass snapshots
 * and clears the flags, then reads the option once if either bit is set.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomConfigurationSliderBindingImpl extends CustomConfigurationSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three id lookups at slots 3 to 5. Slots 0 to 2 come from binding tags, which gives the
        // 6-slot request in the constructor.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.optionContainer, 4);
        sViewsWithIds.put(R.id.optionIndicator, 5);
    }

    /**
     * -1 leaves every bit set; setOption adds 0x1 and invalidateAll() resets to 0x2, and executeBindings() acts on either.
     */
    public long mDirtyFlags = -1L;

    public CustomConfigurationSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CustomConfigurationSliderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // These two are stored in fields declared by CustomConfigurationSliderBinding, outside the
        // superclass constructor call.
        this.optionContainer = (android.widget.LinearLayout) bindings[4];
        this.optionIndicator = (android.widget.ImageView) bindings[5];
        // Only the tagged views have their tags cleared; the id-found views keep theirs.
        this.iconImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed atomically, so a concurrent setOption either lands before
            // the snapshot or leaves a nonzero flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // Example: setOption on a fresh instance gives 0x2 | 0x1 = 0x3. The mask passes and the
        // option's getters are called once each.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable and the text come from the same option snapshot taken above, so a later
            // setOption cannot mix old and new values in one pass.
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
            // Sets rather than ORs: 0x2 alone is enough for the 0x3 mask to pass.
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
        notifyChange();
        requestRebind();
    }
}
