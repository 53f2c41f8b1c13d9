/*
 * Binds a form layout whose root sits in slot 0 and whose LinearLayout in slot 1 contains an
 * included cardview_item_card binding in slot 2; id-mapped views fill slots 3 to 25. The public
 * constructor has mapBindings() fill the slot array, and the private one passes slots 1 and 2 to
 * the superclass, links the included binding back to this one and marks everything dirty.
 * hasPendingBindings() and executeBindings() both look at this binding's own flags first and then
 * at the included binding. No variables are bound, so executing only clears flags and hands the
 * call on to the child.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardConfigurationFormBindingImpl extends FragmentCardConfigurationFormBinding {

    /**
     * 26 is the length of the array that mapBindings() fills, so the valid slots are 0 through 25.
     */
    public static final IncludedLayouts sIncludes =
        new IncludedLayouts(26);

    static {
        // Index 1 is the view that holds the include, and the include's binding is stored in slot
        // 2, which is the slot the constructor casts to CardviewItemCardBinding.
        sIncludes.setIncludes(1
            , new String[]{"cardview_item_card"}
            , new int[]{2}
            , new int[]{R.layout.cardview_item_card});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a view id with the slot mapBindings() stores that view in, here slots 3
        // through 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_origin_card, 3);
        sViewsWithIds.put(R.id.label_card_title, 4);
        sViewsWithIds.put(R.id.label_reason_title, 5);
        sViewsWithIds.put(R.id.content_national, 6);
        sViewsWithIds.put(R.id.button_concept_national, 7);
        sViewsWithIds.put(R.id.textview_national, 8);
        sViewsWithIds.put(R.id.content_international, 9);
        sViewsWithIds.put(R.id.button_concept_international, 10);
        sViewsWithIds.put(R.id.textview_international, 11);
        sViewsWithIds.put(R.id.content_online_shopping, 12);
        sViewsWithIds.put(R.id.textview_online_shopping, 13);
        sViewsWithIds.put(R.id.switch1, 14);
        sViewsWithIds.put(R.id.content_stole, 15);
        sViewsWithIds.put(R.id.button_concept_stole, 16);
        sViewsWithIds.put(R.id.textview_stole, 17);
        sViewsWithIds.put(R.id.content_lost, 18);
        sViewsWithIds.put(R.id.button_concept_lost, 19);
        sViewsWithIds.put(R.id.textview_lost, 20);
        sViewsWithIds.put(R.id.content_fraud, 21);
        sViewsWithIds.put(R.id.button_concept_fraud, 22);
        sViewsWithIds.put(R.id.textview_fraud, 23);
        sViewsWithIds.put(R.id.label_retirement_office, 24);
        sViewsWithIds.put(R.id.btn_apply, 25);
    }
    /**
     * -1 sets every bit, so the binding reads as dirty before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCardConfigurationFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentCardConfigurationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with sIncludes: slot 2 holds the included binding and slot 1 the
        // LinearLayout around it. A mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, (CardviewItemCardBinding) bindings[2], (LinearLayout) bindings[1]
        );
        // link the included binding to this one
        ViewDataBinding containedBinding = this.cardViewItemBinding;
        // With mContainingBinding set, a rebind request raised by the included binding is routed
        // through this binding.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        // mapBindings() has already read these tags to find the views, so they are cleared here.
        this.formLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn() runs the included binding's pending work in this same pass.
        executeBindingsOn(cardViewItemBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags 0 and a bit still set in the child gives true, while both at 0 gives
        // false.
        if (cardViewItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked before requestRebind() runs on this binding.
        cardViewItemBinding.invalidateAll();
        // rebind if needed
        requestRebind();
    }
}
