/*
 * Builds hub connectivity form views from a template: each method walks a TemplateFieldDataList
 * and, by each field's type id, inflates label rows, text boxes, combo boxes or selectable rows
 * into a given LinearLayout, or sets the field aside in a fragment list for later use.
 * populateTemplateFields serves the concentrator screen, while the other loaders serve the
 * pending-detail screen and branch on HubPendingDetailFragment's scenario. These methods share
 * state held on the HubPendingDetailFragment and ConnectivityConcentratorFragment singletons
 * (extraFields, pendingItems, templateFieldData, pendingValues, pendingFields) and the static
 * selectedIndex, so populateScenario2Fields relies on extraFields being set first by
 * loadPendingDetailFields. Input rows are bound to KeyValueModel entries found by key string
 * through findModelByKey and appended when missing, so rendering the same template again reuses
 * earlier entries and keeps what the user typed.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBinding;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.model.enums.ComboBoxItemModel;
import tns.bcr.banca.movil.model.enums.HubTableScenario;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomComboBox;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomLabel;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomSelectableObject;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomTextBox;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.TDLabel;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.TDTextBoxScenario3;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.TDTextbox;
import tns.bcr.banca.movil.util.hubConnectivities.entities.Attributes;
import tns.bcr.banca.movil.util.hubConnectivities.entities.CancelObject;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

/**
 * Every method is static and changes views directly, so calls belong on the Android main thread;
 * loadScenario3Fields also posts work to the main looper.
 */
public class CustomObjectCreation {
    /**
     * Stays -1 until the SCENARIO_2 branch of loadPendingDetailFields sets it to the index of the
     * last group that holds a selectable field, or 0 when no group does; that branch then reads it
     * to pick the group it shows.
     */
    public static int selectedIndex = -1;

