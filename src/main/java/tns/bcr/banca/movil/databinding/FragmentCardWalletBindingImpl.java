/*
 * Binds a LinearLayout-rooted layout: slot 1 is a content layout around an included card view, and
 * labels and three container layouts are found by id. mapBindings fills nine slots once. After
 * that the private constructor casts them, links the include to this binding and tags the root.
 * The flag methods keep only a pending state and pass each call on to the card view include.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class FragmentCardWalletBindingImpl extends FragmentCardWalletBinding {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(9);
  static {
    includes.setIncludes(1, new String[] {"cardview_item_card"}, new int[] {2}, new int[] {R.layout.cardview_item_card});
  }
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // account_empty (slot 5) is mapped but kept in no field. Slots stay below the 9 passed to
    // mapBindings.
    viewIdMap.put(R.id.label_origin_card, 3);
    viewIdMap.put(R.id.label_card_title, 4);
    viewIdMap.put(R.id.account_empty, 5);
    viewIdMap.put(R.id.cardContainer, 6);
    viewIdMap.put(R.id.emptyCardContainer, 7);
    viewIdMap.put(R.id.cardActions, 8);
  }
  /**
   * Every bit stays set until invalidateAll in the constructor sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentCardWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  // Views are mapped once and handed over here.
  private FragmentCardWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (tns.bcr.banca.movil.databinding.CardviewItemCardBinding) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]);
        // cardItem and cardviewItemCard then name the same include binding.
        this.cardItem = this.cardviewItemCard;
        // Slots 6 to 8 are assigned here because the super call takes only the include, the two
        // labels and the content layout.
        this.cardContainer = (android.widget.LinearLayout) bindings[6];
        this.emptyCardContainer = (android.widget.LinearLayout) bindings[7];
        this.cardActions = (android.widget.LinearLayout) bindings[8];
    if (this.cardviewItemCard != null) {
      this.cardviewItemCard.mContainingBinding = this;
    }
    this.contentLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // hasPendingBindings only compares this with zero, so the exact bit has no further effect
      // here.
      mDirtyFlags = 0x2L;
    }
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
    if (cardviewItemCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared ahead of the include, so a concurrent invalidateAll re-marks the binding rather
      // than being wiped.
      mDirtyFlags = 0x0L;
    }
    executeBindingsOn(cardviewItemCard);
  }
}
