/*
 * Shows connectivity search results by name and passes the tapped model to
 * listener.onSearchResultClicked. As a ListAdapter it diffs each submitted result list with the
 * callback given to the constructor, normally searchDiffCallback. Views are cached in
 * onCreateViewHolder and filled for each position in onBindViewHolder.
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
import tns.bcr.banca.movil.model.HubConnectivityModel;

public class HubConnectivitySearchAdapter extends ListAdapter<HubConnectivityModel, HubConnectivitySearchAdapter.ViewHolder> {

    public interface AdapterEvent {
        void onSearchResultClicked(HubConnectivityModel hubConnectivityModel);
    }

    public AdapterEvent listener;

    /**
     * Identity is the code compared with == plus the name ignoring case, so when the codes match,
     * "Agua" matches "AGUA". Contents are equal only for the same object, so a fresh search result
     * always rebinds.
     */
    public static final DiffUtil.ItemCallback<HubConnectivityModel> searchDiffCallback = new DiffUtil.ItemCallback<HubConnectivityModel>() {

        @Override
        public boolean areItemsTheSame(@NonNull HubConnectivityModel oldItem, @NonNull HubConnectivityModel newItem) {
            return oldItem.getCode() == newItem.getCode() && oldItem.getName().equalsIgnoreCase(newItem.getName()) ;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubConnectivityModel oldItem, @NonNull HubConnectivityModel newItem) {
            return oldItem == newItem;
        }
    };

    public HubConnectivitySearchAdapter(DiffUtil.ItemCallback<HubConnectivityModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public HubConnectivitySearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView cast serves the shared inflate helper, so the adapter must be attached
        // to a RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_list_search_connectivity, (RecyclerView) parent, false);

        HubConnectivitySearchAdapter.ViewHolder holder = new HubConnectivitySearchAdapter.ViewHolder(view);

        holder.layout = view.findViewById(R.id.ll_subcategory);
        holder.nameView = view.findViewById(R.id.txvConectivityName);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HubConnectivitySearchAdapter.ViewHolder holder, int position) {
        HubConnectivityModel model = getItem(position);
        holder.nameView.setText(model.getName());
        // Captures the model bound at this moment; listener must be set before a result is tapped.
        holder.layout.setOnClickListener(view -> listener.onSearchResultClicked(model));
    }

    /**
     * The two public fields are assigned by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
