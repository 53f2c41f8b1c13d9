/*
 * Builds and refreshes the view binding for a screen with one included header layout and eight
 * views found by id. The public constructor fills a ten-slot array with mapBindings, and the
 * private constructor passes the button, list and text slots plus the header binding to the base
 * class. It then clears the root tag, links the header back to this binding and marks everything
 * dirty. The refresh methods keep a dirty-flag word under this object's lock and forward each call
 * to the header binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

/**
 * Implementación de FragmentLoanInformativeBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentLoanInformativeBindingImpl extends FragmentLoanInformativeBinding  {

    /**
     * The header include sits inside the view in slot 0 and is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // A size of 10 covers slots 0 to 9: the root, the header and the eight ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_pay"},
            new int[] {1},
            new int[] {R.layout.header_toolbar_pay});
        // Maps each view id to its slot, so mapBindings places a view by its id. For example,
        // btnAccept goes to slot 9, and the constructor passes that slot as the first Button to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svCardOptionsList, 2);
        sViewsWithIds.put(R.id.logoVirtualKey, 3);
        sViewsWithIds.put(com.pelvinex.R.id.title, 4);
        sViewsWithIds.put(R.id.rvDetails, 5);
        sViewsWithIds.put(R.id.subtext1, 6);
        sViewsWithIds.put(R.id.subtext2, 7);
        sViewsWithIds.put(R.id.llbutton_accept, 8);
        sViewsWithIds.put(R.id.btnAccept, 9);
    }
    /**
     * Every bit is set, so the binding is pending until the constructor's invalidateAll replaces
     * the value with 0x2L.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentLoanInformativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 must match the size of sIncludes, or the slot indices would go past the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentLoanInformativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must follow the base constructor's parameters: slot 9 button,
        // slot 5 list, slots 6, 7 and 4 text views, then the header binding from slot 1.
        super(bindingComponent, root, (Button) bindings[9], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4],
                (HeaderToolbarPayBinding) bindings[1]);
        Button btnAccept = (Button) bindings[9];
        LinearLayout llbuttonAccept = (LinearLayout) bindings[8];
        ImageView logoVirtualKey = (ImageView) bindings[3];
        RecyclerView rvDetails = (RecyclerView) bindings[5];
        TextView subtext1 = (TextView) bindings[6];
        TextView subtext2 = (TextView) bindings[7];
        NestedScrollView svCardOptionsList = (NestedScrollView) bindings[2];
        final ConstraintLayout _childView1 = ((ConstraintLayout) bindings[0] );
        // Clears the tag that mapBindings read from the root ConstraintLayout in slot 0.
        _childView1.setTag(null);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding headerBinding = this.headerToolbarPay;
        // Linking the header here sends its rebind requests through this binding.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flags are cleared under the lock before the header runs, so an update made
                // during that run sets them again.
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbarPay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without own expressions, pending work here can only come from the header binding once
        // the flags are zero.
        if (headerToolbarPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The nonzero value keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        headerToolbarPay.invalidateAll();
        requestRebind();
    }
}
