/*
 * Lists payment cards in a RecyclerView using the shared card item layout. Each row shows the
 * owner name, masked number, formatted available balance, relationship, IBAN and franchise logo.
 * Clicks on a row's content container go to a ViewClickListener built from the card. The balance
 * row is hidden for cards whose type matches one of the debit codes in TransactionTypeEnum. The
 * list reference is fixed at construction.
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
import tns.bcr.banca.movil.model.CardModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.view.util.FormatUtils;
import br.com.bravodex.vcs.jobs.ViewClickListener;

public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardAdapter.PaymentCardViewHolder> {

    /**
     * Raw list whose elements must be CardModel instances; the reference is final, but the list's
     * contents can still change.
     */
    public final ArrayList cards;

    public PaymentCardAdapter(ArrayList list) {
        this.cards = list;
    }

    @NonNull
    @Override
    public PaymentCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_card, (RecyclerView) parent,
                false);
        return new PaymentCardViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentCardViewHolder holder, int position) {
        // Any element that is not a CardModel throws ClassCastException here.
        CardModel card = (CardModel) cards.get(position);
        String owner = card.getName();
        // The number is masked by FormatUtils before display, and the balance is formatted with
        // the card's currency sign.
        String number = FormatUtils.maskCardNumber(card.getNumber());
        String balance = FormatUtils.formatCurrency(card.getCurrencySign(),
                card.getAvailableBalance(), false);
        String relationship = card.getRelationship();
        String iban = card.getIban();


        holder.numberView.setText(number);
        holder.ownerView.setText(owner);
        holder.balanceView.setText(balance);
        holder.relationView.setText(relationship);
        holder.ibanView.setText(iban);

        // Assign image
        String mark = card.getFranchise();

        // The franchise match ignores case; a null or unrecognised franchise leaves -1 as the
        // resource id passed on.
        int markId = -1;
        if (mark != null) {
            if (mark.equalsIgnoreCase("VISA")) {
                markId = R.drawable.visa_logo;
            } else if (mark.equalsIgnoreCase("MASTERCARD")) {
                markId = R.drawable.logo_mastercard;
            }
        }

        holder.markView.setImageResource(markId);

        ViewClickListener viewClickListener = new ViewClickListener(card, 6);
        holder.contentView.setOnClickListener(viewClickListener);

        // The type is upper-cased, so lower-case or mixed-case values match the codes. A null type
        // becomes the empty string, so it is compared like any other value instead of throwing.
        String type = card.getType() != null ? card.getType().toUpperCase() : "";
        // Both branches set visibility explicitly because holders are recycled. Without that, a
        // holder hidden for a debit card would keep its balance hidden for a later non-debit card.
        if (type.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
            holder.balanceView.setVisibility(View.GONE);
        } else {
            holder.balanceView.setVisibility(View.VISIBLE);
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
     * Holds the card layout's child views, looked up once when the holder is created.
     */
    public static class PaymentCardViewHolder extends RecyclerView.ViewHolder {

        public final TextView ownerView;
        public final TextView numberView;
        public final ImageView markView;
        public final TextView ibanView;
        public final TextView balanceView;
        public final TextView relationView;
        public final LinearLayout contentView;

        public PaymentCardViewHolder(View itemView) {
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
}
