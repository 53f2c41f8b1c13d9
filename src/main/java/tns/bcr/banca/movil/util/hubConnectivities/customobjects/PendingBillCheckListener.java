/*
 * Responds to a pending bill's checkbox toggle by updating shared state in the hub pending-detail
 * fragment and its view model, the caller's key-value model list, the row's warning text and the
 * row background. Checking records a cancel object for the row position, sets the tag to "1", adds
 * or updates an amount model keyed by template code plus position, and registers the pending
 * field. Unchecking sets the tag to "0", removes the keyed model and the pending field, and flags
 * the position's cancel object as cancelled. Both paths end by refreshing the apply button state.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.CancelObject;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

public final class PendingBillCheckListener implements CompoundButton.OnCheckedChangeListener {

    public List items;
    public final KeyValueModel obtainedTag, amountModel;
    public final TextView warningTextView;
    public final TemplateFieldData selectedAmountField, billField, templateField, pendingField;
    /**
     * Row position on the list; it identifies the cancel object and is added to the template code
     * to build the model key.
     */
    public final int position;
    public final LinearLayout container;
    /**
     * Held by reference, so the removal made on uncheck changes the caller's list itself.
     */
    public final List models;

    public PendingBillCheckListener(CheckBox checkBox, KeyValueModel obtainedTag, TextView warningTextView, TemplateFieldData selectedAmountField, TemplateFieldData billField, KeyValueModel amountModel, ArrayList pendingList, LinearLayout container, int position, int itemIndex, ArrayList models, TemplateFieldData templateField, TemplateFieldData pendingField) {
        this.obtainedTag = obtainedTag;
        this.amountModel = amountModel;
        this.warningTextView = warningTextView;
        this.selectedAmountField = selectedAmountField;
        this.billField = billField;
        this.templateField = templateField;
        this.pendingField = pendingField;
        this.position = position;
        this.container = container;
        this.models = models;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        KeyValueModel amountModel = this.amountModel;
        String amountLabel = BCRMovil.instance.getString(R.string.hub_amount_topay);
        TemplateFieldData billField = this.billField;
        TemplateFieldData templateField = this.templateField;
        // Text shown after unchecking: the bill field name and bill number, then the amount-to-pay
        // label with the template field's masked value.
        String amountText = billField.getFieldName() + ": " + billField.getDataListValue().getBillNumber() + "\n" + amountLabel + " " + templateField.getMask().getValueWithMask();
        TemplateFieldData selectedAmountField = this.selectedAmountField;
        // Same layout as amountText but with the selected amount field's masked value; it is shown
        // after checking.
        String code = billField.getFieldName() + ": " + billField.getDataListValue().getBillNumber() + "\n" + amountLabel + " " + selectedAmountField.getMask().getValueWithMask();
        int position = this.position;
        // The code and position are added as integers before conversion, so template code 300 at
        // position 2 gives the key "302".
        String key = Integer.toString(templateField.getTemplateDataCode() + position);
        List models = this.models;
        // Looked up once before branching, so both branches act on the model that existed before
        // this toggle.
        KeyValueModel existingModel = CustomObjectCreation.findModelByKey(key, models);
        KeyValueModel obtainedTag = this.obtainedTag;
        TextView hubPendingBillDetailOnListWarningId = this.warningTextView;
        LinearLayout linearLayout = this.container;
        TemplateFieldData templateFieldData = this.pendingField;
        try {
            if (value) {
                HubPendingDetailFragment.getInstance().hubMenuViewModel.addCancelObject(new CancelObject(position));
                obtainedTag.setValue("1");
                HubPendingDetailFragment.getInstance().hubMenuViewModel.addKeyValue(obtainedTag);
                hubPendingBillDetailOnListWarningId.setText(code);
                // With no model for the key, a new one is added through the fragment, using the
                // selected masked amount as both its value and saved value.
                if (existingModel == null) {
                    KeyValueModel newModel = new KeyValueModel(key, selectedAmountField.getMask().getValueWithMask(), "textbox", selectedAmountField.getMask().getValueWithMask(), billField.getDataListValue().getBillNumber(), templateField.getTemplateDataCode(), position);
                    HubPendingDetailFragment.getInstance();
                    HubPendingDetailFragment.addOrUpdateKeyValue(newModel);
                } else {
                    // When a model for the key exists, the fields written are those of the
                    // amountModel passed to the constructor.
                    amountModel.setValue(selectedAmountField.getMask().getValueWithMask());
                    amountModel.setSavedValue(selectedAmountField.getMask().getValueWithMask());
                    amountModel.setBillNumber(billField.getDataListValue().getBillNumber());
                    amountModel.setTemplateCode(templateField.getTemplateDataCode());
                    amountModel.setPositionOnList(position);
                }
                ArrayList pendingAdderList = HubPendingDetailFragment.getInstance().hubMenuViewModel.pendingAdderList;
                // The contains check keeps the pending field from being listed twice when the box
                // is checked again.
                if (!pendingAdderList.contains(templateFieldData)) {
                    pendingAdderList.add(templateFieldData);
                }
                BCRMovil movil = BCRMovil.instance;
                // With showLoader set, the night-style selected shape is used; otherwise the
                // standard selected shape is used.
                if (movil.showLoader) {
                    linearLayout.setBackground(movil.getApplicationContext().getDrawable(R.drawable.shape_selectable_selected_night));
                } else {
                    linearLayout.setBackground(movil.getApplicationContext().getDrawable(R.drawable.shape_selectable_selected));
                }
            } else {
                String uncheckedValue = "0";
                obtainedTag.setValue(uncheckedValue);
                HubPendingDetailFragment.getInstance().hubMenuViewModel.addKeyValue(obtainedTag);
                hubPendingBillDetailOnListWarningId.setText(amountText);
                // Only the model found at the start of this call is removed, so a model added
                // under the same key during this call stays.
                if (!models.isEmpty() && models.contains(existingModel)) {
                    models.remove(existingModel);
                }
                ArrayList pendingAdderList2 = HubPendingDetailFragment.getInstance().hubMenuViewModel.pendingAdderList;
                if (pendingAdderList2.contains(templateFieldData)) {
                    pendingAdderList2.remove(templateFieldData);
                }
                BCRMovil movil = BCRMovil.instance;
                if (movil.showLoader) {
                    linearLayout.setBackground(movil.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_dark));
                } else {
                    linearLayout.setBackground(movil.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_light));
                }
                // The cancel object is kept and marked cancelled rather than removed; if none
                // exists for this position, nothing changes.
                CancelObject cancelObject = HubPendingDetailFragment.getInstance().hubMenuViewModel.findCancelObject(position);
                if (cancelObject != null) {
                    cancelObject.setCancelled(true);
                }
            }
            // Runs after either branch so the apply button reflects the new selection.
            HubPendingDetailFragment.getInstance().updateApplyButtonState();
        } catch (Exception ex) {
            // Any failure is recorded and not rethrown, so state changes made before it remain in
            // place.
            ExceptionManager.recordException(ex);
        }
    }
}
