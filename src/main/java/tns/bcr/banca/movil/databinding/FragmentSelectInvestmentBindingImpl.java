/*
 * Binding for the investment selection layout, which includes a header toolbar and a CDP type list
 * layout. mapBindings fills an 8-slot array. The private constructor passes three buttons and both
 * includes to the base class, copies the label and the two includes into extra fields, and links
 * each include back to this binding. invalidateAll() sets the flag to 0x4 and invalidates both
 * includes. hasPendingBindings() checks this binding and then each include in turn.
 * executeBindings() clears the flag and runs both includes.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class FragmentSelectInvestmentBindingImpl extends FragmentSelectInvestmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off root slot 0: header_toolbar goes to slot 1 and
        // adapter_cdp_types_list to slot 2, matched by position across the three arrays.
        sIncludes.setIncludes(0, new String[]{"header_toolbar", "adapter_cdp_types_list"}, new int[]{1, 2}, new int[]{bcr.movil.R.layout.header_toolbar, bcr.movil.R.layout.adapter_cdp_types_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button container takes slot 3, the three buttons slots 4 to 6, and the currency
        // label slot 7.
        sViewsWithIds.put(bcr.movil.R.id.llButtonContainer, 3);
        sViewsWithIds.put(bcr.movil.R.id.btn_colones, 4);
        sViewsWithIds.put(bcr.movil.R.id.btn_dolares, 5);
        sViewsWithIds.put(bcr.movil.R.id.btn_unique, 6);
        sViewsWithIds.put(bcr.movil.R.id.currencyLabel, 7);
    }

    public FragmentSelectInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings build a child binding object for each include, in
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 3 container is not passed on, and a missing view reaches the base class as
        // null.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (tns.bcr.banca.movil.databinding.AdapterCdpTypesListBinding) bindings[2]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        // investmentList and toolbar receive the same include objects that were passed to super
        // from slots 2 and 1.
        this.currencyLabel = (TextView) bindings[7];
        this.investmentList = (AdapterCdpTypesListBinding) bindings[2];
        this.toolbar = (HeaderToolbarBinding) bindings[1];
        // Each include is linked separately, so rebind requests from the CDP list also reach this
        // binding.
        if (this.cdpTypeList != null) {
            this.cdpTypeList.mContainingBinding = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar gets the same link, which sends its rebind requests up through this binding.
        if (this.headerToolbar != null) {
            this.headerToolbar.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces whatever bits were set, including the all-ones start value, and
                // because it is non-zero it keeps hasPendingBindings() true until
                // executeBindings().
                mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        // Both includes are invalidated, the toolbar first, so both are refreshed on the next
        // pass.
        cdpTypeList.invalidateAll();
        requestRebind();
    }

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
        // Reached only when this binding and the toolbar are both clean, so a pending CDP list
        // alone still makes the result true.
        if (cdpTypeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared before executeBindingsOn() is called on each include, toolbar first.
        executeBindingsOn(headerToolbar);
        executeBindingsOn(cdpTypeList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
