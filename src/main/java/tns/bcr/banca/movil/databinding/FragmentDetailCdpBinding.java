/*
 * Holds the views of a layout with two Buttons, four LinearLayouts, a FrameLayout, two TextViews
 * and a nullable included header binding, each set once by the constructor. It also declares a
 * mutable toolbar field alongside the final headerToolbar, and FragmentDetailCdpBindingImpl
 * extends it and fills all of these from its slot array.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailCdpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCouponCdp;

  @NonNull
  public final Button btnDetailCdp;

  @NonNull
  public final LinearLayout cdpInfoContainer;

  @NonNull
  public final FrameLayout flCdpContent;

  @NonNull
  public final LinearLayout llMessageContainerCdpCoupons;

  @NonNull
  public final LinearLayout llMessageContainerCdpDetail;

  @NonNull
  public final LinearLayout messageContainer;

  @Nullable
  public final HeaderToolbarBinding headerToolbar;

  @NonNull
  public final TextView tvInformativeLegendCdpCoupons;

  @NonNull
  public final TextView tvInformativeLegendCdpDetail;
  /**
   * Not final and not set by this constructor, so it stays null until a subclass or caller assigns
   * it; FragmentDetailCdpBindingImpl points it at headerToolbar.
   */
  public HeaderToolbarBinding toolbar;

  public FragmentDetailCdpBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull Button btnCouponCdp, @NonNull Button btnDetailCdp,
      @NonNull LinearLayout cdpInfoContainer, @NonNull FrameLayout flCdpContent,
      @NonNull LinearLayout llMessageContainerCdpCoupons,
      @NonNull LinearLayout llMessageContainerCdpDetail, @NonNull LinearLayout messageContainer,
      @Nullable HeaderToolbarBinding headerToolbar,
      @NonNull TextView tvInformativeLegendCdpCoupons,
      @NonNull TextView tvInformativeLegendCdpDetail) {
    // Passes 1 as the local field count, then stores the ten view and binding arguments in the
    // fields of the same names.
    super(_bindingComponent, _root, 1);
    this.btnCouponCdp = btnCouponCdp;
    this.btnDetailCdp = btnDetailCdp;
    this.cdpInfoContainer = cdpInfoContainer;
    this.flCdpContent = flCdpContent;
    this.llMessageContainerCdpCoupons = llMessageContainerCdpCoupons;
    this.llMessageContainerCdpDetail = llMessageContainerCdpDetail;
    this.messageContainer = messageContainer;
    this.headerToolbar = headerToolbar;
    this.tvInformativeLegendCdpCoupons = tvInformativeLegendCdpCoupons;
    this.tvInformativeLegendCdpDetail = tvInformativeLegendCdpDetail;
  }
}
