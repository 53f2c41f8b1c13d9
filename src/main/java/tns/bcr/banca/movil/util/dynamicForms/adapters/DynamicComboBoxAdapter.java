/*
 * Shows a list of ComboBoxValueInfo options as radio-button rows and reports a tapped option back
 * to the form. Callers fill items through addItem, set selectedPosition, the handlers and the
 * fragment to return to, then attach the adapter to a RecyclerView. Each bind styles a row as
 * selected or default, and a tap runs the item handler, then validation, then navigation back to
 * that fragment.
 */
package tns.bcr.banca.movil.util.dynamicForms.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemComboBoxHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnValidateHandler;

public class DynamicComboBoxAdapter extends RecyclerView.Adapter<DynamicComboBoxAdapter.ContactViewHolder> {

    /**
     * Index of the row drawn as selected. It defaults to 0, so the first row shows as checked
     * unless a caller sets another value, and nothing in this class changes it.
     */
    public int selectedPosition;
    /**
     * Raw list that stays null until the first addItem; onBindViewHolder casts every entry to
     * ComboBoxValueInfo.
     */
    public ArrayList items;
    public OnDynamicItemComboBoxHandler itemHandler;
    public OnValidateHandler validateHandler;

    public BaseFragment fragment;

    public void addItem(ComboBoxValueInfo item) {
        if (items == null) items = new ArrayList();
        items.add(item);
    }

    @Override
    public DynamicComboBoxAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.dynamic_combo_box_list_item, parent, false);

        return new DynamicComboBoxAdapter.ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DynamicComboBoxAdapter.ContactViewHolder holder, int listPosition) {

        ComboBoxValueInfo item = (ComboBoxValueInfo) items.get(listPosition);

        if (holder.radioButton != null){
            holder.radioButton.setText(item.label);
            // Clears any listener left on a recycled view before setChecked, so restoring the
            // checked state cannot fire a handler from an earlier binding.
            holder.radioButton.setOnCheckedChangeListener(null);
            holder.radioButton.setTag(listPosition);
            holder.radioButton.setChecked((listPosition == selectedPosition));
            // The selected row gets a red-tinted circle drawable, 17 px vertical and 18 px
            // horizontal padding, and is placed at x = 17 px. setX works by changing translationX,
            // which is why the else branch undoes it with setTranslationX.
            if (selectedPosition == listPosition) {
                holder.radioButton.setButtonDrawable(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_circle_radio_button));
                holder.radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.bcrRed)));
                int paddingVertical = 17;
                int paddingHorizontal = 18;
                holder.radioButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                int addMarginHorizontal = 17;
                holder.radioButton.setX(addMarginHorizontal);
            } else {
                // Every value that the selected branch changes is put back from the defaults saved
                // in the holder, since a recycled view may have been drawn as selected before.
                holder.radioButton.setButtonDrawable(holder.defaultButtonDrawable);
                holder.radioButton.setButtonTintList(holder.defaultButtonTintList);
                holder.radioButton.setPadding(holder.defaultPaddingLeft, holder.defaultPaddingTop, holder.defaultPaddingRight, holder.defaultPaddingBottom);
                holder.radioButton.setTranslationX(holder.defaultTranslationX);
            }
            holder.radioButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click keeps the position of this binding and writes it into
                            // item.selected before the handlers see the item. Validation runs
                            // after the item handler, and navigation then goes from the current
                            // fragment back to the stored fragment; DynamicComboBoxFragment, for
                            // example, makes itself current in onCreateView.
                            item.selected = listPosition;
                            if (itemHandler != null) {
                                itemHandler.onItemSelected(item);
                            }
                            if (validateHandler != null) {
                                validateHandler.onValidate();
                            }
                            BCRMovil.instance.currentFragment.goBackTo(fragment);
                        }
                    }
            );
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is still null, so an adapter that never had addItem called shows
        // an empty list.
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        return count;
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        public final RadioButton radioButton;
        final Drawable defaultButtonDrawable;
        final ColorStateList defaultButtonTintList;
        final int defaultPaddingLeft;
        final int defaultPaddingTop;
        final int defaultPaddingRight;
        final int defaultPaddingBottom;
        final float defaultTranslationX;

        /**
         * The holder applies the theme colours first and only then records the drawable, tint,
         * padding and translation as defaults. Unselected rows are therefore restored to the
         * themed look, including the faint tint used when showLoader is set.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.rbDynamicComboBoxList);

            // When showLoader is set, the row uses white text and a white_opacity_15 tint for both
            // the radio and the divider line, matching the colorPrimaryNight background that
            // DynamicComboBoxFragment uses in that case. Otherwise only the text colour changes,
            // to base_black.
            if(BCRMovil.instance.showLoader){
                int white50 = ContextCompat.getColor(BCRMovil.instance.getApplicationContext(), R.color.white_opacity_15);

                ColorStateList states = ColorStateList.valueOf(white50);

                radioButton.setTextColor(BCRMovil.instance.getColor(R.color.white));
                radioButton.setButtonTintList(states);

                itemView.findViewById(R.id.lineDynamicGenericAdapter).setBackgroundColor(white50);
            }else{
                radioButton.setTextColor(BCRMovil.instance.getColor(R.color.base_black));
            }

            defaultButtonDrawable = CompoundButtonCompat.getButtonDrawable(radioButton);
            defaultButtonTintList = radioButton.getButtonTintList();
            defaultPaddingLeft = radioButton.getPaddingLeft();
            defaultPaddingTop = radioButton.getPaddingTop();
            defaultPaddingRight = radioButton.getPaddingRight();
            defaultPaddingBottom = radioButton.getPaddingBottom();
            defaultTranslationX = radioButton.getTranslationX();

        }
    }

}
