/*
 * Binds the views of a fragment layout whose root includes a toolbar and a type list and holds
 * three currency buttons and a label. The static block gives each tracked view a slot number,
 * mapBindings fills an array by those slots, and the constructor casts the slots into the parent's
 * fields. mDirtyFlags drives the rebind cycle: invalidateAll sets it nonzero and asks for a
 * rebind, executeBindings clears it and runs both included bindings, and hasPendingBindings
 * reports whether this binding or either include still has work.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;
import android.widget.TextView;

public class FragmentSelectInvestmentBindingNightImpl extends FragmentSelectInvestmentBinding  {

    /**
     * The includes.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The sparse int array.
     */
    public static final SparseIntArray viewIds;

    /**
     * The dirty flags.
     */
    public long mDirtyFlags = -1L;

    static {
        // Inicializar los includedLayouts
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes header_toolbar at slot 1 and adapter_cdp_types_list at slot
        // 2; the table size 8 matches the slot count given to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] { "header_toolbar", "adapter_cdp_types_list" }, new int[] { 1, 2 },
                new int[] { R.layout.header_toolbar, R.layout.adapter_cdp_types_list });

        // Inicializar los viewIds
        viewIds = new SparseIntArray();
        // Views found by resource id take slots 3 to 7, so bindings[4] below is btn_colones and
        // bindings[7] is currencyLabel.
        viewIds.put(R.id.llButtonContainer, 3);
        viewIds.put(R.id.btn_colones, 4);
        viewIds.put(R.id.btn_dolares, 5);
        viewIds.put(R.id.btn_unique, 6);
        viewIds.put(R.id.currencyLabel, 7);
    }

    /**
     * Instantiates a new fragment select investment binding night impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public FragmentSelectInvestmentBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 8 slots filled from the inflated root using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private FragmentSelectInvestmentBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (AdapterCdpTypesListBinding) bindings[2],
                (HeaderToolbarBinding) bindings[1]
        );
        this.currencyLabel = (TextView) bindings[7];
        this.investmentList = (AdapterCdpTypesListBinding) bindings[2];
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        LinearLayout buttonContainer = (LinearLayout) bindings[3];
        // Links the list's binding to this one as its containing binding before the first rebind
        // is requested.
        if (cdpTypeList != null) {
            cdpTypeList.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cdpTypeList);
    }

    /**
     * Has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                {
                    return true;
                }
            }
        }
        // The toolbar is checked before the list, and the first include with pending work ends the
        // check.
        if (headerToolbar.hasPendingBindings()) {
            {
                return true;
            }
        }
        if (cdpTypeList.hasPendingBindings()) {
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true; after construction the flags
            // stay 0x4 until executeBindings sets them to 0.
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        cdpTypeList.invalidateAll();
        // requestRebind asks the library to schedule executeBindings instead of running it here.
        requestRebind();
    }
}
