/*
 * Displays the envelopes of a single account as cards. Each card combines the envelope's category
 * icon, description and balance with the account's IBAN split into three text pieces, its type
 * abbreviation and its display name. updateList swaps the contents of the shared list in place and
 * redraws every card. Four action icons on each card report to the shared listener with action
 * codes 1 to 4, and any exception during binding is recorded instead of thrown.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class EnvelopeDetailAdapter extends RecyclerView.Adapter<EnvelopeDetailAdapter.ViewHolder> implements Serializable {

    //Attributes
    public final ArrayList envelopes;

    public final Context context;

    public final OnClickListener listener;

    public final AccountModel account;


    /**
     * Structure
     */
    /**
     * Shows a newly fetched list of the same account's envelopes.
     */
    public final void updateList(List items) {
        envelopes.clear();
        envelopes.addAll(items);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TextView descriptionView;
        public final TextView typeView;
        public final TextView ibanStartView;
        public final TextView ibanHighlightView;
        public final TextView ibanEndView;
        public final TextView shortNameView;
        public final TextView balanceView;
        public final ImageView categoryView;
        public final ImageView uploadView;
        public final ImageView downloadView;
        public final ImageView deleteView;
        public final ImageView transactionView;
        /**
         * Taken from the layout at creation, so the balance can be reset after a red negative
         * value on a recycled card.
         */
        private final ColorStateList balanceDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryView = itemView.findViewById(R.id.imgCategory);
            ibanStartView = itemView.findViewById(R.id.tvAccountStart);
            ibanHighlightView = itemView.findViewById(R.id.tvAccountHighlight);
            ibanEndView = itemView.findViewById(R.id.tvAccountEnd);
            descriptionView = itemView.findViewById(R.id.tvEnvelopeDescription);
            shortNameView = itemView.findViewById(R.id.tvAccountShortName);
            typeView = itemView.findViewById(R.id.tvAccountType);
            balanceView = itemView.findViewById(R.id.tvBalance);
            balanceDefaultColors = balanceView.getTextColors();
            uploadView = itemView.findViewById(R.id.imgUpload);
            downloadView = itemView.findViewById(R.id.imgDownload);
            deleteView = itemView.findViewById(R.id.imgDelete);
            transactionView = itemView.findViewById(R.id.imgTransaction);
        }

        /**
         * Action codes by icon: 1 upload, 2 download, 3 delete, 4 transaction. New listeners are
         * built on every bind, so a recycled holder always reports its current envelope.
         */
        public static void bindClickListeners(ViewHolder holder, EnvelopeModel envelope, OnClickListener listener) {
            EnvelopeActionListener uploadListener = new EnvelopeActionListener(listener, envelope, 1);
            holder.uploadView.setOnClickListener(uploadListener);
            EnvelopeActionListener downloadListener = new EnvelopeActionListener(listener, envelope, 2);
            holder.downloadView.setOnClickListener(downloadListener);
            EnvelopeActionListener deleteListener = new EnvelopeActionListener(listener, envelope, 3);
            holder.deleteView.setOnClickListener(deleteListener);
            EnvelopeActionListener transactionListener = new EnvelopeActionListener(listener, envelope, 4);
            holder.transactionView.setOnClickListener(transactionListener);
        }
    }

    /**
     * Constructor
     */

    public EnvelopeDetailAdapter(ArrayList envelopes, AccountModel account, BCRMovil context,
                                 OnClickListener listener) {
        // The context is typed as BCRMovil in the signature but kept only as a plain Context.
        this.envelopes = envelopes;
        this.account = account;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Methods of RecyclerView
     */

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.adapter_envelope_detail, (RecyclerView) parent, false);
        // Both the card and its parent RecyclerView are made transparent each time a card is
        // created.
        card.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ViewHolder holder = viewHolder;

        try {
            EnvelopeModel model = (EnvelopeModel) envelopes.get(position);

            holder.categoryView.setImageDrawable(context.getDrawable(model.getImage()));
            String fullIban = account.getIban();
            // The IBAN is split into characters 0 to 9, 10 to 20, and 21 onward; a 22-character
            // IBAN gives pieces of 10, 11 and 1 characters. An IBAN shorter than 21 characters
            // throws StringIndexOutOfBoundsException, which the catch records, leaving the later
            // fields of that card unset.
            holder.ibanStartView.setText(fullIban.substring(0, 10));
            holder.ibanHighlightView.setText(fullIban.substring(10, 21));
            holder.ibanEndView.setText(fullIban.substring(21));
            holder.typeView.setText(account.getAbbreviationType());
            // The balance becomes text through Double.toString before formatting, so 1500 reaches
            // the formatter as "1500.0" with the account's currency sign.
            holder.balanceView.setText(FormatUtils.formatSignedAmount(account.getCurrencySign(), Double.toString(model.getBalance())));
            holder.descriptionView.setText(model.getDescription());

            if (model.getBalance() < 0) {
                holder.balanceView.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
            } else {
                holder.balanceView.setTextColor(holder.balanceDefaultColors);
            }

            // Falls back to the full account name when the short name is null or empty.
            if (account.getShortName() != null && !account.getShortName().isEmpty()) {
                holder.shortNameView.setText(account.getShortName());
            } else {
                holder.shortNameView.setText(account.getName());
            }
            ViewHolder.bindClickListeners(holder, model, listener);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView just shows nothing.
        if (envelopes != null) {
            return envelopes.size();
        } else {
            return 0;
        }
    }
}
