/*
 * Wires a client-CDPs layout with an invest button, a search field and close image, a content
 * layout, and two included bindings, a header toolbar and a CDP list, into one binding object.
 * Construction maps ten slots, hands six cast slots to the parent class, assigns closeCdpSearch
 * and searchInput, links both includes and invalidates all. invalidateAll then sets bit 0x4, marks
 * both includes and requests a rebind; executeBindings resets the flags before running the header
 * and the list.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentClientCdpsBindingNightImpl extends FragmentClientCdpsBinding {
    /**
     * mapBindings uses this to find where each include sits and which slot takes its binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Ten slots, 0 to 9, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, hosts the header include, whose binding lands in slot 2.
        includedLayouts.setIncludes(0, new String[]{"header_toolbar"}, new int[]{2}, new int[]{R.layout.header_toolbar});
        // Slot 1, the content layout, hosts the list include, whose binding lands in slot 3.
        includedLayouts.setIncludes(1, new String[]{"adapter_client_cdps_list"}, new int[]{3}, new int[]{R.layout.adapter_client_cdps_list});
        // Slots 4 to 9 hold views looked up by ID; the root and the content layout are not in this
        // map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchCDP, 4);
        viewsWithIds.put(R.id.close_search, 5);
        viewsWithIds.put(R.id.linear_search_view, 6);
        viewsWithIds.put(R.id.btnInvest, 7);
        viewsWithIds.put(R.id.closeCdpSearch, 8);
        viewsWithIds.put(R.id.searchInput, 9);
    }

    /**
     * Bit mask of pending work, accessed under synchronized(this); nonzero counts as pending.
     */
    public long mDirtyFlags;

    public FragmentClientCdpsBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the ten-slot array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private FragmentClientCdpsBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[7]
                , (AdapterClientCdpsListBinding) bindings[3]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (EditText) bindings[4]
                , (HeaderToolbarBinding) bindings[2]
        );
        // These two slots are set here since the parent constructor does not accept them.
        this.closeCdpSearch = (android.widget.ImageView) bindings[8];
        this.searchInput = (android.widget.EditText) bindings[9];
        // Every bit is set until invalidateAll() below replaces the value with 0x4.
        this.mDirtyFlags = -1;
        // Included bindings report to this binding as their container.
        if (this.cdpListBinding != null) {
            this.cdpListBinding.mContainingBinding = this;
        }
        // Tags on the content layout and the root are cleared once both are mapped.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        // This binding is stored on root after its tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset first, so a change arriving while the includes run is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.cdpListBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero; the header is asked before the list.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (cdpListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked as well, so the scheduled rebind refreshes them.
        headerBinding.invalidateAll();
        cdpListBinding.invalidateAll();
        requestRebind();
    }

}
