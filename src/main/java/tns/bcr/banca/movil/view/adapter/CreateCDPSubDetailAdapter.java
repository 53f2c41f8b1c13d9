/*
 * Renders labelled subgroups inside a CDP detail group. Each entry shows its description as a
 * subtitle, and an entry with children gets a nested RecyclerView driven by
 * CDPSimpleDetailsAdapter. CreateCDPDetailsAdapter creates this adapter and sets its items when a
 * group's first child is a LABEL_INFO entry. Errors while binding an entry are recorded with
 * ExceptionManager rather than thrown.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CreateCDPSubDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the adapter is attached. Both null and empty give zero rows.
     */
    public ArrayList<VerifyCDPResponse.AdditionalInformation> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View sView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_verify_sub_item_data, (RecyclerView) parent, false);
        final CreateCDPSubDetailAdapter.CDPSubDetailViewHolder holder =
                new CreateCDPSubDetailAdapter.CDPSubDetailViewHolder(sView);
        return holder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CDPSubDetailViewHolder holder = (CDPSubDetailViewHolder) viewHolder;
        try {
            VerifyCDPResponse.AdditionalInformation item = this.items.get(position);
            holder.titleView.setText(item.getDescription());
            // The nested list is set up only for items that have children. Otherwise the nested
            // list and its background are cleared.
            if(item.getItems() != null && !item.getItems().isEmpty()) {
                RecyclerView recyclerViewItems = holder.itemsView;
                // When showLoader is set, the list gets the night selection shape; otherwise it
                // gets the account card shape.
                if(BCRMovil.instance.showLoader) {
                    recyclerViewItems.setBackgroundResource(R.drawable.shape_selectable_selected_night);
                }else{
                    recyclerViewItems.setBackgroundResource(R.drawable.shape_card_account);
                }
                // A new adapter is built on each bind, so a recycled holder never shows the
                // children of a previous entry.
                CDPSimpleDetailsAdapter adapterSubItems = new CDPSimpleDetailsAdapter(item.getItems());
                recyclerViewItems.setAdapter(adapterSubItems);
                recyclerViewItems.setNestedScrollingEnabled(false);
                adapterSubItems.notifyDataSetChanged();
            } else {
                holder.itemsView.setAdapter(null);
                holder.itemsView.setBackground(null);
            }
        } catch (Exception exception){
            // A null item, or any failure while binding, is recorded here. The holder keeps
            // whatever was set before the failure.
            ExceptionManager.recordException(exception);
        }
    }

    @Override
    public final int getItemCount() {
        return (this.items != null && !this.items.isEmpty()) ? items.size() : 0;
    }

    /**
     * Holds the subtitle and the nested list for one entry, found by id in the
     * cdp_verify_sub_item_data layout.
     */
    public static class CDPSubDetailViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView itemsView;
        public final TextView titleView;

        public CDPSubDetailViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.txvSubTitle);
            this.itemsView = itemView.findViewById(R.id.rvItemsDetails);
            itemView.findViewById(R.id.llItemDataDetails);
        }
    }
}
