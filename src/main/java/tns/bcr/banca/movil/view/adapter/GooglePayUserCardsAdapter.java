/*
 * Lists the user's wallet cards so one can be picked. Each row shows owner, number, formatted
 * balance, relationship, IBAN and a brand logo, and a check mark appears on the row whose number
 * matches the card chosen at construction. Tapping anywhere in a row's content layout hands that
 * row's card to UserCardListener. The selection is final, so marking a different card means
 * building a new adapter. Holders look up their views once in the constructor, and
 * onBindViewHolder overwrites them on each bind.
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
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class GooglePayUserCardsAdapter extends RecyclerView.Adapter<GooglePayUserCardsAdapter.UserCardViewHolder> {

    /**
     * Raw list whose elements must be WalletCardModel; it may be null, which getItemCount treats
     * as empty.
     */
    public final ArrayList cards;
    /**
     * Card to mark as chosen, matched by number; null marks no row.
     */
    public final WalletCardModel selectedCard;
    public final UserCardListener listener;

    public GooglePayUserCardsAdapter(ArrayList cards, UserCardListener listener, WalletCardModel selectedCard) {
        this.listener = listener;
        this.cards = cards;
        this.selectedCard = selectedCard;
    }

    @Override
    public UserCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        // The parent must be a RecyclerView, since it is cast for the inflate helper.
        View rowItem = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.cardview_item_card, (RecyclerView) viewGroup, false);
        UserCardViewHolder vh = new UserCardViewHolder(rowItem);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull UserCardViewHolder holder, int pos) {
        WalletCardModel card = (WalletCardModel) this.cards.get(pos);
        holder.ownerText.setText(card.getName());
        holder.numberText.setText(card.getNumber());
        // The balance is formatted from the card's currency sign and available balance even though
        // the check below hides the field.
        String balance = FormatUtils.formatCurrency(card.getCurrencySign(), card.getAvailableBalance(), false);
        holder.balanceText.setText(balance);
        holder.relationText.setText(card.getRelationship());
        holder.ibanText.setText(card.getIban());

        // Defaults to 0, so a null franchise or a name other than VISA or MASTERCARD (compared
        // ignoring case) sets resource id 0 instead of a brand logo.
        int iconId = 0;
        if(card.getFranchise()!=null){
            if(card.getFranchise().equalsIgnoreCase("VISA")){
                iconId = R.drawable.img_isotipo_visa;
            }else if(card.getFranchise().equalsIgnoreCase("MASTERCARD")){
                iconId = R.drawable.img_isotipo_mastercard;
            }
        }

        holder.cardMarkImage.setImageResource(iconId);

        // The lambda captures this row's card, and each bind replaces the listener, so a recycled
        // row reports the card it currently shows.
        holder.contentLayout.setOnClickListener(v -> this.listener.onCardSelected(card));
        // A null type becomes an empty string so equals never has a null receiver; upper-casing
        // means the type is compared in upper case against the debit codes.
        String cardType = (card.getType() != null) ? card.getType().toUpperCase():"";
        // The balance stays hidden whatever the card type is
        if (cardType.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
            cardType.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
            cardType.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
            cardType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
            cardType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
            holder.balanceText.setVisibility(View.GONE);
        }else{
            holder.balanceText.setVisibility(View.GONE);
        }

        // Numbers are compared ignoring letter case; both branches set visibility so a recycled
        // holder does not keep a stale check mark.
        if(this.selectedCard!=null && this.selectedCard.getNumber().equalsIgnoreCase(card.getNumber())){
            holder.selectedImage.setVisibility(View.VISIBLE);
        }else{
            holder.selectedImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (cards != null && !cards.isEmpty() ) ? cards.size() : 0;
    }

    public static class UserCardViewHolder extends RecyclerView.ViewHolder {

        public final TextView ownerText;
        public final TextView numberText;
        public final TextView balanceText;
        public final TextView relationText;
        public final TextView ibanText;
        public final ImageView cardMarkImage;
        public final ImageView selectedImage;
        public final LinearLayout contentLayout;

        public UserCardViewHolder(View itemView) {
            super(itemView);
            ownerText = itemView.findViewById(R.id.textview_card_owner);
            numberText = itemView.findViewById(R.id.textview_card_number);
            cardMarkImage = itemView.findViewById(R.id.imageview_card_mark);
            selectedImage = itemView.findViewById(R.id.card_selected);
            ibanText = itemView.findViewById(R.id.textview_card_iban);
            balanceText = itemView.findViewById(R.id.textview_card_balance);
            relationText = itemView.findViewById(R.id.textview_card_relation);
            contentLayout = itemView.findViewById(R.id.content);
        }
    }

    public interface UserCardListener {
        void onCardSelected(WalletCardModel option);
    }
}
