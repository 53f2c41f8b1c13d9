/*
 * Lists functionality options as uniform cards that show only the model's label. Each bind builds
 * fresh layout params and sets fixed pixel margins on three containers, fixed padding on the
 * content block, and the visibility of two arrow and two divider views. Apart from the label text,
 * every card therefore looks the same whatever its model holds. The adapter reads models by
 * position from a raw list and casts each one to FunctionalitiesModel.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.FunctionalitiesModel;

public class FunctionalityOptionAdapter extends RecyclerView.Adapter<FunctionalityOptionAdapter.OptionViewHolder> {

    //Attributes
    public final OnTransactionClickListener listener;

    public final ArrayList functionalities;

    /**
     * Structure
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout llLabels;
        public final LinearLayout cardTablaSectionTemplate;
        public final LinearLayout contentOrigin;
        public final TextView optionText;
        public final ImageView imgArrowDefault;
        public final ImageView imgArrowDefault2;
        public final RecyclerView rvCardSubOptionsList;
        public final View viewOption2;
        public final View viewOption;
        public OptionViewHolder(View itemView) {
            super(itemView);
            LinearLayout llCardTable = itemView.findViewById(R.id.llCardTable);
            llLabels = itemView.findViewById(R.id.llLabels);
            cardTablaSectionTemplate = itemView.findViewById(R.id.cardTableSectionTemplate);
            contentOrigin = itemView.findViewById(R.id.content_origin);
            optionText = itemView.findViewById(R.id.optionText);
            TextView optionText2 = itemView.findViewById(R.id.optionText2);
            imgArrowDefault = itemView.findViewById(R.id.imgArrowDefault);
            imgArrowDefault2 = itemView.findViewById(R.id.imgArrowDefault2);
            ImageView imgArrowSelected = itemView.findViewById(R.id.imgArrowSelected);
            rvCardSubOptionsList = itemView.findViewById(R.id.rvCardSubOptionsList);
            viewOption = itemView.findViewById(R.id.viewOption);
            viewOption2 = itemView.findViewById(R.id.viewOption2);
        }
    }

    /**
     * Constructor
     */
    public FunctionalityOptionAdapter(OnTransactionClickListener listener, ArrayList functionalities) {
        this.listener = listener;
        this.functionalities = functionalities;
    }

    /**
     * Methods of RecyclerView
     */

    @NonNull
    @Override
    public FunctionalityOptionAdapter.OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.card_list_option, (RecyclerView) parent, false);
        return new FunctionalityOptionAdapter.OptionViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder viewHolder, int position) {
        FunctionalityOptionAdapter.OptionViewHolder holder = viewHolder;

        // A cast failure here is not caught and propagates out of the bind.
        FunctionalitiesModel model = (FunctionalitiesModel) functionalities.get(position);

        // setMargins takes raw pixels, so the 5 and 10 here do not scale with screen density. The
        // label block fills its parent in both directions.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        marginLayoutParams.setMargins(0, 5, 0, 10);
        holder.llLabels.setLayoutParams(marginLayoutParams);

        // The sub-option list wraps its height and gets a 10-pixel bottom margin.
        ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams2.setMargins(0, 0, 0, 10);
        holder.rvCardSubOptionsList.setLayoutParams(marginLayoutParams2);

        // The section template's margins are reset to zero on every bind.
        ViewGroup.MarginLayoutParams marginLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams3.setMargins(0, 0, 0, 0);
        holder.cardTablaSectionTemplate.setLayoutParams(marginLayoutParams3);

        // Pixel padding: 5 on each side, 16 on top and 15 on the bottom.
        holder.contentOrigin.setPadding(5, 16, 5, 15);
        // The second arrow and second divider are shown while the first ones are hidden. All four
        // visibilities are set on every bind, so recycled cards stay the same.
        holder.imgArrowDefault.setVisibility(View.GONE);
        holder.imgArrowDefault2.setVisibility(View.VISIBLE);

        holder.viewOption.setVisibility(View.GONE);
        holder.viewOption2.setVisibility(View.VISIBLE);
        holder.optionText.setText(model.getLabel());
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the list given to the constructor.
        return functionalities.size();
    }
}
