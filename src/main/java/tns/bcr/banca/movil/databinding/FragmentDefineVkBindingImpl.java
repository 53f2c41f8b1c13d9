/*
 * Creates a binding over a layout whose root ConstraintLayout contains an included header_toolbar,
 * a scroll area, a LinearLayout and two buttons. mapBindings fills six slots, from 0 (root)
 * through 5. The constructor casts them into the parent's fields, makes the header report to this
 * binding, tags the root and queues the first rebind. The one mDirtyFlags field holds the binding
 * state. invalidateAll sets it and always invalidates the header too, executeBindings clears it
 * and then executes the header, and hasPendingBindings reports true while either one is dirty.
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

public class FragmentDefineVkBindingImpl extends FragmentDefineVkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root at 0, the header at 1, and the four id views at 2 through 5.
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

  public FragmentDefineVkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 must agree with the IncludedLayouts size, so every index up to 5 has room in the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDefineVkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 5, 3 and 1 appear here in the parent constructor's parameter order. Swapping the
    // two Button slots would compile but attach each button field to the other view.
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
      // A rebind requested by the header then goes through this outer binding.
      containedBinding.mContainingBinding = this;
    }
    // Stores this binding on the root view as its tag.
    setRootTag(root);
    // This must run after super stores headerToolbar, because it calls the header's invalidateAll().
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the one dirty bit this binding uses. It replaces the -1L the field starts with.
        mDirtyFlags = 0x2L;
    }
    headerToolbar.invalidateAll();
    requestRebind();
  }

  /**
   * A fresh binding stays dirty until executeBindings() clears the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked only after the own flags read 0. The header can be dirty on its own, for example
    // after someone invalidates it directly.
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
    // The header's pending bindings run as part of this pass, right after the own flags are reset.
    executeBindingsOn(headerToolbar);
  }
}
