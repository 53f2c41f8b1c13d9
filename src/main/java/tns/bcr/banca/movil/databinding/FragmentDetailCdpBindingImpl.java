/*
 * Wraps a layout with a root ConstraintLayout, an included header_toolbar and ten views with ids,
 * mapped into twelve slots. The constructor casts ten slots into the parent's fields. Of these,
 * two are Buttons, five are layout containers, the header binding is one and two are TextViews. It
 * then copies the header binding into the toolbar field as well, links the header back to this
 * binding, tags the root and invalidates. mDirtyFlags tracks this binding's own state. Its three
 * methods run it together with the header: invalidateAll always invalidates the header,
 * executeBindings always executes it, and hasPendingBindings also counts the header's pending
 * work.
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

public class FragmentDetailCdpBindingImpl extends FragmentDetailCdpBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root at 0, the header at 1 and ten id views at 2 through 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"header_toolbar"},
        new int[] {1},
        new int[] {R.layout.header_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cdp_info_container, 2);
    sViewsWithIds.put(R.id.llButtonContainer, 3);
    sViewsWithIds.put(R.id.btn_detail_cdp, 4);
    sViewsWithIds.put(R.id.btn_coupon_cdp, 5);
    sViewsWithIds.put(R.id.messageContainer, 6);
    sViewsWithIds.put(R.id.llMessageContainerCDPDetail, 7);
    sViewsWithIds.put(R.id.tvInformativeLegendCDPDetail, 8);
    sViewsWithIds.put(R.id.llMessageContainerCDPCoupons, 9);
    sViewsWithIds.put(R.id.tvInformativeLegendCDPCoupons, 10);
    sViewsWithIds.put(R.id.flCdpContent, 11);
  }
  // status bit flags
  public long mDirtyFlags = -1L;

  public FragmentDetailCdpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 must match the IncludedLayouts size; flCdpContent at index 11 is the last slot it has to
    // cover.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDetailCdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are in the parent's parameter order. The four LinearLayout arguments (2, 9, 7, 6)
    // share a type, so a swapped index would pass the cast and bind the wrong container.
    super(bindingComponent, root
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (tns.bcr.banca.movil.databinding.HeaderToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
        // After this line, toolbar and headerToolbar point at the same HeaderToolbarBinding
        // object, so code using either field acts on the one header.
        this.toolbar = this.headerToolbar;
    // type check for a view that gets no field
    LinearLayout llButtonContainer = (LinearLayout) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding containedBinding = this.headerToolbar;
    if (containedBinding != null) {
      // Rebind requests from the header are then routed through this binding.
      containedBinding.mContainingBinding = this;
    }
    // Saves this binding as the root view's tag.
    setRootTag(root);
    // Called after super and setRootTag, so headerToolbar is set before invalidateAll() forwards to it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, the single dirty bit, in place of the initial -1L.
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
    // Only checked once the own flags are 0. A dirty header alone is enough to report pending
    // work.
    if (headerToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Own flags are reset to 0 before executeBindingsOn() runs on the header.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerToolbar);
  }
}
