/*
 * Shows one of five selectable catalog lists for the automatic savings flow: products, interest
 * type and payment way pairs, payment frequencies, debit hours or renewal types. The first
 * non-null list, in that order, is the only one used, and getItemCount and onBindViewHolder check
 * the lists in the same order so the row count always matches what is bound. Each row shows a name
 * and marks the selector as enabled when the shown text equals selectedName. A tap passes the
 * row's object and a list key to GenericListener. The lists are raw, so each element is cast to
 * the type expected for its list, and a failed cast is recorded instead of binding the row.
 */
package tns.bcr.banca.movil.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFormasPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogFrecuenciaPagoResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogRenovationTypeResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingPLanTypeResponsePRoductoDisponible;
import tns.bcr.banca.movil.model.DebitHourItemModel;
import tns.bcr.banca.movil.util.ExceptionManager;

@SuppressLint("UseCompatLoadingForDrawables")
/**
 * Adapter class used to manage several  generic views lists in the new automatic savings view
 * @see GenericListener
 */
public class AutoSavGenericListAdapter extends RecyclerView.Adapter<AutoSavGenericListAdapter.AutomaticSavingGenericListViewHolder> {
    public final ArrayList productList;
    public final ArrayList paymentWayList;
    public final ArrayList frequencyList;
    public final ArrayList hourList;
    public final ArrayList renewalList;
    public final GenericListener listener;
    /**
     * Text compared with each row's displayed text to decide which selector is drawn enabled; for
     * payment way rows it must match the combined two-line text.
     */
    public final String selectedName;
    public final Context context;

    /**
     * Callers pass one non-null list; if several are non-null, only the first one in the order
     * product, payment way, frequency, hour, renewal is ever counted or bound.
     */
    public AutoSavGenericListAdapter(ArrayList availableProductList, ArrayList paymentWayList, ArrayList frequencyList, ArrayList savingHourList, ArrayList renewUponList, GenericListener listener, String selectedName, Context context) {
        this.productList = availableProductList;
        this.paymentWayList = paymentWayList;
        this.frequencyList = frequencyList;
        this.selectedName = selectedName;
        this.listener = listener;
        this.context = context;
        this.hourList = savingHourList;
        this.renewalList = renewUponList;
    }

    @Override
    public int getItemCount() {
        // A non-null but empty product list returns 0 here, even when a later list holds items,
        // because the later lists are not checked.
        if (productList != null) return productList.size();
        if (paymentWayList != null) return paymentWayList.size();
        if (frequencyList != null) return frequencyList.size();
        if (hourList != null) return hourList.size();
        if (renewalList != null) return renewalList.size();
        return 0;
    }

    @Override
    public AutomaticSavingGenericListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works when attached to a
        // RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent,
                R.layout.item_layout_generic_list_new_saving, (RecyclerView) parent, false);
        return new AutomaticSavingGenericListViewHolder(view);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(AutomaticSavingGenericListViewHolder holder, int position) {

        try {

            AutomaticSavingGenericListViewHolder viewHolder = holder;
            TextView genericName = viewHolder.nameText;
            View selectorImageView = viewHolder.selectorImage;
            View listenerView = viewHolder.container;
            TextView subLabel = viewHolder.subLabel;

            // Any failure in a branch is recorded, and the holder keeps whatever a previous
            // binding left in its views.
            try {
                if (productList != null) {
                    AutomaticSavingPLanTypeResponsePRoductoDisponible tnsProduct = (AutomaticSavingPLanTypeResponsePRoductoDisponible) productList.get(position);
                    genericName.setText(tnsProduct.nombreProducto);
                    // The listener gets the catalog object plus the key of the list it came from.
                    listenerView.setOnClickListener(v -> listener.onItemSelected(tnsProduct, "planType"));
                    // If nombreProducto is null, equals throws after the click listener is already
                    // set; the exception is recorded and the selector background is left
                    // unchanged.
                    selectorImageView.setBackground(tnsProduct.nombreProducto.equals(selectedName) ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled));
                } else if (paymentWayList != null) {
                    AutomaticSavingCatalogFormasPagoResponse currency = (AutomaticSavingCatalogFormasPagoResponse) paymentWayList.get(position);
                    // The interest type name and the payment way name are joined with " -\n", so
                    // names "A" and "B" show as "A -" and "B" on two lines.
                    String value = currency.nombreTipoInteres + " -\n" + currency.nombreFormaPago;
                    genericName.setText(value);
                    listenerView.setOnClickListener(v -> listener.onItemSelected(currency, "interestType"));
                    selectorImageView.setBackground(value.equals(selectedName) ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled));
                } else if (frequencyList != null) {
                    AutomaticSavingCatalogFrecuenciaPagoResponse frequency = (AutomaticSavingCatalogFrecuenciaPagoResponse) frequencyList.get(position);
                    String value = frequency.nombreFrecuenciaPago;
                    genericName.setText(value);
                    listenerView.setOnClickListener(v -> listener.onItemSelected(frequency, "payFrequency"));
                    // Only the frequency and hour branches touch subLabel; the other branches
                    // leave its visibility as the layout or an earlier binding set it.
                    subLabel.setVisibility(View.VISIBLE);
                    subLabel.setText(frequency.descripcion);
                    selectorImageView.setBackground(value.equals(selectedName) ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled));
                } else if (hourList != null) {
                    DebitHourItemModel hour = (DebitHourItemModel) hourList.get(position);
                    String value = hour.getHourName();
                    genericName.setText(value);
                    listenerView.setOnClickListener(v -> listener.onItemSelected(hour, "hour"));
                    // The sub label is hidden first, so a recycled holder that showed the
                    // hour-code-1 label does not keep it for another hour.
                    subLabel.setVisibility(View.GONE);
                    // Only the hour with code 1 gets the extra explanatory sub label, read from
                    // the application's string resources.
                    if (hour.getHourCode() == 1) {
                        subLabel.setVisibility(View.VISIBLE);
                        subLabel.setText(BCRMovil.instance.getString(R.string.no_define_sub_label_option));
                    }
                    selectorImageView.setBackground(value.equals(selectedName) ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled));
                } else if (renewalList != null) {
                    AutomaticSavingCatalogRenovationTypeResponse renewal = (AutomaticSavingCatalogRenovationTypeResponse) renewalList.get(position);
                    String value = renewal.nombreRenovacion;
                    genericName.setText(value);
                    listenerView.setOnClickListener(v -> listener.onItemSelected(renewal, "renovationType"));
                    selectorImageView.setBackground(value.equals(selectedName) ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled));
                }
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }

    /**
     * The object is the catalog item for the tapped row, and selectedValue is the key of its list:
     * "planType", "interestType", "payFrequency", "hour" or "renovationType". A receiver can use
     * the key to know which type to cast the object to.
     */
    public interface GenericListener {
        void onItemSelected(Object genericObject, String selectedValue);
    }

    /**
     * Looks up the four row views once per holder; container is the view that receives the click
     * listener.
     */
    public static class AutomaticSavingGenericListViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final View selectorImage;
        public final ConstraintLayout container;
        public final TextView subLabel;

        public AutomaticSavingGenericListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.generic_name);
            selectorImage = itemView.findViewById(R.id.imageview_selector_image);
            container = itemView.findViewById(R.id.generic_conatiner_listener);
            subLabel = itemView.findViewById(R.id.generic_name_sub_label);
        }
    }
}
