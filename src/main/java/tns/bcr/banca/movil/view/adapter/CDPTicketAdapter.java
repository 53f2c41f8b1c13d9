/*
 * Renders a CDP summary ticket where each row's kind is chosen by a sentinel in its value. A value
 * of "TITLE_INFO" gives a bold title row, "HR_INFO" gives a divider line, and any other value
 * gives a description and value pair with optional bold parts. Two account keys also get fixed
 * line limits so the account texts are not ellipsized.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.CDPApplyResponse;
import tns.bcr.banca.movil.model.SummaryValuesModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public class CDPTicketAdapter extends RecyclerView.Adapter<CDPTicketAdapter.CDPDetailViewHolder> {
    public ArrayList<CDPApplyResponse.SummaryDataDetails> details;

    @Override
    public int getItemCount() {
        if(details != null && !details.isEmpty()){
            return details.size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CDPDetailViewHolder holder, int position) {
        TextView titleText = holder.titleText;
        TextView detailText = holder.detailText;
        TextView valueText = holder.valueText;
        LinearLayout valueLayout = holder.valueLayout;
        View lineView = holder.lineView;
        try {
            SummaryValuesModel model = details.get(position);
            // The sentinel check ignores case, so "title_info" is also treated as a title row.
            boolean isTitle = model.getValue().equalsIgnoreCase("TITLE_INFO");
            // The title is shown and the value layout and divider hidden first, so each branch
            // only needs to turn on the views for its own kind.
            titleText.setVisibility(View.VISIBLE);
            valueLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            if(isTitle){
                titleText.setText(model.getDescription());
                titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
            } else if(model.getValue().equalsIgnoreCase("HR_INFO")){
                titleText.setVisibility(View.GONE);
                lineView.setVisibility(View.VISIBLE);
            } else{
                titleText.setVisibility(View.GONE);
                valueLayout.setVisibility(View.VISIBLE);
                detailText.setText(model.getDescription());
                if(model.isKeyBold()){
                    // Bold is added only when the flag is set; the else case is not handled, so a
                    // normal face is not restored here.
                    detailText.setTypeface(detailText.getTypeface(), Typeface.BOLD);
                }
                valueText.setText(model.getValue());
                if(model.isValueBold()){
                    valueText.setTypeface(valueText.getTypeface(), Typeface.BOLD);
                }
            }
            // Matched by exact key, so only the interest and capital destination account rows get
            // these limits; other rows keep whatever limits the layout or an earlier binding set.
            if("DETAIL_CDP_CREDITDETAIL_INTEREST_ACCOUNT".equals(model.getKey())
                    || "DETAIL_CDP_CREDITDETAIL_CAPITAL_ACCOUNT".equals(model.getKey())){
                // With ellipsize set to null, text beyond two lines for the description or one
                // line for the value is cut off without an ellipsis.
                detailText.setMaxLines(2);
                detailText.setEllipsize(null);
                valueText.setMaxLines(1);
                valueText.setEllipsize(null);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);

        }
    }

    @Override
    public CDPDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cdp_resume_detail, (RecyclerView) parent, false);
        return new CDPDetailViewHolder(view);
    }


    /**
     * ViewHolder class of CDPTicketAdapter
     *
     * @see RecyclerView.ViewHolder
     */
    public static class CDPDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Divider shown only for "HR_INFO" rows.
         */
        public final View lineView;
        public final TextView titleText;
        public final TextView detailText;
        public final TextView valueText;
        public final LinearLayout valueLayout;

        public CDPDetailViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvTitle);
            detailText = itemView.findViewById(R.id.tvDetail);
            valueText = itemView.findViewById(R.id.tvValue);
            valueLayout = itemView.findViewById(R.id.llDetailValue);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
