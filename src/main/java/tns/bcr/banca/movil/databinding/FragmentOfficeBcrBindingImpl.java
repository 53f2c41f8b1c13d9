/*
 * Builds the search-screen binding from an inflated root. mapBindings resolves ids and the
 * included header_toolbar into a ten-slot array. The private constructor passes slots to the
 * parent, copies some into alias fields and registers the toolbar as a child binding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first and then on
 * headerToolbar, so the child's state follows the parent's.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

public class FragmentOfficeBcrBindingImpl extends FragmentOfficeBcrBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under the root (index 0), one include named header_toolbar is inflated into slot 1 from
        // the header_toolbar layout, which is why slot 1 is cast to HeaderToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {1}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.search_account, 3);
        sViewsWithIds.put(R.id.close_search, 4);
        sViewsWithIds.put(R.id.recyclerview_concepts, 5);
    }

    public FragmentOfficeBcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfficeBcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
            );
        // Slots 4, 5 and 3 are stored a second time under other names; searchField and searchInput
        // both refer to the same EditText in slot 3.
        this.clearSearch = (ImageView) bindings[4];
        this.conceptList = (RecyclerView) bindings[5];
        this.searchField = (EditText) bindings[3];
        this.searchInput = (EditText) bindings[3];
        this.toolbarLayout = (HeaderToolbarBinding) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links headerToolbar to this binding as its container before the first invalidation.
        setContainedBinding(this.headerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's flag; the toolbar's own flags are reset separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        headerToolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
