/*
 * Lists insurance options for selection, one row per AssuranceModel showing its description. Taps
 * on a row go to a GenericClickListener built from the holder, the outer listener and the item;
 * the holder also carries the row's two check images. Items whose code is in selectedCodes are
 * marked during binding by simulating a tap on the row.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.AssuranceModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class MarchamoEnsuranceAdapter extends RecyclerView.Adapter<MarchamoEnsuranceAdapter.ItemViewHolder> {

    public final ArrayList items;
    public final OnClickListener listener;
    public final List selectedCodes;

    public MarchamoEnsuranceAdapter(ArrayList items, OnClickListener listener, ArrayList selectedCodes) {
        // Both lists are kept by reference, so later changes the caller makes to them show up
        // here.
        this.items = items;
        this.listener = listener;
        this.selectedCodes = selectedCodes;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.element_marchamo_ensurance, (RecyclerView) parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            AssuranceModel insuranceItem = (AssuranceModel) this.items.get(position);
            holder.description.setText(insuranceItem.getDescription());
            // The handler has to be set before the preselection check, because callOnClick below
            // runs whatever listener is attached at that moment.
            holder.layout.setOnClickListener(new GenericClickListener(holder, listener, insuranceItem, 1));
            // Preselect items whose code was already chosen
            if (selectedCodes != null && selectedCodes.contains(insuranceItem.getCode())) {
                // Follows the same path as a user tap; a null selectedCodes means no row is
                // preselected.
                holder.layout.callOnClick();
            }
        } catch (Exception e) {
            // Any failure while binding, such as an element that is not an AssuranceModel, is
            // recorded and swallowed. The row is left as far as binding got.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final ImageView checkAccept;
        public final ImageView checkUncheck;
        public final LinearLayout layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.description = itemView.findViewById(R.id.tvEnsuranceDetail);
            this.checkAccept = itemView.findViewById(R.id.checkbox_accept);
            this.checkUncheck = itemView.findViewById(R.id.checkbox_uncheck);
            this.layout = itemView.findViewById(R.id.layoutEnsuranceItem);
        }
    }
}
