/*
 * Shows a list of transactions in a RecyclerView, with every row inflated from the same layout and
 * filled in by onBindViewHolder. Each list entry is a CardTransactionModel, and a null entry
 * becomes a footer row with a message pointing to the web site. Only one footer is displayed;
 * footerShown and footerPosition remember where it was bound, so other null rows are hidden. Debit
 * types are styled red with a negative amount, all other types blue. Row backgrounds alternate by
 * position parity and use the mode_night colors when BCRMovil.instance.showLoader is set.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CardTransactionModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class AccountTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Serializable {

    public final Context context;
    /**
     * Raw list whose entries are cast to CardTransactionModel when bound; null entries act as
     * footer placeholders and still count toward getItemCount.
     */
    public final ArrayList transactions;
    public final String currencySign;
    public boolean footerShown;
    /**
     * Minus one means no footer has been bound yet; once set, it is the only null position that
     * shows the footer.
     */
    private int footerPosition = -1;

    public AccountTransactionAdapter(ArrayList transactions, String currencySign, Context context) {
        this.transactions = transactions;
        this.context = context;
        this.currencySign = currencySign;
    }

    // Starts with the footer already shown, so an empty row is hidden instead.
    public AccountTransactionAdapter(ArrayList transactions, String currencySign, Context context, int i) {
        this.transactions = transactions;
        this.context = context;
        this.currencySign = currencySign;
        // footerPosition stays at minus one here, so every null row fails the footerPosition check
        // in onBindViewHolder and is hidden.
        footerShown = true;
    }

    @Override
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

        try {
            if (i >= this.transactions.size()) {
                return;
            }

            CardTransactionModel transactionSelected = null;
            if (this.transactions.size() > i) {
                transactionSelected = (CardTransactionModel) this.transactions.get(i);
            }

            // Parity picks the stripe colour, for example position 0 gets the even-row colour and
            // position 1 the odd-row colour.
            if(BCRMovil.instance.showLoader) {
            itemViewHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, i % 2 == 0 ? R.color.mode_night_transaction_even_row
                    : R.color.mode_night_transaction_odd_row));
            }
            else {
            itemViewHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, i % 2 == 0 ? R.color.transaction_even_row
                    : R.color.transaction_odd_row));
            }

            // Holders are recycled, so views that were hidden for a footer or an empty row must be
            // made visible again before this row is bound.
            itemViewHolder.rootView.setVisibility(View.VISIBLE);
            itemViewHolder.transactionView.setVisibility(View.VISIBLE);
            itemViewHolder.cardView.setVisibility(View.VISIBLE);
            itemViewHolder.endTextView.setVisibility(View.GONE);

            if (transactionSelected == null) {
                // Example: a footer first bound at position 5 makes a null entry at position 7
                // hide its whole row, while rebinding position 5 shows the footer again.
                if (footerShown && footerPosition != i) {
                    itemViewHolder.rootView.setVisibility(View.GONE);
                    return;
                }

                footerShown = true;
                footerPosition = i;
                itemViewHolder.transactionView.setVisibility(View.GONE);
                itemViewHolder.cardView.setVisibility(View.GONE);
                itemViewHolder.endTextView.setVisibility(View.VISIBLE);
                itemViewHolder.endTextView.setText(String.format(BCRMovil.instance.getString(R.string.envelope_transactions_text_go_web),
                        BCRMovil.instance.getString(R.string.bcr_web_url)));
                return;
            }

            double amount = Double.valueOf(transactionSelected.getAmount());
            String type;
            if (transactionSelected.getType() != null) {
                // Upper-casing lets the type match the enum codes whatever its case; a null type
                // becomes an empty string.
                type = transactionSelected.getType().toUpperCase();
            } else {
                type = "";
            }

            boolean isDebit = type.equals(TransactionTypeEnum.DEBIT_CODE.getCode());

            // A type equal to any of the five debit codes takes the else branch and gets the red
            // styling; anything else is treated as a credit.
            if (!isDebit && !type.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) && !type.equals(
                    TransactionTypeEnum.DEBIT_ABR2.getCode())
                    && !type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode())
                    && !type.equals(TransactionTypeEnum.DEBIT_DESCRIPTION2.getCode())) {
                itemViewHolder.transactionView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_positive_transaction_item));
                itemViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
                itemViewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
            } else {
                // Debits are always shown negative: 1500 becomes -1500, and -20 stays -20. Credit
                // amounts keep their sign.
                if (amount > 0) {
                    amount = amount * -1;
                }

                itemViewHolder.transactionView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_negative_transaction_item));
                itemViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
                itemViewHolder.amountView.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
            }

            // A detail that is null or only whitespace hides the detail line instead of leaving a
            // blank gap.
            if (transactionSelected.getDetail() != null && !transactionSelected.getDetail().trim().isEmpty()) {
                itemViewHolder.detailView.setText(transactionSelected.getDetail());
                itemViewHolder.detailView.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.detailView.setVisibility(View.GONE);
            }

            itemViewHolder.titleView.setText(transactionSelected.getDocument());
            itemViewHolder.description.setText(transactionSelected.getDescription());
            itemViewHolder.amountView.setText(FormatUtils.formatCurrency(this.currencySign, amount, false));
            itemViewHolder.dateView.setText(transactionSelected.getDate());
            itemViewHolder.timeView.setText(transactionSelected.getTime());
        } catch (Exception exception) {
            // Any failure while binding, such as a bad cast or a parse error, is recorded rather
            // than thrown, so the row stays partly bound and the list keeps running.
            ExceptionManager.recordException(exception);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, and the view type is ignored, so every row, footer
        // included, uses the adapter_transaction layout.
        View adapterView = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.adapter_transaction, (RecyclerView) viewGroup, false);
        return new ItemViewHolder(adapterView);
    }

    /**
     * Looks up the row's child views once per inflated layout so that binding only sets their
     * values and visibility.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final View transactionView;
        public final TextView titleView;
        public final TextView description;
        public final TextView detailView;
        public final TextView amountView;
        public final TextView dateView;
        public final TextView timeView;
        public final TextView endTextView;
        public final View cardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.adapter_root_view);
            this.transactionView = itemView.findViewById(R.id.viewTransaction);
            this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            this.description = (TextView) itemView.findViewById(R.id.tvDescription);
            this.detailView = (TextView) itemView.findViewById(R.id.tvDetail);
            this.amountView = (TextView) itemView.findViewById(R.id.tvAmount);
            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
            this.timeView = (TextView) itemView.findViewById(R.id.tvTime);
            this.endTextView = (TextView) itemView.findViewById(R.id.tvEndText);
            this.cardView = itemView.findViewById(R.id.card);
        }
    }
}
