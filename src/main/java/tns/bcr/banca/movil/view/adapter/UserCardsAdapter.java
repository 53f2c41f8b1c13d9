/*
 * Shows the user's cards in a RecyclerView, one row per UserCardModel, built from the
 * cardview_item_card layout. onCreateViewHolder inflates a row and UserCardViewHolder finds its
 * child views once; onBindViewHolder then fills them from the card at that position, picks the
 * brand logo, hides the balance for debit cards and attaches a click handler built from the card.
 * The list and the listener are stored as passed to the constructor, so the caller still owns the
 * list and must notify the adapter after changing it.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.UserCardModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class UserCardsAdapter
        extends RecyclerView.Adapter<UserCardsAdapter.UserCardViewHolder> {


    /**
     * Finds the row's child views once per inflated layout, so binding a reused row does not
     * search the layout again.
     */
    public static class UserCardViewHolder extends RecyclerView.ViewHolder {

        public final TextView ownerText;

        public final TextView numberText;

        public final TextView balanceText;

        public final TextView relationText;

        public final TextView ibanText;

        public final ImageView markImage;

        public final LinearLayout contentLayout;

        public UserCardViewHolder(View view) {
            super(view);
            ownerText = view.findViewById(R.id.textview_card_owner);
            numberText = view.findViewById(R.id.textview_card_number);
            markImage = view.findViewById(R.id.imageview_card_mark);
            ibanText = view.findViewById(R.id.textview_card_iban);
            balanceText = view.findViewById(R.id.textview_card_balance);
            relationText = view.findViewById(R.id.textview_card_relation);
            contentLayout = view.findViewById(R.id.content);
        }
    }


    public interface UserCardListener {
        void onUserCardClick(UserCardModel card);
    }



    /**
     * Not called in this class; the adapter itself is handed to each row's
     * AdapterItemClickListener.
     */
    public final UserCardListener listener;

    public final ArrayList<UserCardModel> cards;


    public UserCardsAdapter(
            ArrayList<UserCardModel> cards,
            UserCardListener listener) {
        this.listener = listener;
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound and onBindViewHolder never reads
        // from a null list.
        if (cards == null || cards.isEmpty()) {
            return 0;
        }
        return cards.size();
    }

    @Override
    public void onBindViewHolder(final UserCardViewHolder viewHolder, final int position) {
        UserCardModel card = cards.get(position);



        // owner text
        String owner = card.getName();
        viewHolder.ownerText.setText(owner);

        // number text
        String maskedNumber = FormatUtils.maskCardNumber(card.getNumber());
        viewHolder.numberText.setText(maskedNumber);

        // balance text
        String formattedBalance = FormatUtils.formatCurrency(
                card.getCurrencySign(),
                card.getAvailableBalance(),
                false);
        viewHolder.balanceText.setText(formattedBalance);

        // relation text
        viewHolder.relationText.setText(card.getRelationship());

        // iban text
        viewHolder.ibanText.setText(card.getIban());

        // mark image
        int idImage = 0;
        // Any franchise other than VISA or MASTERCARD, compared ignoring case, and a null
        // franchise leave idImage at 0.
        if (card.getFranchise() != null) {
            if (card.getFranchise().equalsIgnoreCase("VISA")) {
                idImage = R.drawable.visa_logo;
            } else if (card.getFranchise().equalsIgnoreCase("MASTERCARD")) {
                idImage = R.drawable.mastercard_logo;
            }
        }
        // With idImage 0 the image is cleared, so a reused row drops the previous card's logo; the
        // click listener set next is also replaced on every bind, passing the code 25, this
        // adapter and the card to AdapterItemClickListener, so a reused row reports its current
        // card.
        viewHolder.markImage.setImageResource(idImage);

        // card click
        viewHolder.contentLayout.setOnClickListener(
                new AdapterItemClickListener(
                        25, this, card));

        // A null type becomes an empty string, which equals none of the five debit codes, so such
        // a card is treated as non-debit and keeps its balance visible.
        String type = card.getType()!=null? card.getType().toUpperCase():"";
        boolean isDebitCard = type.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode());
        // Both branches set the visibility because rows are recycled; without the VISIBLE branch a
        // credit card bound into a row that last held a debit card would keep its balance hidden.
        if (isDebitCard) {
            viewHolder.balanceText.setVisibility(View.GONE);
        } else {
            viewHolder.balanceText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public UserCardViewHolder onCreateViewHolder(
            ViewGroup parent, final int viewType) {

        // parent is cast to RecyclerView, so the adapter must only be attached to a RecyclerView;
        // any other parent throws ClassCastException.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent, false);

        return new UserCardViewHolder(view);
    }
}
