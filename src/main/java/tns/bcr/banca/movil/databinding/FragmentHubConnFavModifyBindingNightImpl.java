/*
 * Binds a layout whose root is a ConstraintLayout, with a header_toolbar include in slot 1, to
 * typed view fields, and tracks one dirty-flag word. The public constructor has
 * ViewDataBinding.mapBindings fill a 33-slot array from the root using the static include and id
 * tables. The private constructor then casts those slots into the base-class fields and the extra
 * fields. After that, invalidateAll sets the flag and invalidates the header, hasPendingBindings
 * reports pending while either one has work, and executeBindings clears the flag and runs the
 * header. No value is bound here, so the header is the only binding work.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FragmentHubConnFavModifyBindingNightImpl extends FragmentHubConnFavModifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 is the slot count, the same number given to mapBindings. setIncludes(0, ...)
        // places the header include directly under slot 0, the root, and stores its binding in
        // slot 1, which the constructor casts to HeaderToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        // Each entry maps a view id to the slot where mapBindings stores that view, and the
        // constructor reads the slots by these numbers. For example, R.id.button_accept lands in
        // slot 17 and becomes the first view argument of the base constructor. Slots with no entry
        // here, such as 22, 24 to 26, 29, 31 and 32, are never read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_card_slider, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.txvServiceDescription, 4);
        sViewsWithIds.put(R.id.txvAgreementDescription, 5);
        sViewsWithIds.put(R.id.imvIconItemPager, 6);
        sViewsWithIds.put(R.id.txvValueRegisterFav, 7);
        sViewsWithIds.put(R.id.panelLabels, 8);
        sViewsWithIds.put(R.id.txvUserDescription, 9);
        sViewsWithIds.put(R.id.txvValue, 10);
        sViewsWithIds.put(R.id.ll_fav_modify, 11);
        sViewsWithIds.put(R.id.edittext_hub_conn_fav_modify, 12);
        sViewsWithIds.put(R.id.ll_fav_save, 13);
        sViewsWithIds.put(R.id.tv_hub_conn_fav_save, 14);
        sViewsWithIds.put(R.id.edittext_hub_conn_fav_save, 15);
        sViewsWithIds.put(R.id.llbutton_pay, 16);
        sViewsWithIds.put(R.id.button_accept, 17);
        sViewsWithIds.put(R.id.amountLabel, 18);
        sViewsWithIds.put(R.id.editDescription, 19);
        sViewsWithIds.put(R.id.editTextFavoriteCode, 20);
        sViewsWithIds.put(R.id.editTextFavoriteDescription, 21);
        sViewsWithIds.put(R.id.layoutDelete, 23);
        sViewsWithIds.put(R.id.textConnectivity, 27);
        sViewsWithIds.put(R.id.textSearch, 28);
        sViewsWithIds.put(R.id.textServiceNumber, 30);
    }

    /**
     * Delegates so the view tree is mapped once, before the private constructor's casts. The 33
     * slots cover the highest slot read, 30.
     */
    public FragmentHubConnFavModifyBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHubConnFavModifyBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // These fields reuse slots already passed to the base constructor. labelFavoriteSave is
        // slot 14, the same TextView as the eighth view argument, and layoutModify, layoutSave,
        // textAgreementDescription, textServiceDescription, textUserDescription and textValue
        // share slots 11, 13, 5, 4, 9 and 10. toolbar is the header binding in slot 1.
        this.amountLabel = (TextView) bindings[18];
        this.editDescription = (EditText) bindings[19];
        this.editTextFavoriteCode = (EditText) bindings[20];
        this.editTextFavoriteDescription = (EditText) bindings[21];
        this.labelFavoriteSave = (TextView) bindings[14];
        this.layoutDelete = (LinearLayout) bindings[23];
        this.layoutModify = (LinearLayout) bindings[11];
        this.layoutSave = (LinearLayout) bindings[13];
        this.textAgreementDescription = (TextView) bindings[5];
        this.textConnectivity = (TextView) bindings[27];
        this.textSearch = (TextView) bindings[28];
        this.textServiceDescription = (TextView) bindings[4];
        this.textServiceNumber = (TextView) bindings[30];
        this.textUserDescription = (TextView) bindings[9];
        this.textValue = (TextView) bindings[10];
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mark this binding as the container of the included header
        ViewDataBinding header = this.headerToolbar;
        // Once mContainingBinding is set, rebind requests from the header are routed to this
        // binding, so both run in one executeBindings pass.
        if (header != null) {
            header.mContainingBinding = this;
        }
        // Registers this binding on the root view so the view leads back to it. invalidateAll runs
        // last because it schedules the first rebind, which must only happen once every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 0x2 replaces whatever was there, including the all-ones start value. The header
        // is invalidated too, so hasPendingBindings, which asks both, stays true until
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flag is read under the lock and the header is asked outside it. Example: right
        // after construction mDirtyFlags is 0x2, so this returns true without asking the header.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the header runs. It is never read here, so any
        // nonzero value leads to the same work, and an invalidateAll made during the header's pass
        // leaves 0x2 set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
