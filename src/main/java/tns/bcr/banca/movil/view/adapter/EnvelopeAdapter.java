/*
 * Shows a list of envelopes as clickable cards, each with the envelope's description, type
 * description, formatted balance and icon. A negative balance is drawn in red. Otherwise the
 * balance goes back to the text colors the layout had when the holder was created. A tap anywhere
 * on the card goes to the shared listener with action code 0. Any exception while binding is
 * recorded through ExceptionManager instead of propagating, which can leave that card partly
 * filled.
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

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public class EnvelopeAdapter extends RecyclerView.Adapter<EnvelopeAdapter.ItemViewHolder> implements Serializable{

    //Attributes
    public final ArrayList envelopes;

    public final Context context;

    public final OnClickListener listener;

    public final String currencySign;

    /**
     * Structure
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TextView descriptionView;
        public final TextView categoryView;
        public final TextView balanceView;
        public final ImageView iconView;
        /**
         * Captured from the inflated layout before any binding, so a balance that was shown in red
         * can be restored once the card is reused for a non-negative one.
         */
        private final ColorStateList balanceColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_icon);
            descriptionView = itemView.findViewById(R.id.tvEnvelopeDescription);
            categoryView = itemView.findViewById(R.id.tvCategory);
            balanceView = itemView.findViewById(R.id.tvEnvelopeBalance);
            balanceColors = balanceView.getTextColors();
            ImageView editView = itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * Constructor
     */
    public EnvelopeAdapter(ArrayList envelopes, String currencySign, Context context, OnClickListener listener) {
        this.envelopes = envelopes;
        this.context = context;
        this.listener = listener;
        this.currencySign = currencySign;

    }

    /**
     * Methods of RecyclerView
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter must be attached to a RecyclerView.
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.adapter_envelope, (RecyclerView) parent, false);
        return new EnvelopeAdapter.ItemViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        ItemViewHolder holder = viewHolder;

        try {
            EnvelopeModel model = (EnvelopeModel) envelopes.get(position);
            holder.descriptionView.setText(model.getDescription());
            holder.categoryView.setText(model.getTypeDescription());
            holder.balanceView.setText(FormatUtils.formatCurrency(currencySign,
                    model.getBalance(),
                    false));
            // For a balance of -12.5 the text turns red; for 0 or more the original colors come
            // back, which matters because holders are recycled.
            if (model.getBalance() < 0) {
                holder.balanceView.setTextColor(ContextCompat.getColor(context, R.color.bcrRed));
            } else {
                holder.balanceView.setTextColor(holder.balanceColors);
            }

            // Action code 0 marks a card tap; the detail adapter uses codes 1 to 4 for its icon
            // buttons on the same listener type.
            holder.itemView.setOnClickListener(new EnvelopeActionListener(listener, model, 0));
            // getImage is passed as a drawable resource id to ContextCompat.
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return envelopes.size();
    }
}
