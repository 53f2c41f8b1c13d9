/*
 * Shows saved FavoriteModel entries as cards with their service number and description. A tap on
 * the card sends action code 0 and a tap on the edit icon sends code 1. Both go to the shared
 * OnClickListener through FavoriteActionListener, which lets the listener tell the two actions
 * apart.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.FavoriteModel;

public class FavoriteJudicialPaymentAdapter extends RecyclerView.Adapter<FavoriteJudicialPaymentAdapter.ItemViewHolder> implements Serializable {

    /**
     * Untyped list; each element is cast to FavoriteModel during binding.
     */
    public final ArrayList favorites;

    public final OnClickListener listener;

    public FavoriteJudicialPaymentAdapter(ArrayList favorites, OnClickListener listener) {
        this.favorites = favorites;
        this.listener = listener;

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TextView serviceNumberView;
        public final ImageView editView;
        public final TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ImageView iconView = itemView.findViewById(R.id.img_icon);
            serviceNumberView = itemView.findViewById(R.id.favorite_case_number);
            nameView = itemView.findViewById(R.id.favorite_name);
            editView = itemView.findViewById(R.id.img_edit);

        }
    }

    @Override
    public FavoriteJudicialPaymentAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.adapter_favorite_judicial_payment, (RecyclerView) parent, false);
        return new FavoriteJudicialPaymentAdapter.ItemViewHolder(card);
    }

    @Override
    public void onBindViewHolder(FavoriteJudicialPaymentAdapter.ItemViewHolder holder, int position) {
        // Unlike the envelope adapters, binding has no try/catch, so a failed cast or a bad index
        // is thrown to the caller.
        FavoriteModel model = (FavoriteModel) favorites.get(position);

        holder.serviceNumberView.setText(model.getServiceNumber());
        holder.nameView.setText(model.getDescription());

        // Code 0 marks a card tap; setting it on every bind replaces the listener of a recycled
        // card.
        holder.itemView.setOnClickListener(new FavoriteActionListener(listener, model, 0));

        // Code 1 marks the edit action for the same model.
        FavoriteActionListener favoriteEditListener = new FavoriteActionListener(listener, model, 1);
        holder.editView.setOnClickListener(favoriteEditListener);
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

}
