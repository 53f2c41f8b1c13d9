/*
 * Builds one labelled text input row for a hub connectivity form and appends it to a
 * caller-supplied container. addTextBox inflates a template, themes it through applyTheme, applies
 * the input mask, optionally prefills it from the passed KeyValueModel, and wires a text watcher
 * and a focus listener. Every edit is written into the model found under the same computed key in
 * the fragment's keyValueList, and each edit toggles the fragment's action button. State is shared
 * through the HubPendingDetailFragment singleton (selectedKeyValue, currentKeyValue, keyValueList,
 * zeroValues, binding), so that fragment must exist before a row is built.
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

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.KeyValueModel;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomObjectCreation;
import tns.bcr.banca.movil.util.hubConnectivities.customtools.CustomValidation;
import tns.bcr.banca.movil.util.hubConnectivities.entities.MaskConcentrator;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldData;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubPendingDetailFragment;

public class TDTextBoxScenario3 {

    private static final String SHARED_PREFS_KEY = "MyPrefs";

    public static SharedPreferences editTextSharedPreferences;
    public static SharedPreferences.Editor editor;

    /**
     * Any exception thrown while building is caught below, so a failure before addView leaves the
     * container without this row.
     */
    public static void addTextBox(final Context pContext, final LinearLayout pContainer,
                                  String pCaption, int pId, TemplateFieldData pFieldData,
                                  final MaskConcentrator pMask, final KeyValueModel model,
                                  int offsetId) {
        try {
            LayoutInflater vi = (LayoutInflater) pContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = vi.inflate(R.layout.hub_text_view_template, null);

            final LinearLayout textBoxLayout = view.findViewById(R.id.llHubTextBox);

            // Obtener el valor de density del dispositivo
            float scale = view.getResources().getDisplayMetrics().density;

            // Convertir los dp a pixels
            int topPaddingAsPixels = (int) (25 * scale + 0.5f);
            // Density rounding example: at density 2.0 the values become 50, 4 and 60 pixels; at
            // 1.5 the top padding is (int) 38.0, which is 38.
            int bottomPaddingAsPixels = (int) (2 * scale + 0.5f);
            int topMarginAsPixels = (int) (30 * scale + 0.5f);

            // Aplicar el padding top
            textBoxLayout.setPadding(0, topMarginAsPixels, 0, 0);

            final TextView lbItem = view.findViewById(R.id.lbHubTextView);
            // Both labels carry the caption; the caption label is INVISIBLE rather than GONE, so
            // it still takes up its space while the hint label shows.
            lbItem.setVisibility(View.INVISIBLE);
            lbItem.setText(pCaption);

            final TextView lbHintItem = view.findViewById(R.id.lbHintHubTextView);
            lbHintItem.setVisibility(View.VISIBLE);
            lbHintItem.setText(pCaption);

            final EditText editText = view.findViewById(R.id.txtHubTextView);

            applyTheme(editText, lbItem, lbHintItem);

            // Replacing the template id lets several rows inflated from the same layout keep
            // distinct ids.
            editText.setId(pId);

            // The mask is configured before the prefill below sets any text.
            CustomValidation.configureInput(pMask, pFieldData, editText);

            // Set on every call whether or not the key matches, so the last row built leaves its
            // model here.
            HubPendingDetailFragment.getInstance().hubMenuViewModel.selectedKeyValue = model;

            // The key is the template data code plus offsetId as a decimal string, e.g. code 12
            // with offset 100 must match "112".
            if (model.getKey().equalsIgnoreCase(Integer.toString(pFieldData.getTemplateDataCode() + offsetId))) {

                final String value = model.getValue();
                // The posted runnables run after this method returns, so the text is set again
                // once the watcher added below is registered and that watcher then sees the
                // prefilled value.
                final Handler handler = new Handler(Looper.getMainLooper());

                editText.setText(value);
                // Reads the field rather than value, so it checks whatever text the field holds
                // after setText.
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

            ArrayList<KeyValueModel> list = HubPendingDetailFragment.getInstance().keyValueList;
            // Looked up with the same computed key as above; the watcher writes edits into this
            // model, not into the model parameter.
            final KeyValueModel model1 = CustomObjectCreation.findModelByKey(String.valueOf(pFieldData.getTemplateDataCode() + offsetId), list);
            // Like selectedKeyValue, this is overwritten by each row built, so the last row wins.
            HubPendingDetailFragment.getInstance().currentKeyValue = model1;

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                }
                @Override
                public void afterTextChanged(Editable s) {

                    // Reads the field directly; this is the same content as s.
                    String input = editText.getText().toString();
                    // Empty or zero amounts are stored as 0.00
                    if (input.equalsIgnoreCase("$") || input.equalsIgnoreCase("\u00A2")
                            || input.equalsIgnoreCase("$0") || input.equalsIgnoreCase("\u00A20")
                            || input.equalsIgnoreCase("") || input.equalsIgnoreCase("0.0")
                            || input.equalsIgnoreCase("\u00A20.0") || input.equalsIgnoreCase("$0.0")) {
                        // Any of these bare currency or zero forms, such as "$0" or an empty
                        // field, is stored as 0.00.
                        input = "0.00";
                    }

                    model1.setValue(input);
                    boolean isEnabled;
                    HubPendingDetailFragment instance;
                    View view;

                    instance = HubPendingDetailFragment.getInstance();
                    // The check reads model1, the model of the edited field. The
                    // button is enabled only when that value is not in zeroValues.
                    isEnabled = (instance.zeroValues.contains(model1.getValue())) ? false : true;

                    // The action button is shared by every row, so its state follows whichever row
                    // was edited last.
                    view = instance.binding.actionButton;
                    view.setEnabled(isEnabled);
                    view.setClickable(isEnabled);

                    if (isEnabled) {
                        view.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_blue_btn_enabled));
                    } else {
                        view.setBackground(BCRMovil.instance.getDrawable(R.drawable.shape_btn_disabled));
                    }
                }
            });

            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus the caption moves above the input: the label gets the 25dp top and
                    // 2dp bottom padding while the container padding drops to zero, so the row
                    // height stays about the same.
                    if (hasFocus) {
                        lbItem.setVisibility(View.VISIBLE);
                        lbHintItem.setVisibility(View.GONE);
                        lbItem.setPadding(0, topPaddingAsPixels, 0, bottomPaddingAsPixels);
                        textBoxLayout.setPadding(0, 0, 0, 0);
                    } else {
                        // Losing focus while empty restores the hint and moves the top spacing
                        // back onto the container.
                        if (editText.getText().length() == 0) {
                            lbHintItem.setVisibility(View.VISIBLE);
                            lbItem.setVisibility(View.GONE);
                            lbItem.setPadding(0, 0, 0, 0);
                            textBoxLayout.setPadding(0, topPaddingAsPixels, 0, 0);
                        } else {
                            // Losing focus with text keeps the caption but without the 2dp bottom
                            // padding.
                            lbItem.setVisibility(View.VISIBLE);
                            lbHintItem.setVisibility(View.GONE);
                            lbItem.setPadding(0, topPaddingAsPixels, 0, 0);
                            textBoxLayout.setPadding(0, 0, 0, 0);
                        }
                    }
                }
            });

            // For a read-only model the field is disabled. If it is empty, the caption is shown
            // instead of the hint, and the posted clear passes through the watcher, which stores
            // 0.00 into model1.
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
                // Set explicitly so the row is editable whenever the model allows it, regardless
                // of the template's default.
                editText.setEnabled(true);
            }

            // Only the inner llHubTextBox layout is added, not the inflated root view.
            pContainer.addView(textBoxLayout);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * BCRMovil.instance.showLoader selects the palette: when it is true, labels and text are white
     * on the dark field shape; otherwise labels use darkBlueGradient and text base_black on the
     * light shape.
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
