/*
 * Shows search results as category sections, each with a title and a nested list of matching
 * connectivity items. Each bind takes one HubSearchCategorySubCategoryModel and writes its
 * composed name into the section title. It then builds a new HubConnectivitySearchAdapter filled
 * from that model's connectivity list. Selections in the nested list go to a
 * HubSearchSelectionListener, which is given this adapter and the section's model, so it can reach
 * both public listener fields. diffCallback works out row changes between submitted lists.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubSearchCategorySubCategoryModel;

public class HubSearchConnectivityAdapter extends ListAdapter<HubSearchCategorySubCategoryModel, HubSearchConnectivityAdapter.ViewHolder> {
    public final HubConnectivityAdapter.AdapterEvent connectivityListener;
    public final AdapterEvent listener;

    /**
     * Items match only when they are the same object, so a rebuilt model with identical data
     * counts as one removal plus one insertion. For a matched item, the contents check compares
     * code with == and compares name ignoring case, so "Agua" and "AGUA" are equal.
     */
    public static final DiffUtil.ItemCallback<HubSearchCategorySubCategoryModel> diffCallback = new DiffUtil.ItemCallback<HubSearchCategorySubCategoryModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull HubSearchCategorySubCategoryModel oldItem, @NonNull HubSearchCategorySubCategoryModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubSearchCategorySubCategoryModel oldItem, @NonNull HubSearchCategorySubCategoryModel newItem) {
            return oldItem.getCode() == newItem.getCode() && oldItem.getName().equalsIgnoreCase(newItem.getName());
        }
    };

    public HubSearchConnectivityAdapter(AdapterEvent adapterEvent, HubConnectivityAdapter.AdapterEvent connectivityListener) {
        super(diffCallback);
        listener = adapterEvent;
        this.connectivityListener = connectivityListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public RecyclerView itemsRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_title_connectivity_agreement, (RecyclerView) parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        LinearLayout contentLL = view.findViewById(R.id.ll_tile_search);
        LinearLayout containerLL = view.findViewById(R.id.ll_subcategory);

        viewHolder.categoryText = view.findViewById(R.id.tv_search_category_subcategory);
        viewHolder.itemsRecycler = view.findViewById(R.id.rvSearchItemConnectivity);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        HubSearchCategorySubCategoryModel model = getItem(i);

        holder.categoryText.setText(model.getComposeName());

        // A new nested adapter is made on every bind, so a recycled row never keeps the previous
        // section's items or selection listener.
        final HubConnectivitySearchAdapter itemsAdapter = new HubConnectivitySearchAdapter(HubConnectivitySearchAdapter.searchDiffCallback);
        itemsAdapter.listener = new HubSearchSelectionListener(this, model);
        itemsAdapter.submitList(model.getConnectivityModelList());

        holder.itemsRecycler.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();
    }

    public interface AdapterEvent {
        void onSubcategoryClick(HubSearchCategorySubCategoryModel model);
    }
}
