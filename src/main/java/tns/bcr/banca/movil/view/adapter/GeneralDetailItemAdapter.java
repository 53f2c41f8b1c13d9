/*
 * Displays a list of CharSequence entries, one per general_item_view row, setting each entry as
 * the row's text. Because the entries are CharSequence, styled text with spans reaches setText as
 * it is.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;

public class GeneralDetailItemAdapter extends RecyclerView.Adapter<GeneralDetailItemAdapter.GeneralItemViewHolder> {

    /**
     * Read directly for both the count and binding, so its owner must notify the adapter after
     * changing it.
     */
    public final List<CharSequence> items;


    public static class GeneralItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public GeneralItemViewHolder(View itemView) {
            super(itemView);
            ImageView iconView = itemView.findViewById(R.id.generalIcon);
            textView = itemView.findViewById(R.id.generalText);

        }
    }

    public GeneralDetailItemAdapter(List<CharSequence> items){
        this.items = items;
    }

    @Override
    public GeneralItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.general_item_view, (RecyclerView) parent, false);
        return new GeneralDetailItemAdapter.GeneralItemViewHolder(card);
    }

    @Override
    public void onBindViewHolder(GeneralDetailItemAdapter.GeneralItemViewHolder holder, int position) {
        // The row at position shows the entry at the same index, with no formatting added.
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
