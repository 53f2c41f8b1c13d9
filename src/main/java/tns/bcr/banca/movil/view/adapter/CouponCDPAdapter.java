/*
 * Shows coupon details as a RecyclerView of cards, one card per inner list in sections. Binding a
 * card clears it, then walks the card's entries in order. An entry keyed DETAIL_CDP_COUPON_TITLE
 * becomes the card title. Every other entry with a description and a value becomes a newly
 * inflated label/value row in the content layout. When BCRMovil.instance.showLoader is set, the
 * title and row text are drawn white.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.AdditionalInfoCouponModel;

public class CouponCDPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<List<AdditionalInfoCouponModel>> sections;
    public CouponCDPAdapter(ArrayList<List<AdditionalInfoCouponModel>> sections) {
        this.sections = sections;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View sView = CommonUtils.inflateView((RecyclerView) parent, R.layout.item_coupon_cdp, (RecyclerView) parent, false);
        final ViewHolder holder = new ViewHolder(sView);
        // The holder fields are filled here, not in the holder constructor. A ViewHolder built any
        // other way has null titleView and contentLayout.
        holder.titleView = sView.findViewById(R.id.tvCouponTitle);
        holder.contentLayout = sView.findViewById(R.id.llCouponContent);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        List<AdditionalInfoCouponModel> section = sections.get(position);

        // A recycled holder still carries the previous section's rows and title, so both are
        // cleared before the new section is laid out.
        holder.contentLayout.removeAllViews();
        holder.titleView.setText("");

        //Pintar informacion
        if(BCRMovil.instance.showLoader) {
            int normalColorWhite = ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
            holder.titleView.setTextColor(normalColorWhite);
        }

        for (AdditionalInfoCouponModel info : section) {
            // Entries missing a description or a value are skipped entirely, including title
            // entries.
            if (info == null || info.getDescription() == null || info.getValue() == null) {
                continue;
            }

            // The key comparison ignores case. If a section has several title entries, the last
            // one's text wins. The typeface is set both ways because titleView is reused across
            // binds.
            if ("DETAIL_CDP_COUPON_TITLE".equalsIgnoreCase(info.getKey())) {
                holder.titleView.setText(info.getDescription());
                if (info.isKeyBold())
                    holder.titleView.setTypeface(null, Typeface.BOLD);
                else
                    holder.titleView.setTypeface(null, Typeface.NORMAL);
                continue;
            }

            // A fresh row is inflated for every entry, so bold styling set below never carries
            // over to another entry and needs no reset.
            View row = LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.item_coupon_cdp_row, holder.contentLayout, false);

            TextView tvLabel = row.findViewById(R.id.tvLabel);
            TextView tvValue = row.findViewById(R.id.tvValue);

            // If the row layout lacks either text view, the row is still added, just empty.
            if (tvLabel != null && tvValue != null) {
                tvLabel.setText(info.getDescription());
                tvValue.setText(info.getValue());

                //Formato condicional de acuerdo a la informacion obtenida
                if(info.isKeyBold())
                    tvLabel.setTypeface(null, Typeface.BOLD);
                if(info.isValueBold())
                    tvValue.setTypeface(null, Typeface.BOLD);


                if(BCRMovil.instance.showLoader) {
                    int normalColorWhite = ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
                    tvLabel.setTextColor(normalColorWhite);
                    tvValue.setTextColor(normalColorWhite);
                }
            }

            holder.contentLayout.addView(row);
        }
    }
}
