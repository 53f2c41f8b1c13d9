/*
 * Binds the fragment layout for modifying a favorite into a 33-slot array. Slot 0 is the
 * ConstraintLayout, slot 1 the header_toolbar include binding, and the remaining slots used are
 * views located by id. Thirteen slots go to the superclass, and sixteen fields are then assigned
 * directly from slots, some repeating superclass arguments and others taken only here. One dirty
 * flag plus the toolbar binding's state drives the invalidate, execute and pending cycle.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentHubConnFavModifyBindingImpl extends FragmentHubConnFavModifyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set until the constructor's invalidateAll() stores 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // 33 sets the array size, so any slot named in the tables below must be under 33; the
        // highest used is 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The ConstraintLayout in slot 0 contains the header_toolbar include, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"header_toolbar"},
                new int[]{1},
                new int[]{R.layout.header_toolbar});
        // Each id maps to the slot the constructor later casts; for example,
        // R.id.edittext_hub_conn_fav_modify maps to slot 12, which is cast to EditText and passed
        // second to the superclass.
        sViewsWithIds = new SparseIntArray();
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
        // Slots 23, 27, 28 and 30 are read only by the field assignments below and are not passed
        // to the superclass.
        sViewsWithIds.put(R.id.layoutDelete, 23);
        sViewsWithIds.put(R.id.textConnectivity, 27);
        sViewsWithIds.put(R.id.textSearch, 28);
        sViewsWithIds.put(R.id.textServiceNumber, 30);
    }

    public FragmentHubConnFavModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 33-element array from the include and
        // id tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentHubConnFavModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen arguments follow the superclass's parameter order: the accept button from
        // slot 17 first and the slot-7 text last, with the toolbar binding from slot 1 seventh.
        super(bindingComponent, root, (Button) bindings[17], (EditText) bindings[12], (EditText) bindings[15],
                (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[8],
                (HeaderToolbarBinding) bindings[1], (TextView) bindings[14], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7]);
        // Fields are filled straight from slots after super() returns; a layout view whose type
        // differs from its cast, such as a non-EditText with R.id.editDescription in slot 19,
        // throws ClassCastException here.
        this.amountLabel = (TextView) bindings[18];
        this.editDescription = (EditText) bindings[19];
        this.editTextFavoriteCode = (EditText) bindings[20];
        this.editTextFavoriteDescription = (EditText) bindings[21];
        // Slots 14, 11, 13, 5, 4, 9, 10 and 1 were already superclass arguments and are stored
        // again in these fields.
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
        // toolbar holds the same slot-1 binding, while the container link below is made through
        // headerToolbar.
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        CardView cardView = (CardView) bindings[3];
        ImageView iconImage = (ImageView) bindings[6];
        LinearLayout payButtonLayout = (LinearLayout) bindings[16];
        LinearLayout cardSliderLayout = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included toolbar.
        ViewDataBinding toolbarBinding = this.headerToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.setRootTag(root);
        // Called after the toolbar link, so the rebind it requests also marks the toolbar binding
        // stale.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flag is checked under the lock, and the toolbar binding is consulted only when
        // the flag is 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true from construction until executeBindings() clears it.
            this.mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so an invalidateAll() arriving during that call
            // leaves the flag nonzero and requests another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
}
