/*
 * Shows a list of CDP investment types, one expandable row per CatalogInvestmentTypeModel, each
 * with a title, an invest button, an action-area button and a nested list of key/value summary
 * lines. onBindViewHolder fills a row and attaches click listeners that receive this adapter. It
 * then opens or closes the row through toggleDetails, so that among bound rows only the one at
 * selectedPosition ends up open. The expanded flag lives on each view holder and goes with it when
 * RecyclerView recycles the holder, which is why binding resets it. Colours switch to white and
 * light gray while the application's showLoader flag is set.
 */
package tns.bcr.banca.movil.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CatalogInvestmentTypeModel;
import tns.bcr.banca.movil.model.SummaryValuesModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPTypeAdapter extends RecyclerView.Adapter<CDPTypeAdapter.CDPTypeViewHolder> {

    /**
     * Callbacks for the host of this adapter: one reports a chosen row position and one a chosen
     * investment type.
     */
    public interface CDPListener {
        void onPositionSelected(int position);

        void onInvestmentSelected(CatalogInvestmentTypeModel value);
    }

    public CDPListener listener;

    /**
     * Raw list whose elements are cast to CatalogInvestmentTypeModel on bind; a null or empty list
     * gives zero rows.
     */
    public ArrayList items;

    /**
     * Shared by all rows: each bind overwrites it for the row being bound, so it only describes
     * the most recently bound position.
     */
    public boolean lastItem;

    /**
     * Row that is bound in the open state; as an int field it starts at 0, so the first row opens
     * unless a caller sets another value.
     */
    public int selectedPosition;

    public static class CDPTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView arrow;
        public final View line1;
        public final View line2;
        public final Button investButton;
        public final Button actionButton;
        public final RecyclerView detailsList;
        public final LinearLayout typesLayout;
        public final LinearLayout acceptLayout;
        /**
         * Whether this holder's details are showing; toggleDetails flips it, and it stays with the
         * holder when the holder is recycled for another position.
         */
        public boolean expanded = false;

        public CDPTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txvTitle);
            arrow = itemView.findViewById(R.id.imvArrow);
            line1 = itemView.findViewById(com.pelvinex.R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            detailsList = itemView.findViewById(R.id.rvTypeDetails);
            LinearLayout typeLayout = itemView.findViewById(R.id.llHeader);
            typesLayout = itemView.findViewById(R.id.layoutCDPTypes);
            acceptLayout = itemView.findViewById(R.id.llbutton_accept);
            investButton = itemView.findViewById(R.id.btnInvest);
            actionButton = itemView.findViewById(R.id.btnActionArea);
        }

        /**
         * Opening shows the type and accept layouts and turns the arrow over with a 180 degree X
         * rotation; for the last row it shows line1 and hides line2, for other rows it shows
         * line2. Closing hides both layouts and line2, hides line1 only for the last row, and
         * resets the rotation to 0.
         */
        public static void toggleDetails(CDPTypeViewHolder holder, boolean isLastItem) {
            if (!holder.expanded) {
                if (isLastItem) {
                    holder.line1.setVisibility(View.VISIBLE);
                    holder.line2.setVisibility(View.GONE);
                } else {
                    holder.line2.setVisibility(View.VISIBLE);
                }
                holder.typesLayout.setVisibility(View.VISIBLE);
                holder.acceptLayout.setVisibility(View.VISIBLE);
                holder.expanded = true;
                holder.arrow.setRotationX(180);
            } else {
                if (isLastItem) {
                    holder.line1.setVisibility(View.GONE);
                }
                holder.line2.setVisibility(View.GONE);
                holder.typesLayout.setVisibility(View.GONE);
                holder.acceptLayout.setVisibility(View.GONE);
                holder.expanded = false;
                holder.arrow.setRotationX(0);
            }
        }
    }

    @NonNull
    @Override
    public CDPTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("ResourceType") View itemView = CommonUtils.inflateView((RecyclerView) parent, bcr.movil.R.layout.cdp_type_item, (RecyclerView) parent, false);

        return new CDPTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CDPTypeViewHolder holder, int position) {

        // Any exception while binding is recorded through ExceptionManager and not rethrown, so
        // the row keeps whatever was set before the failure.
        try {
            TextView title = holder.title;
            CatalogInvestmentTypeModel item = (CatalogInvestmentTypeModel) items.get(position);
            title.setText(item.getInformativeMessage().getTitle());

            // The invest button hands code 14, this adapter and the bound item to
            // AdapterItemClickListener.
            holder.investButton.setOnClickListener(
                    new AdapterItemClickListener(14, this, item));

            // The action-area listener is built with this adapter, the holder and the position
            // captured at bind time.
            holder.actionButton.setOnClickListener(
                    new CDPTypeClickListener(this, holder, position));

            // With 3 items, position 2 gives 2 == 3 - 1, so lastItem is true for that bind only.
            lastItem = position == getItemCount() - 1;

            View line1 = holder.line1;
            // The last row starts with line1 invisible; toggleDetails shows it when that row
            // opens.
            if (lastItem) {
                line1.setVisibility(View.INVISIBLE);
            }

            // to set the arrow icon to white if the loader is shown
            if(BCRMovil.instance.showLoader){
                holder.arrow.setColorFilter(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), bcr.movil.R.color.white));
                title.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.white));
                line1.setBackgroundColor(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), bcr.movil.R.color.grayLight));
                holder.line2.setBackgroundColor(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.grayLight));
            }

            // Each bind builds a fresh detail adapter and gives it the item's key/value message
            // list as its summary values.
            ArrayList<SummaryValuesModel> data = (ArrayList<SummaryValuesModel>) item.getInformativeMessage().getMessagesKeyValue();
            CDPDetailTypeAdapter adapter = new CDPDetailTypeAdapter();
            adapter.summaryValues = data;
            holder.detailsList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (position == selectedPosition) {
                // The state is set from the selection, not from the expanded flag the holder
                // brings from its previous bind.
                holder.expanded = false;
                CDPTypeViewHolder.toggleDetails(holder, lastItem);
            } else if (holder.expanded) {
                CDPTypeViewHolder.toggleDetails(holder, lastItem);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

    }

    @Override
    public int getItemCount() {
        // Null and empty both yield zero, so the list may stay unset until data arrives.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }
}
