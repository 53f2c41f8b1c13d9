/*
 * Abstract binding for a layout with two RecyclerViews, a TextView and a SwipeRefreshLayout. The
 * single SwipeRefreshLayout argument is stored in three fields. rvAccounts and tvEmptyAccounts are
 * left null for the subclass to set after this constructor returns.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AdapterAccountSelectionBinding extends androidx.databinding.ViewDataBinding {

    public final TextView accountEmptyText;

    public final RecyclerView accountList;
    public final RecyclerView cardList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Not final and not set by this constructor; AdapterAccountSelectionBindingImpl assigns
     * rvAccounts and tvEmptyAccounts right after super.
     */
    public RecyclerView rvAccounts;
    public TextView tvEmptyAccounts;
    public SwipeRefreshLayout swipeRefresh;
    public SwipeRefreshLayout refreshLayout;

    public AdapterAccountSelectionBinding(Object _bindingComponent, View _root, TextView emptyText, RecyclerView accountList, RecyclerView cardList, SwipeRefreshLayout refreshL) {

        super(_bindingComponent, _root, 0);
        this.accountEmptyText = emptyText;
        this.accountList = accountList;
        this.cardList = cardList;
        this.swipeRefreshLayout = refreshL;
        // swipeRefreshLayout, swipeRefresh and refreshLayout start as the same object, so changes
        // made through one are seen through the others until a non-final one is reassigned.
        this.swipeRefresh = refreshL;
        this.refreshLayout = refreshL;
    }
}
