/*
 * Lists wallet cards in a RecyclerView, each row showing owner, masked number, relationship, IBAN
 * and brand logo, with a check mark on the card whose number equals selectedNumber. A click on a
 * row's content area is handled by an AdapterItemClickListener built with the code 26, this
 * adapter and that row's card. Errors while binding a row are recorded by ExceptionManager rather
 * than thrown.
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
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class WalletCardAdapter extends RecyclerView.Adapter<WalletCardAdapter.WalletCardViewHolder> {


    public static class WalletCardViewHolder extends RecyclerView.ViewHolder {

        public final TextView ownerText;

        public final TextView numberText;

        public final TextView relationText;

        public final TextView ibanText;

        public final TextView balanceText;

        public final ImageView markImage;

        public final ImageView selectedImage;

        public final LinearLayout contentLayout;


        public WalletCardViewHolder(View view) {
            super(view);
            ownerText = view.findViewById(R.id.textview_card_owner);
            numberText = view.findViewById(R.id.textview_card_number);
            markImage = view.findViewById(R.id.imageview_card_mark);
            ibanText = view.findViewById(R.id.textview_card_iban);
            balanceText = view.findViewById(R.id.textview_card_balance);
            relationText = view.findViewById(R.id.textview_card_relation);
            contentLayout = view.findViewById(R.id.content);
            selectedImage = view.findViewById(R.id.card_selected);
        }
    }



    public interface WalletCardListener {
        void onCardSelected(WalletCardModel card);
    }


    /**
     * The caller's list, read by position; a null or empty list gives zero rows.
     */
    public final ArrayList<WalletCardModel> cards;

    public final WalletCardListener listener;

    /**
     * Compared with each card's raw number by exact equality; when it is null, as the two-argument
     * constructor leaves it, no card is marked. A new value shows only on rows bound after it is
     * set.
     */
    public String selectedNumber;


    public WalletCardAdapter(
            ArrayList<WalletCardModel> cards,
            WalletCardListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    public WalletCardAdapter(
            ArrayList<WalletCardModel> cards,
            String selectedNumber,
            WalletCardListener listener) {
        this.cards = cards;
        this.listener = listener;
        this.selectedNumber = selectedNumber;
    }


    @Override
    public int getItemCount() {
        if (cards == null || cards.isEmpty()) {
            return 0;
        }
        return cards.size();
    }


    @Override
    public void onBindViewHolder(WalletCardViewHolder viewHolder, int position) {
        try {
            WalletCardModel card = cards.get(position);
            String owner = card.getName();


                // The owner view is hidden when the name is null or empty and made visible again
                // otherwise, because holders are recycled between cards.
                if (owner != null && !card.getName().isEmpty()) { // owner text
                    viewHolder.ownerText.setText(card.getName());
                    viewHolder.ownerText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ownerText.setVisibility(View.GONE);
                }

                // number text
                String maskedNumber = FormatUtils.maskCardNumber(card.getNumber().replace(" ", ""));
                // Spaces are stripped before masking, so a number stored as "1234 5678 9012 3456"
                // is masked as one 16-digit string.
                viewHolder.numberText.setText(maskedNumber);

                // relation text
                viewHolder.relationText.setText(card.getRelationship());

                // iban text
                viewHolder.ibanText.setText(card.getIban());

                // mark image
                int idImage = 0;
                // Only VISA and MASTERCARD, in any letter case, get a logo; any other or null
                // franchise leaves resource 0, which clears the image so a recycled row shows no
                // stale logo.
                if (card.getFranchise() != null) {
                    if (card.getFranchise().equalsIgnoreCase("VISA")) {
                        idImage = R.drawable.visa_logo;
                    } else if (card.getFranchise().equalsIgnoreCase("MASTERCARD")) {
                        idImage = R.drawable.mastercard_logo;
                    }
                }
                viewHolder.markImage.setImageResource(idImage);

                // card click
                viewHolder.contentLayout.setOnClickListener(
                        new AdapterItemClickListener(
                                26, this, card));

                // balance text
                viewHolder.balanceText.setVisibility(View.GONE);

                ImageView selectedImage = viewHolder.selectedImage;

                try {
                    // The check mark shows only on the card whose unmasked number equals
                    // selectedNumber exactly, and is hidden on every other row.
                    if (selectedNumber != null && selectedNumber.equals(card.getNumber())) {

                        selectedImage.setVisibility(View.VISIBLE);
                    } else {
                        selectedImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public WalletCardViewHolder onCreateViewHolder(
            ViewGroup parent, final int viewType) {

        // Every row uses the card item layout, so viewType is not consulted.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent, false);

        return new WalletCardViewHolder(view);
    }
}
