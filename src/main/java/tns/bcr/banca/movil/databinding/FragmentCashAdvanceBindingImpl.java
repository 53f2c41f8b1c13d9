/*
 * Binds a ConstraintLayout-rooted screen with two includes: a header toolbar placed directly under
 * the root, and an origin-account card view inside the LinearLayout at slot 1. A view pager, an
 * edit text, a text view and a button are found by id. The constructor maps eleven slots once,
 * casts them into the superclass fields, links both includes to this binding and tags the root.
 * Invalidate, pending and execute calls update one flag word and then go to the toolbar and the
 * account card, in that order.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

public class FragmentCashAdvanceBindingImpl extends FragmentCashAdvanceBinding {
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(11);
  static {
    includes.setIncludes(0, new String[] {"header_toolbar"}, new int[] {2}, new int[] {R.layout.header_toolbar});
    includes.setIncludes(1, new String[] {"cardview_account_origin"}, new int[] {3}, new int[] {R.layout.cardview_account_origin});
  }
  /**
   * Slots 5 and 7 are mapped but stored in no field; the highest slot, 10, fits the 11 given to
   * mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.card_slider, 4);
    viewIdMap.put(R.id.frame_transfer, 5);
    viewIdMap.put(R.id.linearlayout_origin_account, 6);
    viewIdMap.put(R.id.account_arrow, 7);
    viewIdMap.put(R.id.tv_account_amount, 8);
    viewIdMap.put(R.id.label_account_amount, 9);
    viewIdMap.put(R.id.button_validate, 10);
  }
  public long mDirtyFlags = -1L;

  public FragmentCashAdvanceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  // Views are mapped once and handed over here.
  private FragmentCashAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class the layout declares for that view, for example slot 9 as an
    // EditText, or construction throws ClassCastException.
    super(bindingComponent, root,
        (Button) bindings[10]
        , (tns.bcr.banca.movil.databinding.CardviewAccountOriginBinding) bindings[3]
        , (ViewPager) bindings[4]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[2]
        , (EditText) bindings[9]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[8]
        );
    // Linking makes each include forward its rebind requests to this binding.
    if (this.cardviewAccountOrigin != null) {
      this.cardviewAccountOrigin.mContainingBinding = this;
    }
    if (this.headerToolbar != null) {
      this.headerToolbar.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A non-zero value is all hasPendingBindings looks for.
      mDirtyFlags = 0x4L;
    }
    headerToolbar.invalidateAll();
    cardviewAccountOrigin.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerToolbar.hasPendingBindings()) {
      return true;
    }
    if (cardviewAccountOrigin.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    executeBindingsOn(headerToolbar);
    executeBindingsOn(cardviewAccountOrigin);
  }
}
