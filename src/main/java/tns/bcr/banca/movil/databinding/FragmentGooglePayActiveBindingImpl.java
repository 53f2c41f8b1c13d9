/*
 * Connects the Google Pay active fragment layout to FragmentGooglePayActiveBinding: two buttons
 * plus an included Google Pay card binding. mapBindings() fills 5 slots, with the root
 * LinearLayout in slot 0, a LinearLayout container in slot 1, the card binding in slot 2 and the
 * buttons in slots 3 and 4. The card binding is linked back to this one and shares every rebind
 * step, since invalidateAll(), hasPendingBindings() and executeBindings() handle mDirtyFlags first
 * and the card binding second.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentGooglePayActiveBindingImpl extends FragmentGooglePayActiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The card layout is included inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"content_google_pay_card"},
                new int[] {2},
                new int[] {R.layout.content_google_pay_card});
        // The two buttons take slots 3 and 4, so the array length is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_credit_card, 3);
        sViewsWithIds.put(R.id.button_debit_card, 4);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentGooglePayActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes the 5-slot length shared with sIncludes, together with both maps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePayActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 must hold Buttons and slot 2 the card binding. A mismatch fails with
        // ClassCastException when the binding is created.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ContentGooglePayCardBinding) bindings[2]
            );
        // Registers this binding as the card binding's container, but only when slot 2 is
        // non-null.
        if (this.contentGooglePayCard != null) {
            this.contentGooglePayCard.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The root and the slot 1 LinearLayout have their plain tags cleared before the root is
        // tied to this binding.
        setRootTag(root);
        // Runs after super() has stored contentGooglePayCard, which invalidateAll() uses.
        invalidateAll();
    }

    /**
     * Sets flag 0x2, passes the invalidation on to the card binding, and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        contentGooglePayCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding's flags first, then from the card binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentGooglePayCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then executes the card binding's pending
     * bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentGooglePayCard);
    }

}
