/*
 * Lists identification types as label and format rows, with a header row made from string
 * resources placed at the top. Because the constructor copies the input and inserts the header at
 * index 0, every catalog entry is shifted down one position and the count grows by one. Binding
 * fills both texts from a CatalogItemModel, then applies the header style or the stored defaults
 * and alternates background colours by position. Each holder keeps the colours and sizes its
 * layout started with, so a recycled row can return to them.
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

public class IdentificationItemTypeAdapter extends RecyclerView.Adapter<IdentificationItemTypeAdapter.ConceptViewHolder> {
    public final ArrayList concepts;
    public final Context context;
    public final OnConceptClickListener listener;

    public IdentificationItemTypeAdapter(ArrayList idTypesItm, FragmentActivity fragmentActivity, OnConceptClickListener listener) {
        // The header is added to this copy, so the caller's list stays unchanged. Elements must be
        // CatalogItemModel instances for the cast during binding to succeed.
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
        // Both casts hold because RecyclerView supplies itself as the parent when it creates a
        // holder.
        return new ConceptViewHolder(CommonUtils.inflateView((RecyclerView) viewGroup, R.layout.identification_item_concept,(RecyclerView) viewGroup,false));
    }

    public void onBindViewHolder(ConceptViewHolder conceptViewHolder, int i) {
        CatalogItemModel concept = (CatalogItemModel) this.concepts.get(i);
        conceptViewHolder.labelText.setText(concept.getLabel());
        conceptViewHolder.formatText.setText(concept.getDetail());

        // The header is styled in dark blue at 13sp; other rows keep the
        // layout's styling.
        if (i == 0) {
            conceptViewHolder.labelText.setTextColor(ContextCompat.getColor(this.context, R.color.blueDark));
            conceptViewHolder.formatText.setTextColor(ContextCompat.getColor(this.context, R.color.blueDark));
            conceptViewHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            conceptViewHolder.formatText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        } else {
            // Without this reset, a recycled holder that last showed the header would carry its
            // dark blue 13sp styling into an ordinary row.
            conceptViewHolder.labelText.setTextColor(conceptViewHolder.labelDefaultColors);
            conceptViewHolder.formatText.setTextColor(conceptViewHolder.formatDefaultColors);
            // The stored sizes were read with getTextSize, which returns pixels, so
            // COMPLEX_UNIT_PX restores them exactly.
            conceptViewHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, conceptViewHolder.labelDefaultSize);
            conceptViewHolder.formatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, conceptViewHolder.formatDefaultSize);
        }
        // Stripes alternate by position: 0 (the header) is white, 1 is shaded, 2 is white, and so
        // on.
        if (i % 2 == 1) {
            conceptViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transaction_even_row));
        } else {
            conceptViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
    }

    public int getItemCount() {
        // This is the caller's item count plus the header row.
        return this.concepts.size();
    }

    public static class ConceptViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView formatText;
        public final TextView labelText;
        private final ColorStateList labelDefaultColors;
        private final ColorStateList formatDefaultColors;
        private final float labelDefaultSize;
        private final float formatDefaultSize;

        /**
         * The styling is captured here, before any bind alters it, so the saved values match the
         * inflated layout.
         */
        public ConceptViewHolder(View view) {
            super(view);
            this.labelText = (TextView) view.findViewById(R.id.textview_identification);
            this.formatText = (TextView) view.findViewById(R.id.textview_id_format);
            this.container = (LinearLayout) view.findViewById(R.id.linearlayout_container);
            this.labelDefaultColors = this.labelText.getTextColors();
            this.formatDefaultColors = this.formatText.getTextColors();
            this.labelDefaultSize = this.labelText.getTextSize();
            this.formatDefaultSize = this.formatText.getTextSize();
        }
    }
}
