/*
 * Lists PIN cards in a RecyclerView using the shared card item layout. Each row shows the owner,
 * number, relationship, IBAN and franchise logo, and the balance row is always cleared and hidden.
 * A click on the row goes to an AdapterItemClickListener built with this adapter and the row's
 * card. The public hideExtras flag also hides the relationship and IBAN rows.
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

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CardPinBaseModel;
import tns.bcr.banca.movil.model.CardPinModel;

public class PINCardsAdapter extends RecyclerView.Adapter<PINCardsAdapter.UserCardsPINViewHolder> {

    /**
     * Stored for callers that handle a selected card; nothing in this class calls it.
     */
    public PINUserCardListener listener;
    /**
     * Raw list whose elements must be CardPinModel instances, since the bind step casts each one.
     */
    public ArrayList cards;
    public boolean hideExtras;

    public PINCardsAdapter(PINUserCardListener listener, ArrayList list) {
        this.hideExtras = false;
        this.listener = listener;
        this.cards = list;
    }

    /**
     * Leaves listener and cards null; getItemCount then reports 0, so nothing is bound.
     */
    public PINCardsAdapter() {}

    @NonNull
    @Override
    public UserCardsPINViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent,
                false);
        return new UserCardsPINViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCardsPINViewHolder holder, int position) {
        // The element is cast to CardPinModel, so any other type throws ClassCastException; it is
        // then read through its base type.
        CardPinBaseModel card = (CardPinModel) cards.get(position);

        String owner = card.getOwnerName();
        String number = card.getNumber();
        String relationship = card.getRelationship();
        String iban = card.getIban();


        holder.ownerView.setText(owner);
        holder.numberView.setText(number);
        // The balance text is cleared as well as hidden, because rows in this list show no
        // balance.
        holder.balanceView.setText("");
        holder.relationView.setText(relationship);
        holder.ibanView.setText(iban);

        // Assign image
        String mark = card.getFranchise();

        // The franchise match ignores case, so "visa" or "Visa" both give the Visa logo; a null or
        // other franchise leaves 0 as the resource id.
        int markId = 0;
        if (mark != null) {
            if (mark.equalsIgnoreCase("VISA")) {
                markId = R.drawable.visa_logo;
            } else if (mark.equalsIgnoreCase("MASTERCARD")) {
                markId = R.drawable.logo_mastercard;
            }
        }

        holder.markView.setImageResource(markId);
        AdapterItemClickListener adapterItemClickListener =
                new AdapterItemClickListener(23, this, card);
        // The click goes on the row's content container, not on the whole item view.
        holder.contentView.setOnClickListener(adapterItemClickListener);

        //Override balance visibility
        holder.balanceView.setVisibility(View.GONE);

        //Hide extras
        if (hideExtras) {
            // When hideExtras is true, both rows are set to GONE, leaving the owner, number and
            // logo.
            holder.relationView.setVisibility(View.GONE);
            holder.ibanView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 items.
        if (cards != null && !cards.isEmpty()) {
            return cards.size();
        } else {
            return 0;
        }
    }


    /**
     * Holds the seven child views of the card item layout, looked up once for each holder created.
     */
    public static class UserCardsPINViewHolder extends RecyclerView.ViewHolder {

        public final TextView ownerView;
        public final TextView numberView;
        public final ImageView markView;
        public final TextView ibanView;
        public final TextView balanceView;
        public final TextView relationView;
        public final LinearLayout contentView;

        public UserCardsPINViewHolder(View itemView) {
            super(itemView);
            ownerView = itemView.findViewById(R.id.textview_card_owner);
            numberView = itemView.findViewById(R.id.textview_card_number);
            markView = itemView.findViewById(R.id.imageview_card_mark);
            ibanView = itemView.findViewById(R.id.textview_card_iban);
            balanceView = itemView.findViewById(R.id.textview_card_balance);
            relationView = itemView.findViewById(R.id.textview_card_relation);
            contentView = itemView.findViewById(R.id.content);
        }
    }

    /**
     * Callback for a chosen PIN card; it is invoked outside this class.
     */
    public interface PINUserCardListener {
        void onCardSelected(CardPinModel model);
    }
}
