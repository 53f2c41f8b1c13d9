/*
 * Binds a layout whose root (slot 0) includes the card item layout at slot 1 and holds a title
 * TextView at slot 2, with no variables of its own. invalidateAll marks a dirty bit and forwards
 * to the card binding, executeBindings clears the bit and then runs the card binding, and
 * hasPendingBindings reports either one as pending.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bcr.movil.R;

public class ViewCreditCardResumeDataBindingImpl extends ViewCreditCardResumeDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The size 3 covers every bindings slot: root at 0, included card at 1, title at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0, new String[] {"cardview_item_card"}, new int[] {1}, new int[] {R.layout.cardview_item_card});
  }

  // Layout view ids mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_credit_card_resume_title, 2);
  }

  public long dirtyFlags;

  public ViewCreditCardResumeDataBindingImpl(Object bindingComponent, View root,
                                             CardviewItemCardBinding cardItemBinding, LinearLayout cardLayout,
                                             TextView titleText) {
    super(bindingComponent, root, cardItemBinding, cardLayout, titleText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are cleared under the lock before the card binding runs, so an invalidateAll
      // that lands during that run leaves the flags non-zero again.
      dirtyFlags = 0L;
    }
    executeBindingsOn(cardItemBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (cardItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2L is the only bit this class ever sets.
      dirtyFlags = 0x2L;
    }
    this.cardItemBinding.invalidateAll();
    // Marking happens first so that the scheduled rebind finds pending work.
    requestRebind();
  }
}
