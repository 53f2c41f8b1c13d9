/*
 * Renders CDP verification details as titled groups in a RecyclerView. Only top-level entries
 * whose value is TITLE_INFO show anything. Their children go into a nested RecyclerView in one of
 * two ways. If the first child's value is LABEL_INFO, they become labelled subgroups through
 * CreateCDPSubDetailAdapter. Otherwise they become a flat list through CDPSimpleDetailsAdapter via
 * bindSubItems. items is a public field set by the owner, and any exception while binding a row is
 * recorded with ExceptionManager instead of propagating.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CreateCDPDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<VerifyCDPResponse.AdditionalInformation> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View sView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_verify_item_data, (RecyclerView) parent, false);
        final CreateCDPDetailsAdapter.CDPCreateViewHolder holder = new CreateCDPDetailsAdapter.CDPCreateViewHolder(sView);
        return holder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CreateCDPDetailsAdapter.CDPCreateViewHolder holder = (CreateCDPDetailsAdapter.CDPCreateViewHolder) viewHolder;
        TextView titleItem = holder.titleView;

        RecyclerView recyclerViewSubItems = null;
        try{
            VerifyCDPResponse.AdditionalInformation item = items.get(position);
            // Title, details visibility and nested adapter are reset first, because the holder may
            // be recycled from a row of another kind.
            titleItem.setText("");
            holder.detailsLayout.setVisibility(View.GONE);
            holder.itemsView.setAdapter(null);
            // Entries that are not TITLE_INFO remain as empty, collapsed rows. A null value throws
            // here and is caught below.
            if(!item.getValue().equalsIgnoreCase("TITLE_INFO"))
                return;
            recyclerViewSubItems = holder.itemsView;
            titleItem.setText(item.getDescription());
            if(BCRMovil.instance.showLoader)
                titleItem.setTextColor(BCRMovil.instance.getColor(R.color.white));
            if(item.getItems() != null && !item.getItems().isEmpty()){
                holder.detailsLayout.setVisibility(View.VISIBLE);

                // The first child alone decides which nested adapter serves the whole group.
                if(!item.getItems().isEmpty() &&
                        item.getItems().get(0).getValue().equalsIgnoreCase("LABEL_INFO")){
                    ArrayList<VerifyCDPResponse.AdditionalInformation> subItems = item.getItems();
                    CreateCDPSubDetailAdapter adapter = new CreateCDPSubDetailAdapter();
                    adapter.items = subItems;
                    recyclerViewSubItems.setAdapter(adapter);
                    recyclerViewSubItems.setNestedScrollingEnabled(false);
                    adapter.notifyDataSetChanged();
                } else {
                    bindSubItems(holder, item);
                }
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    public static void bindSubItems(final CreateCDPDetailsAdapter.CDPCreateViewHolder holder, VerifyCDPResponse.AdditionalInformation item){
        CDPSimpleDetailsAdapter adapterSubItems = new CDPSimpleDetailsAdapter(item.getItems());
        holder.itemsView.setAdapter(adapterSubItems);
        holder.itemsView.setNestedScrollingEnabled(false);
        adapterSubItems.notifyDataSetChanged();
        float scale = BCRMovil.instance.currentActivity.getResources().getDisplayMetrics().density;
        // Converts 12dp to pixels with rounding. At density 2.625, 12 × 2.625 = 31.5, and adding
        // 0.5 gives 32 px.
        int padding_12_dp = (int) (12 * scale + 0.5f);
        // Flat groups get 12dp below the title and 12dp above and below the list. The list's
        // background drawable is chosen by showLoader.
        holder.titleView.setPadding(holder.titleView.getPaddingLeft(), holder.titleView.getPaddingTop(),
                holder.titleView.getPaddingRight(), padding_12_dp);
        holder.itemsView.setPadding(holder.itemsView.getPaddingLeft(), padding_12_dp,
                holder.itemsView.getPaddingRight(), padding_12_dp);
        if(BCRMovil.instance.showLoader)
            holder.itemsView.setBackgroundResource(R.drawable.shape_selectable_selected_night);
        else
            holder.itemsView.setBackgroundResource(R.drawable.shape_card_account);
    }

    @Override
    public final int getItemCount() {
        // Both null and empty items give zero rows.
        return (this.items != null && !this.items.isEmpty()) ? items.size() : 0;
    }

    public static class CDPCreateViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout detailsLayout;
        public final TextView titleView;
        public final RecyclerView itemsView;

        public CDPCreateViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.txvMainTitle);
            this.itemsView = itemView.findViewById(R.id.rvItemsDetails);
            this.detailsLayout = itemView.findViewById(R.id.llItemDataDetails);
        }
    }
}
