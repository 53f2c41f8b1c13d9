/*
 * Runnable that builds one checkbox option row of the hub pending-detail screen. It works out the
 * amount text to show, sets the item's value to "1" or "0" by whether that amount is positive,
 * registers the item with the fragment's view model, refreshes the apply button and inflates the
 * row through CustomSelectableSc3. When the item is a selected checkbox, the branch depends on the
 * cancel state: if not cancelled it reformats the entry found in values, and if cancelled it
 * restores the saved entry from HubPendingDetailFragment.keyValueList. In every other case it
 * renders an unchecked row and adds a "0" placeholder to the fragment's static pendingValues when
 * no entry with that key is there yet.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.app.Activity;
import android.widget.LinearLayout;

import bcr.movil.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentHubPendingDetailBinding;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.CustomSelectableSc3;
import tns.bcr.banca.movil.util.hubConnectivities.entities.CancelObject;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

/**
 * Every input arrives through the constructor, so run() reads only these final fields plus the
 * fragment's singleton instance and static lists.
 */
public final class CheckboxUpdateTask implements Runnable {
	public final String description;
	public final KeyValueModel item;
	public final List selectedItems;
	public final CancelObject cancelObject;
	public final List values;
	public final TemplateFieldData field;
	public final int index;
	public final TemplateFieldData concentratorField;
	public final TemplateFieldData labelField;
	public final Activity activity;
	public final FragmentHubPendingDetailBinding binding;
	public final TemplateFieldData templateField;
	public final TemplateFieldData valueField;
	public final String key;
	public final LinearLayout layout;

	/**
	 * Fifteen arguments are stored as given; fieldVarfun1 becomes templateField, fieldVarfun2
	 * becomes valueField and keyVarfun1 becomes key.
	 */
	public CheckboxUpdateTask(KeyValueModel itemfun, ArrayList selectedItemsfun, CancelObject cancelObjectfun, ArrayList valuesVarfun, TemplateFieldData fieldfun, int indexfun, TemplateFieldData concentratorFieldfun, TemplateFieldData labelFieldfun, String descriptionfun, BaseActivity activityfun, LinearLayout layoutfun, FragmentHubPendingDetailBinding bindingfun, TemplateFieldData fieldVarfun1, TemplateFieldData fieldVarfun2, String keyVarfun1) {
		this.item = itemfun;
		this.selectedItems = selectedItemsfun;
		this.cancelObject = cancelObjectfun;
		this.values = valuesVarfun;
		this.field = fieldfun;
		this.index = indexfun;
		this.concentratorField = concentratorFieldfun;
		this.labelField = labelFieldfun;
		this.description = descriptionfun;
		this.activity = activityfun;
		this.layout = layoutfun;
		this.binding = bindingfun;
		this.templateField = fieldVarfun1;
		this.valueField = fieldVarfun2;
		this.key = keyVarfun1;
	}

