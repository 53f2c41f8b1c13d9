/*
 * Wraps an inflated layout in a binding object. The layout has a root ConstraintLayout, an
 * included header_toolbar binding and three views with ids. mapBindings returns a five-slot array.
 * The constructor casts those slots into the parent's fields, registers itself as the header's
 * container, tags the root and marks everything dirty. From then on, invalidateAll,
 * hasPendingBindings and executeBindings all work on the same mDirtyFlags word and then reach into
 * the header binding, which keeps the two in step.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentDataAdapterBindingNightImpl extends FragmentDataAdapterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root, slot 1 the header and slots 2 to 4 the id views, for 5 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar"},
        new int[] {1},
        new int[] {R.layout.header_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.currencyList, 2);
    sViewsWithIds.put(R.id.recyclerview_concepts, 3);
    sViewsWithIds.put(R.id.detailText, 4);
  }
  // status bit flags
  public long mDirtyFlags = -1L;

  public FragmentDataAdapterBindingNightImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 5 must match the size given to IncludedLayouts. A view moved to a new index
    // needs both numbers raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDataAdapterBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers are passed in the parent's parameter order: 4, then 3, then 1. A wrong
    // index would fail the cast at construction.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
        );
    // type check for a view that gets no field
    ScrollView currencyList = (ScrollView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding containedBinding = this.headerToolbar;
    if (containedBinding != null) {
      // The header now sends its rebind requests to this parent binding.
      containedBinding.mContainingBinding = this;
    }
    // Registers this binding as the root view's tag.
    setRootTag(root);
    // This must follow super, since invalidateAll() reaches the header through headerToolbar.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the lock because executeBindings clears the same field; bit 0x2 replaces
        // the initial -1L.
        mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  /**
   * A new binding stays dirty until executeBindings() sets the flags to 0.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with the own flags at 0, the header may still be dirty, so it is checked as well.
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
    // The flags are cleared first, so an invalidateAll that arrives during the header pass leaves
    // the binding dirty again.
    executeBindingsOn(headerToolbar);
  }
}
