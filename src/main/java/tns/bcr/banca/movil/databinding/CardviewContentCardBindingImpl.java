/*
 * Binds a card layout whose root includes a nested custom_card layout with its own binding. The
 * constructor maps the views, passes the buttons, text views and nested binding to the parent,
 * links the nested binding back to this one and invalidates both. Each flag method acts on this
 * binding's flag first and then forwards to the nested binding, so a pass on the outer card also
 * covers the inner one.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewContentCardBindingImpl extends CardviewContentCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There are ten slots: 0 is the root, 1 is the included custom_card layout placed under
        // the root, and 2 through 9 are the ids mapped below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"custom_card"}, new int[]{1}, new int[]{R.layout.custom_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.panelCard, 2);
        sparseIntArray.put(R.id.payment_card_relationship, 3);
        sparseIntArray.put(R.id.disponible, 4);
        sparseIntArray.put(R.id.payment_card_balance, 5);
        sparseIntArray.put(R.id.button_detail, 6);
        sparseIntArray.put(R.id.button_movement, 7);
        sparseIntArray.put(R.id.button_advance, 8);
        sparseIntArray.put(R.id.button_pay, 9);
    }

    public CardviewContentCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work as part of this pass.
        executeBindingsOn(this.customCard);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is 0, and outside the lock, so the nested
        // binding's monitor is never taken while this one is held.
        return this.customCard.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is handled before requestRebind() runs for this one.
        this.customCard.invalidateAll();
        requestRebind();
    }

    private CardviewContentCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The buttons come from slots 8, 6, 7 and 9 and the text views from 5 and 3, while slots 2
        // and 4 are not passed.
        super(dataBindingComponent, view, (Button) objArr[8], (Button) objArr[6], (Button) objArr[7], (Button) objArr[9], (CustomCardBinding) objArr[1], (TextView) objArr[5], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding viewDataBinding = ((CardviewContentCardBinding) this).customCard;
        if (viewDataBinding != null) {
            // With this link set, rebind requests from the nested binding are passed up to this
            // one.
            viewDataBinding.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
