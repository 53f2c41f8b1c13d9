/*
 * Turns an inflated view tree into typed view references: mapBindings walks the root into a
 * 38-entry array using the two static tables, and the private constructor casts those entries into
 * the superclass's fields and its own. The header_toolbar include yields a nested binding in slot
 * 1, which is registered as a child, so invalidateAll, hasPendingBindings and executeBindings each
 * act on it after handling this binding's own flags. No variables or observable fields are bound.
 * mDirtyFlags, read and written under the instance lock, is the only state that changes after
 * construction.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountRegisterBindingNightImpl extends FragmentAccountRegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 38 here must equal the count passed to mapBindings. Slot 0 is the root, slot 1 is
        // the included toolbar, and slots 2 to 37 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // For the root view at slot 0, declares one included header_toolbar layout. mapBindings
        // stores the include's binding object, not a view, in slot 1, which is why bindings[1] is
        // cast to HeaderToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        // Maps view ids to slots. Every slot must be unique and below 38, since the constructor
        // reads fixed indices from the array these entries fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearlayout_account_data, 2);
        sViewsWithIds.put(bcr.movil.R.id.cardview_account_data, 3);
        sViewsWithIds.put(bcr.movil.R.id.tvAccountShortName, 4);
        sViewsWithIds.put(bcr.movil.R.id.linearLayoutAccountBCR, 5);
        sViewsWithIds.put(bcr.movil.R.id.tvAccountType, 6);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_start, 7);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_highlight, 8);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_number_end, 9);
        sViewsWithIds.put(bcr.movil.R.id.linearLayoutAccountOther, 10);
        sViewsWithIds.put(bcr.movil.R.id.tvAccountNumber, 11);
        sViewsWithIds.put(bcr.movil.R.id.textview_account_owner, 12);
        sViewsWithIds.put(bcr.movil.R.id.cvResume2, 13);
        sViewsWithIds.put(bcr.movil.R.id.tlResume2, 14);
        sViewsWithIds.put(bcr.movil.R.id.trTypeAccount2, 15);
        sViewsWithIds.put(bcr.movil.R.id.tvTypeAccountTitle, 16);
        sViewsWithIds.put(bcr.movil.R.id.tvTypeAccount, 17);
        sViewsWithIds.put(bcr.movil.R.id.tvCoinTitle, 18);
        sViewsWithIds.put(bcr.movil.R.id.tvCoin, 19);
        sViewsWithIds.put(bcr.movil.R.id.tvEntityTitle, 20);
        sViewsWithIds.put(bcr.movil.R.id.tvEntity, 21);
        sViewsWithIds.put(bcr.movil.R.id.llBottom, 22);
        // Example: the view with id btnConfirm is stored at slot 23, which the constructor casts
        // to Button and passes as the first view to the superclass.
        sViewsWithIds.put(bcr.movil.R.id.btnConfirm, 23);
        sViewsWithIds.put(bcr.movil.R.id.tvShortName, 24);
        sViewsWithIds.put(bcr.movil.R.id.tvIbanPart1, 25);
        sViewsWithIds.put(bcr.movil.R.id.tvIbanPart2, 26);
        sViewsWithIds.put(bcr.movil.R.id.tvIbanPart3, 27);
        sViewsWithIds.put(bcr.movil.R.id.accountTypeLayout, 28);
        sViewsWithIds.put(bcr.movil.R.id.emptyAccountTypeLayout, 29);
        sViewsWithIds.put(bcr.movil.R.id.tvName, 30);
        sViewsWithIds.put(bcr.movil.R.id.tvProductValue, 31);
        sViewsWithIds.put(bcr.movil.R.id.tvTypeAccountDescription, 32);
        sViewsWithIds.put(bcr.movil.R.id.tvTypeAccountValue, 33);
        sViewsWithIds.put(bcr.movil.R.id.tvCurrencyDescription, 34);
        sViewsWithIds.put(bcr.movil.R.id.tvCurrencyValue, 35);
        sViewsWithIds.put(bcr.movil.R.id.tvEntityDescription, 36);
        sViewsWithIds.put(bcr.movil.R.id.tvEntityValue, 37);
    }

    /**
     * mapBindings fills the whole array first, so every view is found before any field is
     * assigned.
     */
    public FragmentAccountRegisterBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. A cast that
     * does not match the view found at that slot throws ClassCastException during construction.
     */
    private FragmentAccountRegisterBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // After this line, toolbar and headerToolbar refer to the same included binding.
        this.toolbar = this.headerToolbar;
        // Slots 24 to 37 are assigned here directly rather than through the superclass
        // constructor.
        this.tvShortName = (android.widget.TextView) bindings[24];
        this.tvIbanPart1 = (android.widget.TextView) bindings[25];
        this.tvIbanPart2 = (android.widget.TextView) bindings[26];
        this.tvIbanPart3 = (android.widget.TextView) bindings[27];
        this.accountTypeLayout = (android.widget.LinearLayout) bindings[28];
        this.emptyAccountTypeLayout = (android.widget.LinearLayout) bindings[29];
        this.tvName = (android.widget.TextView) bindings[30];
        this.tvProductValue = (android.widget.TextView) bindings[31];
        this.tvTypeAccountDescription = (android.widget.TextView) bindings[32];
        this.tvTypeAccountValue = (android.widget.TextView) bindings[33];
        this.tvCurrencyDescription = (android.widget.TextView) bindings[34];
        this.tvCurrencyValue = (android.widget.TextView) bindings[35];
        this.tvEntityDescription = (android.widget.TextView) bindings[36];
        this.tvEntityValue = (android.widget.TextView) bindings[37];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this one.
        setContainedBinding(this.headerToolbar);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2L and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites every flag bit with just bit 1. hasPendingBindings only tests for non-zero, so
     * the exact bit matters only to code that inspects mDirtyFlags.
     */
    @Override
    public final void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings, so flag writes and
        // reads from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar before requestRebind means it already has work pending when
        // executeBindings forwards to it.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are non-zero or the toolbar has pending work. The toolbar is
     * queried after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * No variables exist here, so any id is accepted, the value is ignored and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears the flags before doing any work, so an invalidation arriving during the toolbar's
     * bind sets them again and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only binding work, since this layout binds
        // no expressions of its own.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
