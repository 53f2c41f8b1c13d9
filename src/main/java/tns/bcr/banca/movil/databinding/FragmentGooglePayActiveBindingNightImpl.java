/*
 * Connects the night Google Pay active layout to FragmentGooglePayActiveBinding: two buttons plus
 * an included Google Pay card binding. mapBindings() builds 5 slots, holding the root
 * LinearLayout, a LinearLayout container, the card binding from sIncludes and the two buttons from
 * sViewsWithIds. The card binding is tied back to this one. Each rebind method works on
 * mDirtyFlags and then on the card binding, so neither binding is rebound without the other.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentGooglePayActiveBindingNightImpl extends FragmentGooglePayActiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is found inside slot 1, the container LinearLayout, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, new String[] {"content_google_pay_card"},
                new int[] {2},
                new int[] {R.layout.content_google_pay_card});
        // Maps button_credit_card to slot 3 and button_debit_card to slot 4, the highest slot, so
        // the length is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_credit_card, 3);
        sViewsWithIds.put(R.id.button_debit_card, 4);
    }

    // Pending-rebind flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;

    public FragmentGooglePayActiveBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // Uses the length 5 that matches sIncludes, and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePayActiveBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is credit button, debit button, then card binding, taken from slots 3, 4 and
        // 2. A change in the parent's parameter order needs the casts reordered too.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ContentGooglePayCardBinding) bindings[2]
            );
        // Links the card binding to this one as its container, but only if slot 2 produced a
        // binding.
        if (this.contentGooglePayCard != null) {
            this.contentGooglePayCard.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Clears the plain tags on the root and on the slot 1 container, then ties the root view
        // to this binding.
        setRootTag(root);
        // Must follow the field assignment in super(), because invalidateAll() calls the child.
        invalidateAll();
    }

    /**
     * Writes flag 0x2 under the lock, invalidates the card binding, and asks for a rebind.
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
     * Returns false only when this binding's flags are 0 and the card binding has no pending
     * bindings.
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
     * Resets the flags before running the card binding's bindings through executeBindingsOn().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentGooglePayCard);
    }

}
