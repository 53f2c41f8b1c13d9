/*
 * Binds a list of TransHistory records into RecyclerView rows that show status, merchant, amount
 * and date. onCreateViewHolder inflates the transaction layout, and ItemViewHolder looks up the
 * row's views once. onBindViewHolder then fills them for each position, reading the amount as a
 * string of cents and the date as an ISO-8601 timestamp with an offset. The row palette depends on
 * the shared BCRMovil.instance.showLoader flag and the status strings come from
 * BCRMovil.instance.currentActivity, so both must be available before binding.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.TransHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class CardTransactionAdapter extends RecyclerView.Adapter<CardTransactionAdapter.ItemViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    public final List<TransHistory> transactions;

    public CardTransactionAdapter(List<TransHistory> transactionList) {
        transactions = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Any exception during binding is recorded and swallowed, which leaves the row partly
        // filled; a recycled holder can then still show values from its previous transaction.
        try {
            Context context = holder.itemView.getContext();
            TransHistory transaction = transactions.get(position);
            boolean showLoader = BCRMovil.instance.showLoader;
            // When the shared showLoader flag is true the mode_night row colors are used. In both
            // cases even and odd positions alternate, so position 4 gets the even color and
            // position 5 the odd one.
            if (showLoader) {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context,
                        (position % 2 == 0) ? R.color.mode_night_transaction_even_row : R.color.mode_night_transaction_odd_row));
            } else {
                holder.rootView.setBackgroundColor(ContextCompat.getColor(context,
                        (position % 2 == 0) ? R.color.transaction_even_row : R.color.transaction_odd_row));
            }

            // Amount comes in cents: insert the decimal point before the last two digits
            String transactionAmount = transaction.getAmount();
            // The decimal point goes before the last two digits. "12345" becomes "123.45" (123.45)
            // and "05" becomes ".05" (0.05). A one-digit string gets a leading zero, so "5" reads as
            // 0.05.
            final int digits = 2;
            if (transactionAmount.length() == digits - 1) {
                transactionAmount = "0" + transactionAmount;
            }
            if (transactionAmount.length() >= digits) {
                int pos = transactionAmount.length() - digits;
                transactionAmount = transactionAmount.substring(0, pos) + "." + transactionAmount.substring(pos);
            }
            // An empty amount string skips both branches above, so Double.valueOf throws here and
            // the catch below records it.
            Double amount = Double.valueOf(transactionAmount);

            // Test if transaction is applied or not
            String transactionStatusDescription = "";
            // Only statuses 1, 2 and 3 are recognized. Any other status leaves the description
            // empty and resets the background and amount color to neutral values.
            if (transaction.getTransStatus() == 1) {
                // The status strings are resolved from the current activity held by BCRMovil, not
                // from the row's own context.
                transactionStatusDescription = BCRMovil.instance.currentActivity.getString(R.string.wallet_transaction_approved);
                holder.transactionContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_positive_transaction_item));
                holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.blueLight90));
            } else if (transaction.getTransStatus() == 3) {
                transactionStatusDescription = BCRMovil.instance.currentActivity.getString(R.string.wallet_transaction_declined);
                holder.transactionContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_negative_transaction_gray));
                holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.buttonGrayLight));
            } else if (transaction.getTransStatus() == 2) {
                transactionStatusDescription = BCRMovil.instance.currentActivity.getString(R.string.wallet_transaction_reversed);
                holder.transactionContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_negative_transaction_gray));
                holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.buttonGrayLight));
            } else {
                holder.transactionContainer.setBackground(null);
                holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.base_black));
            }
            // Fill in the merchant name as detail
            if (transaction.getMerchName() != null) {

                // A merchant name made only of whitespace is hidden in the same way as a null one.
                if (!transaction.getMerchName().trim().isEmpty()) {
                    holder.detailText.setText(transaction.getMerchName());
                    holder.detailText.setVisibility(View.VISIBLE);
                } else {
                    holder.detailText.setVisibility(View.GONE);
                }
            } else {
                holder.detailText.setVisibility(View.GONE);
            }
            // descriptionText is hidden in both branches, so only the status title can appear in
            // that area.
            if (!transactionStatusDescription.isEmpty()) {
                holder.titleText.setText(transactionStatusDescription);
                holder.titleText.setVisibility(View.VISIBLE);
                holder.descriptionText.setVisibility(View.GONE);
                holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.base_black));
            } else {
                holder.titleText.setVisibility(View.GONE);
                holder.descriptionText.setVisibility(View.GONE);
            }
            // The currency code is uppercased, so it must be non-null; a null code throws and is
            // caught below.
            holder.amountText.setText(transaction.getCurrCode().toUpperCase() + " " + FormatUtils.formatDouble(amount, true));
            String date = transaction.getTransDate();
            // The string must be ISO-8601 with an offset; any other form throws
            // DateTimeParseException, which the catch records.
            Date dateOriginal = Date.from(OffsetDateTime.parse(date).toInstant());
            // The formatter uses the device's default time zone, so the day shown can differ from
            // the day in the source offset.
            final DateFormat formatterDate = new SimpleDateFormat("dd/MM/yyyy");
            holder.dateText.setText(formatterDate.format(dateOriginal));
            // The layout's time field is always hidden, and only the day/month/year date is shown.
            holder.timeText.setVisibility(View.GONE);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast assumes this adapter is only ever attached to a RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.adapter_transaction, (RecyclerView) parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Keeps the row views that were looked up once at creation, so binding does not repeat
     * findViewById for every position.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView detailText;
        public final TextView amountText;
        public final TextView dateText;
        public final TextView timeText;
        public final View transactionContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.adapter_root_view);
            transactionContainer = itemView.findViewById(R.id.viewTransaction);
            titleText = itemView.findViewById(R.id.tvTitle);
            descriptionText = itemView.findViewById(R.id.tvDescription);
            detailText = itemView.findViewById(R.id.tvDetail);
            amountText = itemView.findViewById(R.id.tvAmount);
            dateText = itemView.findViewById(R.id.tvDate);
            timeText = itemView.findViewById(R.id.tvTime);
            TextView tvEndText = itemView.findViewById(R.id.tvEndText);
            itemView.findViewById(R.id.card);
        }
    }
}
