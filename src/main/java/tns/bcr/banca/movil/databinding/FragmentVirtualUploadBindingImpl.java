/*
 * Binds the virtual-upload fragment layout, which embeds six included layouts: one header_toolbar,
 * three cardview_item_card and two cardview_account_origin. The public constructor has
 * mapBindings() walk the inflated tree into a 29-slot array. The private constructor casts those
 * slots into the superclass fields, links every include back to this binding, clears lookup tags,
 * tags the root and ends by invalidating. After that, invalidateAll(), executeBindings() and
 * hasPendingBindings() each fan out to all six includes in one fixed order, so state at this level
 * and at the include level moves together.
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

import bcr.movil.R;

public class FragmentVirtualUploadBindingImpl extends FragmentVirtualUploadBinding{

    /**
     * Sized for 29 slots, the same count the public constructor passes to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L has all 64 bits set, so hasPendingBindings() returns true from construction until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Each call names the slot of a parent view and the slot that will hold the binding of the
        // layout it includes. For example, the view in slot 0 holds header_toolbar, bound into
        // slot 6, and the view in slot 1 holds a cardview_item_card, bound into slot 7. Slots 2 to
        // 5 follow the same pattern into slots 8 to 11.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{6}, new int[]{R.layout.header_toolbar});
        includedLayouts.setIncludes(1, new String[]{"cardview_item_card"}, new int[]{7}, new int[]{R.layout.cardview_item_card});
        includedLayouts.setIncludes(2, new String[]{"cardview_account_origin"}, new int[]{8}, new int[]{R.layout.cardview_account_origin});
        includedLayouts.setIncludes(3, new String[]{"cardview_item_card"}, new int[]{9}, new int[]{R.layout.cardview_item_card});
        includedLayouts.setIncludes(4, new String[]{"cardview_account_origin"}, new int[]{10}, new int[]{R.layout.cardview_account_origin});
        includedLayouts.setIncludes(5, new String[]{"cardview_item_card"}, new int[]{11}, new int[]{R.layout.cardview_item_card});
        // Id-to-slot entries for views with no binding tag. They start at slot 12, above the
        // include slots 6 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_upload, 12);
        sViewsWithIds.put(R.id.linearlayout_origin_data, 13);
        sViewsWithIds.put(R.id.account_arrow, 14);
        sViewsWithIds.put(R.id.tv_account_amount, 15);
        sViewsWithIds.put(R.id.text_account_amount, 16);
        sViewsWithIds.put(R.id.button_validate, 17);
        sViewsWithIds.put(R.id.frame_upload_confirm, 18);
        sViewsWithIds.put(R.id.frame_content, 19);
        sViewsWithIds.put(R.id.button_subedit, 20);
        sViewsWithIds.put(R.id.button_apply, 21);
        sViewsWithIds.put(R.id.currencyLabel, 24);
        sViewsWithIds.put(R.id.linearLayoutFirst, 25);
        sViewsWithIds.put(R.id.linearLayoutSecond, 26);
        sViewsWithIds.put(R.id.linearLayoutThird, 27);
    }

    public FragmentVirtualUploadBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings() fills the array before the private constructor runs, so every cast there
        // reads a slot that is already resolved or null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, includedLayouts, sViewsWithIds));
    }

    private FragmentVirtualUploadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // Slot order has to follow the superclass parameter order. For example, the two
        // account-origin bindings come from slots 8 and 10, and the header comes from slot 6.
        super(dataBindingComponent, view, (CardviewAccountOriginBinding) object[8], (CardviewAccountOriginBinding) object[10],
                (Button) object[21], (Button) object[20], (Button) object[17], (CardviewItemCardBinding) object[9],
                (CardviewItemCardBinding) object[11], (CardviewItemCardBinding) object[7], (FrameLayout) object[19],
                (FrameLayout) object[12], (FrameLayout) object[18], (HeaderToolbarBinding) object[6], (LinearLayout) object[3],
                (LinearLayout) object[5], (LinearLayout) object[1], (LinearLayout) object[13], (EditText) object[16], (TextView) object[15]);
        // These assignments run after super() returns and reuse several slots the superclass
        // already received. They also add the currency label from slot 24 and the three linear
        // layouts from slots 25 to 27.
        this.accountAmountInput = (EditText) object[16];
        this.accountAmountLabel = (TextView) object[15];
        this.currencyLabel = (TextView) object[24];
        this.frameContent = (FrameLayout) object[19];
        this.frameUpload = (FrameLayout) object[12];
        this.frameUploadConfirm = (FrameLayout) object[18];
        this.linearLayoutFirst = (LinearLayout) object[25];
        this.linearLayoutSecond = (LinearLayout) object[26];
        this.linearLayoutThird = (LinearLayout) object[27];
        this.originDataLayout = (LinearLayout) object[13];
        ImageView accountArrow = (ImageView) object[14];
        // Link the included bindings back to this one
        if (accountOriginFirst != null) {
            // A linked include hands its rebind requests to this binding. The null checks cover
            // any include slot that mapBindings() left empty.
            accountOriginFirst.mContainingBinding = this;
        }
        if (accountOriginSecond != null) {
            accountOriginSecond.mContainingBinding = this;
        }
        if (itemCardOne != null) {
            itemCardOne.mContainingBinding = this;
        }
        if (itemCardTwo != null) {
            itemCardTwo.mContainingBinding = this;
        }
        if (itemCardThree != null) {
            itemCardThree.mContainingBinding = this;
        }
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Clears the tag that marked each view for mapBindings(), now that the slot array holds
        // the view. The root ConstraintLayout and the LinearLayouts in slots 2 and 4 get the same
        // treatment below.
        linearlayoutFirst.setTag(null);
        linearlayoutSecond.setTag(null);
        linearlayoutThird.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        ((LinearLayout) object[2]).setTag(null);
        ((LinearLayout) object[4]).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // invalidateAll() runs only after every included binding has been linked back, because invalidateAll() calls invalidateAll()
        // on each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock. executeBindingsOn() is then called on the six includes outside it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
        // The order matches invalidateAll() and hasPendingBindings(): header, third item card,
        // first origin, first item card, second origin, second item card.
        executeBindingsOn(itemCardThree);
        executeBindingsOn(accountOriginFirst);
        executeBindingsOn(itemCardOne);
        executeBindingsOn(accountOriginSecond);
        executeBindingsOn(itemCardTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The includes are then asked one by one, and the first
        // one with pending work ends the scan with true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (itemCardThree.hasPendingBindings()) {
            return true;
        }
        if (accountOriginFirst.hasPendingBindings()) {
            return true;
        }
        if (itemCardOne.hasPendingBindings()) {
            return true;
        }
        if (accountOriginSecond.hasPendingBindings()) {
            return true;
        }
        if (itemCardTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 1 << 6, the first bit above the six included bindings. Each include's invalidateAll() runs
            // after this is set, and requestRebind() runs last.
            dirtyFlags = 64L;
        }
        // All six includes are marked dirty before requestRebind(), so the rebind that follows
        // finds every level dirty.
        headerToolbar.invalidateAll();
        itemCardThree.invalidateAll();
        accountOriginFirst.invalidateAll();
        itemCardOne.invalidateAll();
        accountOriginSecond.invalidateAll();
        itemCardTwo.invalidateAll();
        requestRebind();
    }
}
