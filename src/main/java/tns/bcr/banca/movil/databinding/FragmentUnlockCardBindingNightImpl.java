/*
 * Binds the night-resource variant of the unlock card screen. It uses one more mapped view than
 * the default variant, so its array has seven slots. The root layout and the card type title
 * layout fill slots 0 and 1, the header toolbar and card item fill slots 2 and 3, and ids fill
 * slots 4 to 6. The constructor passes these to the superclass, links both includes to this
 * binding and marks everything dirty. The overrides track one flag and forward to the header, then
 * the card item.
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

public class FragmentUnlockCardBindingNightImpl extends FragmentUnlockCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, because ll_card_type_title takes slot 4 and pushes label_card_type to 5 and
        // btn_apply to 6, one higher than in the default variant.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        sIncludes.setIncludes(1,
                new String[]{"cardview_item_card"},
                new int[]{3},
                new int[]{R.layout.cardview_item_card});
        // Each id maps to the slot that the constructor reads: for example btn_apply goes to 6,
        // which is cast to the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_type_title, 4);
        sViewsWithIds.put(R.id.label_card_type, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }

    /**
     * All bits start set, so hasPendingBindings is true until executeBindings first clears them.
     */
    public long mDirtyFlags = -1L;

    public FragmentUnlockCardBindingNightImpl(DataBindingComponent bindingComponent,
                                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUnlockCardBindingNightImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // The slot 1 layout is passed in the fourth layout position and null in the fifth, the
        // opposite of the default variant. The button, label, card and header come from slots 6,
        // 5, 3 and 2.
        super(bindingComponent,
                root,
                (Button) bindings[6],
                (CardviewItemCardBinding) bindings[3],
                (TextView) bindings[5],
                (LinearLayout) bindings[1],
                null,
                (HeaderToolbarBinding) bindings[2]);
        // Each include's mContainingBinding points here, so a rebind it requests is handled by
        // this binding. Null includes are skipped.
        if (this.cardItem != null) {
            this.cardItem.mContainingBinding = this;
        }
        // cardTypeTitleLayout has its binding tag cleared, as the slot 0 layout does on the next
        // line.
        this.cardTypeTitleLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        setRootTag(root);
        // invalidateAll() comes last because it calls invalidateAll() on the header and the card item, which are assigned
        // above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock first, so an invalidation arriving during the
            // children's pass keeps this binding pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(cardItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // When the flag is 4 after invalidateAll, this returns true at once. Otherwise the
            // header is asked, then the card item.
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
            // 4 makes the flag nonzero, and so pending. Both includes are invalidated, and
            // requestRebind schedules the pass.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        cardItem.invalidateAll();
        requestRebind();
    }

}
