/*
 * Builds one labelled text-input row from the hub text template, fills it from a key/value model
 * and appends it to a container. addTextBox inflates the row, colours it through applyTheme, and
 * pre-fills it when the model key matches the field's template code. It then applies the mask
 * configuration and limits data type 2 to digits. Every edit is written back into the same model,
 * after which ConnectivityConcentratorFragment.onValuesChanged is called, so the model is the
 * state shared between this row and that fragment. A focus listener swaps a hint label and a
 * caption label over the field.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomInputFilter;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomValidation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.view.modules.main.connectivity.ConnectivityConcentratorFragment;

public class CustomTextBox {

    private static final String SHARED_PREFS_KEY = "MyPrefs";

    public static SharedPreferences editTextSharedPreferences;
    public static SharedPreferences.Editor editor;

    /**
     * model must be non-null, and pId becomes the EditText id. If any step throws, the exception
     * is caught before the final addView runs, so nothing is added to pContainer.
     */
    public static void addTextBox(final Context pContext, final LinearLayout pContainer,
                                  String pCaption, int pId, TemplateFieldData pFieldData,
                                  final MaskConcentrator pMask, final KeyValueModel model) {
        try {
            LayoutInflater vi = (LayoutInflater)
                    pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The view is inflated without a parent, and only textBoxLayout from it is attached at
            // the end.
            View view = vi.inflate(R.layout.hub_text_view_template, null);

            final LinearLayout textBoxLayout = view.findViewById(R.id.llHubTextBox);
            final TextView lbItem = view.findViewById(R.id.lbHubTextView);
            // The caption and the hint carry the same text. INVISIBLE keeps the caption's space in
            // the layout, so the row does not shift when the caption appears.
            lbItem.setVisibility(View.INVISIBLE);
            lbItem.setText(pCaption);

            final TextView lbHintItem = view.findViewById(R.id.lbHintHubTextView);
            lbHintItem.setVisibility(View.VISIBLE);
            lbHintItem.setText(pCaption);

            final EditText editText = view.findViewById(R.id.txtHubTextView);

            applyTheme(editText, lbItem, lbHintItem);

            editText.setId(pId);
            // The field is pre-filled only when this model belongs to it. The key is compared with
            // the template code as a decimal string, ignoring case: code 105 matches key "105".
            if (model.getKey().equalsIgnoreCase(Integer.toString(pFieldData.getTemplateDataCode()))) {
                editText.setText(model.getValue());
                // The label choice follows the resulting text, so an empty stored value still
                // shows the hint.
                if (editText.getText().toString().isEmpty()) {
                    lbHintItem.setVisibility(View.VISIBLE);
                    lbItem.setVisibility(View.INVISIBLE);
                } else {
                    lbHintItem.setVisibility(View.INVISIBLE);
                    lbItem.setVisibility(View.VISIBLE);
                }
            }

            // For data type 2, setFilters below replaces the whole filter array, so any
            // InputFilter set on this EditText before that point no longer applies.
            CustomValidation.configureInput(pMask, pFieldData, editText);

            if (pFieldData.getDataTypeId() == 2) { //Only Numbers
                // A text keyboard with suggestions turned off is used instead of a number class.
                // Digit-only entry comes from the filter that follows.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                //Validation only Numbers
                String numbers = "0123456789";
                CustomInputFilter filter = new CustomInputFilter(numbers);
                InputFilter[] filters = new InputFilter[]{filter};
                editText.setFilters(filters);
            }

            // The watcher is attached after the stored value is set, so that first setText neither
            // writes back to the model nor notifies the fragment.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = editText.getText().toString();
                    // For mask type 1, every character except digits and dots is removed before
                    // the value is stored: "$1,234.50" becomes "1234.50".
                    if (pMask != null && pMask.getMaskType() == 1) {
                        input = input.replaceAll("[^\\d.]", "");
                    }
                    // The model is updated on every keystroke. The fragment's static
                    // onValuesChanged is then called to react to the new value.
                    model.setValue(input);

                    ConnectivityConcentratorFragment.getInstance();
                    ConnectivityConcentratorFragment.getInstance();
                    ConnectivityConcentratorFragment.onValuesChanged();
                }
            });

            // dp are converted to pixels and rounded to the nearest pixel. At a density of 2.75,
            // 10dp gives (int)(27.5+0.5)=28 and 2dp gives (int)(5.5+0.5)=6.
            final float scale = view.getResources().getDisplayMetrics().density;
            final int topPaddingAsPixels = (int) (10 * scale + 0.5f);
            final int bottomPaddingAsPixels = (int) (2 * scale + 0.5f);

            // When the field is focused, the caption shows with its padding and the hint is
            // removed. When focus leaves an empty field, the hint returns and the caption padding
            // is reset. When focus leaves a field with text, the caption stays.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lbItem.setVisibility(View.VISIBLE);
                        lbItem.setPadding(0, topPaddingAsPixels, 0, bottomPaddingAsPixels);
                        lbHintItem.setVisibility(View.GONE);
                    } else {
                        if (editText.getText().length() == 0) {
                            lbHintItem.setVisibility(View.VISIBLE);
                            lbItem.setVisibility(View.INVISIBLE);
                            lbItem.setPadding(0, 0, 0, 0);
                        } else {
                            lbItem.setVisibility(View.VISIBLE);
                            lbHintItem.setVisibility(View.GONE);
                        }
                    }
                }
            });


            pContainer.addView(textBoxLayout);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Colours are chosen from the app-wide BCRMovil.instance.showLoader flag. When it is true,
     * both labels and the input text are white on the dark field shape. Otherwise the labels are
     * dark blue, the input text is black and the field uses the light shape. BCRMovil.instance
     * must already be set.
     */
    public static void applyTheme(final EditText editText, final TextView lbItem, final TextView lbHintItem) {
        if (BCRMovil.instance.showLoader) {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbItem);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.white, lbHintItem);
            editText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.white));
            editText.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_dark));
        } else {
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, lbItem);
            CommonUtils.setTextColorFromResource(BCRMovil.instance, R.color.darkBlueGradient, lbHintItem);
            editText.setTextColor(BCRMovil.instance.getApplicationContext().getColor(R.color.base_black));
            editText.setBackground(BCRMovil.instance.getApplicationContext().getDrawable(R.drawable.shape_normal_edit_text_light));
        }

    }

}
