/*
 * Renders each summary value as one line of text: the description, a space, then the value. When
 * the model's key flag is set, only the description part is bold. If the application's showLoader
 * flag is on, the text is drawn in white.
 */
package tns.bcr.banca.movil.view.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.SummaryValuesModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPDetailTypeAdapter extends RecyclerView.Adapter<CDPDetailTypeAdapter.CDPDetailTypeViewHolder> {
    /**
     * Set by the caller before the list is shown; null or empty gives zero rows.
     */
    public ArrayList<SummaryValuesModel> summaryValues;

    @Override
    public int getItemCount() {
        if(summaryValues != null && !summaryValues.isEmpty()){
            return summaryValues.size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CDPDetailTypeViewHolder holder, int position) {

        TextView detailText = holder.detailText;
        try {
            SummaryValuesModel model = summaryValues.get(position);
            String description = model.getDescription();
            String value = model.getValue();
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            if(model.isKeyBold()){
                SpannableString boldString = new SpannableString(description);
                // The bold span covers exactly the description's length and is exclusive at both
                // ends, so the space and value appended after it are not bold.
                boldString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(boldString);
            }else {
                spanBuilder.append(description);
            }
            // A description "Rate" with value "5%" is shown as "Rate 5%".
            spanBuilder.append(" ");
            spanBuilder.append(value);
            detailText.setText(spanBuilder);

            // When showLoader is off, the text color is not set here and stays as the layout or an
            // earlier binding left it.
            if (BCRMovil.instance.showLoader)
                detailText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.white));
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    @Override
    public CDPDetailTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_type_detail_item, (RecyclerView) parent, false);
        return new CDPDetailTypeViewHolder(view);
    }


    /**
     * ViewHolder class of CDPDetailTypeAdapter
     *
     * @see RecyclerView.ViewHolder
     */
    public static class CDPDetailTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView detailText;

        public CDPDetailTypeViewHolder(View itemView) {
            super(itemView);
            detailText = itemView.findViewById(R.id.tvDetail);
        }
    }
}
