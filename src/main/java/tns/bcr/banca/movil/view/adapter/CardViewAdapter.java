/*
 * Shows CardModelCreditCard items as RecyclerView rows, using the same card layout as the pager:
 * number, owner, IBAN, balance, relationship and franchise logo. onCreateViewHolder looks up the
 * views and stores them in the holder. onBindViewHolder fills them and marks the card whose IBAN
 * equals highlightedIban when highlighting is enabled. Each bind attaches fresh click listeners
 * that pass the card and a code to the CardListener.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.CardListener;

public class CardViewAdapter extends RecyclerView.Adapter<CardViewAdapter.CardViewHolder> {

    public final List<CardModelCreditCard> cards;
    public final String highlightedIban;
    public final CardListener listener;
    public final boolean highlightEnabled;

    public CardViewAdapter(ArrayList<CardModelCreditCard> cards, CardListener listener, String highlightedIban, boolean highlightEnabled) {
        this.cards = cards;
        this.listener = listener;
        this.highlightedIban = highlightedIban;
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewAdapter.CardViewHolder holder, int position) {
        CardModelCreditCard card = cards.get(position);

        // If the pre-masked number is empty, the mask is built here from the full number;
        // otherwise the supplied masked value is shown as it is.
        boolean shouldMaskCardNumber = card.getMaskedCardNumber().isEmpty();
        holder.numberText.setText(shouldMaskCardNumber ? FormatUtils.maskCardNumber(card.getNumber()) : card.getMaskedCardNumber());
        holder.relationText.setText(card.getRelationship());
        // Franchise logo resource
        if (card.getFranchise().equalsIgnoreCase("VISA")) {
            holder.cardMark.setImageResource(R.drawable.visa_logo);
        } else {
            holder.cardMark.setImageResource(R.drawable.logo_mastercard);
        }
        holder.ownerText.setText(card.getName());
        holder.ibanText.setText(card.getIban());
        String formattedBalance = FormatUtils.formatCurrency(card.getCurrencySign(), card.getAvailableBalance(), false);
        holder.balanceText.setText(formattedBalance);

        // Mark the card whose IBAN matches the highlighted one
        if (highlightEnabled && highlightedIban != null && highlightedIban.equals(card.getIban())) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }

        // Listeners are recreated on every bind so that a recycled holder reports its current
        // card; a tap on the row passes 0 and a tap on the logo passes 1.
        holder.itemView.setOnClickListener(new CardViewClickListener(listener, card, 0));
        holder.cardMark.setOnClickListener(new CardViewClickListener(listener, card, 1));
    }

    @NonNull
    @Override
    public CardViewAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        // The holder's view fields are filled here rather than in its constructor, so a holder
        // built any other way has all of them null.
        holder.numberText = view.findViewById(R.id.textview_card_number);
        holder.ownerText = view.findViewById(R.id.textview_card_owner);
        holder.ibanText = view.findViewById(R.id.textview_card_iban);
        holder.balanceText = view.findViewById(R.id.textview_card_balance);
        holder.relationText = view.findViewById(R.id.textview_card_relation);
        holder.cardMark = view.findViewById(R.id.imageview_card_mark);
        holder.selectedMark = view.findViewById(R.id.card_selected);
        return holder;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public TextView     numberText;
        public TextView     ownerText;
        public TextView     ibanText;
        public TextView     balanceText;
        public TextView     relationText;
        public ImageView    cardMark;
        public ImageView    selectedMark;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
