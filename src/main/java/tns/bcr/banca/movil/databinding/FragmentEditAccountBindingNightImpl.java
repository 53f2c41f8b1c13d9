/*
 * Supplies the night-variant binding for the edit-account screen by passing every view straight to
 * its parent type, and adds only the dirty-flag bookkeeping around the included header toolbar.
 * The static tables describe the layout: slot 0 holds the header include and the view ids map to
 * fixed slots. The three overridden methods share mDirtyFlags under this object's lock.
 * invalidateAll raises a flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it and then lets the header run its own work.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentEditAccountBindingNightImpl extends FragmentEditAccountBinding {

    /**
     * Describes the layout's include tags: each slot whose view carries an include points to the
     * slot that receives the included binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to their slot numbers in the bindings array, so each id can be found in one
     * lookup while the view tree is walked.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        // The view in slot 0 contains one include of header_toolbar, whose binding is stored in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linearlayout_account_data, 2);
        viewIdMap.put(R.id.tvTipoCuenta, 3);
        viewIdMap.put(R.id.cardview_account_data, 4);
        viewIdMap.put(R.id.tvAccountShortName, 5);
        viewIdMap.put(R.id.linearLayoutAccountBCR, 6);
        viewIdMap.put(R.id.tvTipo, 7);
        viewIdMap.put(R.id.tvMoneda, 8);
        viewIdMap.put(R.id.textview_account_number_start, 9);
        viewIdMap.put(R.id.textview_account_number_startOtra, 10);
        viewIdMap.put(R.id.textview_account_number_highlight, 11);
        viewIdMap.put(R.id.textview_account_number_highlightOtra, 12);
        viewIdMap.put(R.id.textview_account_number_end, 13);
        viewIdMap.put(R.id.textview_account_number_endOtra, 14);
        viewIdMap.put(R.id.linearLayoutAccountOther, 15);
        viewIdMap.put(R.id.tvAccountNumber, 16);
        viewIdMap.put(R.id.linearLayoutNameAccount, 17);
        viewIdMap.put(R.id.textview_account_owner, 18);
        viewIdMap.put(R.id.linearLayoutEntityAccount, 19);
        viewIdMap.put(R.id.textview_name_entity, 20);
        viewIdMap.put(R.id.tvShortName, 21);
        viewIdMap.put(R.id.etShortName, 22);
        viewIdMap.put(R.id.llBottom, 23);
        viewIdMap.put(R.id.btnModify, 24);
        viewIdMap.put(R.id.layoutNoProductNumber, 25);
        viewIdMap.put(R.id.layoutProductNumber, 26);
        viewIdMap.put(R.id.nameClear, 27);
        viewIdMap.put(R.id.tvIbanPrefix, 39);
    }

    /**
     * All views arrive already resolved, so this constructor builds no bindings array and does no
     * setup of its own; it only forwards every argument unchanged to the parent constructor.
     */
    public FragmentEditAccountBindingNightImpl(Object component, View view, Button buttonmodify, EditText pagoSms,
                                               LinearLayout linearlayoutAccountData, LinearLayout linearlayoutFooter, TextView textviewAccountNumberStart, TextView textviewAccountNumberHighlight, TextView textviewAccountNumberEnd,
                                               TextView textviewAccountNumberStartOtra, TextView textviewAccountNumberHighlightOtra, TextView textviewAccountNumberEndOtra, TextView textviewAccountOwner, TextView textviewNameEntity,
                                               HeaderToolbarBinding toolbar, TextView TvShortName, TextView TvAccountNumber, TextView viewshorName, TextView viewaccount, TextView tvTipo, TextView tvTipoCuenta) {
        super(component, view, buttonmodify, pagoSms, linearlayoutAccountData, linearlayoutFooter, textviewAccountNumberStart, textviewAccountNumberHighlight, textviewAccountNumberEnd, textviewAccountNumberStartOtra, textviewAccountNumberHighlightOtra, textviewAccountNumberEndOtra, textviewAccountOwner, textviewNameEntity,
                toolbar, TvShortName, TvAccountNumber, viewshorName, viewaccount, tvTipo, tvTipoCuenta);
    }

    /**
     * Starts at 0, so until invalidateAll runs, only the header's state decides
     * hasPendingBindings.
     */
    public long mDirtyFlags;

    /**
     * Reads the flags under the same lock that the writers use, and consults the header only when
     * this binding itself has nothing pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // The included header counts as well
        if (headertoolbarbinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headertoolbarbinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(headertoolbarbinding);
    }
}
