/*
 * Configures an EditText from a field's mask. When ent has a non-zero mask type and the field's
 * mask type is 1, it reads the prefix, thousands separator, decimal separator and decimal count
 * from the attributes. It then installs length, allowed-character and minimum-length filters plus
 * a formatting watcher: NumericMaskWatcher when there is no decimal separator, DecimalMaskWatcher
 * otherwise. A null ent or a mask type of 0 gives plain text input with length filters only. A
 * non-zero mask type whose field mask type is not 1 leaves the input unchanged.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.hubConnectivities.entities.Attributes;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;

public class CustomValidation {

	public static void configureInput(MaskConcentrator ent, TemplateFieldData field, EditText input) {

		if(ent != null && ent.getMaskType() != 0) {
			if(field.getMask().getMaskType() == 1) {
				List<Attributes> atrList = (List<Attributes>) ent.getAttributes();
				String prefix = "", milesSep = "", decimalSep = "";
				int nDecimals = 0;

				// Attribute keys are matched against string resources, and unknown keys are
				// skipped. A repeated key overwrites the earlier value, and a non-numeric decimal
				// count makes Integer.parseInt throw.
				for(Attributes atr : atrList) {
					String key = atr.getKey();
					String value = atr.getValue();
					if(key.equals(BCRMovil.instance.getString(R.string.prefix)))
						prefix = value;
					else if(key.equals(BCRMovil.instance.getString(R.string.miles_separator)))
						milesSep = value;
					else if(key.equals(BCRMovil.instance.getString(R.string.decimal_separator)))
						decimalSep = value;
					else if(key.equals(BCRMovil.instance.getString(R.string.number_decimal)))
						nDecimals = Integer.parseInt(value);
				}

				// An empty decimal separator means whole numbers only.
				if(decimalSep.equalsIgnoreCase("")) {
					boolean isGrouping = false;
					if (!milesSep.equalsIgnoreCase(""))
						isGrouping = true;

					int minlengh = field.getMinLength();
					int maxlenght = field.getMaxLength();

					input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					String permitedChars = prefix + "0123456789" + milesSep;
					CustomInputFilter filterCustom = new CustomInputFilter(permitedChars);
					MinCharacterFilter filterMin = new MinCharacterFilter(minlengh);
					// The filters run in array order: the maximum length, then the allowed
					// characters, then MinCharacterFilter, which rejects edits that would leave
					// fewer than the minimum length.
					input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlenght), filterCustom, filterMin});


					NumericMaskWatcher maskInput = new NumericMaskWatcher();
					maskInput.updating = false;
					maskInput.prefix = prefix;
					maskInput.grouped = isGrouping;
					maskInput.thousandsSeparator = milesSep;
					input.addTextChangedListener(maskInput);

				} else {
					boolean isGrouping = false;
					String permitedChars = "";
					isGrouping = milesSep.equalsIgnoreCase("") ? false : true;
					// Without a thousands separator, grouping is off but "." is still set as the
					// separator, so it stays an allowed character and is stripped by the watcher.
					milesSep = milesSep.equalsIgnoreCase("") ? "." : milesSep;

					int minlengh = field.getMinLength();
					int maxlenght = field.getMaxLength();

					input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					// The allowed characters also include the decimal separator, so, for example,
					// prefix "$" with "," and "." allows "$0123456789,.".
					permitedChars = prefix + "0123456789" + milesSep + decimalSep ;
					CustomInputFilter filterCustom = new CustomInputFilter(permitedChars);
					MinCharacterFilter filterMin = new MinCharacterFilter(minlengh);
					input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlenght), filterCustom, filterMin});


					// Every field the watcher reads is set here before it is attached.
					DecimalMaskWatcher maskInput = new DecimalMaskWatcher();
					maskInput.updating = false;
					maskInput.decimalTyped = false;
					maskInput.prefix = prefix;
					maskInput.grouped = isGrouping;
					maskInput.maxDecimals = nDecimals;
					maskInput.thousandsSeparator = milesSep;
					maskInput.decimalSeparator = decimalSep;
					input.addTextChangedListener(maskInput);
				}
			}
		}
		else {
			int maxLength = field.getMaxLength();
			int minLength = field.getMinLength();
			input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			MinCharacterFilter filterMin = new MinCharacterFilter(minLength);
			input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), filterMin});
		}
	}
}
