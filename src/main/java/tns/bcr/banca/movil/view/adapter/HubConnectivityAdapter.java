/*
 * Lists connectivity entries by name and passes the tapped entry to
 * listener.onConnectivityClicked. ListAdapter keeps the list and diffs new submissions with the
 * callback given to the constructor, normally connectivityDiffCallback. onCreateViewHolder caches
 * the row's views, and onBindViewHolder fills the name and wires the click.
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

public class HubConnectivityAdapter extends ListAdapter<HubConnectivityModel, HubConnectivityAdapter.ViewHolder> {

    public interface AdapterEvent {
        void onConnectivityClicked(HubConnectivityModel hubConnectivityModel);
    }

    public AdapterEvent listener;

    /**
     * Items match when their codes are equal under == and their names are equal ignoring case.
     * Contents count as unchanged only for the very same object, so a new object with the same
     * code and name is rebound.
     */
    public static final DiffUtil.ItemCallback<HubConnectivityModel> connectivityDiffCallback = new DiffUtil.ItemCallback<HubConnectivityModel>() {

        @Override
        public boolean areItemsTheSame(@NonNull HubConnectivityModel oldItem, @NonNull HubConnectivityModel newItem) {
            return oldItem.getCode() == newItem.getCode() && oldItem.getName().equalsIgnoreCase(newItem.getName()) ;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubConnectivityModel oldItem, @NonNull HubConnectivityModel newItem) {
            return oldItem == newItem;
        }
    };

    public HubConnectivityAdapter(DiffUtil.ItemCallback<HubConnectivityModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public HubConnectivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the connectivity row; the parent cast requires the adapter to sit in a
        // RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_list_connectivity_agreement, (RecyclerView) parent, false);

        HubConnectivityAdapter.ViewHolder holder = new HubConnectivityAdapter.ViewHolder(view);

        holder.subcategoryLayout = view.findViewById(R.id.ll_subcategory);
        holder.nameView = view.findViewById(R.id.tv_connectivity_agreement);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HubConnectivityAdapter.ViewHolder holder, int position) {
        HubConnectivityModel model = getItem(position);
        holder.nameView.setText(model.getName());
        // The click captures this model, so a rebind replaces it with the holder's current item;
        // listener must be assigned before the first tap.
        holder.subcategoryLayout.setOnClickListener(view -> listener.onConnectivityClicked(model));
    }

    /**
     * The holder stores nothing itself; its two fields are set in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout subcategoryLayout;
        public TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
