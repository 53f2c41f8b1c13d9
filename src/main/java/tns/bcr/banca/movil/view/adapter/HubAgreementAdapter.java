/*
 * Shows agreements as a diffed list of names. Submitting a new list lets ListAdapter compute
 * changes with the callback given at construction, and tapping a row passes its HubAgreementModel
 * to the AdapterEvent listener, which must be assigned before any tap.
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
import tns.bcr.banca.movil.model.HubAgreementModel;

public class HubAgreementAdapter extends ListAdapter<HubAgreementModel, HubAgreementAdapter.ViewHolder> {

    public AdapterEvent listener;
    /**
     * Items count as the same only when they are the same object; contents match when the codes
     * are equal under == and the names are equal ignoring case, so getName() must not be null.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<HubAgreementModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull HubAgreementModel o, @NonNull HubAgreementModel t1) {
            return o == t1;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubAgreementModel o, @NonNull HubAgreementModel t1) {
            return o.getCode() == t1.getCode() && o.getName().equalsIgnoreCase(t1.getName());
        }
    };

    public HubAgreementAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // The parent must be a RecyclerView, since it is cast for the inflate helper.
        View rowItem = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.view_list_connectivity_agreement, (RecyclerView) viewGroup, false);
        ViewHolder vh = new ViewHolder(rowItem);
        vh.container =  rowItem.findViewById(R.id.ll_subcategory);
        vh.nameText = rowItem.findViewById(R.id.tv_connectivity_agreement);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        HubAgreementModel option = getItem(pos);
        holder.nameText.setText(option.getName());
        // Each bind replaces the click listener, so a recycled row reports the item it currently
        // shows.
        holder.container.setOnClickListener(v -> listener.onAgreementSelected(option));
    }

    /**
     * Not static, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public LinearLayout container;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface AdapterEvent {
        void onAgreementSelected(HubAgreementModel option);
    }
}
