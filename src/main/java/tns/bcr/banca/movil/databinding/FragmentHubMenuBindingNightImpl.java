/*
 * Binds the two-include menu layout with 8-slot include and id tables identical to the other menu
 * binding, and wires its constructor in the same order. One dirty-flag word is shared by the three
 * overridden methods. invalidateAll sets 0x4 and invalidates the category and then the header,
 * hasPendingBindings checks the flag and then each include, and executeBindings clears the flag
 * and runs both includes. The all-ones start value never survives construction, because the
 * constructor's last step is invalidateAll.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentHubMenuBindingNightImpl extends FragmentHubMenuBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The category include is stored in slot 2 and the header in slot 3, both placed under the
        // root in slot 0. The table size 8 matches the count given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"content_hub_category"}, new int[] {2}, new int[] {R.layout.content_hub_category});
        sIncludes.setIncludes(1, new String[] {"header_toolbar"}, new int[] {3}, new int[] {R.layout.header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svServices, 4);
        sViewsWithIds.put(R.id.iconSeach, 5);
        sViewsWithIds.put(R.id.search_text, 6);
        sViewsWithIds.put(R.id.close_search, 7);
    }

    public FragmentHubMenuBindingNightImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHubMenuBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base parameter order, not numeric order. Slot 1, which has no id entry, is
        // cast to the CoordinatorLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (tns.bcr.banca.movil.databinding.ContentHubCategoryBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[3]
            );
        // Both aliases take slot 2, so they are the same object as contentHubCategory.
        this.mainLayout = (ContentHubCategoryBinding) bindings[2];
        this.menuContent = (ContentHubCategoryBinding) bindings[2];
        // mark this binding as the container of the included layouts
        ViewDataBinding contentHubCategory = this.contentHubCategory;
        if (contentHubCategory != null) {
            contentHubCategory.mContainingBinding = this;
        }
        this.coordinatorLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The header gets the same back-link as the category, so rebind requests from either
        // include go through this binding.
        ViewDataBinding headerToolbar = this.headerToolbar;
        if (headerToolbar != null) {
            headerToolbar.mContainingBinding = this;
        }
        // Registering on the root happens after both back-links, and invalidateAll stays last so
        // its rebind request sees a fully wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit of the start value, leaving only 0x4 set until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        contentHubCategory.invalidateAll();
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks stop at the first pending source: the own flag under the lock, then the
            // category, then the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHubCategory.hasPendingBindings()) {
            return true;
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared under the lock. Both includes are then handled outside it, in the
        // same order as invalidateAll().
        executeBindingsOn(contentHubCategory);
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
