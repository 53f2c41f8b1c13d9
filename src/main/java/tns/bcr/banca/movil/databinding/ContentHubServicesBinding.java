package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;

/**
 * Base of the ContentHubServices bindings: the categories header and list.
 */
public abstract class ContentHubServicesBinding extends ViewDataBinding {
    public LinearLayout categoriesHeader;

    public RecyclerView rvHubCategories;
    public NestedScrollView scrollView;

    public ContentHubServicesBinding(Object bindingComponent, View root, int fieldCount) {
        super(bindingComponent, root, fieldCount);
    }
}
