/*
 * Binds a menu layout with two includes. mapBindings fills an 8-slot array from the root, and the
 * private constructor casts the slots into the base fields, links both includes back to this
 * binding, clears two tags, registers on the root and invalidates. The dirty flag is set to 4 by
 * invalidateAll and to 0 by executeBindings, and all three of these methods handle
 * contentHubCategory before headerToolbar.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentHubMenuBindingImpl extends FragmentHubMenuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes hang from slot 0, the root: content_hub_category is stored in slot 2 and
    // header_toolbar in slot 3.
    sIncludes.setIncludes(0, new String[] { "content_hub_category" }, new int[] { 2 }, new int[] { R.layout.content_hub_category });
    sIncludes.setIncludes(1, new String[] { "header_toolbar" }, new int[] { 3 }, new int[] { R.layout.header_toolbar });
    // Slot 1, which the constructor casts to the CoordinatorLayout, has no id entry here; like the
    // root, its tag is set to null once construction has read it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svServices, 4);
    sViewsWithIds.put(R.id.iconSeach, 5);
    sViewsWithIds.put(R.id.search_text, 6);
    sViewsWithIds.put(R.id.close_search, 7);
  }
  
  public FragmentHubMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private FragmentHubMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow base parameter order: close button slot 7, category slot 2, coordinator
    // slot 1, search icon slot 5, search text slot 6, container slot 4 and header slot 3.
    super(bindingComponent, root, (ImageView)bindings[7], (ContentHubCategoryBinding)bindings[2], (CoordinatorLayout)bindings[1], (ImageView)bindings[5], (EditText)bindings[6], (LinearLayout)bindings[4], (HeaderToolbarBinding)bindings[3]);
    // mainLayout and menuContent both alias slot 2, so they and contentHubCategory are one object,
    // and invalidating through any of them affects the same include.
    this.mainLayout = (ContentHubCategoryBinding) bindings[2];
    this.menuContent = (ContentHubCategoryBinding) bindings[2];
    // mark this binding as the container of the included layouts
    ViewDataBinding contentHubCategory = this.contentHubCategory;
    if (contentHubCategory != null) {
      contentHubCategory.mContainingBinding = this;
    }
    this.coordinatorLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ViewDataBinding headerToolbar = this.headerToolbar;
    if (headerToolbar != null) {
      headerToolbar.mContainingBinding = this;
    }
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // The includes are visited in the same order as in invalidateAll() and hasPendingBindings(): category first, then header.
    executeBindingsOn(this.contentHubCategory);
    executeBindingsOn(this.headerToolbar);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    } 
    // The category is asked only when the own flag is 0. A pending category returns true without
    // the header being asked.
    if (this.contentHubCategory.hasPendingBindings()) {
      return true;
    }
    if (this.headerToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is the bit above the two fields counted in the base constructor, and it replaces the
      // all-ones start value. Example: after construction the flag is 4, so hasPendingBindings
      // returns true until executeBindings sets 0.
      this.mDirtyFlags = 4L;
    } 
    this.contentHubCategory.invalidateAll();
    this.headerToolbar.invalidateAll();
    requestRebind();
  }
}
