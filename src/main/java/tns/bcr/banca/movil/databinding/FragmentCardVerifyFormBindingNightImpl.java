/*
 * Binds a RelativeLayout-rooted form: slot 1 is a LinearLayout holding an included card view, and
 * text views and three buttons are located by id. A single mapBindings call produces the slots,
 * which the private constructor casts into fields before linking the include and tagging the root.
 * Invalidate, pending and execute calls all touch one dirty-flag word and then the card view
 * include, since no variables are bound here.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardVerifyFormBindingNightImpl extends FragmentCardVerifyFormBinding {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(10);
  static {
    includes.setIncludes(1, new String[] {"cardview_item_card"}, new int[] {2}, new int[] {R.layout.cardview_item_card});
  }
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 3 and 5 are mapped but kept in no field. All slots stay below the 10 given to
    // mapBindings.
    viewIdMap.put(R.id.tvTitleCardType, 3);
    viewIdMap.put(R.id.tvLabelCardType, 4);
    viewIdMap.put(R.id.tvTitleCardCommission, 5);
    viewIdMap.put(R.id.tvCommission, 6);
    viewIdMap.put(R.id.btn_to_correct, 7);
    viewIdMap.put(R.id.btn_apply, 8);
    viewIdMap.put(R.id.confirmButton, 9);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentCardVerifyFormBindingNightImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  // Views are mapped once and handed over here.
  private FragmentCardVerifyFormBindingNightImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (Button) bindings[8]
        , (Button) bindings[7]
        , (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
        // Slot 9 goes to confirmButton directly because the super call does not take it.
        this.confirmButton = (android.widget.Button) bindings[9];
    // With this link in place the card view forwards its rebind requests to this binding.
    if (this.cardviewItemCard != null) {
      this.cardviewItemCard.mContainingBinding = this;
    }
    this.contentLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind so one scheduled pass covers both.
    cardviewItemCard.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include keeps this binding pending even when its own flags are zero.
    if (cardviewItemCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    executeBindingsOn(cardviewItemCard);
  }
}
