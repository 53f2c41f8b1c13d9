/*
 * Fills FragmentPaymentCardBinding from a 23-slot array. mapBindings walks the root, records the
 * two included layouts' bindings in slots 2 and 3 and the id-tagged views in slots 4 to 22, and
 * the private constructor casts each slot to the type the base expects. Both includes are pointed
 * back at this binding, so their rebind requests come here. Every lifecycle method clears or
 * checks this binding's flag under its lock, then handles the header include before the
 * account-origin include.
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

public class FragmentPaymentCardBindingImpl extends FragmentPaymentCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds header_toolbar, bound into slot 2; the LinearLayout in slot 1
        // holds cardview_account_origin, bound into slot 3.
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
        // Slots follow the order of these calls, not the base constructor's parameters: the first
        // base argument is slot 10 and the ViewPager is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_slider, 4);
        sViewsWithIds.put(R.id.frame_transfer, 5);
        // This id comes from the com.pelvinex R class, not the app's own, so the layout must use that
        // id for slot 6 to be found.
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

    public FragmentPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slots 8 and 5 are cast into locals, which still fails at construction if the layout uses
        // another view type there.
        ImageView accountArrow = (ImageView) bindings[8];
        FrameLayout frameTransfer = (FrameLayout) bindings[5];
        // Slot 6 is reached through the com.pelvinex id and must be a LinearLayout in the layout, or
        // this cast throws.
        LinearLayout title = (LinearLayout) bindings[6];
        // Once linked, a requestRebind() on the origin include calls this binding's
        // requestRebind() instead of scheduling its own.
        if (this.originAccountBinding != null) {
            this.originAccountBinding.mContainingBinding = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after the back-links, so the includes' own invalidation passes its rebind request
        // to this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(originAccountBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as own flags, the header or the origin include has work, checked in
        // that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            // Sets the one flag bit this class uses; the includes are then invalidated and the
            // rebind is requested for the whole tree.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        originAccountBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