    /**
     * keyValues is read by the position of the field in the whole list, not by the count of text
     * boxes, so it needs an entry at every index where a type 3 field sits. comboBoxItems is
     * indexed by combo count, and it is kept between calls so that a stored selection is restored.
     */
    public static void populateTemplateFields(BaseActivity contextPr, TemplateFieldDataList fields, LinearLayout elementsLayout, ArrayList keyValues, ArrayList comboBoxItems) {
        List<TemplateFieldData> templateFieldDataList = fields.getTemplateFieldDataList();
        // Holds the record list of each combo field in the order they are met, so index cNum lines
        // up with the matching entry in comboBoxItems.
        ArrayList<List> comboBoxElements = new ArrayList<>();
        // tNum counts every field and cNum counts only type 12 fields. For types [3, 12, 4, 3],
        // the second type 3 field reads keyValues.get(3) and the combo uses comboBoxItems index 0.
        int tNum = 0, cNum = 0;

        for (TemplateFieldData templateFieldData : templateFieldDataList) {
            if (templateFieldData.getFieldTypeId() == 3) {
                // keyValues.get(tNum) throws IndexOutOfBoundsException when keyValues is shorter
                // than this field's position in the list.
                CustomTextBox.addTextBox(contextPr.getApplicationContext(), elementsLayout, templateFieldData.getFieldName(), templateFieldData.getTemplateDataCode(), templateFieldData, templateFieldData.getMask(), (KeyValueModel) keyValues.get(tNum));
            } else if (templateFieldData.getFieldTypeId() == 12) {
                //Create ComboBox
                int comboBoxId = templateFieldData.getTemplateDataCode();

                // The record list is added before the size check below, so comboBoxElements.size()
                // already counts the current combo.
                comboBoxElements.add(templateFieldData.getDataListValue().getRecordList());
                // A new model is appended only when comboBoxItems has fewer entries than the
                // combos seen so far. On the first call the list is empty and model(0) is added;
                // on a later call with one entry and one combo seen, the existing entry is reused.
                if (comboBoxItems.isEmpty() || comboBoxItems.size() < comboBoxElements.size())
                    comboBoxItems.add(new ComboBoxItemModel(cNum));
                // combox is the same object that is read again for comboBoxIdPosition on the next
                // lines.
                ComboBoxItemModel combox = (ComboBoxItemModel) comboBoxItems.get(cNum);
                List elements = comboBoxElements.get(cNum);
                String labelText = templateFieldData.getFieldName();
                String subLabelText = templateFieldData.getFieldName();
                int comboBoxIdPosition = ((ComboBoxItemModel) comboBoxItems.get(cNum)).getItemId();
                // A null valueName means no option has been chosen yet, so the combo is inflated
                // with -1 as the selected position.
                if(combox.getValueName() == null) {
                    //Inflate ComboBox for First Time
                    CustomComboBox.inflateComboBox(BCRMovil.instance.currentActivity, elementsLayout, labelText, subLabelText, comboBoxIdPosition, elements, -1, comboBoxId);
                }else{
                    //Reinflate previous selected option
                    int comboStoredSelectedId = (combox.getValueName()  != null)  ?  Integer.parseInt(combox.getValueName()) : -1;
                    // The label shown is the stored element name instead of the field name, so the
                    // title row shows the earlier choice.
                    CustomComboBox.inflateComboBox(BCRMovil.instance.currentActivity, elementsLayout, combox.getElementName(), subLabelText, combox.getItemId() , elements, comboStoredSelectedId, comboBoxId);
                    // The title view of CustomComboBox is made visible here because a stored
                    // selection is shown.
                    CustomComboBox.tvTitleComboBox.setVisibility(View.VISIBLE);
                }
                cNum++;
            } else if (templateFieldData.getFieldTypeId() == 4) {
                // Read-only rows take the masked value first, then the mask's original value, then
                // the data list value, and fall back to empty. A mask that has both values null
                // gives "" without looking at the data list value.
                String renderText = "";
                if (templateFieldData.getMask() != null) {
                    if (templateFieldData.getMask().getValueWithMask() != null) {
                        renderText = templateFieldData.getMask().getValueWithMask();
                    } else if (templateFieldData.getMask().getOriginalValue() != null) {
                        renderText = templateFieldData.getMask().getOriginalValue();
                    }
                } else if (templateFieldData.getDataListValue() != null && templateFieldData.getDataListValue().getValue() != null) {
                    renderText = templateFieldData.getDataListValue().getValue();
                }

                String labelText = templateFieldData.getFieldName();
                // Any exception while inflating or finding views is swallowed, so that row is
                // skipped and the loop goes on with the next field.
                try {
                    final Context context = contextPr.getApplicationContext();
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent means the layout_* attributes of the inflated
                    // root are not applied.
                    View rowView = inflater.inflate(R.layout.hub_label_row_template, null);
                    LinearLayout llHubLabelRow = (LinearLayout) rowView.findViewById(R.id.llHubLabelRow);
                    TextView mLabel = (TextView) rowView.findViewById(R.id.lbHubLabelRow);
                    mLabel.setText(labelText);
                    TextView mLabelValue = (TextView) rowView.findViewById(R.id.lbValueHubLabelRow);
                    mLabelValue.setText(renderText);
                    CustomLabel.applyLabelTheme(mLabel, mLabelValue);
                    elementsLayout.addView(llHubLabelRow);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if(templateFieldData.getFieldTypeId() == 5){
                // Type 5 fields are not drawn here. They are queued on the concentrator fragment,
                // and tNum is still advanced for them.
                ConnectivityConcentratorFragment.getInstance().pendingFields.add(templateFieldData);
            }
            // Runs for every field type, including combos and ids not handled above, which keeps
            // tNum equal to the list position.
            tNum++;
        }
    }

    /**
     * Renders the pending-detail screen for SCENARIO_1 and SCENARIO_2. Type 7 and 14 containers
     * expand according to the scenario, type 4 fields become labels, type 5 fields go to
     * pendingItems, and type 3 fields become text boxes bound to keyValues. enableValue is applied
     * only to models that already exist.
     */
    public static void loadPendingDetailFields(BaseActivity contextPr, TemplateFieldDataList fields, LinearLayout elementLayout, ArrayList keyValues, FragmentHubPendingDetailBinding binding, boolean enableValue) {
        List<TemplateFieldData> templateFieldDataList = fields.getTemplateFieldDataList();
        ArrayList<List> comboBoxElements = new ArrayList<>();
        boolean hasExtraFields = false;
        // Sets buttonFourth from the scenario before any field is drawn; the SCENARIO_2 branch
        // below can then override it.
        updateScenarioVisibility(HubPendingDetailFragment.getInstance().scenario, binding);
        //Detect Extra Fields
        for (TemplateFieldData originField : templateFieldDataList)
            if (originField.getFieldTypeId() == 7) {
                // Only type 7 counts here, not type 14, even though both are expanded in the loop
                // below.
                hasExtraFields = true;
                break;
            }

        // Besides hiding layoutMain, this flag decides whether type 4 labels later go to
        // layoutFifth or to elementLayout.
        if (!hasExtraFields)
            binding.layoutMain.setVisibility(View.GONE);
        for (TemplateFieldData templateFieldData : templateFieldDataList) {
            if (templateFieldData.getFieldTypeId() == 7 ||  templateFieldData.getFieldTypeId() == 14) {
                // A container without a nested list is skipped and nothing is drawn for it.
                if (templateFieldData.getDataListValue().getTemplateFieldDataList() == null) {

                } else {
                    // SCENARIO_3 falls to default here, because loadScenario3Fields draws its
                    // containers.
                    switch (HubPendingDetailFragment.getInstance().scenario) {
                        case SCENARIO_1:
                            //Retrieve Nested Field
                            TemplateFieldData extraFields = templateFieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList().get(0);
                            // The container is expanded only when that first nested field has type
                            // id 8; otherwise nothing is drawn for it.
                            if (extraFields.getFieldTypeId() == 8) {
                                TemplateFieldDataList _fields = extraFields.getDataListValue().getTemplateFieldDataList();
                                // Reads the same element as extraFields above, so selectedField
                                // and extraFields are one object.
                                TemplateFieldData selectedField = templateFieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList().get(0);
                                //Prepare Extra Fields
                                HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>();
                                HubPendingDetailFragment.getInstance().extraFields.add(selectedField);
                                for (TemplateFieldData _field : selectedField.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList())
                                    HubPendingDetailFragment.getInstance().extraFields.add(_field);
                                binding.textNinth.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label));
                                // _fields is the same nested list just copied into extraFields.
                                // addTextboxFields draws its type 9 entries as labels and its
                                // EnumFieldTypeId entries as text boxes.
                                addTextboxFields(contextPr, _fields, elementLayout, keyValues, enableValue);
                            }
                            break;
                        case SCENARIO_2:
                            // Each entry is a group whose own nested list is scanned for fields
                            // marked selectable == 1.
                            List<TemplateFieldData> fieldPrx = templateFieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                            //Determine Template with "Selectable" Fields
                            int i = 0, selectedIndexP = 0, selectedCount = 0;
                            for (TemplateFieldData prxa : fieldPrx) {
                                List<TemplateFieldData> filteredP = prxa.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                                for (TemplateFieldData prxFilter : filteredP) {
                                    if (prxFilter.getSelectable() == 1) {
                                        selectedCount++;
                                        selectedIndexP = i;
                                    }
                                }
                                i++;
                            }
                            selectedIndex = selectedIndexP;
                            // Counts selectable fields, not groups, so a single group holding two
                            // selectable fields also leads to content mode.
                            boolean validationMode = selectedCount == 1;
                            // Both modes clear the layout first, so calling this again does not
                            // stack duplicate rows.
                            elementLayout.removeAllViews();
                            if (validationMode) {
                                binding.layoutFirst.setVisibility(View.VISIBLE);
                                binding.buttonFourth.setVisibility(View.VISIBLE);
                                binding.headerToolbar.toolbarTitle.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_title));
                                String labelText = BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label);
                                binding.textNinth.setText(labelText);

                                //Extract Information Values [ Only One ]
                                TemplateFieldDataList filtered = fieldPrx.get(selectedIndex).getDataListValue().getTemplateFieldDataList();
                                // The chosen group's nested list is kept on the fragment so that
                                // later steps can read it.
                                HubPendingDetailFragment.getInstance().templateFieldData = filtered;
                                //Prepare Extra Fields "Pending Selector"
                                HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>();
                                // Replaces the empty list from the line above with a copy of the
                                // chosen group's fields, and then appends the first group, which
                                // is index 0 whatever selectedIndex is.
                                HubPendingDetailFragment.getInstance().extraFields = new ArrayList<>(filtered.getTemplateFieldDataList());
                                HubPendingDetailFragment.getInstance().extraFields.add(fieldPrx.get(0));
                                // Runs after extraFields is assigned, so the button state is
                                // worked out from the new list.
                                HubPendingDetailFragment.getInstance().updateApplyButtonState();

                                // Draws into layoutSixth using the fragment's static pendingValues
                                // and always enabled, so the keyValues and enableValue passed to
                                // this method are not used here.
                                addTextboxFields(contextPr, filtered, binding.layoutSixth, HubPendingDetailFragment.pendingValues, true);
                            } else {
                                //Reinflate Page to Content Mode
                                //Hide Layouts
                                binding.layoutFirst.setVisibility(View.GONE);
                                binding.buttonFourth.setVisibility(View.GONE);
                                // Content mode hides the single-item controls and swaps in the
                                // query title and the plural label.
                                binding.headerToolbar.toolbarTitle.setText(BCRMovil.instance.getString(R.string.hub_escenario2_consultar_title));
                                String labelText = BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label_plural);
                                binding.textNinth.setText(labelText);
                                TemplateFieldData selectorDat;
                                // This is the same group list as fieldPrx above.
                                List<TemplateFieldData> templateFields = templateFieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                                for (TemplateFieldData fPrex : templateFields) {
                                    List<TemplateFieldData> fieldsPrex = fPrex.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                                    // The first child is the default label source, and it is
                                    // replaced by the first selectable child. An empty child list
                                    // throws IndexOutOfBoundsException.
                                    selectorDat = fieldsPrex.get(0);


                                    for (TemplateFieldData e : fieldsPrex) {
                                        if (e.getSelectable() == 1) {
                                            selectorDat = e;
                                            break;
                                        }
                                    }
                                    //Inflate Element
                                    CustomSelectableObject.inflateSelectableObject(contextPr, elementLayout, selectorDat.getFieldName() + ": " + selectorDat.getDataListValue().getValue(), fPrex.getFieldName(), fPrex.getTemplateDataCode() , binding, fPrex.getDataListValue().getTemplateFieldDataList(), fPrex);
                                }
                            }
                            break;
                        default:
                            //No-Action
                            break;
                    }
                }
            } else {
                // The label value is the masked value when it is not empty, otherwise the data
                // list value with trailing whitespace removed by the regex \s+$, so "ABC  "
                // becomes "ABC". The data list value must be non-null whenever it is reached.
                if (templateFieldData.getFieldTypeId() == 4) {
                    String valueString = "";
                    //Check For Mask
                    if (templateFieldData.getMask() != null && templateFieldData.getMask().getValueWithMask() != null)
                        valueString = !templateFieldData.getMask().getValueWithMask().isEmpty() ? templateFieldData.getMask().getValueWithMask() : templateFieldData.getDataListValue().getValue().replaceAll("\\s+$", "");
                    else
                        valueString = templateFieldData.getDataListValue().getValue().replaceAll("\\s+$", "");

                    // SCENARIO_3 labels are drawn by addScenario3Labels and loadScenario3Fields
                    // instead.
                    switch (HubPendingDetailFragment.getInstance().scenario) {
                        case SCENARIO_1:
                        case SCENARIO_2:
                            if (hasExtraFields) {
                                TDLabel.addLabelRow(contextPr.getApplicationContext(), binding.layoutFifth, templateFieldData.getFieldName(), valueString);
                            }else{
                                TDLabel.addLabelRow(contextPr.getApplicationContext(), elementLayout, templateFieldData.getFieldName(), valueString);
                            }
                            break;
                        case SCENARIO_3:
                            //No actions
                            break;
                    }
                } else if(templateFieldData.getFieldTypeId() == 5) {
                    // Appended on every call with no duplicate check, so loading the same template
                    // twice queues the field twice.
                    HubPendingDetailFragment.getInstance().pendingItems.add(templateFieldData);
                } else if (templateFieldData.getFieldTypeId() == 3) {
                    // Models are matched by the field's templateDataCode as a string, compared
                    // ignoring case.
                    KeyValueModel savedObject = findModelByKey(Integer.toString(templateFieldData.getTemplateDataCode()), keyValues);
                    // When no model exists, a new one seeded from the field's value is appended;
                    // otherwise the saved model is reused so the earlier input survives. Only a
                    // reused model receives enableValue.
                    if (savedObject == null || !keyValues.contains(savedObject)) {
                        //Create / Assign KeyValueModel
                        String keyTxt = Integer.toString(templateFieldData.getTemplateDataCode());
                        String cValue = templateFieldData.getDataListValue().getValue();
                        // getValue() must be non-null here, since isEmpty() is called on it.
                        if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                            cValue = "";

                        KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue);
                        keyValues.add(keyValue);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, templateFieldData.getFieldName(), templateFieldData.getTemplateDataCode(), templateFieldData, templateFieldData.getMask(), keyValue);
                    }else{
                        savedObject.setEnable(enableValue);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, templateFieldData.getFieldName(), templateFieldData.getTemplateDataCode(), templateFieldData, templateFieldData.getMask(), savedObject);
                    }
                }
            }
        }

    }

    /**
     * Renders the SCENARIO_3 table. Each group of a type 7 or 14 container gathers its checkbox
     * model, concentrator field, output field and cancel state, and then posts a
     * CheckboxUpdateTask to the main looper to build its row. Type 4 labels are drawn only when
     * enableValue is false. Reused text box models are always enabled.
     */
    public static void loadScenario3Fields(BaseActivity contextPr, TemplateFieldDataList fields, LinearLayout elementLayout, ArrayList keyValues, FragmentHubPendingDetailBinding binding, ArrayList savedSelectables, OnTableCreationCompleteListener listener, boolean enableValue) {
        List<TemplateFieldData> templateFieldDataList = fields.getTemplateFieldDataList();
        ArrayList<List> comboBoxElements = new ArrayList<>();
        updateScenarioVisibility(HubPendingDetailFragment.getInstance().scenario, binding);
        for (TemplateFieldData templateFieldData : templateFieldDataList) {
            if (templateFieldData.getFieldTypeId() == 7 ||  templateFieldData.getFieldTypeId() == 14) {
                if (templateFieldData.getDataListValue().getTemplateFieldDataList() == null) {

                } else {
                    switch (HubPendingDetailFragment.getInstance().scenario) {
                        case SCENARIO_3:
                            // These titles are set once for each container that has a nested list.
                            binding.textNinth.setText(BCRMovil.instance.getString(R.string.hub_pending_detail_pending_label_plural));
                            binding.headerToolbar.toolbarTitle.setText(BCRMovil.instance.getString(R.string.hub_escenario3_consultar_title));
                            List<TemplateFieldData> fx = templateFieldData.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                            // Groups are numbered from 1, and that number is used both in the
                            // model keys and in the cancel-object lookup.
                            int indexCounter = 1;
                            for (TemplateFieldData f : fx) {
                                List<TemplateFieldData> fPrx = f.getDataListValue().getTemplateFieldDataList().getTemplateFieldDataList();
                                // Every group gets its own Handler, but all of them post to the
                                // main looper, so the tasks run in the order the groups are read.
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                KeyValueModel itemChk = null;
                                // The key is an integer sum and not a string join:
                                // templateDataCode 500 in group 2 gives "502".
                                String keyId = Integer.toString(f.getTemplateDataCode() + indexCounter);
                                String cTopay = contextPr.getString(R.string.hub_amount_topay);
                                // Finds the first model in the static pendingValues whose key
                                // matches ignoring case and whose type is "checkbox". itemChk
                                // stays null when there is none, and a model with a matching key
                                // must have a non-null type.
                                Iterator<KeyValueModel> iterator_pendingList = HubPendingDetailFragment.pendingValues.iterator();
                                while (iterator_pendingList.hasNext()) {
                                    KeyValueModel key = iterator_pendingList.next();
                                    if (key.getKey().equalsIgnoreCase(keyId)) {
                                        if (key.getType().equalsIgnoreCase("checkbox")) {
                                            itemChk = key;
                                            break;
                                        }
                                    }
                                }
                                // The first child becomes the group's displayed value, so each
                                // group needs at least one nested field.
                                TemplateFieldData outValue = fPrx.get(0);
                                TemplateFieldData concentratorFld = null;
                                for (TemplateFieldData n : fPrx) {
                                    // The concentrator is the first child with data type id 23.
                                    // Each group must contain one, because its mask is read below.
                                    if (n.getDataTypeId() == 23) {
                                        concentratorFld = n;
                                        break;
                                    }
                                }
                                int[] enumConstants = EnumFieldTypeId.typeIds;
                                TemplateFieldData outFieldData = null;
                                for (TemplateFieldData t : fPrx) {
                                    // The output field is the first child whose field type matches
                                    // the first two EnumFieldTypeId.typeIds entries. It can stay
                                    // null, and it is passed to the task as it is.
                                    if (t.getFieldTypeId() == enumConstants[0] || t.getFieldTypeId() == enumConstants[1]) {
                                        outFieldData = t;
                                        break;
                                    }
                                }

                                // The cancel state is looked up by the same 1-based group number.
                                CancelObject cancelObject = HubPendingDetailFragment.getInstance().hubMenuViewModel.findCancelObject(indexCounter);

                                MaskConcentrator maskConcentrator = concentratorFld.getMask();
                                HubMenuViewModel viewModel = HubPendingDetailFragment.getInstance().hubMenuViewModel;
                                // Only the first mask seen is stored. Later groups and later calls
                                // keep it as long as the view model holds a value.
                                if (viewModel.maskConcentrator == null)
                                    viewModel.maskConcentrator = maskConcentrator;

                                // Final aliases handed to the task constructor. f is passed twice,
                                // once as field_F and once directly.
                                final TemplateFieldData concentrator_F = concentratorFld;
                                final TemplateFieldData type_F = outFieldData;
                                final KeyValueModel itemChk_F = itemChk;
                                final String cTopay_F = cTopay;
                                final TemplateFieldData outValue_F = outValue;
                                final String keyId_F = keyId;
                                final TemplateFieldData field_F = f;
                                final int indexCounter_F = indexCounter;
                                // Row creation is deferred to the main looper. When this method
                                // runs on the main thread, the tasks run only after it returns.
                                mainHandler.post(new CheckboxUpdateTask(itemChk_F, keyValues, cancelObject, savedSelectables, type_F, indexCounter_F, concentrator_F, outValue_F, cTopay_F, contextPr, elementLayout, binding, field_F, f, keyId_F));

                                indexCounter++;
                            }
                            // Called once all groups are posted, so when running on the main
                            // thread the listener fires before any row task has run. Execution
                            // then goes on into default, which only breaks.
                            listener.onTableCreationComplete();
                        default:
                            break;
                    }
                }
            } else {
                if (templateFieldData.getFieldTypeId() == 4) {
                    // Labels are drawn only in read-only mode; when enableValue is true, type 4
                    // fields are skipped here.
                    if (!enableValue) {
                        String valueString = "";
                        //Check For Mask
                        if (templateFieldData.getMask() != null && templateFieldData.getMask().getValueWithMask() != null)
                            valueString = !templateFieldData.getMask().getValueWithMask().isEmpty() ? templateFieldData.getMask().getValueWithMask() : templateFieldData.getDataListValue().getValue().replaceAll("\\s+$", "");
                        else
                            valueString = templateFieldData.getDataListValue().getValue().replaceAll("\\s+$", "");

                        switch (HubPendingDetailFragment.getInstance().scenario) {
                            case SCENARIO_3:
                                LinearLayout labelLayout = binding.layoutFifth;
                                TDLabel.addLabelRow(contextPr.getApplicationContext(), labelLayout, templateFieldData.getFieldName(), valueString);
                                break;
                            default:
                                break;
                        }
                    }
                } else if(templateFieldData.getFieldTypeId() == 5) {
                    // As in loadPendingDetailFields, this is appended without a duplicate check.
                    HubPendingDetailFragment.getInstance().pendingItems.add(templateFieldData);
                } else if (templateFieldData.getFieldTypeId() == 3) {
                    KeyValueModel savedObject = findModelByKey(Integer.toString(templateFieldData.getTemplateDataCode()), keyValues);
                    if (savedObject == null || !keyValues.contains(savedObject)) {
                        //Create / Assign KeyValueModel
                        String keyTxt = Integer.toString(templateFieldData.getTemplateDataCode());
                        String cValue = templateFieldData.getDataListValue().getValue();
                        if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                            cValue = "";

                        KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue);
                        keyValues.add(keyValue);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, templateFieldData.getFieldName(), templateFieldData.getTemplateDataCode(), templateFieldData, templateFieldData.getMask(), keyValue);
                    }else{
                        // Unlike loadPendingDetailFields, a reused model is enabled here whatever
                        // enableValue holds.
                        savedObject.setEnable(true);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, templateFieldData.getFieldName(), templateFieldData.getTemplateDataCode(), templateFieldData, templateFieldData.getMask(), savedObject);
                    }
                }
            }
        }
    }

    /**
     * Draws type 4 fields as labels into layoutFifth, but only when the fragment is in SCENARIO_3.
     * In other scenarios the value is worked out and then dropped.
     */
    public static void addScenario3Labels(BaseActivity contextPr, TemplateFieldDataList fields, FragmentHubPendingDetailBinding binding) {
        for (TemplateFieldData field : fields.getTemplateFieldDataList()) {
            if (field.getFieldTypeId() == 4) {
                String valueString = "";
                if (field.getMask() != null && field.getMask().getValueWithMask() != null)
                    valueString = !field.getMask().getValueWithMask().isEmpty() ? field.getMask().getValueWithMask() : field.getDataListValue().getValue().replaceAll("\\s+$", "");
                else
                    valueString = field.getDataListValue().getValue().replaceAll("\\s+$", "");

                switch (HubPendingDetailFragment.getInstance().scenario) {
                    case SCENARIO_3:
                        LinearLayout elementLayout = binding.layoutFifth;
                        TDLabel.addLabelRow(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), valueString);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Draws type 9 fields as labels, and fields whose type matches the first two
     * EnumFieldTypeId.typeIds entries as text boxes keyed by templateDataCode. Other types are
     * ignored. It takes a plain Activity so that any activity can call it.
     */
    public static void addTextboxFields(Activity contextPr, TemplateFieldDataList fields, LinearLayout elementLayout, ArrayList keyValues, boolean enableValue) {
        for (TemplateFieldData field : fields.getTemplateFieldDataList()) {
            if (field.getFieldTypeId() == 9) {
                // Uses the same value rule as the type 4 labels: a non-empty masked value, else
                // the data list value trimmed at the end.
                String valueString = (field.getMask() != null && field.getMask().getValueWithMask() != null) ? (!field.getMask().getValueWithMask().isEmpty() ? field.getMask().getValueWithMask() : field.getDataListValue().getValue().replaceAll("\\s+$", "")) : field.getDataListValue().getValue().replaceAll("\\s+$", "");
                TDLabel.addLabelRow(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), valueString);
            } else {
                if (field.getFieldTypeId() == EnumFieldTypeId.typeIds[0] || field.getFieldTypeId() == EnumFieldTypeId.typeIds[1]) {
                    KeyValueModel foundModel = findModelByKey(Integer.toString(field.getTemplateDataCode()), keyValues);
                    if (foundModel == null || !keyValues.contains(foundModel)) {
                        //Create / Assign KeyValueModel
                        String keyTxt = Integer.toString(field.getTemplateDataCode());
                        String cValue = field.getDataListValue().getValue();
                        if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                            cValue = "";

                        KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue);
                        keyValues.add(keyValue);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), keyValue);
                    }else{
                        // Only a reused model receives enableValue; a newly created one keeps
                        // whatever KeyValueModel sets on construction.
                        foundModel.setEnable(enableValue);
                        TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), foundModel);
                    }
                }
            }
        }
    }

    /**
     * Draws the inputs of one SCENARIO_3 group, keyed by templateDataCode + index_modelId.
     * keyValues is only searched, and new models are registered through the fragment's
     * addOrUpdateKeyValue. fetchPendingValue picks whether a new model is seeded from outField or
     * from the field itself.
     */
    public static void addScenario3TextBoxes(Activity contextPr, TemplateFieldDataList fields, LinearLayout elementLayout, int index_modelId, boolean fetchPendingValue, TemplateFieldData outField, List keyValues, TemplateFieldData clickedField) {
        for (TemplateFieldData field : fields.getTemplateFieldDataList()) {
            if (field.getFieldTypeId() == 9) {
                String valueString = (field.getMask() != null && field.getMask().getValueWithMask() != null) ? (!field.getMask().getValueWithMask().isEmpty() ? field.getMask().getValueWithMask() : field.getDataListValue().getValue().replaceAll("\\s+$", "")) : field.getDataListValue().getValue().replaceAll("\\s+$", "");
                TDLabel.addLabelRow(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), valueString);
            } else {
                if (field.getFieldTypeId() == EnumFieldTypeId.typeIds[0] || field.getFieldTypeId() == EnumFieldTypeId.typeIds[1]) {
                    // Uses the same summed key as loadScenario3Fields: code 500 in group 2 looks
                    // up "502".
                    KeyValueModel itemValue = findModelByKey(Integer.toString(field.getTemplateDataCode() + index_modelId), keyValues);
                    CancelObject cancelObject = HubPendingDetailFragment.getInstance().hubMenuViewModel.findCancelObject(index_modelId);
                    // An existing "textbox" model is reused when its group is not cancelled, or
                    // when it is cancelled but has a non-null saved value. A new model is built
                    // when the model is missing, is of another type, or is cancelled with a null
                    // saved value. cancelObject must be non-null whenever an existing textbox
                    // model reaches isCancelled().
                    if (itemValue == null || !keyValues.contains(itemValue) || !itemValue.getType().equalsIgnoreCase("textbox") || cancelObject.isCancelled()) {
                        if (itemValue == null || itemValue.getSavedValue() == null || !keyValues.contains(itemValue) || !itemValue.getType().equalsIgnoreCase("textbox") || !cancelObject.isCancelled()) {
                            if (fetchPendingValue) {
                                String keyTxt = Integer.toString(field.getTemplateDataCode() + index_modelId);
                                //Sinking value from TD Field
                                String cValue;
                                // The masked value of the group's output field is taken even when
                                // it is empty; otherwise its data list value is taken. outField
                                // must be non-null on this path.
                                if (outField.getMask() != null && outField.getMask().getValueWithMask() != null)
                                    cValue = outField.getMask().getValueWithMask();
                                else
                                    cValue = outField.getDataListValue().getValue();
                                if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                                    cValue = "";

                                // The seed value is passed twice, together with the clicked
                                // field's value, the field code and the group index.
                                KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue, "textbox", cValue, clickedField.getDataListValue().getValue(), field.getTemplateDataCode(), index_modelId);
                                // The model is registered on the fragment instead of being
                                // appended to keyValues, so the fragment decides whether an
                                // earlier entry is replaced.
                                HubPendingDetailFragment.getInstance().addOrUpdateKeyValue(keyValue);
                                TDTextBoxScenario3.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), keyValue, index_modelId);
                            } else {
                                //Create / Assign KeyValueModel
                                String keyTxt = Integer.toString(field.getTemplateDataCode() + index_modelId);
                                //Sinking value from Textbox
                                String cValue;
                                // Here the seed comes from the text box field itself, with the
                                // same masked-value-first rule.
                                if (field.getMask() != null && field.getMask().getValueWithMask() != null)
                                    cValue = field.getMask().getValueWithMask();
                                else
                                    cValue = field.getDataListValue().getValue();
                                if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                                    cValue = "";

                                KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue, "textbox", cValue, clickedField.getDataListValue().getValue(), field.getTemplateDataCode(), index_modelId);
                                HubPendingDetailFragment.getInstance().addOrUpdateKeyValue(keyValue);
                                TDTextBoxScenario3.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), keyValue, index_modelId);
                            }
                        } else {
                            // Reached when the model exists, is a textbox, is cancelled and has a
                            // saved value, so the saved entry is reused and enabled.
                            itemValue.setEnable(true);
                            TDTextBoxScenario3.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), itemValue, index_modelId);
                        }
                    } else {
                        // Reached when the existing textbox model's group is not cancelled.
                        itemValue.setEnable(true);
                        TDTextBoxScenario3.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), itemValue, index_modelId);
                    }
                }
            }
        }
    }

    /**
     * Draws SCENARIO_2 content using the extraFields left by loadPendingDetailFields, and does
     * nothing when that list is null. The first pass puts type 4 labels from fields into
     * layoutFifth; the second pass draws extraFields as labels and enabled text boxes into
     * elementLayout.
     */
    public static void populateScenario2Fields(BaseActivity contextPr, TemplateFieldDataList fields, LinearLayout elementLayout, ArrayList keyValues, FragmentHubPendingDetailBinding binding) {
        List<TemplateFieldData> fieldX = null;
        if (HubPendingDetailFragment.getInstance().extraFields != null)
            fieldX = HubPendingDetailFragment.getInstance().extraFields;
        if (fieldX != null) {
            // The labels from the first pass are built from the current activity's application
            // context, not from contextPr.
            Context contextToUse = BCRMovil.instance.currentActivity;
            for (TemplateFieldData field : fields.getTemplateFieldDataList()) {
                if (field.getFieldTypeId() == 4) {
                    String valueString = "";
                    if (field.getMask() != null && field.getMask().getValueWithMask() != null)
                        valueString = !field.getMask().getValueWithMask().isEmpty() ? field.getMask().getValueWithMask() : field.getDataListValue().getValue().replaceAll("\\s+$", "");
                    else
                        valueString = field.getDataListValue().getValue().replaceAll("\\s+$", "");
                    switch (HubPendingDetailFragment.getInstance().scenario) {
                        case SCENARIO_2:
                            // Execution goes on into default, which only breaks.
                            TDLabel.addLabelRow(contextToUse.getApplicationContext(), binding.layoutFifth, field.getFieldName(), valueString);
                        default:
                            break;
                    }
                }
            }

            // The EnumFieldTypeId check below skips the group field that loadPendingDetailFields
            // appended to extraFields unless its type matches.
            for (TemplateFieldData field : fieldX) {
                if (field.getFieldTypeId() == 9) {
                    String valueString = (field.getMask() != null && field.getMask().getValueWithMask() != null) ? (!field.getMask().getValueWithMask().isEmpty() ? field.getMask().getValueWithMask() : field.getDataListValue().getValue().replaceAll("\\s+$", "")) : field.getDataListValue().getValue().replaceAll("\\s+$", "");
                    TDLabel.addLabelRow(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), valueString);
                } else {
                    if (field.getFieldTypeId() == EnumFieldTypeId.typeIds[0] || field.getFieldTypeId() == EnumFieldTypeId.typeIds[1]) {
                        KeyValueModel foundModel = findModelByKey(Integer.toString(field.getTemplateDataCode()), keyValues);
                        if (foundModel == null || !keyValues.contains(foundModel)) {
                            //Create / Assign KeyValueModel
                            String keyTxt = Integer.toString(field.getTemplateDataCode());
                            String cValue = field.getDataListValue().getValue();
                            if (cValue.isEmpty() || cValue.equalsIgnoreCase(""))
                                cValue = "";

                            KeyValueModel keyValue = new KeyValueModel(keyTxt, cValue);
                            keyValues.add(keyValue);
                            TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), keyValue);
                        } else {
                            // A reused model is always enabled in this method.
                            foundModel.setEnable(true);
                            TDTextbox.addTextBox(contextPr.getApplicationContext(), elementLayout, field.getFieldName(), field.getTemplateDataCode(), field, field.getMask(), foundModel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first model whose key equals keyValue ignoring case, or null for an empty list
     * or no match. Every element must be a KeyValueModel with a non-null key, or the cast or the
     * compare throws.
     */
    public static KeyValueModel findModelByKey(String keyValue, List dataList) {
        for (Object iObj : dataList) {
            KeyValueModel keyValueModel = (KeyValueModel) iObj;
            if (keyValueModel.getKey().equalsIgnoreCase(keyValue))
                return keyValueModel;
        }
        return null;
    }

    /**
     * Returns the value of the first attribute whose key matches ignoring case, or "" when none
     * matches. A matching attribute with a null value returns null.
     */
    public static String getAttributeValue(MaskConcentrator concentrator, String lookKey) {
        String lookValue = "";

        for (Attributes attr : (List<Attributes>) concentrator.getAttributes()) {
            if (attr.getKey().equalsIgnoreCase(lookKey))
                return attr.getValue();
        }
        return lookValue;
    }

    /**
     * In SCENARIO_1 buttonFourth is hidden while the fragment is in validation mode and shown
     * otherwise. In SCENARIO_3 it is always shown. Other scenarios leave it as it is, and
     * loadPendingDetailFields sets it itself for SCENARIO_2.
     */
    public static void updateScenarioVisibility(HubTableScenario scenario, FragmentHubPendingDetailBinding binding) {
        switch (scenario) {
            case SCENARIO_1:
                if (HubPendingDetailFragment.getInstance().inValidationMode) {
                    binding.buttonFourth.setVisibility(View.GONE);
                } else {
                    binding.buttonFourth.setVisibility(View.VISIBLE);
                }
                break;
            case SCENARIO_3:
                binding.buttonFourth.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
