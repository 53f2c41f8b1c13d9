package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Services part of the hub menu: the categories header and list.
 */
public abstract class ContentHubServicesBinding extends ViewDataBinding {

    public final LinearLayout categoriesHeader;

    public final RecyclerView rvHubCategories;

    public ContentHubServicesBinding(Object bindingComponent, View root,
            LinearLayout categoriesHeader,
            RecyclerView rvHubCategories) {
        super(bindingComponent, root, 0);
        this.categoriesHeader = categoriesHeader;
        this.rvHubCategories = rvHubCategories;
    }
}
