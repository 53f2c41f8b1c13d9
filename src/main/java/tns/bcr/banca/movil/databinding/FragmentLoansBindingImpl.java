/*
 * Builds and refreshes the view binding for a loans list screen with an included header, a pager,
 * a list and a pay button found by id. The public constructor fills a twelve-slot array with
 * mapBindings. The private constructor passes seven slots to the base class, links the header back
 * to this binding and marks everything dirty. The refresh methods keep a dirty-flag word under
 * this object's lock and forward to the header, and onFieldChange never asks for a rebind.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

/**
 * Implementación de FragmentLoansBinding.
 * Utiliza ViewDataBinding para gestionar la actualización de los bindings incluidos.
 */
public class FragmentLoansBindingImpl extends FragmentLoansBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, the header from inside slot 0 in slot 1, and ids in slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
        // Maps ids to slots. For example, button_pay goes to slot 11, which is the Button the base
        // constructor receives first, and loans_slider goes to slot 2, which is its ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loans_slider, 2);
        sViewsWithIds.put(R.id.llLoanDetails, 3);
        sViewsWithIds.put(R.id.llLoansOptionsList, 4);
        sViewsWithIds.put(R.id.svLoanOptionsList, 5);
        sViewsWithIds.put(R.id.llLoanOptionsList, 6);
        sViewsWithIds.put(R.id.rvLoanOptionsList, 7);
        sViewsWithIds.put(R.id.llMessageContainer, 8);
        sViewsWithIds.put(R.id.tvLoanInformativeLegend, 9);
        sViewsWithIds.put(R.id.llbutton_pay, 10);
        sViewsWithIds.put(R.id.button_pay, 11);
    }
    /**
     * Every bit is set, so the binding is pending until the constructor's invalidateAll writes
     * 0x2L.
     */
    public long mDirtyFlags = -1L;

    /**
     * Constructor de la implementación.
     *
     * @param bindingComponent interfaz de enlace
     * @param root vista raíz
     */
    public FragmentLoansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must match the IncludedLayouts size, so slot 11 is the highest valid index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLoansBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The argument order must match the base constructor: the slot 11 button, slots 3 and 8
        // containers, the slot 2 pager, the slot 7 list, the slot 1 header and the slot 9 legend.
        super(bindingComponent, root, (Button) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (ViewPager) bindings[2], (RecyclerView) bindings[7],
                (HeaderToolbarBinding) bindings[1], (TextView) bindings[9]);
        Button buttonPay = (Button) bindings[11];
        LinearLayout llLoanDetails = (LinearLayout) bindings[3];
        LinearLayout llLoanOptionsList = (LinearLayout) bindings[6];
        LinearLayout llLoansOptionsList = (LinearLayout) bindings[4];
        LinearLayout llMessageContainer = (LinearLayout) bindings[8];
        LinearLayout llbuttonPay = (LinearLayout) bindings[10];
        ViewPager loansSlider = (ViewPager) bindings[2];
        RecyclerView rvLoanOptionsList = (RecyclerView) bindings[7];
        NestedScrollView svLoanOptionsList = (NestedScrollView) bindings[5];
        final ConstraintLayout _childView1 = ((ConstraintLayout) bindings[0] );
        // The root tag is cleared only after mapBindings has used it.
        _childView1.setTag(null);
        // vincula el binding incluido a este binding contenedor
        ViewDataBinding headerBinding = this.headerToolbar;
        // Linking the header sends its rebind requests through this binding.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the header runs, so updates made during the
        // run are kept.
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
        // Pending work can come only from the flags or from the header, since this binding has no
        // expressions of its own.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll marks both levels dirty and then asks requestRebind to schedule
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never reports a change.
        return false;
    }
}
