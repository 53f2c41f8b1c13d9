/*
 * Builds a binding object over an inflated layout whose root ConstraintLayout holds an included
 * header_toolbar. mapBindings fills five slots: the root at 0, the header binding at 1, and id
 * views at 2 to 4. The constructor passes the typed slots to the parent, links the header back to
 * this binding and calls invalidateAll to queue the first pass. The single mDirtyFlags word is the
 * shared state: invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it, and
 * each of them then hands off to the header.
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

public class FragmentDataAdapterBindingImpl extends FragmentDataAdapterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, which is one more than the highest index used below (4).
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

  public FragmentDataAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // This count must equal the IncludedLayouts size above, or slot 4 would fall outside the
    // returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDataAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order, so each slot
    // index must stay paired with its view type.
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
      // With this link set, a rebind requested by the header is routed through this binding
      // instead of being scheduled on its own.
      containedBinding.mContainingBinding = this;
    }
    // Stores this binding as the root view's tag, so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value, since bit 0x2 alone is enough to mark the whole
        // layout as dirty.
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
    // Reached only when the own flags are already 0; the header can still have work of its own.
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
    // Runs the header's pending bindings inside this pass, so the header is not left dirty after
    // its parent finishes.
    executeBindingsOn(headerToolbar);
  }
}
