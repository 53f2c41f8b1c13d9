/*
 * Wires an inflated layout to a binding object that holds two buttons, an edit text, a container
 * and two included bindings, a header toolbar and a card item. The constructor maps the view tree
 * into eleven slots, casts six of them into the parent constructor, links both includes to this
 * binding and then invalidates everything. Later invalidateAll calls set bit 0x4, mark both
 * includes and schedule a rebind. executeBindings clears the flags and runs the header and then
 * the card.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentChangeBillAdressBindingNightImpl extends FragmentChangeBillAdressBinding {
    /**
     * Tells mapBindings which slot hosts each include and which slot receives that include's
     * binding object.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The include inside slot 0, the root, gets its binding in slot 2, and the one inside slot
        // 1, the container, gets slot 3; those are the slots cast to HeaderToolbarBinding and
        // CardviewItemCardBinding below.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{3}, new int[]{R.layout.cardview_item_card});
        // Views found by ID fill slots 4 to 10, so no two entries may share a slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvSubtitle, 4);
        viewsWithIds.put(R.id.tvTerms, 5);
        viewsWithIds.put(R.id.etBillAdress, 6);
        viewsWithIds.put(R.id.llBottom, 7);
        viewsWithIds.put(R.id.ButtonValidateFlexbox, 8);
        viewsWithIds.put(R.id.btnCancelAdress, 9);
        viewsWithIds.put(R.id.btnConfirmAdress, 10);
    }

    /**
     * Bit mask of pending work, read and written under synchronized(this); any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public FragmentChangeBillAdressBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 must equal the IncludedLayouts size, or slots 0 to 10 will not line up with
        // the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private FragmentChangeBillAdressBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (CardviewItemCardBinding) bindings[3]
                , (EditText) bindings[6]
                , (HeaderToolbarBinding) bindings[2]
                , (LinearLayout) bindings[1]
        );
        // All bits are set here until invalidateAll() at the end overwrites them with 0x4.
        this.mDirtyFlags = -1;
        // Included bindings report to this binding as their container.
        if (this.cardviewItemCard != null) {
            this.cardviewItemCard.mContainingBinding = this;
        }
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        // Clears the tags on the container and the root once both are mapped; setRootTag then
        // stores this binding on root.
        this.llContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so an invalidation that arrives during
            // the pass sets them again and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerToolbar);
        executeBindingsOn(this.cardviewItemCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, and the includes are then asked in turn outside
        // it.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (cardviewItemCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked too, so the scheduled pass refreshes them; requestRebind
        // schedules that pass instead of running it now.
        headerToolbar.invalidateAll();
        cardviewItemCard.invalidateAll();
        requestRebind();
    }

}
