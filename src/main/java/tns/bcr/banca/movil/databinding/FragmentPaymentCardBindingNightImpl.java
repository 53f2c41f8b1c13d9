/*
 * A second subclass of FragmentPaymentCardBinding whose tables and casts match the sibling class
 * slot for slot: 23 slots, header_toolbar bound into slot 2 under the root,
 * cardview_account_origin into slot 3 under the LinearLayout in slot 1, and ids for slots 4 to 22.
 * Because the base fields are final and filled only through super(), the slot-to-field mapping in
 * the private constructor decides which view each field holds. Flag and include handling follow
 * the same order: own flag first, then header, then origin account.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentPaymentCardBindingNightImpl extends FragmentPaymentCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized with the same 23 as mapBindings below; the setIncludes calls index it by the
        // parent slots 0 and 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0,
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(
            1,
            new String[] {"cardview_account_origin"},
            new int[] {3},
            new int[] {R.layout.cardview_account_origin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_slider, 4);
        sViewsWithIds.put(R.id.frame_transfer, 5);
        // The id comes from the com.pelvinex R class, so this variant's layout must also use it for
        // slot 6.
        sViewsWithIds.put(com.pelvinex.R.id.title, 6);
        sViewsWithIds.put(R.id.linearlayout_origin_account, 7);
        sViewsWithIds.put(R.id.account_arrow, 8);
        sViewsWithIds.put(R.id.content_cash, 9);
        sViewsWithIds.put(R.id.button_concept_cash, 10);
        sViewsWithIds.put(R.id.label_current_balance_cash, 11);
        sViewsWithIds.put(R.id.content_counted, 12);
        sViewsWithIds.put(R.id.button_concept_counted, 13);
        sViewsWithIds.put(R.id.label_current_balance_counted, 14);
        sViewsWithIds.put(R.id.content_minimum, 15);
        sViewsWithIds.put(R.id.button_concept_minimum, 16);
        sViewsWithIds.put(R.id.label_current_balance_minimum, 17);
        sViewsWithIds.put(R.id.tv_other_amount, 18);
        sViewsWithIds.put(R.id.content_other, 19);
        sViewsWithIds.put(R.id.button_concept_other, 20);
        sViewsWithIds.put(R.id.editview_other_amount, 21);
        sViewsWithIds.put(R.id.button_validate, 22);
    }

    public FragmentPaymentCardBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCardBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, conceptCashView is slot 10 (button_concept_cash), validateButton slot 22
        // and otherAmountEdit slot 21 (editview_other_amount).
        super(bindingComponent, root
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[20]
            , (Button) bindings[22]
            , (CardviewAccountOriginBinding) bindings[3]
            , (ViewPager) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (EditText) bindings[21]
            , (HeaderToolbarBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[18]
            );
        ImageView accountArrow = (ImageView) bindings[8];
        FrameLayout frameTransfer = (FrameLayout) bindings[5];
        // Throws unless the view under the com.pelvinex title id is a LinearLayout.
        LinearLayout title = (LinearLayout) bindings[6];
        // Both back-links are set before invalidateAll() below, so the include invalidations it
        // triggers report to this binding.
        if (this.originAccountBinding != null) {
            this.originAccountBinding.mContainingBinding = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn() runs each include's pending bindings; the header goes first, then
        // the origin account card.
        executeBindingsOn(headerBinding);
        executeBindingsOn(originAccountBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock, while the include checks run after it is released.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (originAccountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is this class's single flag bit; executeBindings() resets it to 0 and
            // hasPendingBindings() tests for any nonzero value.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        // Each include's invalidateAll() asks for a rebind through its containing binding, and
        // this binding's own request follows.
        originAccountBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
