/*
 * Binds a fragment layout whose root holds two linear layouts, each wrapping one included layout
 * (a header toolbar and a card item), plus more linear layouts found by id. The public constructor
 * walks the view tree once with mapBindings. The private constructor casts the slots into fields,
 * links both includes back to this binding and tags the root. No variables are bound, so the
 * dirty-flag methods only track a pending state and pass invalidate, check and execute calls to
 * both includes, toolbar first.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardPinVerifyBindingNightImpl extends FragmentCardPinVerifyBinding {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(17);
  static {
    // The include nested in slot 1 lands in slot 3, and the one in slot 2 lands in slot 4. Every
    // slot stays below the 17 passed to mapBindings.
    includes.setIncludes(1, new String[] {"header_toolbar"}, new int[] {3}, new int[] {R.layout.header_toolbar});
    includes.setIncludes(2, new String[] {"cardview_item_card"}, new int[] {4}, new int[] {R.layout.cardview_item_card});
  }
  /**
   * Views are matched by resource id rather than by a binding tag; slots 6, 7, 9 and 11 are filled
   * but no field keeps them.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ly_content_verify, 5);
    viewIdMap.put(R.id.main_menu, 6);
    viewIdMap.put(R.id.frame_content, 7);
    viewIdMap.put(R.id.ly_content_auth, 8);
    viewIdMap.put(R.id.frame_content_auth, 9);
    viewIdMap.put(R.id.ly_content_auth_vk, 10);
    viewIdMap.put(R.id.frame_content_auth_vk, 11);
    viewIdMap.put(R.id.virtualKeyLayout, 12);
    viewIdMap.put(R.id.secondaryAuthLayout, 13);
    viewIdMap.put(R.id.primaryAuthLayout, 14);
    viewIdMap.put(R.id.headerLayout, 15);
    viewIdMap.put(R.id.virtualKeyContainer, 16);
  }
  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to one bit.
   */
  public long mDirtyFlags = -1L;

  public FragmentCardPinVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdMap));
  }

  // Views are mapped once and handed over here.
  private FragmentCardPinVerifyBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[4]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[5]
        );
        // header and toolbar point at the same included binding, so if toolbar is null after
        // super, header is null as well.
        this.header = this.toolbar;
        this.virtualKeyLayout = (android.widget.LinearLayout) bindings[12];
        this.secondaryAuthLayout = (android.widget.LinearLayout) bindings[13];
        this.primaryAuthLayout = (android.widget.LinearLayout) bindings[14];
        this.headerLayout = (android.widget.LinearLayout) bindings[15];
        this.virtualKeyContainer = (android.widget.LinearLayout) bindings[16];
    // Setting the containing binding makes the include's rebind requests go through this binding
    // rather than being scheduled on their own.
    if (this.cardItem != null) {
      this.cardItem.mContainingBinding = this;
    }
    if (this.toolbar != null) {
      this.toolbar.mContainingBinding = this;
    }
    this.lyFirstPage.setTag(null);
    this.lySecondPage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only non-zero matters: nothing here reads a single bit.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    cardItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (cardItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing before the includes run means an invalidateAll that arrives meanwhile sets the
      // flags again instead of being lost.
      mDirtyFlags = 0x0L;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(cardItem);
  }
}
