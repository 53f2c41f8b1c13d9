/*
 * Binds the pending-detail fragment layout to typed view fields. The static tables say which of 50
 * binding slots each view id and the included header take. mapBindings fills an Object[] of that
 * size from the root view, and the private constructor casts the slots into fields and links the
 * included header to this binding as its container. mDirtyFlags is the shared state:
 * invalidateAll() sets it and schedules a rebind, executeBindings() clears it and runs the header,
 * and hasPendingBindings() reports it together with the header's own state.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Beyond the views it holds, this binding updates nothing itself; all rebinding work it schedules
 * is the included header's.
 */
public class FragmentHubPendingDetailBindingImpl extends FragmentHubPendingDetailBinding  {

    /**
     * Read by mapBindings in the public constructor; it places the header_toolbar include inside
     * slot 1 and its binding in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 50 here must match the slot count passed to mapBindings, since slots run from 0 to
        // 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Example: the view in slot 1 includes header_toolbar, so its inflated binding lands in
        // bindings[2], which the super call casts to HeaderToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {bcr.movil.R.layout.header_toolbar});
        // Maps each view id to a fixed slot from 3 to 49; changing a slot number here means
        // changing the matching bindings[] index in the constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.mainLinearLayout, 3);
        sViewsWithIds.put(bcr.movil.R.id.mainScrollView, 4);
        sViewsWithIds.put(bcr.movil.R.id.main_ll, 5);
        sViewsWithIds.put(bcr.movil.R.id.ll_text, 6);
        sViewsWithIds.put(bcr.movil.R.id.autoSavingRenovation, 7);
        sViewsWithIds.put(bcr.movil.R.id.textViewAutoSavingRenovation, 8);
        sViewsWithIds.put(bcr.movil.R.id.default_data_info, 9);
        sViewsWithIds.put(bcr.movil.R.id.scroll_data, 10);
        sViewsWithIds.put(bcr.movil.R.id.separator1, 11);
        sViewsWithIds.put(bcr.movil.R.id.ll_pending, 12);
        sViewsWithIds.put(bcr.movil.R.id.tvPending, 13);
        sViewsWithIds.put(bcr.movil.R.id.img_info, 14);
        sViewsWithIds.put(bcr.movil.R.id.tv_info, 15);
        sViewsWithIds.put(bcr.movil.R.id.scrollLinearLayout, 16);
        sViewsWithIds.put(bcr.movil.R.id.separator2, 17);
        sViewsWithIds.put(bcr.movil.R.id.ll_total_to_pay, 18);
        sViewsWithIds.put(bcr.movil.R.id.tv_total_to_pay, 19);
        sViewsWithIds.put(bcr.movil.R.id.tv_total_amount_toPay, 20);
        sViewsWithIds.put(bcr.movil.R.id.separator3, 21);
        sViewsWithIds.put(bcr.movil.R.id.linearlayout_account, 22);
        sViewsWithIds.put(bcr.movil.R.id.linearlayout_account_data, 23);
        sViewsWithIds.put(bcr.movil.R.id.tv_account_title, 24);
        sViewsWithIds.put(bcr.movil.R.id.cardview_account_data, 25);
        sViewsWithIds.put(bcr.movil.R.id.tvAccountShortName, 26);
        sViewsWithIds.put(bcr.movil.R.id.tvAccountType, 27);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_start, 28);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_highlight, 29);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_end, 30);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_owner, 31);
        sViewsWithIds.put(bcr.movil.R.id.imgSelection, 32);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_balance, 33);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 34);
        sViewsWithIds.put(bcr.movil.R.id.btnValidate, 35);
        sViewsWithIds.put(bcr.movil.R.id.btnSave, 36);
        sViewsWithIds.put(bcr.movil.R.id.trButtonApply, 37);
        sViewsWithIds.put(bcr.movil.R.id.btnFix, 38);
        sViewsWithIds.put(bcr.movil.R.id.btnApply, 39);
        sViewsWithIds.put(bcr.movil.R.id.actionButton, 40);
        sViewsWithIds.put(bcr.movil.R.id.actionsView, 41);
        sViewsWithIds.put(bcr.movil.R.id.flexboxLayout, 42);
        sViewsWithIds.put(bcr.movil.R.id.headerView, 43);
        sViewsWithIds.put(bcr.movil.R.id.layoutTotal, 44);
        sViewsWithIds.put(bcr.movil.R.id.layoutValidation, 45);
        sViewsWithIds.put(bcr.movil.R.id.loadingView, 46);
        sViewsWithIds.put(bcr.movil.R.id.noticeView, 47);
        sViewsWithIds.put(bcr.movil.R.id.tableContainer, 48);
        sViewsWithIds.put(bcr.movil.R.id.updateButton, 49);
    }

    public FragmentHubPendingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The Object[] returned by mapBindings is handed straight to the private constructor,
        // which does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentHubPendingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException. Slots 0 and 1, the root and the coordinator, are not in the id table
        // and are found through the layout's tags.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (HeaderToolbarBinding) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Slots 40 to 49 are stored into fields here after the super call rather than being passed
        // to it.
        this.actionButton = (Button) bindings[40];
        this.actionsView = (LinearLayout) bindings[41];
        this.flexboxLayout = (FlexboxLayout) bindings[42];
        this.headerView = (LinearLayout) bindings[43];
        this.layoutTotal = (LinearLayout) bindings[44];
        this.layoutValidation = (LinearLayout) bindings[45];
        this.loadingView = (LinearLayout) bindings[46];
        this.noticeView = (LinearLayout) bindings[47];
        this.tableContainer = (LinearLayout) bindings[48];
        this.updateButton = (Button) bindings[49];
        // Clears the layout tag on the coordinator, and on the root below, now that mapBindings
        // has read them.
        this.coordinatorLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included header
        ViewDataBinding containedBinding = this.headerToolbar;
        // A slot mapBindings did not fill stays null, so the header is linked only when it was
        // found.
        if (containedBinding != null) {
            // With this set, a rebind the header asks for is routed through this binding.
            containedBinding.mContainingBinding = this;
        }
        // invalidateAll() runs last, after the header has its container set, so the new binding starts out
        // marked dirty.
        setRootTag(root);
        // Because invalidateAll() also invalidates the header, both report pending work until the
        // first executeBindings().
        invalidateAll();
    }

    /**
     * The whole pass is clearing the flags, then running the header's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll() takes, so an invalidation that arrives
            // after this line sets the flags again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included header's pending bindings, the only views this method updates.
        executeBindingsOn(headerToolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the header is asked after the lock is released.
        // The field starts at 0xffffffffffffffffL (-1, nonzero), so this reports pending even
        // before the first invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        // A dirty header makes this binding pending even when its own flags are 0.
        if (headerToolbar.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit, 2, is enough: any nonzero value keeps hasPendingBindings() true until executeBindings() resets
                // the flags to 0.
                mDirtyFlags = 2;
        }
        // The header is invalidated as well, so the next executeBindingsOn(headerToolbar) rebinds
        // it in full.
        headerToolbar.invalidateAll();
        // Schedules executeBindings() instead of running it now, so several invalidations before
        // it runs cost one pass.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
