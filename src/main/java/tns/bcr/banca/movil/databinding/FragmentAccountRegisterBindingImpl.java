/*
 * Binds the account-register fragment layout to typed view references. Two static tables give each
 * view a slot in one bindings array: the included header_toolbar layout goes in slot 1, and views
 * with ids go in slots 2 to 37. The constructor fills that array through mapBindings, passes 16
 * slots to the superclass and assigns the rest to fields. Binding state is a single dirty-flag
 * word guarded by this object's lock. executeBindings, hasPendingBindings and invalidateAll each
 * act on that word and then forward to the included toolbar binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentAccountRegisterBindingImpl extends FragmentAccountRegisterBinding {

    /**
     * Tells mapBindings that slot 1 holds a header_toolbar layout inflated under the root, which
     * is slot 0, and that it gets its own binding object.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot index. Each index has to be unique and below 38, so a new view
     * needs a fresh slot and a larger count in both places.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 38 slots: root 0, header_toolbar include at 1, ids at 2 to 37. This must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"header_toolbar"}, new int[]{1}, new int[]{R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_account_data, 2);
        sViewsWithIds.put(R.id.cardview_account_data, 3);
        sViewsWithIds.put(R.id.tvAccountShortName, 4);
        sViewsWithIds.put(R.id.linearLayoutAccountBCR, 5);
        sViewsWithIds.put(R.id.tvAccountType, 6);
        sViewsWithIds.put(R.id.textview_account_number_start, 7);
        sViewsWithIds.put(R.id.textview_account_number_highlight, 8);
        sViewsWithIds.put(R.id.textview_account_number_end, 9);
        sViewsWithIds.put(R.id.linearLayoutAccountOther, 10);
        sViewsWithIds.put(R.id.tvAccountNumber, 11);
        sViewsWithIds.put(R.id.textview_account_owner, 12);
        sViewsWithIds.put(R.id.cvResume2, 13);
        sViewsWithIds.put(R.id.tlResume2, 14);
        sViewsWithIds.put(R.id.trTypeAccount2, 15);
        sViewsWithIds.put(R.id.tvTypeAccountTitle, 16);
        sViewsWithIds.put(R.id.tvTypeAccount, 17);
        sViewsWithIds.put(R.id.tvCoinTitle, 18);
        sViewsWithIds.put(R.id.tvCoin, 19);
        sViewsWithIds.put(R.id.tvEntityTitle, 20);
        sViewsWithIds.put(R.id.tvEntity, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.btnConfirm, 23);
        sViewsWithIds.put(R.id.tvShortName, 24);
        sViewsWithIds.put(R.id.tvIbanPart1, 25);
        sViewsWithIds.put(R.id.tvIbanPart2, 26);
        sViewsWithIds.put(R.id.tvIbanPart3, 27);
        sViewsWithIds.put(R.id.accountTypeLayout, 28);
        sViewsWithIds.put(R.id.emptyAccountTypeLayout, 29);
        sViewsWithIds.put(R.id.tvName, 30);
        sViewsWithIds.put(R.id.tvProductValue, 31);
        sViewsWithIds.put(R.id.tvTypeAccountDescription, 32);
        sViewsWithIds.put(R.id.tvTypeAccountValue, 33);
        sViewsWithIds.put(R.id.tvCurrencyDescription, 34);
        sViewsWithIds.put(R.id.tvCurrencyValue, 35);
        sViewsWithIds.put(R.id.tvEntityDescription, 36);
        sViewsWithIds.put(R.id.tvEntityValue, 37);
    }

    /**
     * The value -1 sets every bit at construction. invalidateAll in the constructor then sets it
     * to 0x2, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentAccountRegisterBindingImpl(DataBindingComponent b, View v) {
        // Resolves all 38 slots from the inflated view tree in one pass.
        this(b, v, mapBindings(b, v, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view type in the layout, or the constructor throws
     * ClassCastException. Slots 24 to 37 are not passed to super and are assigned below instead.
     */
    private FragmentAccountRegisterBindingImpl(DataBindingComponent b, View v, Object[] bindings) {
        super(b, v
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
        // Makes toolbar another name for the same included binding that super stored as
        // headerToolbar.
        this.toolbar = this.headerToolbar;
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
        // Records this binding as the container of the included toolbar binding, so the toolbar is
        // treated as part of this layout's binding.
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Tags the root view with this binding. invalidateAll comes last because it uses
        // headerToolbar and schedules a rebind, so all fields must already be set.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock before work starts, so an invalidation arriving during
        // execution is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing in this layout is bound to a variable, so execution only runs the toolbar's
        // bindings.
        headerToolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included toolbar still counts as pending for this binding.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate-all bit. The toolbar is then invalidated as well, and
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind here.
        return false;
    }

}
