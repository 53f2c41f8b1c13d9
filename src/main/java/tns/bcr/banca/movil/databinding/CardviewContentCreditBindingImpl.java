/*
 * Wraps a layout whose only mapped content is an included custom_credit_card layout, and no view
 * ids are mapped. Its flag methods handle this binding's own state and then delegate to the
 * included binding, so rebinding the outer layout also refreshes the inner one.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class CardviewContentCreditBindingImpl extends CardviewContentCreditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        // There are two slots: the root at 0 and the included binding at 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"custom_credit_card"}, new int[]{1}, new int[]{R.layout.custom_credit_card});
    }

    public CardviewContentCreditBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // No id map is passed, so only the root and the include are collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.customCreditCard);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is 0, after the lock is released.
        return this.customCreditCard.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is handled before requestRebind() runs for this binding.
        this.customCreditCard.invalidateAll();
        requestRebind();
    }

    private CardviewContentCreditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is cast to the included binding type, and a different object there throws
        // ClassCastException.
        super(dataBindingComponent, view, (CustomCreditCardBinding) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding viewDataBinding = ((CardviewContentCreditBinding) this).customCreditCard;
        if (viewDataBinding != null) {
            // Makes the included binding forward its rebind requests to this one.
            viewDataBinding.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }
}
