/*
 * Lists arbitrary items as title and value rows, leaving the row contents to a caller-supplied
 * Binder. Each holder caches its two TextViews at creation. On bind, the Binder fills the row
 * first, and the adapter then sets the text colors from BCRMovil.instance.showLoader: white for
 * both when it is true, otherwise blueDark for the title and base_black for the value.
 */
package tns.bcr.banca.movil.util.dynamicForms.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.a_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;

public class ItemDetailAdapter<T> extends RecyclerView.Adapter<ItemDetailAdapter.ViewHolder> {

    public final Context context;
    public final List<T> items;
    public final Binder binder;


    public ItemDetailAdapter(Context context, ArrayList<T> items, a_2 binder) {
        this.context = context;
        // The list reference is kept as is, so items must not be null, and later changes to it
        // appear only after the adapter is notified.
        this.items = items;
        this.binder = binder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.item_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView = view.findViewById(R.id.tv_detail_title);
        holder.valueView = view.findViewById(R.id.tv_detail_value);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Runs before the color calls, so the theme colors below override any color the binder
        // sets on these two views.
        binder.bind(holder.itemView, items.get(position));

        if(BCRMovil.instance.showLoader){
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.blueDark));
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.base_black));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Binder<T> {
        void bind(View itemView, T item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
