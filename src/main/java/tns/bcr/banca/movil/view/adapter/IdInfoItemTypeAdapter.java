/*
 * Shows a list of identification types as label and format rows under a fixed header row built
 * from string resources. The constructor copies the given list and puts the header in front, so
 * adapter position 0 is always the header and catalog entry n sits at position n+1. Binding reads
 * each CatalogItemModel, styles the header apart from the other rows and stripes rows by position.
 * Each holder records its layout's default colours and text sizes once, so recycled rows can be
 * put back to them.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.CatalogItemModel;

public class IdInfoItemTypeAdapter extends RecyclerView.Adapter<IdInfoItemTypeAdapter.ConceptViewHolder> {
    public final ArrayList concepts;
    public final Context context;
    public final OnConceptClickListener listener;

    public IdInfoItemTypeAdapter(ArrayList idTypesItm, FragmentActivity fragmentActivity, OnConceptClickListener listener) {
        // The header insertion works on this copy, not on the caller's list. Every element must be
        // a CatalogItemModel, or the cast in onBindViewHolder fails.
        this.concepts = new ArrayList(idTypesItm);
        this.context = fragmentActivity;
        this.listener = listener;
        // Header row placed before the catalog items
        CatalogItemModel catalogItemModel = new CatalogItemModel();
        catalogItemModel.setLabel(fragmentActivity.getString(R.string.transference_menu_label_id));
        catalogItemModel.setDetail(fragmentActivity.getString(R.string.identification_format));
        this.concepts.add(0, catalogItemModel);
    }

    public ConceptViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView passes itself as the parent when it creates holders, which is what lets
        // both casts hold.
        return new ConceptViewHolder(CommonUtils.inflateView((RecyclerView) viewGroup,R.layout.id_item_concept,(RecyclerView) viewGroup,false));
    }

    public void onBindViewHolder(ConceptViewHolder conceptViewHolder, int i) {
        CatalogItemModel concept = (CatalogItemModel) this.concepts.get(i);
        conceptViewHolder.labelText.setText(concept.getLabel());
        conceptViewHolder.formatText.setText(concept.getDetail());

        // Only the header row gets dark blue text at 13sp.
        if (i == 0) {
            conceptViewHolder.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.blueDark));
            conceptViewHolder.formatText.setTextColor(ContextCompat.getColor(this.context, R.color.blueDark));
            conceptViewHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            conceptViewHolder.formatText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        } else {
            // Holders are recycled, so a holder that last showed the header would keep blue 13sp
            // text unless these recorded defaults are put back.
            conceptViewHolder.labelText.setTextColor(conceptViewHolder.defaultLabelColors);
            conceptViewHolder.formatText.setTextColor(conceptViewHolder.defaultFormatColors);
            // The defaults come from getTextSize, which reports pixels, so restoring them with
            // COMPLEX_UNIT_PX gives back the exact layout size.
            conceptViewHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, conceptViewHolder.defaultLabelSize);
            conceptViewHolder.formatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, conceptViewHolder.defaultFormatSize);
        }
        // Odd positions get the shaded row colour and even ones get white: the header (0) is
        // white, the first catalog item (1) is shaded and the second (2) is white.
        if (i % 2 == 1) {
            conceptViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transaction_even_row));
        } else {
            conceptViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
    }

    /**
     * This is one more than the caller's list because of the prepended header.
     */
    public int getItemCount() {
        return this.concepts.size();
    }

    public static class ConceptViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView formatText;
        public final TextView labelText;
        private final ColorStateList defaultLabelColors;
        private final ColorStateList defaultFormatColors;
        private final float defaultLabelSize;
        private final float defaultFormatSize;

        /**
         * Reads the text styling before any bind changes it, so the stored values are the layout's
         * own.
         */
        public ConceptViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.textview_identification);
            formatText = view.findViewById(R.id.textview_id_format);
            container = view.findViewById(R.id.linearlayout_container);
            defaultLabelColors = labelText.getTextColors();
            defaultFormatColors = formatText.getTextColors();
            defaultLabelSize = labelText.getTextSize();
            defaultFormatSize = formatText.getTextSize();
        }
    }
}
