/*
 * Binds the unlock card screen. A 6-slot array holds the root layout in slot 0, the content layout
 * in slot 1, the header toolbar in slot 2 and the card item in slot 3, with label_card_type and
 * btn_apply mapped by id to slots 4 and 5. The constructor hands these to the superclass, links
 * both includes to this binding and invalidates everything. The overrides keep one dirty-flag word
 * and forward to the header, then the card item.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentUnlockCardBindingImpl extends FragmentUnlockCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has six slots: 0 to 3 for the root, the content layout and the two includes,
        // and 4 and 5 for the two ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"cardview_item_card"},
                new int[]{3},
                new int[]{R.layout.cardview_item_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_card_type, 4);
        sViewsWithIds.put(R.id.btn_apply, 5);
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public FragmentUnlockCardBindingImpl(DataBindingComponent bindingComponent,
                                         View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUnlockCardBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The arguments are the button from slot 5, the card from slot 3, the label from slot 4, a
        // null, the slot 1 layout and the header from slot 2. The night variant moves the layout
        // to the null's position and passes null here instead.
        super(bindingComponent,
                root,
                (Button) bindings[5],
                (CardviewItemCardBinding) bindings[3],
                (TextView) bindings[4],
                null,
                (LinearLayout) bindings[1],
                (HeaderToolbarBinding) bindings[2]);
        // Each include is linked through mContainingBinding so that its rebind requests reach this
        // binding. A null include is skipped.
        if (this.cardItem != null) {
            this.cardItem.mContainingBinding = this;
        }
        // contentLayout loses its binding tag here, as the slot 0 layout does on the next line.
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        setRootTag(root);
        // invalidateAll() runs last, since it calls invalidateAll() on the header and the card item.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the header and the card item run their own
            // pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(cardItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The 4 left by invalidateAll makes this true without consulting the children. At 0
            // the header decides, then the card item.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return cardItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending. Both includes are invalidated, and
            // requestRebind schedules one pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        cardItem.invalidateAll();
        requestRebind();
    }
}
