/*
 * Binding for the transfer layout: mapBindings builds a four-slot array from the root, the private
 * constructor casts slots 1 and 2 into the toolbar and the ViewPager, and headerToolbar becomes a
 * child binding. Invalidation, the pending check and execution each handle this binding's flags
 * and then pass to headerToolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The header_toolbar include is inside the root at slot 0, and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar"},
            new int[] {1},
            new int[] {R.layout.header_toolbar});
    // transference_main_menu maps to slot 2, which the constructor reads as the ViewPager;
    // frame_transfer maps to slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transference_main_menu, 2);
    sViewsWithIds.put(R.id.frame_transfer, 3);
  }

  /**
   * All bits start set until invalidateAll in the constructor narrows them to 0x2.
   */
  public long mDirtyFlags = -1L;
  public FragmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (HeaderToolbarBinding) bindings[1]
        , (ViewPager) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The toolbar is registered as a child before invalidateAll so its rebind goes through this
    // binding; setRootTag stores this binding on the root ConstraintLayout.
    setContainedBinding(this.headerToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending when the toolbar does.
    if (headerToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerToolbar);
  }
}
