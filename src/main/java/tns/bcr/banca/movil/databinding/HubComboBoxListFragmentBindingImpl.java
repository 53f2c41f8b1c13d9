/*
 * Binds a fragment layout that contains an included header toolbar and ties the toolbar's rebind
 * state to its own. The pending check, invalidation and execution each act on this binding's dirty
 * flag and then on the included HeaderToolbarBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

public class HubComboBoxListFragmentBindingImpl extends HubComboBoxListFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Registers one header_toolbar include under index 1, with its binding in slot 2. The list
    // layout and recycler view take slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] { "header_toolbar" }, new int[] { 2 },
        new int[] { R.layout.header_toolbar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llHubComboBoxList, 3);
    sViewsWithIds.put(R.id.rvHubComboBoxListActivity, 4);
  }

  public HubComboBoxListFragmentBindingImpl(Object bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      HeaderToolbarBinding headerToolbar) {
    // invalidateAll() is not called here, so mDirtyFlags starts at 0. headerToolbar is
    // dereferenced without a null check in all three overrides, so it must be set before they run.
    super(bindingComponent, root, coordinatorLayout, recyclerView, headerToolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      {
        // Only this binding's own flags are read under the lock; the toolbar is asked after the
        // lock is released.
        if (mDirtyFlags != 0) {
          return true;
        }
      }
    }
    // pending bindings of the included toolbar count as well
    if (headerToolbar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, unlike the single-view bindings that use 0x1. Any nonzero value makes
      // hasPendingBindings() true.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is reset before requestRebind() runs on this binding.
    headerToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears only this binding's flags. The toolbar is handled by its own executeBindingsOn().
      mDirtyFlags = 0;
    }
    // Runs outside the lock, after this binding's own flags are already zero.
    executeBindingsOn(headerToolbar);
  }
  // dirty flag
  public long mDirtyFlags;
}
