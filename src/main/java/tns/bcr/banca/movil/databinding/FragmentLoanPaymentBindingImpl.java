/*
 * Builds and refreshes the view binding for a screen with an included header, a pager, a scrolling
 * container and a button. The public constructor fills a six-slot array with mapBindings and hands
 * slots 5, 2, 3 and 1 to the base class. It then links the header back to this binding and marks
 * everything dirty. The refresh methods track a dirty-flag word under this object's lock and
 * forward to the header binding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

/**
 * Implementación de FragmentLoanPaymentBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentLoanPaymentBindingImpl extends FragmentLoanPaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, the header from inside slot 0 goes to slot 1, and slots 2
        // to 5 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        // Maps view ids to slots. For example, btn_validate goes to slot 5, which is the Button
        // the constructor passes first to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_container, 2);
        sViewsWithIds.put(R.id.scrollLinearLayout, 3);
        sViewsWithIds.put(R.id.llbutton_pay, 4);
        sViewsWithIds.put(R.id.btn_validate, 5);
    }
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentLoanPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This count must equal the size given to IncludedLayouts, so the indices 0 to 5 used in
        // the constructor stay in bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLoanPaymentBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The casts must match the view types in the layout; if a slot's type changed, this line
        // would throw ClassCastException.
        super(bindingComponent, root, (Button) bindings[5], (ViewPager) bindings[2], (LinearLayout) bindings[3],
                (HeaderToolbarBinding) bindings[1]);
        Button btnValidate = (Button) bindings[5];
        LinearLayout llbuttonPay = (LinearLayout) bindings[4];
        final ConstraintLayout _childView1 = ((ConstraintLayout) bindings[0] );
        // The tag is cleared only after mapBindings has used it to place the root view.
        _childView1.setTag(null);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding headerBinding = this.headerToolbar;
        // The header's rebind requests go through this binding once it is its container.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock first, and then the header's pending bindings run
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 0x2L makes the binding pending; requestRebind then schedules
            // executeBindings, which sets it back to zero.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }
}
