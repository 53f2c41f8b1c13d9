/*
 * Shows a list of wallet cards, each row with a brand logo, number, owner name and a masked-card
 * label built from getBin(). The card type fixed at construction chooses both the row layout
 * inflated in onCreateViewHolder and which fields onBindViewHolder fills, so every row in one
 * adapter shares one layout. Views are looked up once per holder and reused on each bind.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.WalletCardModel;
import tns.bcr.banca.movil.model.enums.GooglePayEnum;

public class GooglePayAdapter extends RecyclerView.Adapter<GooglePayAdapter.ViewHolder> {

    /**
     * Raw list read by position; every element must be a WalletCardModel or the cast in
     * onBindViewHolder fails.
     */
    public final List options;
    public final GooglePayEnum cardType;

    public GooglePayAdapter(List options, GooglePayEnum cardType) {
        this.options = options;
        this.cardType = cardType;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        View rowItem;
        // The parent passed in must be a RecyclerView, since it is cast for the inflate helper;
        // credit cards get one layout, every other type gets the debit layout.
        if (this.cardType == GooglePayEnum.CREDIT_CARD)
            rowItem = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.cardview_google_pay_item, (RecyclerView) viewGroup, false);
        else
            rowItem = CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.cardview_google_pay_debit_item, (RecyclerView) viewGroup, false);

        GooglePayAdapter.ViewHolder vh = new GooglePayAdapter.ViewHolder(rowItem);
        // Both layouts must hold these ids because bind writes to them unchecked; relationText is
        // hidden for debit rows but is still touched.
        vh.cardMarkImage =  rowItem.findViewById(R.id.imageview_card_mark);
        vh.relationText = rowItem.findViewById(R.id.textview_card_relation);
        vh.numberText = rowItem.findViewById(R.id.textview_card_number);
        vh.digitalCardText = rowItem.findViewById(R.id.textview_digital_card);
        vh.ownerText = rowItem.findViewById(R.id.textview_card_owner);
        vh.ibanText = rowItem.findViewById(R.id.textview_card_iban);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull GooglePayAdapter.ViewHolder holder, int pos) {
        WalletCardModel option = (WalletCardModel) this.options.get(pos);
        Drawable icon;
        // Any franchise other than "visa", in any letter case, gets the Mastercard logo;
        // getFranchise() must not return null here.
        if(option.getFranchise().equalsIgnoreCase("visa")){
            icon = BCRMovil.instance.getDrawable(R.drawable.img_isotipo_visa);
        }else{
            icon = BCRMovil.instance.getDrawable(R.drawable.img_isotipo_mastercard);
        }
        holder.cardMarkImage.setImageDrawable(icon);
        // Visibility is set in both branches so a recycled holder never keeps the previous row's
        // state; the IBAN is written only for credit rows.
        if(this.cardType == GooglePayEnum.CREDIT_CARD) {
            holder.relationText.setText(option.getRelationship());
            holder.relationText.setVisibility(View.VISIBLE);
            holder.ibanText.setText(option.getIban());
        }else{
            holder.relationText.setVisibility(View.GONE);
        }
        holder.numberText.setText(option.getNumber());
        String mask = BCRMovil.instance.getString(R.string.gp_card_mask) + " " + option.getBin() ;
        holder.digitalCardText.setText(mask);
        holder.ownerText.setText(option.getName());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView relationText;
        public TextView numberText;
        public TextView ownerText;
        public TextView ibanText;
        public TextView digitalCardText;

        public ImageView cardMarkImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
