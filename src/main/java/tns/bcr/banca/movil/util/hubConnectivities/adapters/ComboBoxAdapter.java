/*
 * Lists combo box records as radio buttons and sends the chosen one back to the caller fragment.
 * The constructor keeps only records whose value is not "-1", and binding marks the row at
 * selectedPosition with a red custom circle. A click writes the choice into the shared
 * ComboBoxInfo entry and the connectivity form values, then navigates to the caller with the
 * result in its arguments.
 */
package tns.bcr.banca.movil.util.hubConnectivities.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ComboBoxInfo;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.hubConnectivities.entities.Record;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

public class ComboBoxAdapter extends RecyclerView.Adapter<ComboBoxAdapter.ContactViewHolder> {
    public static class ContactViewHolder extends RecyclerView.ViewHolder{
        public final RadioButton radioButton;
        public final Drawable defaultButton;
        public final ColorStateList defaultTint;
        public final int defaultPaddingLeft, defaultPaddingTop, defaultPaddingRight, defaultPaddingBottom;
        public final float defaultTranslationX;

        /**
         * Applies light-on-dark colors when showLoader is set, then captures the button drawable,
         * tint, padding and translation. Bind uses these to restore rows that were last styled as
         * selected.
         */
        public ContactViewHolder(View v){
            super(v);
            radioButton = v.findViewById(R.id.rbHubComboBoxList);
            View line = v.findViewById(R.id.lineGenericAdapter);

            if (BCRMovil.instance.showLoader) {
                int color = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.white_opacity_15);
                ColorStateList colorStateList = ColorStateList.valueOf(color);
                radioButton.setTextColor(BCRMovil.instance.getColor(R.color.white));
                radioButton.setButtonTintList(colorStateList);
                line.setBackgroundColor(color);
            }else {
                radioButton.setTextColor(BCRMovil.instance.getColor(R.color.base_black));
            }
            defaultButton = radioButton.getButtonDrawable();
            defaultTint = radioButton.getButtonTintList();
            defaultPaddingLeft = radioButton.getPaddingLeft();
            defaultPaddingTop = radioButton.getPaddingTop();
            defaultPaddingRight = radioButton.getPaddingRight();
            defaultPaddingBottom = radioButton.getPaddingBottom();
            defaultTranslationX = radioButton.getTranslationX();
        }
    }

    public final ArrayList items;
    public final BaseFragment fragment;
    public final int comboBoxId;
    public ComboBoxInfo comboBoxInfo;
    /**
     * An index within the filtered list, not the list passed to the constructor; any negative
     * value leaves every row unchecked.
     */
    public int selectedPosition = -1;

    public ComboBoxAdapter(BaseFragment fragment, ArrayList items, int comboBoxId, int selectedPosition){
        // A fresh list is built, so the caller's list is not modified. Each dropped "-1" record
        // shifts later indexes down by one.
        this.items = new ArrayList();
        for (Object item : items) {
            String variable = ((Record)item).getValue();
            if (!Objects.equals(variable, "-1")) {
                this.items.add(item);
            }
        }

        this.fragment = fragment;
        this.comboBoxId = comboBoxId;
        this.selectedPosition = selectedPosition;

    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ContactViewHolder holder, int position) {
        Record item = (Record) items.get(position);
        ContactViewHolder model = holder;
        if (model.radioButton != null) {
            model.radioButton.setText(item.getRecordName());
            // The listener is cleared before setChecked so that a recycled view's old listener
            // does not fire for this row.
            model.radioButton.setOnCheckedChangeListener(null);

            // Establece el tag del RadioButton como el índice del elemento
            model.radioButton.setTag(position);
            // Establece el estado de selección del RadioButton
            model.radioButton.setChecked(position == selectedPosition);


            // Selected rows get the custom drawable, a red tint, fixed pixel padding and a
            // horizontal shift. Every other row gets the captured defaults back, because views are
            // recycled and could still carry the selected styling.
            if (selectedPosition==position){

                Drawable drawable = BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_circle_radio_button);
                model.radioButton.setButtonDrawable(drawable); // Establecer el dibujo personalizado como botón de selección


                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrRed));
                model.radioButton.setButtonTintList(colorStateList);

                model.radioButton.setPadding(18,17,18,17); //dimension a nivel de pixeles para el radio button escogido
                model.radioButton.setX(17);

            } else {
                model.radioButton.setButtonDrawable(model.defaultButton);
                model.radioButton.setButtonTintList(model.defaultTint);
                model.radioButton.setPadding(model.defaultPaddingLeft, model.defaultPaddingTop, model.defaultPaddingRight, model.defaultPaddingBottom);
                model.radioButton.setTranslationX(model.defaultTranslationX);
            }

            model.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the stored index reflects the
                    // row's current place even if the list changed after binding.
                    comboBoxInfo = ComboBoxInfo.getInstance(Integer.toString(comboBoxId));
                    comboBoxInfo.setIdComboBoxInfo(Integer.toString(comboBoxId));
                    comboBoxInfo.setComboBoxSelected(Integer.parseInt(Integer.toString(model.getAdapterPosition())));

                    // ResultValueSelected carries the position as a string, while ResultValueID
                    // carries the combo box id as an int.
                    Bundle result = new Bundle();
                    result.putInt("ResultValueID", comboBoxId);
                    result.putString("ResultValueLabel", item.getRecordName());
                    result.putString("ResultValueSelected", Integer.toString(model.getAdapterPosition()));
                    // Every form value whose key equals the combo box's parent component id,
                    // ignoring case, receives the record's value, not only the first match.
                    for (int i=0; i<ConnectivityConcentratorFragment.formValues.size(); i++) {
                        if (((KeyValueModel) ConnectivityConcentratorFragment.formValues.get(i)).getKey().equalsIgnoreCase(comboBoxInfo.getComponentParentId())){
                            ((KeyValueModel) ConnectivityConcentratorFragment.formValues.get(i)).setValue(item.getValue());
                        }
                    }
                    result.putInt("RETURN_COMBO_BOX", -1);
                    result.putString("ID_COMBO_BOX", comboBoxInfo.getIdComboBoxInfo());

                    // The result travels as the caller fragment's arguments, replacing any it had,
                    // and navigation goes through whichever fragment is current.
                    fragment.setArguments(result);

                    BCRMovil.instance.currentFragment.navigateTo(fragment);
                }
            });
        }
    }

    @Override
    public final ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row view comes from the combo box item template; the holder then applies colors and
        // records the defaults.
        View itemView = CommonUtils.inflateView(parent, R.layout.hub_combo_box_list_item_template, parent,false);
        ContactViewHolder pvh = new ContactViewHolder(itemView);

        return pvh;
    }
}
