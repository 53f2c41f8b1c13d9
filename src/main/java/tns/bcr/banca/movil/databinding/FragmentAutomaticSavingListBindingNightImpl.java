/*
 * Binding for the same saving-list structure as its day counterpart: an included header_toolbar in
 * slot 2, an included adapter_automatic_saving_list in slot 3, and three ids in slots 4 to 6. The
 * constructor casts slots 5, 6, 1, 3 and 2 into the base fields and wires both child bindings back
 * to this one. Afterwards, p sets the dirty flag and cascades to the header and then the adapter
 * binding before calling s; n checks the flag and then each child; f zeroes the flag and calls g
 * on both children.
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

public class FragmentAutomaticSavingListBindingNightImpl extends FragmentAutomaticSavingListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to cover slots 0 to 6, matching the count given to r() in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.a(0, new String[] {"header_toolbar"}, new int[] {2}, new int[] {R.layout.header_toolbar});
        sIncludes.a(1, new String[] {"adapter_automatic_saving_list"}, new int[] {3}, new int[] {R.layout.adapter_automatic_saving_list});
        sViewsWithIds = new SparseIntArray();
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.linear_search_view, 4);
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.add_new_automatic_saving, 5);
        FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds.put(R.id.btn_more_savings, 6);
    }

    /**
     * Overwritten to 4 by the p() call that closes the constructor.
     */
    public long mDirtyFlags = -1;
    public FragmentAutomaticSavingListBindingNightImpl(DataBindingComponent field, View root) {
        this(field, root, ViewDataBinding.r(field, root, 7, FragmentAutomaticSavingListBindingNightImpl.sIncludes, FragmentAutomaticSavingListBindingNightImpl.sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private FragmentAutomaticSavingListBindingNightImpl(DataBindingComponent field, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: 5 is the add-new row, 6 the
        // button, 1 the content layout, 3 the adapter binding, 2 the header. A mismatched view
        // type throws ClassCastException at its cast.
        super(field, root, (LinearLayout) bindings[5],
                (Button) bindings[6],
                (ConstraintLayout) bindings[1],
                (AdapterAutomaticSavingListBinding) bindings[3],
                (HeaderToolbarBinding) bindings[2]);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Guarded only here; the constructor's final p() and the overrides below dereference both
        // children directly, so a missing child fails there.
        if(this.adapterSavingList != null){
            this.adapterSavingList.i = this;
        }
        if(this.headerToolbar != null){
            this.headerToolbar.i = this;
        }

        // The root parameter is passed to u(); p() comes last so it runs on a fully wired object
        // with both children set.
        u(root);
        p();
    }
    @Override
    public final void f() {
        // Only the flag write is under the lock; both children's g() calls happen after it is
        // released.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        headerToolbar.g();
        adapterSavingList.g();
    }
    @Override
    public final boolean n() {
        synchronized (this) {
            // Example: right after construction the flag is 4, so true returns at once; after f()
            // the flag is 0 and the answer comes from the header, then the adapter binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.n()) {
            return true;
        }
        if (adapterSavingList.n()) {
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            // Any nonzero value keeps n() true; 4 is what this class uses.
            mDirtyFlags = 4 ;
        }
        headerToolbar.p();
        adapterSavingList.p();
        s();
    }


}
