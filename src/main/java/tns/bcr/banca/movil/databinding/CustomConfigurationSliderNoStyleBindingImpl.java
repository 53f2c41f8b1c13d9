/*
 * Shows one OptionModel in the configuration slider layout that lacks the optionIndicator view.
 * The icon and description are bound from the option, and cardView and optionContainer are only
 * exposed. The constructor maps five slots, clears the tags on the root, icon and description, and
 * requests a first rebind. setOption and invalidateAll() each set a dirty bit and queue
 * executeBindings(). That pass snapshots the bits, clears them, and refreshes both views from the
 * current option.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomConfigurationSliderNoStyleBindingImpl extends CustomConfigurationSliderNoStyleBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // cardView and optionContainer need id entries; index 0 is the root layout and 1, 2 the icon and
        // description, giving 5 slots.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.optionContainer, 4);
    }

    /**
     * -1 sets all bits, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public CustomConfigurationSliderNoStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 root layout, 1 icon, 2 description, 3 cardView, 4 optionContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomConfigurationSliderNoStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Positional casts must match each view's class in the layout. A LinearLayout at slot 0 is
        // what rootLayout expects.
        super(bindingComponent, root
                , (View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.optionContainer = (android.widget.LinearLayout) bindings[4];
        this.iconImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The local copy lets the tests below run outside the lock while new dirty bits go to the
        // cleared field.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // Either bit reloads both values: flags 0x2 from invalidateAll() and 0x1 from setOption both pass the
        // 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        // This repeats the mask test used for reading, so views are written exactly when the
        // values were reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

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
            // After construction this leaves 0x2, which is why the first rebind fills the views
            // even with no option set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setOption(tns.bcr.banca.movil.model.OptionModel Option) {
        // notifyChange() and requestRebind() follow the bit update, so observers and the rebind
        // both see the new option.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
