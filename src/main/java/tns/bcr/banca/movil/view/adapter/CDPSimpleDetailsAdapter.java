/*
 * Lists the additional information pairs from a CDP verification response, one description and one
 * optional value per row. Each part is bold or normal according to its own flag, and a row with an
 * empty value shows only the description. When the application's showLoader flag is on, both texts
 * are drawn in white.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPSimpleDetailsAdapter extends RecyclerView.Adapter<CDPSimpleDetailsAdapter.CDPSimpleDataViewHolder> {

    public final ArrayList<VerifyCDPResponse.AdditionalInformation> details;

    /**
     * The list is kept as given; null is allowed and produces zero rows.
     */
    public CDPSimpleDetailsAdapter(ArrayList<VerifyCDPResponse.AdditionalInformation> details) {
        this.details = details;
    }

    @Override
    public int getItemCount() {
        if(details != null && !details.isEmpty()){
            return details.size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CDPSimpleDataViewHolder holder, int position) {
        TextView descriptionText = holder.descriptionText;
        TextView valueText = holder.valueText;
        try {
            VerifyCDPResponse.AdditionalInformation model = details.get(position);
            descriptionText.setText(model.getDescription());
            if (BCRMovil.instance.showLoader)
                descriptionText.setTextColor(BCRMovil.instance.getColor(R.color.white));
            if(model.isKeyBold()){
                // Bold is applied on top of the current typeface.
                descriptionText.setTypeface(descriptionText.getTypeface(), Typeface.BOLD);
            } else {
                // Typeface.create with NORMAL derives a non-bold face from the current one, so a
                // holder recycled from a bold row is returned to normal.
                descriptionText.setTypeface(Typeface.create(descriptionText.getTypeface(), Typeface.NORMAL));
            }
            // A null value throws here after the description is already set; the exception is
            // recorded and the value view keeps its previous state.
            if(!model.getValue().isEmpty()){
                valueText.setText(model.getValue());
                valueText.setVisibility(View.VISIBLE);
                if (BCRMovil.instance.showLoader)
                    valueText.setTextColor(BCRMovil.instance.getColor(R.color.white));
                if(model.isValueBold()){
                    valueText.setTypeface(valueText.getTypeface(), Typeface.BOLD);
                } else {
                    valueText.setTypeface(Typeface.create(valueText.getTypeface(), Typeface.NORMAL));
                }
            }else{
                // Hiding the value view also covers recycled holders that earlier showed a value.
                valueText.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    @Override
    public CDPSimpleDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_simple_item_detail, (RecyclerView) parent, false);
        return new CDPSimpleDataViewHolder(view);
    }

    public static class CDPSimpleDataViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionText;
        public final TextView valueText;

        public CDPSimpleDataViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.txvDescription);
            valueText = itemView.findViewById(R.id.txvValue);
        }
    }
}
