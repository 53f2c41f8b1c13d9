/*
 * Lists card movements as rows and, when the list holds exactly footerThreshold entries, adds one
 * footer message row after them. getItemCount and getItemViewType apply the same size test.
 * onCreateViewHolder and onBindViewHolder branch on the resulting view type to build and fill
 * either a movement row or the footer. Movement rows are striped by position, coloured red or blue
 * by whether their type is a debit, and show their amount formatted with the movement's currency.
 * Colours switch to night-mode values while the application's showLoader flag is set.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.MovementModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CardMovementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeRefreshLayout.OnRefreshListener {

    private static final int ITEM_VIEW_TYPE_MESSAGE = 1;
    private static final int ITEM_VIEW_TYPE_ITEM = 0;

    /**
     * Raw list stored as passed to the constructor; each element is cast to MovementModel when
     * bound.
     */
    public final List items;

    /**
     * List size that triggers the footer row; any size above or below it shows no footer.
     */
    public final int footerThreshold;

    public static class CardMovementViewHolder extends RecyclerView.ViewHolder {
        public final TextView document;
        public final TextView type;
        public final TextView amount;
        public final TextView description;
        public final TextView date;
        public final LinearLayout icon; // colored according to the movement type
        /**
         * Taken from the inflated layout so that odd rows can get it back after a recycled holder
         * was striped on an even row.
         */
        private final Drawable defaultBackground;

        public CardMovementViewHolder(@NonNull View itemView) {
            super(itemView);
            document = itemView.findViewById(R.id.card_movement_document);
            type = itemView.findViewById(R.id.card_movement_type);
            amount = itemView.findViewById(R.id.card_movement_amount);
            description = itemView.findViewById(R.id.card_movement_description);
            date = itemView.findViewById(R.id.card_movement_date);
            icon = itemView.findViewById(com.pelvinex.R.id.icon);
            defaultBackground = itemView.getBackground();
        }
    }

    public static class FooterMessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView message;

        public FooterMessageViewHolder(@NonNull View view) {
            super(view);
            message = view.findViewById(R.id.textview_message);
        }
    }

    public CardMovementAdapter(int footerThreshold, List data) {
        this.items = data;
        this.footerThreshold = footerThreshold;
    }

    @Override
    public int getItemCount() {
        // With footerThreshold 20, a list of 20 items gives 21 rows, while 19 or 21 items give 19
        // or 21 rows and no footer.
        return items.size() == footerThreshold
                ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the extra row from getItemCount, present only when the list size
        // equals footerThreshold.
        return position == footerThreshold && items.size() == footerThreshold
                ? ITEM_VIEW_TYPE_MESSAGE : ITEM_VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the item type builds the footer holder.
        if (viewType == ITEM_VIEW_TYPE_ITEM) {
            View itemView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_movement_item, (RecyclerView) parent, false);
            holder = new CardMovementViewHolder(itemView);
        } else {
            View itemView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_simple_item, (RecyclerView) parent, false);
            holder = new FooterMessageViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            
            // Branches on the holder's own view type, matching the choice made in
            // onCreateViewHolder.
            if (holder.getItemViewType() == ITEM_VIEW_TYPE_ITEM) {
                CardMovementViewHolder movementViewHolder = (CardMovementViewHolder) holder;
                LinearLayout icon = movementViewHolder.icon;
                TextView amount = movementViewHolder.amount;
                TextView document = movementViewHolder.document;
                Context context = movementViewHolder.itemView.getContext();

                // Even positions get a striped background here; odd positions get back the
                // layout's own background. The night-mode colour is used while showLoader is on.
                if (position % 2 == 0) { // each other item
                    if (BCRMovil.instance.showLoader) {
                        movementViewHolder.itemView.setBackgroundResource(R.color.mode_night_transaction_even_row);
                    } else {
                        movementViewHolder.itemView.setBackgroundResource(R.color.card_movement);
                    }
                } else {
                    movementViewHolder.itemView.setBackground(movementViewHolder.defaultBackground);
                }
                // Only positions below the list size reach this read; the footer position takes
                // the other branch.
                MovementModel item = (MovementModel) items.get(position);
                document.setText(item.getDocument());
                movementViewHolder.description.setText(item.getDescription());
                movementViewHolder.date.setText(item.getDate());

                // A null type becomes an empty string; every other type is uppercased before it is
                // compared with the five debit codes.
                String movementType = item.getType() != null ? item.getType().toUpperCase() : "";
                boolean debitType = movementType.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                        movementType.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                        movementType.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                        movementType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode()) ||
                        movementType.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode());

                // The type label is a formatted string filled with the card's last four digits,
                // not the raw movement type.
                String description = String.format(BCRMovil.instance.getString(R.string.card_movement_text_description_format), item.getLastFourDigits());
                // A non-numeric amount throws NumberFormatException here; the catch records it,
                // and the row keeps the text already set above but gets no colours or amount.
                double amountDouble = Double.parseDouble(item.getAmount());

                    if (debitType) {
                        // Debit amounts are shown negative: 150.5 becomes -150.5, while an amount
                        // at or below zero is left as it is.
                        if (amountDouble > 0) { // if amount is greater than zero, then mask it with "-" signal
                            amountDouble = amountDouble * -1;
                        }
                        icon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_negative_transaction_item));
                        document.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
                        amount.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
                    } else {
                        // Any type not matched as a debit gets the positive shape and blue text.
                        icon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_positive_transaction_item));
                         document.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
                        amount.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
                    }

                movementViewHolder.type.setText(description);
                amount.setText(FormatUtils.formatCurrency(item.getCurrency(), amountDouble, false));
            } else if (holder.getItemViewType() == ITEM_VIEW_TYPE_MESSAGE) {
                FooterMessageViewHolder messageViewHolder = (FooterMessageViewHolder) holder;
                TextView tv = messageViewHolder.message;
                Context context = messageViewHolder.itemView.getContext();
                // Footer text comes from a fixed string resource; it is made white only while
                // showLoader is set.
                tv.setText(BCRMovil.instance.getResources().getString(R.string.card_movement));
                if (BCRMovil.instance.showLoader) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        } catch (Exception e) {
            // Binding errors are recorded and not rethrown, so this method returns normally for a
            // bad movement.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onRefresh() {

    }
}