	@Override
	public void run() {
		// The null check on item comes first so contains and getType are never reached with a null
		// item; this branch needs a non-null, not-cancelled cancelObject.
		if (item != null && selectedItems.contains(item) && item.getType().equalsIgnoreCase("checkbox") && cancelObject != null && !cancelObject.isCancelled()) {
			// The lookup key is the decimal text of the sum, so template data code 500 with index
			// 3 gives "503".
			KeyValueModel keyValueModel = CustomObjectCreation.findModelByKey(Integer.toString(field.getTemplateDataCode() + index), values);
			String optionText, optionSubTittle, optionDescription;
			boolean isChecked = false;

			//Obtiene el valor del prefijo del concentrador...
			String prefix = CustomObjectCreation.getAttributeValue(concentratorField.getMask(), BCRMovil.instance.getString(R.string.prefix));
			// Crea el patrón para el formato de moneda
			String pattern = concentratorField.getMask().getMaskString().replaceAll("#(?=0)", ""); // esto ignoro los # del inicio
			// US symbols make the pattern and the output use '.' for decimals and ',' for grouping
			// whatever the device locale; the regex just above removes only a '#' that sits
			// directly before a '0'.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			NumberFormat formatter = new DecimalFormat(pattern, symbols);

			String dataToShow = "";

			// With no entry for this option, the mask's own formatted value is shown.
			if (keyValueModel == null) {
				dataToShow = concentratorField.getMask().getValueWithMask();
			} else {
				// Empty values and the prefix followed by "0" or "0.00" skip parsing and fall
				// straight to the zero text.
				if (keyValueModel.getValue() != null && !keyValueModel.getValue().isEmpty() && !keyValueModel.getValue().equalsIgnoreCase(prefix + "0") && !keyValueModel.getValue().equalsIgnoreCase(prefix + "0.00")) {
					// Only digits, dots and commas survive, then the mask's thousands separator is
					// removed, so "$1,234.50" with separator "," becomes "1234.50" before parsing.
					String buyValueValidate = keyValueModel.getValue().replaceAll("[^0-9.,]+", "");
					buyValueValidate = buyValueValidate.replaceAll(HubPendingDetailFragment.getInstance().getMilesSeparator(concentratorField.getMask()), "");
					try {
						dataToShow = formatter.format(Double.parseDouble(buyValueValidate));
					} catch (Exception e) {
						// A value that fails to parse is shown as the zero amount, and the
						// exception is recorded.
						dataToShow = prefix + "0.00";
						ExceptionManager.recordException(e);
					}
				} else {
					dataToShow = prefix + "0.00";
				}
			}

			// Writing the formatted text into both value and savedValue lets a later cancelled run
			// restore exactly this text.
			if (keyValueModel != null) {
				keyValueModel.setValue(dataToShow);
				keyValueModel.setSavedValue(dataToShow);
			}

			optionText = labelField.getFieldName() + ": " + labelField.getDataListValue().getName();
			optionSubTittle = optionText + "\n" + description;
			optionSubTittle += " " + dataToShow;

			// The checked state is derived from the text just stored, for example "$0.00" strips
			// to "0.00", parses to 0 and leaves the box unchecked.
			String buyValueValidate = (keyValueModel != null ? keyValueModel.getValue() : dataToShow).replaceAll("[^0-9.,]+", "");
			buyValueValidate = buyValueValidate.replaceAll(HubPendingDetailFragment.getInstance().getMilesSeparator(concentratorField.getMask()), "");


			if (Double.parseDouble(buyValueValidate) > 0) {
				isChecked = true;
				item.setValue("1");
			} else {
				isChecked = false;
				item.setValue("0");
			}
			// The item is registered after its value is set, so the view model receives the final
			// "1" or "0" before the apply button is refreshed.
			HubPendingDetailFragment.getInstance().hubMenuViewModel.addKeyValue(item);
			HubPendingDetailFragment.getInstance().updateApplyButtonState();

			optionDescription = templateField.getDataListValue().getDescription();

			optionText = optionSubTittle;

			// The row text is the label line, the description and the amount; keyValueModel may be
			// null here.
			CustomSelectableSc3.inflateSelectableScene3 (activity, layout, binding,
					templateField.getDataListValue().getTemplateFieldDataList(), templateField, isChecked, optionText, item,
					index, concentratorField,  labelField, keyValueModel,
					HubPendingDetailFragment.pendingValues, HubPendingDetailFragment.keyValueList, field, valueField
			);
		} else if (item != null && selectedItems.contains(item) && item.getType().equalsIgnoreCase("checkbox") && cancelObject != null && cancelObject.isCancelled()) {
			// The cancelled case reads the fragment's static keyValueList instead of the values
			// passed in.
			ArrayList<KeyValueModel> keyValueArray = HubPendingDetailFragment.keyValueList;
			String optionText, optionSubTittle, optionDescription;
			boolean isChecked;
			String currentValue = "0";
			KeyValueModel keyValueModel = CustomObjectCreation.findModelByKey(Integer.toString(field.getTemplateDataCode() + index), keyValueArray);

			// Obtén el prefijo y el separador decimal de la máscara
			String prefix = CustomObjectCreation.getAttributeValue(concentratorField.getMask(), BCRMovil.instance.getString(R.string.prefix));
			// Before any saved value is considered, the default text is prefix, "0", the mask's
			// decimal separator and "00", so prefix "$" with separator "," gives "$0,00".
			String decimals = CustomObjectCreation.getAttributeValue(concentratorField.getMask(), BCRMovil.instance.getString(R.string.decimal_separator));

			// Establecer un valor por defecto si no se encuentra keyValueModel
			currentValue =  prefix + "0" + decimals + "00";

			// The formatted saved value replaces the default only when an entry exists and has a
			// saved value.
			if (keyValueModel != null && keyValueModel.getSavedValue() != null) {
				String prefix1 = CustomObjectCreation.getAttributeValue(concentratorField.getMask(), BCRMovil.instance.getString(R.string.prefix));
				String symbolPrefix1 = concentratorField.getMask().getMaskString();

				// Crea el patrón para el formato de moneda
				String pattern = symbolPrefix1.replaceAll("#(?=0)", "");  // esto ignoro los # del inicio
				DecimalFormatSymbols symbols1 = new DecimalFormatSymbols(Locale.US);
				NumberFormat formatter1 = new DecimalFormat(pattern, symbols1);

				String dataToShow = "";
				String data = keyValueModel.getSavedValue();

				if (data != null && !data.isEmpty() && !data.equalsIgnoreCase(prefix1 + "0") && !data.equalsIgnoreCase(prefix1 + "0.00")) {
					String buyValueValidate = data.replaceAll("[^0-9.,]+", "");
					buyValueValidate = buyValueValidate.replaceAll(HubPendingDetailFragment.getInstance().getMilesSeparator(concentratorField.getMask()), "");
					try {
						dataToShow = formatter1.format(Double.parseDouble(buyValueValidate));
					} catch (Exception e) {
						dataToShow = prefix1 + "0.00";  // Manejar el error en caso de que el formato no sea el correcto
						ExceptionManager.recordException(e);
					}
				} else {
					dataToShow = prefix1 + "0.00";
				}
				// currentValue now holds the formatted saved amount that the subtitle shows.
				currentValue = dataToShow;
			}

			optionText = labelField.getFieldName() + ": " + labelField.getDataListValue().getName();
			optionSubTittle = optionText + "\n" + description;
			optionSubTittle += " " + currentValue;

			// Value is reset to savedValue, which drops any value set since the last save, and the
			// checked state is taken from that saved text.
			if (keyValueModel != null && keyValueModel.getSavedValue() != null) {
				keyValueModel.setValue(keyValueModel.getSavedValue());
				String buyValueValidate = keyValueModel.getSavedValue().replaceAll("[^0-9.,]+", "");
				buyValueValidate = buyValueValidate.replaceAll(HubPendingDetailFragment.getInstance().getMilesSeparator(concentratorField.getMask()), "");

				isChecked = Double.parseDouble(buyValueValidate) > 0;
			} else {
				// Without a saved entry, the checked state comes from the default zero text, so
				// the box stays unchecked.
				String buyValueValidate = currentValue.replaceAll("[^0-9.,]+", "");
				buyValueValidate = buyValueValidate.replaceAll(HubPendingDetailFragment.getInstance().getMilesSeparator(concentratorField.getMask()), "");

				isChecked = Double.parseDouble(buyValueValidate) > 0;
			}
			if (isChecked) {
				item.setValue("1");
			} else {
				item.setValue("0");
			}
			HubPendingDetailFragment.getInstance().hubMenuViewModel.addKeyValue(item);
			HubPendingDetailFragment.getInstance().updateApplyButtonState();



			optionDescription = templateField.getDataListValue().getDescription();

			optionText = optionSubTittle;

			CustomSelectableSc3.inflateSelectableScene3 (activity, layout, binding,
					templateField.getDataListValue().getTemplateFieldDataList(), templateField, isChecked, optionText, item,
					index, concentratorField,  labelField, keyValueModel,
					HubPendingDetailFragment.pendingValues, HubPendingDetailFragment.keyValueList, field, valueField
			);
		} else {
			// Reached when the item is null, not selected or not a checkbox, or when cancelObject
			// is null; the amount shown comes from field's mask.
			String optionText = labelField.getFieldName() + ": " + labelField.getDataListValue().getName();
			String optionSubtitle = optionText + "\n" + description;
			optionText = optionSubtitle + " " + field.getMask().getValueWithMask();
			boolean isChecked = false;
			// The placeholder uses this task's key, the value "0", the type "checkbox" and the
			// template field's data code.
			KeyValueModel tmpKeyValueModel = new KeyValueModel(key, "0", "checkbox", templateField.getTemplateDataCode());

			// Here isChecked only records whether pendingValues already holds this key, compared
			// case-insensitively, so the placeholder is added at most once per key.
			for (KeyValueModel kvm : (ArrayList<KeyValueModel>) HubPendingDetailFragment.getInstance().pendingValues) {
				if (tmpKeyValueModel.getKey().equalsIgnoreCase(kvm.getKey())) {
					isChecked = true;
				}
			}

			if (!isChecked) {
				HubPendingDetailFragment.pendingValues.add(tmpKeyValueModel);
			}
			String optionDescription = templateField.getDataListValue().getDescription();


			// This row is always inflated unchecked, with the placeholder as its item and no
			// key-value model.
			CustomSelectableSc3.inflateSelectableScene3 (activity, layout, binding,
					templateField.getDataListValue().getTemplateFieldDataList(), templateField, false, optionText, tmpKeyValueModel,
					index, concentratorField, labelField, null,
					HubPendingDetailFragment.pendingValues, HubPendingDetailFragment.keyValueList, field, valueField
			);
		}
	}



}
