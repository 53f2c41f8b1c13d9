/*
 * RecyclerView adapter for hub table rows whose holders wrap views inflated from the table item
 * template. getItemCount always returns zero, so RecyclerView requests no bindings.
 */
package tns.bcr.banca.movil.util.hubConnectivities.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.ContactViewHolder> {
    /**
     * The holder keeps no view references; anything needed from the row has to be looked up from
     * itemView.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder{

        public ContactViewHolder(View v){
            super(v);

        }
    }


    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactViewHolder model = holder;
        throw new NullPointerException();
    }

    @Override
    public final ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView(parent, R.layout.hub_table_list_item_template, parent, false);
        ContactViewHolder pvh = new ContactViewHolder(itemView);
        LinearLayout upperLinearLayout = (LinearLayout)itemView.findViewById(R.id.llHubTableList);

        return pvh;
    }
}
