/*
 * Builds and refreshes the view binding for a layout that has two included layouts and no views
 * mapped by id. The public constructor calls mapBindings to fill a four-slot array, and the
 * private constructor passes slots 2 and 3 to the base class as the header and content bindings.
 * It then links both included bindings back to this binding and marks everything dirty.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's own dirty flags
 * and then forward to the two included bindings.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

/**
 * Implementación de FragmentJudicialPaymentVerifyBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentJudicialPaymentVerifyBindingNightImpl extends FragmentJudicialPaymentVerifyBinding  {

    /**
     * Tells mapBindings where each included layout sits: the header is inside the view in slot 0
     * and goes to slot 2, and the content is inside slot 1 and goes to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size of 4 must match the count passed to mapBindings, so the array holds slots 0 to
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {2},
            new int[] {R.layout.header_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"content_judicial_payment_verify"},
            new int[] {3},
            new int[] {R.layout.content_judicial_payment_verify});
    }
    /**
     * Starts with every bit set so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentJudicialPaymentVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets null for the id table, so only the two layout views and the two
        // included bindings fill the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentJudicialPaymentVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (ContentJudicialPaymentVerifyBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding contentBinding = this.contentJudicialPaymentVerify;
        // Setting mContainingBinding sends the included binding's rebind requests through this
        // outer binding.
        if (contentBinding != null) {
            contentBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding headerBinding = this.headerToolbar;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll comes after the included bindings are linked, so its forwarded calls reach
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the included bindings run, so a change made
        // during their run sets the flags again and is not lost.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
        executeBindingsOn(contentJudicialPaymentVerify);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no own expressions, so once its flags are zero it is pending only if
        // one of its included bindings still is.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (contentJudicialPaymentVerify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 0x4L;
        }
        headerToolbar.invalidateAll();
        contentJudicialPaymentVerify.invalidateAll();
        requestRebind();
    }
}
