/*
 * Lists the FunctionalitiesModel options of one ServiceCardModel in a RecyclerView. Each row shows
 * the option's label. When tapped, the row hands the shared listener the CreditDebitCardEnum
 * looked up from the option's numeric transaction code, together with the card. The items and the
 * card are fixed at construction, and the holder finds its two views once.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.FunctionalitiesModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;

public class CardSubOptionListAdapter extends RecyclerView.Adapter<CardSubOptionListAdapter.CardSubOptionViewHolder> {
    public final OnTransactionClickListener clickListener;
    public final ArrayList<FunctionalitiesModel> items;
    public final ServiceCardModel serviceCard;

    public CardSubOptionListAdapter(OnTransactionClickListener clickListener, ArrayList<FunctionalitiesModel> items,
            ServiceCardModel serviceCard) {
        this.clickListener = clickListener;
        this.items = items;
        this.serviceCard = serviceCard;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardSubOptionListAdapter.CardSubOptionViewHolder holder, int position) {
        FunctionalitiesModel item = items.get(position);

        // The transaction code must be a decimal integer string; anything else makes parseInt
        // throw a NumberFormatException and the bind fails.
        CreditDebitCardEnum cdce = CreditDebitCardEnum.getEnum(Integer.parseInt(item.getTransactionCode()));

        holder.label.setText(item.getLabel());

        // A new listener is built on every bind, so a recycled row always reports its current
        // item's enum rather than the one it held before.
        holder.container.setOnClickListener(new GenericClickListener(clickListener, cdce, serviceCard, 0));

    }

    @NonNull
    @Override
    public CardSubOptionListAdapter.CardSubOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works when attached to one.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.card_list_sub_option, (RecyclerView) parent, false);
        return new CardSubOptionListAdapter.CardSubOptionViewHolder(view);
    }

    public static class CardSubOptionViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final TextView label;
        public final LinearLayout container;

        public CardSubOptionViewHolder(@NonNull View view) {
            super(view);

            // Views are found once per holder and reused on every bind.
            container = view.findViewById(R.id.sub_llCardTable);
            label = view.findViewById(R.id.sub_optionText);

        }
    }

}
