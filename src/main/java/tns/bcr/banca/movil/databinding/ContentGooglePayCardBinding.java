package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallet card list and the view shown when it is empty. The 0 passed up means no observable fields are tracked.
 */
public abstract class ContentGooglePayCardBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final RecyclerView recyclerCards;

    public ContentGooglePayCardBinding(Object _bindingComponent, View _root, LinearLayout emptyView, RecyclerView recyclerCards) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerCards = recyclerCards;
    }

}
