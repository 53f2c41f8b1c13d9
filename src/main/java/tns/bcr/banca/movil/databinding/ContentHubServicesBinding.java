package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;

/**
 * Base of the hub services content: the categories header and list. The views come through the
 * constructor in field order.
 */
public abstract class ContentHubServicesBinding extends ViewDataBinding {

    public final LinearLayout categoriesHeader;
    public final RecyclerView rvHubCategories;
    public NestedScrollView scrollView;

    public ContentHubServicesBinding(Object _bindingComponent, View _root, LinearLayout categoriesHeader, RecyclerView rvHubCategories) {
        super(_bindingComponent, _root, 0);
        this.categoriesHeader = categoriesHeader;
        this.rvHubCategories = rvHubCategories;
    }
}
