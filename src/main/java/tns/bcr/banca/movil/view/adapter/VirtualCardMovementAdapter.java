/*
 * Shows a virtual card's transactions in a RecyclerView, one row per movement. One footer row with
 * a maximum-movements message is added when the total count exceeds the page limit of 50.
 * getItemCount and getItemViewType together decide whether that footer exists and where it sits,
 * onCreateViewHolder picks the layout by view type, and onBindViewHolder fills the matching
 * holder. Movement rows tint their background on even positions, and debit movements are shown
 * negative and in red while all others are blue. Any error while binding a row is passed to
 * ExceptionManager instead of being thrown.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.VirtualTransactionDetailResponse;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * Implementa la forma como el RecyclerView debe mostrar los datos
 */

public class VirtualCardMovementAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Holds the views of one movement row, looked up once when the row is inflated so binding does
     * not search the view tree again.
     */
    public static class CardMovementViewHolder extends RecyclerView.ViewHolder {

        public final TextView documentText;


        public final TextView amountText;
        public final TextView descriptionText;

        public final TextView dateText;


        public final LinearLayout iconLayout;

        /**
         * Captured before any binding touches the row, so odd positions of a recycled holder can
         * return to the layout's own background after having been tinted as an even row.
         */
        private final Drawable defaultBackground;

        public CardMovementViewHolder(View view) {
            super(view);
            defaultBackground = view.getBackground();
            documentText = view.findViewById(R.id.card_movement_document);
            TextView typeText = view.findViewById(R.id.card_movement_type);
            amountText = view.findViewById(R.id.card_movement_amount);
            descriptionText = view.findViewById(R.id.card_movement_description);
            dateText = view.findViewById(R.id.card_movement_date);
            iconLayout = view.findViewById(R.id.icon);
        }

    }

    /**
     * Holds the footer row, built from the simple item layout.
     */
    public static class FooterMessageViewHolder extends RecyclerView.ViewHolder {

        public final TextView messageText;
        public final LinearLayout messageLayout;

        public FooterMessageViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.textview_message);
            messageLayout = view.findViewById(R.id.layout_simple_item);
        }
    }

    /**
     * The caller's list itself, not a copy, read by adapter position.
     */
    public final List<VirtualTransactionDetailResponse.Transactions> movements;

    /**
     * Fixed at 50 by the constructor; it is both the count above which a footer row is added and
     * the position that footer occupies.
     */
    public final int pageLimit;


    /**
     * Total number of movements reported for the card, which can be larger than the number of rows
     * held in movements.
     */
    public final int totalCount;


    public VirtualCardMovementAdapter(
            int totalCount,
            List<VirtualTransactionDetailResponse.Transactions> movements) {
        this.movements = movements;
        this.pageLimit = 50;
        this.totalCount = totalCount;
    }

    @Override
    public int getItemCount() {
        int size = 0;

        // one extra row for the footer message when there are more movements than shown
        size = totalCount > pageLimit ? movements.size() + 1 : movements.size();

        // Example: totalCount 120 with 50 loaded movements gives 51 rows, the last being the
        // footer; totalCount 30 with 30 movements gives 30 rows and no footer.
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 50 is the footer (type 1) and every other position is a movement (type 0);
        // this lines up with the extra row from getItemCount when the list holds exactly pageLimit
        // movements, e.g. 50 movements and the footer as the 51st row at position 50.
        return position == pageLimit ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder.getItemViewType() == 0) {
                CardMovementViewHolder viewHolder = (CardMovementViewHolder) holder;

                View iconLayout= viewHolder.iconLayout;
                TextView amountText= viewHolder.amountText;
                TextView documentText= viewHolder.documentText;
                Context context= viewHolder.itemView.getContext();

                // The even-row color depends on BCRMovil.instance.showLoader, using the night row
                // color when it is set and card_movement otherwise; odd rows restore the saved
                // default so a recycled holder never keeps the tint of its previous position.
                if(position % 2==0){
                    if(BCRMovil.instance.showLoader) {
                        viewHolder.itemView.setBackgroundResource(R.color.mode_night_transaction_even_row);
                    }else{
                        viewHolder.itemView.setBackgroundResource(R.color.card_movement);
                    }
                }else{
                    viewHolder.itemView.setBackground(viewHolder.defaultBackground);
                }


                VirtualTransactionDetailResponse.Transactions movement = movements.get(position);

                String description = movement.getDescription();

                documentText.setText(movement.getDocument());
                viewHolder.descriptionText.setText(movement.getDescription());
                viewHolder.dateText.setText(movement.getDate());
                // A null type becomes an empty string, so every comparison below fails and the
                // movement is treated as a credit; upper-casing makes the match case-insensitive
                // against the enum codes.
                String type = movement.getType()!=null?
                        movement.getType().toUpperCase():"";
                // A movement is a debit when its type matches any of five TransactionTypeEnum
                // codes; anything else, including an empty type, takes the credit branch.
                boolean isDebit = type.equals(TransactionTypeEnum.DEBIT_CODE.getCode())||
                                type.equals(TransactionTypeEnum.DEBIT_ABR.getCode())||
                                        type.equals(TransactionTypeEnum.DEBIT_ABR2.getCode())||

                        type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode())||
                        type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode());
                String detailText = BCRMovil.instance.getString(R.string.card_movement_text_description_format);
                detailText = String.format(detailText, movement.getLastFourDigits());

                double newValue = movement.getAmount();

                if (isDebit) {
                    // Debits are forced negative whatever sign the service sent: 2500.0 becomes
                    // -2500.0, while -2500.0 stays as it is. Credits keep their sign.
                    if (newValue > 0) {
                        newValue *= -1;
                    }
                    // Both branches set the icon background and both text colors, so a recycled
                    // row never keeps the colors of the movement it showed before.
                    iconLayout.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_negative_transaction_item));


                    documentText.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.bcrRed));

                    amountText.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.bcrRed));
                } else {

                    iconLayout.setBackground(
                            ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_positive_transaction_item));
                    documentText.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.blueLight90));

                    amountText.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.blueLight90));
                }
                // Formatted in the movement's own currency from the possibly negated amount.
                amountText.setText(FormatUtils.formatCurrency
                        (movement.getCurrency(), newValue, false));

            } else {
                FooterMessageViewHolder viewHolder = (FooterMessageViewHolder) holder;
                TextView messageText= viewHolder.messageText;
                Context context= viewHolder.itemView.getContext();

                messageText.setText(BCRMovil.instance.getResources().getString(R.string.virtual_max_movements));

                // Padding and margins are zeroed and the layout params replaced, giving a
                // full-width, content-height footer without the simple item's usual spacing.
                messageText.setPadding(0, 0, 0, 0);

                LinearLayout.LayoutParams paramsMessageLayout = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsMessageLayout.setMargins(0, 0, 0, 0);
                viewHolder.messageLayout.setLayoutParams(paramsMessageLayout);

                // White text only when showLoader is set; otherwise the color from the layout
                // stays.
                if(BCRMovil.instance.showLoader) {
                    messageText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        } catch (Exception ex) {
            // A failure such as an out-of-range position or a holder of the wrong class is
            // recorded, and the row keeps whatever it showed before.
            ExceptionManager.recordException(ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        // View type 0 inflates the movement row, and any other type inflates the simple item used
        // as the footer, matching the two holder casts in onBindViewHolder; the parent is cast to
        // RecyclerView, so it must be one.
        if (viewType == 0) {
            view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_virtual_movement_item,
                    (RecyclerView) parent, false);
            viewHolder = new CardMovementViewHolder(view);
        } else {
            view = CommonUtils.inflateView((RecyclerView) parent , R.layout.cardview_simple_item,
                    (RecyclerView) parent, false);
            viewHolder = new FooterMessageViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onRefresh() {

    }
}
