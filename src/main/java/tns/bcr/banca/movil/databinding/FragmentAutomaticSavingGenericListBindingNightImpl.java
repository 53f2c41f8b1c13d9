/*
 * Binding for a layout with four view slots. Slot 1 is an included header_toolbar layout, and the
 * ids content_layout and automatic_saving_generic_list_recycler take slots 2 and 3. The f, n and p
 * overrides keep this binding's own dirty flag in step with the header toolbar binding, which each
 * of them also calls.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class FragmentAutomaticSavingGenericListBindingNightImpl extends FragmentAutomaticSavingGenericListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.a(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        FragmentAutomaticSavingGenericListBindingNightImpl.sViewsWithIds.put(R.id.content_layout, 2);
        FragmentAutomaticSavingGenericListBindingNightImpl.sViewsWithIds.put(R.id.automatic_saving_generic_list_recycler, 3);
    }

    /**
     * Nothing assigns this before p(), so it starts at Java's default 0 and n() answers from the
     * header toolbar alone until p() runs.
     */
    public long mDirtyFlags;
    /**
     * Receives the recycler and header binding already built and only forwards them. It neither
     * calls p() nor sets anything on the header binding.
     */
    public FragmentAutomaticSavingGenericListBindingNightImpl(Object field, View root, RecyclerView applyGenerateSavingPlanListRecyclerView0, HeaderToolbarBinding headerToolbar1) {
        super(field, root, applyGenerateSavingPlanListRecyclerView0, headerToolbar1);

    }
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        headerToolbar.g();
    }
    @Override
    public final boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerToolbar.n()) {
            return true;
        }
        return false;
    }

    @Override
    public final void p() {
        synchronized (this) {
            // 2 is nonzero, so n() returns true from its own check until f() sets the flag back to
            // 0.
            mDirtyFlags = 2 ;
        }
        headerToolbar.p();
        s();
    }


}
