/*
 * Binds a list of transactions to rows of adapter_transaction, where each element is either a
 * TransactionModel or a null that marks the end of the list. onBindViewHolder first paints the row
 * background by parity, then fills either the end-of-list text or the transaction card. It decides
 * whether a transaction is a debit from its type code, and a debit is shown as a negative red
 * amount. Each stage catches its own exception, passes it to ExceptionManager.recordException and
 * stops binding that row. The nullModelShown flag persists across binds and limits the end text to
 * the first null.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.TransactionModel;
import tns.bcr.banca.movil.model.enums.TransactionTypeEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ItemViewHolder> implements Serializable {

    /**
     * Raw list kept as passed, not copied, so changes to it appear after the owner notifies the
     * adapter; elements are cast to TransactionModel on bind, and nulls are allowed.
     */
    public final ArrayList transactions;
    /**
     * Currency code passed to FormatUtils.formatCurrency for both the amount and the balance of
     * every row.
     */
    public final String currency;
    /**
     * Starts false and is set only when a null row is bound; together with indexOf(null) it keeps
     * later nulls from repeating the end text.
     */
    public boolean nullModelShown;

    public final Context context;

    public TransactionAdapter(ArrayList transactions, String currency, BaseActivity context) {
        this.transactions = transactions;
        this.context = context;
        this.currency = currency;
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the holder view
        // itself.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.adapter_transaction, (RecyclerView) parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int position) {
        TransactionModel transactionModel;
        boolean isNegativeTransaction;
        double transactionAmount;
        String transactionDescription;

        try {
            // A failed cast, for example an element that is not a TransactionModel, is recorded
            // and the row is left unbound.
            transactionModel = (TransactionModel) transactions.get(position);
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            return;
        }
        try {
            if(BCRMovil.instance.showLoader){
                // Even positions get the even-row color and odd positions the odd-row color, for
                // example rows 0, 1, 2 as even, odd, even. When BCRMovil.instance.showLoader is
                // true, the mode_night variants are used.
                itemViewHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, position%2==0 ? R.color.mode_night_transaction_even_row : R.color.mode_night_transaction_odd_row));

            }else{

                itemViewHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, position%2==0 ? R.color.transaction_even_row : R.color.transaction_odd_row));
            }

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            return;
        }

        // A null item ends the list; only the first one shows the link to the web site
        if (transactionModel == null) {
            // nullModelShown is set once and never cleared here, so after the first null row has
            // been bound, any null row other than the first returns without touching the holder.
            if (nullModelShown && transactions.indexOf(null) != position) {
                return;
            }
            try {
                // Marks the end row as shown before the views are changed, so the flag is set even
                // if the string lookup below throws.
                nullModelShown = true;
                itemViewHolder.transactionView.setVisibility(View.GONE);
                itemViewHolder.cardView.setVisibility(View.GONE);
                itemViewHolder.endText.setVisibility(View.VISIBLE);

                @StringRes final int goWeb = R.string.envelope_transactions_text_go_web;
                final String url = BCRMovil.instance.getString(R.string.bcr_web_url);
                // The web URL resource is substituted into the go-web message through
                // String.format.
                final String text =  String.format(BCRMovil.instance.getString(goWeb), url);

                itemViewHolder.endText.setText(text);

            } catch (Exception exception) {
                ExceptionManager.recordException(exception);
            }
            return;
        }

        try {
            final String amountMask = BCRMovil.instance.getString(R.string.envelope_transactions_text_description_format);

            transactionAmount = transactionModel.getAmount();
            // The description shows the running balance from getBalance through the mask, while
            // the amount text below shows getAmount.
            transactionDescription = String.format(amountMask, FormatUtils.formatCurrency(currency, transactionModel.getBalance(), false));

            // The type is upper-cased before comparison, so the match against the debit codes
            // ignores case; a null type is compared as an empty string.
            String validate = "";
            if(transactionModel.getType() != null){
                validate = transactionModel.getType().toUpperCase();
            }

            isNegativeTransaction = validate.equals(TransactionTypeEnum.DEBIT_CODE.getCode()) ||
                    validate.equals(TransactionTypeEnum.DEBIT_ABR.getCode()) ||
                    validate.equals(TransactionTypeEnum.DEBIT_ABR2.getCode()) ||
                    validate.equals(TransactionTypeEnum.DEBIT_DESCRIPTION.getCode());
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            return;
        }
        try {
            Drawable background;
            if (isNegativeTransaction) {
                // Debits always display as negative: 2500.0 becomes -2500.0, a value that is
                // already negative is left unchanged, and 0 stays 0.
                if(transactionAmount>0) {
                    transactionAmount *= -1;
                }
                background = ContextCompat.getDrawable(context, R.drawable.shape_negative_transaction_item);
                itemViewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
                itemViewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.shape_positive_transaction_item);
                itemViewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
                itemViewHolder.amountText.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
            }
            // Visibility is restored here because a recycled holder may have been used for the end
            // row, which hid these views.
            itemViewHolder.transactionView.setVisibility(View.VISIBLE);
            itemViewHolder.cardView.setVisibility(View.VISIBLE);
            itemViewHolder.endText.setVisibility(View.GONE);
            itemViewHolder.transactionView.setBackground(background);

            itemViewHolder.titleText.setText(transactionModel.getAction());
            itemViewHolder.descriptionText.setText(transactionDescription);
            itemViewHolder.amountText.setText(FormatUtils.formatCurrency(currency, transactionAmount, false));
            itemViewHolder.dateText.setText(transactionModel.getDate());
            itemViewHolder.timeText.setText(transactionModel.getTime());

        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

    /**
     * Looks up each child view once per inflated row so that binds reuse the references.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final View transactionView;
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;
        public final TextView endText;
        public final View cardView;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.adapter_root_view);
            transactionView = view.findViewById(R.id.viewTransaction);
            titleText = view.findViewById(R.id.tvTitle);
            descriptionText = view.findViewById(R.id.tvDescription);
            amountText = view.findViewById(R.id.tvAmount);
            dateText = view.findViewById(R.id.tvDate);
            timeText = view.findViewById(R.id.tvTime);
            endText = view.findViewById(R.id.tvEndText);
            cardView = view.findViewById(R.id.card);
        }
    }
}
