/*
 * Abstract binding base that exposes the coupons RecyclerView as its only field and registers no
 * observed local fields with ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCdpCouponsBinding extends ViewDataBinding {

    public final RecyclerView couponsList;

    public LayoutCdpCouponsBinding(Object bindingComponent, View root, RecyclerView couponsList) {
        super(bindingComponent, root, 0);
        this.couponsList = couponsList;
    }
}
