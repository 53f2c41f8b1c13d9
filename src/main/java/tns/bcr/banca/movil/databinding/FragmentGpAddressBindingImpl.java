/*
 * Binds the address-fragment layout. A static table tells the data binding library which views to
 * collect into a five-slot array. The constructor passes the two included-layout bindings, for the
 * toolbar and the address fields, to the superclass and links them to this binding.
 * invalidateAll(), executeBindings() and hasPendingBindings() keep one dirty flag in step with
 * those two children.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentGpAddressBindingImpl extends FragmentGpAddressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The five slots are 0 for the ConstraintLayout, 1 for the LinearLayout hosting the fields
        // include, 2 and 3 for the two included bindings, and 4 for the menu layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 contains an include tagged header_toolbar, and its binding is stored
        // in slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"header_toolbar"},
                new int[]{2},
                new int[]{R.layout.header_toolbar});
        // Likewise, the view in slot 1 contains the gp_address_fields include, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(
                1,
                new String[]{"gp_address_fields"},
                new int[]{3},
                new int[]{R.layout.gp_address_fields});
        sViewsWithIds = new SparseIntArray();
        // This view has no binding tag, so it is located by its id and put in slot 4.
        sViewsWithIds.put(R.id.linearLayoutMenu, 4);
    }

    public FragmentGpAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 must cover every slot named in the tables above, or the casts in the private
        // constructor index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2 because that is the superclass's parameter order: fields
        // binding first, then toolbar.
        super(bindingComponent, root, (GpAddressFieldsBinding) bindings[3], (HeaderToolbarBinding) bindings[2]);
        LinearLayout menuLayout = (LinearLayout) bindings[4];
        // Register this binding as the container of the included layouts.
        ViewDataBinding fieldsBinding = this.gpAddressFields;
        if (fieldsBinding != null) {
            fieldsBinding.mContainingBinding = this;
        }
        ViewDataBinding toolbarBinding = this.headerToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Runs after the child links are set, so the rebind it requests covers this binding and
        // both children.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flag is read under the lock, and the children are asked afterwards outside it,
        // toolbar first, returning on the first that reports work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (gpAddressFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() returning true until executeBindings() resets it to 0.
            this.mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        gpAddressFields.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidateAll() that arrives while they
            // execute sets the flag again and requests another rebind.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(gpAddressFields);
    }
}
