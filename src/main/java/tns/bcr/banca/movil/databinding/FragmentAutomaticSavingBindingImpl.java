/*
 * Gives the automatic-savings fragment typed references to its container layout, its create-saving
 * text button and its included header toolbar. The slot tables number the root, the include and
 * ten id-marked views. The dirty flag shares its lifecycle with the header: invalidateAll marks
 * both, executeBindings clears its own flag and runs the header, and hasPendingBindings checks
 * both.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FragmentAutomaticSavingBindingImpl extends FragmentAutomaticSavingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nonzero means rebind pending. invalidateAll sets 0x2 and executeBindings sets zero, each
     * under the lock.
     */
    public long mDirtyFlags;
    static {
        // Root at slot 0, header_toolbar include at slot 1, and ten ids at slots 2 to 11 make 12
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {bcr.movil.R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bcr.movil.R.id.linearLayoutMenu, 2);
        sViewsWithIds.put(bcr.movil.R.id.layout_contenedor, 3);
        sViewsWithIds.put(bcr.movil.R.id.textView2, 4);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_1, 5);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_2, 6);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_3, 7);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_4, 8);
        sViewsWithIds.put(bcr.movil.R.id.linear_layout_5, 9);
        sViewsWithIds.put(bcr.movil.R.id.textView3, 10);
        sViewsWithIds.put(bcr.movil.R.id.textview_button_create_saving, 11);
    }

    public FragmentAutomaticSavingBindingImpl(Object bindingComponent, View root, CoordinatorLayout layoutContenedor,
            TextView textViewButtonCreateSaving, HeaderToolbarBinding headerToolbar) {
        super(bindingComponent, root, layoutContenedor, textViewButtonCreateSaving, headerToolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the header runs means an invalidation arriving during that call is
            // kept for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marked before the rebind request so the pending check already sees it.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after invalidateAll from the own flag alone; after executeBindings only the
        // header can make this true.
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

}
