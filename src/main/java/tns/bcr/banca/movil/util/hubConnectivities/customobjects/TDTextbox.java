/*
 * Builds a text row for the hub form that is pre-filled from a key/value model and writes every
 * edit straight back into that same model. addTextBox inflates and themes the row, applies the
 * mask configuration and restores the stored value when the model key equals the field's template
 * code. On focus it swaps the hint and caption labels, moving padding between the row and the
 * caption. Unlike the other text rows, it notifies no fragment and stores the text without any
 * normalisation. Models that are not enabled produce a disabled field.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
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
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomValidation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;

public class TDTextbox {

    public static SharedPreferences.Editor editor;

    /**
     * model must be non-null, and pId becomes the EditText id. If any step throws, the exception
     * is caught before addView runs, so the row is not added to pContainer.
     */
    public static void addTextBox(final Context pContext, final LinearLayout pContainer,
                                  String pCaption, int pId, TemplateFieldData pFieldData,
                                  final MaskConcentrator pMask, final KeyValueModel model) {
        try {
            LayoutInflater vi = (LayoutInflater) pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = vi.inflate(R.layout.hub_text_view_template, null);

            final LinearLayout textBoxLayout = view.findViewById(R.id.llHubTextBox);

            // Obtener el valor de density del dispositivo
            float scale = view.getResources().getDisplayMetrics().density;

            // Convertir los dp a pixels
            int topPaddingAsPixels = (int) (25 * scale + 0.5f);
            // Example at a density of 3.0: 25dp gives 75px, 2dp gives 6px and 30dp gives 90px. The
            // extra 0.5f rounds to the nearest pixel before truncation.
            int bottomPaddingAsPixels = (int) (2 * scale + 0.5f);
            int topMarginAsPixels = (int) (30 * scale + 0.5f);

            // Aplicar el padding top
            textBoxLayout.setPadding(0, topMarginAsPixels, 0, 0);

            // The caption starts INVISIBLE while the hint shows the same text; the focus listener
            // later switches between them.
            final TextView lbItem = view.findViewById(R.id.lbHubTextView);
            lbItem.setVisibility(View.INVISIBLE);
            lbItem.setText(pCaption);

            final TextView lbHintItem = view.findViewById(R.id.lbHintHubTextView);
            lbHintItem.setVisibility(View.VISIBLE);
            lbHintItem.setText(pCaption);

            final EditText editText = view.findViewById(R.id.txtHubTextView);

            applyTheme(editText, lbItem, lbHintItem);

            editText.setId(pId);

            // Mask configuration runs before the stored value is set, so the restored text goes
            // into a field that is already configured.
            CustomValidation.configureInput(pMask, pFieldData, editText);

            // The key is compared as a decimal string, ignoring case: code 7 matches key "7". The
            // posted runnable runs after the watcher is attached, so it writes the same text back
            // into model once; an empty value stays empty.
            if (model.getKey().equalsIgnoreCase(Integer.toString(pFieldData.getTemplateDataCode()))) {
                final String value = model.getValue();
                final Handler handler = new Handler(Looper.getMainLooper());

                editText.setText(value);
                if (editText.getText().toString().isEmpty()) {
                    lbHintItem.setVisibility(View.VISIBLE);
                    lbItem.setVisibility(View.GONE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            editText.setText("");
                        }
                    });
                } else {
                    lbHintItem.setVisibility(View.INVISIBLE);
                    lbItem.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            editText.setText(value);
                        }
                    });
                }
            }

            // Every change copies the full text into model exactly as shown. Unlike the scenario-3
            // row, empty or zero amounts are not mapped to "0.00" and no button is touched.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    String input = editText.getText().toString();
                    model.setValue(input);
                }
            });

            // When focused or filled, the caption carries the 25dp top padding and the row has
            // none. When empty and unfocused, the caption is removed and the row gets the 25dp
            // back, so the hint keeps its place.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        lbItem.setVisibility(View.VISIBLE);
                        lbHintItem.setVisibility(View.GONE);
                        lbItem.setPadding(0, topPaddingAsPixels, 0, bottomPaddingAsPixels);
                        textBoxLayout.setPadding(0, 0, 0, 0);
                    } else {
                        if (editText.getText().length() == 0) {
                            lbHintItem.setVisibility(View.VISIBLE);
                            lbItem.setVisibility(View.GONE);
                            lbItem.setPadding(0, 0, 0, 0);
                            textBoxLayout.setPadding(0, topPaddingAsPixels, 0, 0);
                        } else {
                            lbItem.setVisibility(View.VISIBLE);
                            lbHintItem.setVisibility(View.GONE);
                            lbItem.setPadding(0, topPaddingAsPixels, 0, 0);
                            textBoxLayout.setPadding(0, 0, 0, 0);
                        }
                    }
                }
            });

            // A model that is not enabled gives a disabled field. If that field is empty, the
            // caption is shown instead of the hint, and a posted setText("") runs the watcher
            // once, storing "" into model.
            if (!model.isEnable()) {
                editText.setEnabled(false);
                if(editText.getText().toString().isEmpty() || editText.getText().toString() == ""
                        || editText.getText().toString() == null) {
                    final Handler handler = new Handler(Looper.getMainLooper());
                    lbHintItem.setVisibility(View.INVISIBLE);
                    lbItem.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            editText.setText("");
                        }
                    });
                }

            }else{
                // Enabled models get an explicitly enabled field, whatever state the template
                // gives it.
                editText.setEnabled(true);
            }

            pContainer.addView(textBoxLayout);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Uses the same colour choice as the other text rows: white on the dark shape when showLoader
     * is true, otherwise dark-blue labels and black text on the light shape.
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
