/*
 * Night-configuration binding for the configuration slider. Here the icon and description views
 * live in this class's own fields instead of the inherited ones. The superclass constructor
 * receives null for iconImageView and descriptionTextView, so only iconImageView2 and
 * descriptionTextView2 show the option. Dirty flags follow the day class: 0x1 comes from setOption
 * and 0x2 from invalidateAll(). executeBindings() clears both and copies the option's icon and
 * description when either was set.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bcr.movil.R;

public class CustomConfigurationSliderBindingNightImpl extends CustomConfigurationSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.optionContainer, 4);
        sViewsWithIds.put(R.id.optionIndicator, 5);
    }

    public long mDirtyFlags = -1L;
    // This layout keeps the icon and description in its own fields; the shared ones stay null
    public final ImageView iconImageView2;
    public final TextView descriptionTextView2;

    public CustomConfigurationSliderBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CustomConfigurationSliderBindingNightImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Nulls go in the icon and description positions. Code that reads those inherited fields
        // on a night instance gets null, not the views.
        super(bindingComponent, root
                , (View) bindings[3]
                , null
                , (android.widget.LinearLayout) bindings[0]
                , null
        );
        this.optionContainer = (android.widget.LinearLayout) bindings[4];
        this.optionIndicator = (android.widget.ImageView) bindings[5];
        // Slot 1 is the tagged icon view. Clearing its tag happens only after the field is
        // assigned, since setTag is called through the field.
        this.iconImageView2 = (android.widget.ImageView) bindings[1];
        this.iconImageView2.setTag(null);
        this.descriptionTextView2 = (android.widget.TextView) bindings[2];
        this.descriptionTextView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear keeps flag updates from setOption or invalidateAll during this
        // pass from being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionDescription = null;
        tns.bcr.banca.movil.model.OptionModel option = this.option;
        android.graphics.drawable.Drawable optionIcon = null;

        // With a null option, the description and icon stay null and the views are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.description
                    optionDescription = option.getDescription();
                    // read option.icon
                    optionIcon = option.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes go to the *2 fields, so these are the views that change on screen.
            this.iconImageView2.setImageDrawable(optionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView2, optionDescription);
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
        // The field is written before the bit is raised, so a pass that sees 0x1 already sees the
        // new option.
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
