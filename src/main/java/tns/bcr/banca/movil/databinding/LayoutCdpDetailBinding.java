/*
 * Abstract binding base that exposes the detail RecyclerView as its only field and passes 0 local
 * fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutCdpDetailBinding extends ViewDataBinding {

    public final RecyclerView detailList;

    public LayoutCdpDetailBinding(Object bindingComponent, View root, RecyclerView detailList) {
        super(bindingComponent, root, 0);
        this.detailList = detailList;
    }
}
