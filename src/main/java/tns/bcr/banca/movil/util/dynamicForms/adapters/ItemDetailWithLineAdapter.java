/*
 * Lists items as either separator lines or title and value rows, with a Binder deciding which
 * applies to each item. getItemViewType maps a separator to type 1 and anything else to 0.
 * onCreateViewHolder inflates item_separator or iteam_detail_ticket from that type.
 * onBindViewHolder fills only key-value rows, through the Binder, then forces both texts to
 * base_black regardless of theme.
 */
package tns.bcr.banca.movil.util.dynamicForms.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.view.modules.main.loan.LoanTicketFragment;

public class ItemDetailWithLineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<T> items;
    public final Binder binder;

    /**
     * The loan details binder is stored in the Binder field, so it must implement this adapter's
     * Binder; the items list is kept by reference and must not be null.
     */
    public ItemDetailWithLineAdapter(Context context, ArrayList<T> items, LoanTicketFragment.LoanDetailsBinder binder) {
        this.context = context;
        this.items = items;
        this.binder = binder;
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        if(binder.isSeparator(item)){
            // The value 1 must match the viewType test in onCreateViewHolder; any other returned
            // value inflates the key-value layout.
            return 1;
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if(viewType == 1){
            view = CommonUtils.inflateView(parent, R.layout.item_separator, parent, false);
            return new SeparatorViewHolder(view);
        }else{
            view = CommonUtils.inflateView(parent, R.layout.iteam_detail_ticket, parent, false);
            KeyValueViewHolder holder = new KeyValueViewHolder(view);
            holder.titleView = view.findViewById(R.id.tv_detail_title);
            holder.valueView = view.findViewById(R.id.tv_detail_value);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests the holder class rather than the view type; separator holders are left as
        // inflated, and their items never reach binder.bind.
        if(holder instanceof  KeyValueViewHolder) {

            binder.bind(holder.itemView, items.get(position));

            KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder) holder;
            keyValueViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.base_black));
            keyValueViewHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.base_black));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Binder<T> {
        boolean isSeparator(T item);
        void bind(View itemView, T item);
    }

    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {

        public SeparatorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class KeyValueViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;

        public KeyValueViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
