/*
 * Turns a layout with a root ConstraintLayout, an included header_toolbar, a scroll container with
 * a LinearLayout inside and two buttons into one binding object. mapBindings builds a six-entry
 * slot array. The private constructor passes four typed entries to the parent and sets the
 * header's containing binding to this object before invalidateAll. The mDirtyFlags state is
 * changed under a lock. Each of invalidateAll, hasPendingBindings and executeBindings also invokes
 * or queries the header, so the header's state counts as part of this binding's state.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDefineVkBindingNightImpl extends FragmentDefineVkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size is 6 because the highest slot index is 5 (btnConfirm).
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar"},
        new int[] {1},
        new int[] {R.layout.header_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_scroll_view_vk, 2);
    sViewsWithIds.put(R.id.scrollView_define_vk, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }
  // status bit flags
  public long mDirtyFlags = -1L;

  public FragmentDefineVkBindingNightImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // This must use the same slot count as IncludedLayouts; a smaller number would drop views from
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDefineVkBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Buttons come from slots 4 and 5, the ScrollView from 3 and the header binding from 1, in the
    // parent's parameter order.
    super(bindingComponent, root
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ScrollView) bindings[3]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
        );
    // type check for a view that gets no field
    LinearLayout lyScrollViewVk = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding containedBinding = this.headerToolbar;
    if (containedBinding != null) {
      // From here on, the header forwards its rebind requests to this binding.
      containedBinding.mContainingBinding = this;
    }
    // Tags the root with this binding.
    setRootTag(root);
    // Runs last so that headerToolbar is already set when invalidateAll() forwards to it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock is shared with hasPendingBindings and executeBindings, so reads and writes of
        // the flags do not interleave.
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
    // If the own flags are 0 but the header still has work, this still returns true.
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
    // The own flags are cleared before the header runs, so an invalidation made during the header
    // pass is not lost.
    executeBindingsOn(headerToolbar);
  }
}
