/*
 * Lists connectivity search types in a RecyclerView, reusing the concept row layout and its
 * enabled and disabled ovals. The item whose code equals selectedCode is drawn as selected;
 * selectedCode is final, so the highlight is fixed for the adapter's life. Clicks go through an
 * AdapterItemClickListener built in mode 1 with the caller's listener and the row's model.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;
import tns.bcr.banca.movil.util.BaseActivity;

/**
 * Adaptador para los tipos de búsqueda.
 */

public class ConnectivitySearchTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* VIEW HOLDER */

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final View buttonView;
        public final TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            buttonView = itemView.findViewById(R.id.button_concept);
            textView = itemView.findViewById(R.id.textview_concept);
            LinearLayout linearLayout = itemView.findViewById(R.id.linearlayout_concept);
        }

    }

    public final String selectedCode;
    public final Context context;
    public final ArrayList<ConnectivitySearchTypeModel> items;
    public final OnClickListener listener;

    /**
     * Taking a BaseActivity but storing it as a Context limits callers to activities, while bind
     * only needs getDrawable.
     */
    public ConnectivitySearchTypeAdapter(ArrayList<ConnectivitySearchTypeModel> items, BaseActivity context, OnClickListener listener, String selectedCode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The search types share the concept row layout, so the button and text ids match
        // ConceptAdapter's.
        return new ItemViewHolder(CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_concept, (RecyclerView) parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ConnectivitySearchTypeModel model = items.get(position);
        // A null selectedCode selects no item; a model with a null code throws here.
        boolean selected = model.getCode().equals(selectedCode);
        Drawable backgroundLayer = selected ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled);
        itemViewHolder.buttonView.setBackground(backgroundLayer);
        itemViewHolder.textView.setText(model.getDescription());
        // Mode 1 with listener and model, where CardWalletAdapter uses mode 0 with the adapter and
        // holder.
        itemViewHolder.itemView.setOnClickListener(new AdapterItemClickListener(1, listener, model));
    }

}
