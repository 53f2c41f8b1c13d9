/*
 * Binds wallet cards into RecyclerView rows. Each row shows the owner, number, relationship and
 * IBAN, a brand logo chosen from the franchise and, for cards with a franchise, a label built from
 * the masked last four digits of the token. Selection is driven by the public selectedPosition
 * field. Binding the row at that position shows or hides its check mark and reports the card, or
 * null, to the CardListener. Any failure while binding a row goes to ExceptionManager instead of
 * propagating.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CardWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<WalletCardModel> cards;
    public final CardListener cardListener;
    /**
     * -1 matches no adapter position, so until this is set every row binds with its check mark
     * hidden.
     */
    public int selectedPosition = -1;

    public interface CardListener{
        /**
         * Receives the card whose mark was just shown, or null when the selected row's mark was
         * hidden again.
         */
        void onCardSelected(WalletCardModel card);
    }

    public static class CardWalletViewHolder extends RecyclerView.ViewHolder {
        public final TextView ownerText;
        public final TextView numberText;
        public final TextView digitalCardText;
        public final ImageView markImage;
        public final TextView ibanText;
        public final TextView balanceText;
        public final TextView relationText;
        public final LinearLayout container;
        public final ImageView selectedImage;

        public CardWalletViewHolder(View itemView) {
            super(itemView);
            ownerText = itemView.findViewById(R.id.textview_card_owner);
            numberText = itemView.findViewById(R.id.textview_card_number);
            digitalCardText = itemView.findViewById(R.id.textview_digital_card);
            markImage = itemView.findViewById(R.id.imageview_card_mark);
            ibanText = itemView.findViewById(R.id.textview_card_iban);
            balanceText = itemView.findViewById(R.id.textview_card_balance);
            relationText = itemView.findViewById(R.id.textview_card_relation);
            container = itemView.findViewById(R.id.content);
            selectedImage = itemView.findViewById(R.id.card_selected);
        }
    }

    public CardWalletAdapter(ArrayList<WalletCardModel> cards, CardListener cardListener) {
        this.cards = cards;
        this.cardListener = cardListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works inside a RecyclerView;
        // any other parent throws ClassCastException here.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent, false);
        return new CardWalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardWalletViewHolder cardHolder = (CardWalletViewHolder) holder;
        // Stays empty when the card has no franchise, and that is what hides the digital card text
        // below.
        String digitalCardLabel = "";
        try {
            WalletCardModel card = cards.get(position);
            cardHolder.balanceText.setVisibility(View.GONE);
            cardHolder.ownerText.setText(card.getName());
            cardHolder.numberText.setText(card.getNumber());
            if(card.getFranchise()!=null) {
                digitalCardLabel = String.format(BCRMovil.instance.getString(R.string.digital_card), FormatUtils.maskWalletCard(card.getTokenLastFour()));
            }
            if (!digitalCardLabel.isEmpty()){
                cardHolder.digitalCardText.setVisibility(View.VISIBLE);
                cardHolder.digitalCardText.setText(digitalCardLabel);
            } else {
                cardHolder.digitalCardText.setVisibility(View.GONE);
            }
            cardHolder.relationText.setText(card.getRelationship());
            cardHolder.ibanText.setText(card.getIban());
            // Stays 0 unless the franchise equals VISA or MASTERCARD ignoring case. For example,
            // "Visa" picks ic_visa, while "AMEX" or a null franchise leaves 0 and gives the row no
            // brand drawable resource.
            int logoResourceId = 0;
            if(card.getFranchise()!=null) {
                if (card.getFranchise().equalsIgnoreCase("VISA") ) {
                    logoResourceId = R.drawable.ic_visa;
                } else if (card.getFranchise().equalsIgnoreCase("MASTERCARD")) {
                    logoResourceId = R.drawable.ic_mastercard;
                }
            }
            cardHolder.markImage.setImageResource(logoResourceId);
            // A new click listener is created on every bind, holding this adapter and the holder
            // being bound.
            cardHolder.container.setOnClickListener(new AdapterItemClickListener(0, this, cardHolder));
            // Only the selected card shows its mark; binding it again toggles the selection
            if (selectedPosition != position) {
                cardHolder.selectedImage.setVisibility(View.GONE);
                return;
            }
            // The mark's current visibility decides the direction on the selected row. If the mark
            // is already visible, this is a repeated bind, which deselects and reports null. For
            // example, binding selectedPosition 2 twice first reports the card, then null.
            if (cardHolder.selectedImage.getVisibility() == View.VISIBLE) {
                cardHolder.selectedImage.setVisibility(View.GONE);
                cardListener.onCardSelected(null);
                return;
            }
            cardListener.onCardSelected(card);
            cardHolder.selectedImage.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }

    }

    @Override
    public int getItemCount() {
        // Treats a null list like an empty one, so it shows no rows instead of throwing.
        return cards != null && !cards.isEmpty() ? cards.size() : 0;
    }
}
