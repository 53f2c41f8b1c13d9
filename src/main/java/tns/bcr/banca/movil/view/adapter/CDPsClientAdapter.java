/*
 * Lists a client's CDPs, one row per CDPsModel, showing the certificate's short name, number and
 * masked amount. Tapping a row's content area hands code 15, this adapter and that row's model to
 * AdapterItemClickListener. The listener field holds the host's onCdpSelected callback, and
 * getItemCount treats a null or empty list as zero rows.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CDPsModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPsClientAdapter extends RecyclerView.Adapter<CDPsClientAdapter.ClientCDPsListViewHolder> {

    public CDPListener listener;

    public ArrayList<CDPsModel> items;

    public interface CDPListener {
        void onCdpSelected(CDPsModel model);
    }

    /**
     * Holds the three text views and the clickable container, looked up once for each inflated
     * row.
     */
    public static class ClientCDPsListViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView balance;
        public final TextView number;
        public final LinearLayout content;

        public ClientCDPsListViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textview_cdp_name);
            number = itemView.findViewById(R.id.textview_cdp_number);
            balance = itemView.findViewById(R.id.textview_invest_balance);
            content = itemView.findViewById(R.id.cdpListItemContent);
        }
    }

    @NonNull
    @Override
    public ClientCDPsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView((RecyclerView) parent, R.layout.client_cdp_item, (RecyclerView) parent, false);
        return new ClientCDPsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClientCDPsListViewHolder holder, int position) {
        // Each row reads its fields through getCertificateData(). Any exception, such as a null
        // certificate, is recorded by ExceptionManager, and the row stays only partly bound.
        try {
            CDPsModel item = items.get(position);
            holder.name.setText(item.getCertificateData().getShortname());
            holder.number.setText(item.getCertificateData().getCertificateNumber());
            holder.balance.setText(item.getCertificateData().getCertificateAmountMasked());
            // The click target is the content container, not the whole item view.
            holder.content.setOnClickListener(new AdapterItemClickListener(15, this, item));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }
}
