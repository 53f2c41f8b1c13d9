/*
 * Turns one form field description into an Android view, choosing the widget by the field's type
 * name and returning null when nothing should be drawn. Each widget reads its starting value from
 * the shared values map and writes user input back into it under the field id. Dependent text
 * fields and labels read their parent's entry from that map, so within one render a parent must
 * come earlier in the model list to be seen. Colors switch between a white palette and a light
 * palette on BCRMovil.instance.showLoader, which the code treats as dark mode. Text fields call
 * the validate handler after edits, and combo boxes pass it on to their adapter.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.AccountModel;
import tns.bcr.banca.movil.model.CustomDataEntryModel;
import tns.bcr.banca.movil.model.ValueModel;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.dynamicForms.adapters.DynamicComboBoxAdapter;
import tns.bcr.banca.movil.util.dynamicForms.entities.ComboBoxValueInfo;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicBackHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemClickHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnDynamicItemComboBoxHandler;
import tns.bcr.banca.movil.util.dynamicForms.interfaces.OnValidateHandler;
import tns.bcr.banca.movil.util.dynamicForms.tools.NonLeadingZeroMask;
import tns.bcr.banca.movil.util.dynamicForms.tools.SuperMaskNumericWatcher;

/**
 * Dynamic form object creator. Handles instantiation of UI components depending on the field
 * provided for displaying the corresponding widget.
 * <p>
 *
 * @see DynamicFormManager
 */
public class DynamicFormObjectCreator {

    /**
     * Single shared creator; DynamicFormManager.renderFields creates it on first use and reuses it
     * for every field after that.
     */
    public static DynamicFormObjectCreator instance;

    /**
     * Builds the view for a field, or returns null when the field is hidden or has no view.
     */
    public View createDynamicObject(String type, String fieldId, String label, OnDynamicBackHandler backHandler, OnDynamicItemClickHandler itemClickHandler, Context context, BaseFragment fragment, Map values, OnValidateHandler validateHandler, CustomDataEntryModel model, String currencyCode) {
        // Hidden fields are dropped before the type is even looked up, and the manager skips the
        // null result, so they add nothing to the container.
        if (!model.isVisible()) {
            return null;
        }

        FieldType fieldType = FieldType.getFieldTypeByName(type);
        View createdView = null;

        // No case matches CONTAINER or any type outside the listed cases with a view, so those
        // leave createdView null.
        switch (fieldType) {
            case ORIGIN_ACCOUNT_SELECTOR:
                // The selector is built first, then gets its view references wired from the
                // inflated layout one by one.
                DynamicAccountSelector dynamicAccountSelector = new DynamicAccountSelector(context, fieldId, label, values, new ActionClickListener(0), backHandler, itemClickHandler, fragment);
                dynamicAccountSelector.rootView = LayoutInflater.from(context).inflate(R.layout.dynamic_account_view, null, false);
                dynamicAccountSelector.emptyLayout = dynamicAccountSelector.rootView.findViewById(R.id.llAccountCollapsed);
                dynamicAccountSelector.accountLayout = dynamicAccountSelector.rootView.findViewById(R.id.llAccountExpanded);
                dynamicAccountSelector.accountCard = dynamicAccountSelector.rootView.findViewById(R.id.cardview_account_data);
                dynamicAccountSelector.placeholderText = dynamicAccountSelector.rootView.findViewById(R.id.tvLabelAccountOrigin);
                dynamicAccountSelector.titleText = dynamicAccountSelector.rootView.findViewById(R.id.tv_account_title);
                dynamicAccountSelector.shortNameText = dynamicAccountSelector.rootView.findViewById(R.id.tvAccountShortName);
                dynamicAccountSelector.accountNameText = dynamicAccountSelector.rootView.findViewById(R.id.textview_account_owner);
                dynamicAccountSelector.ibanTypeText = dynamicAccountSelector.rootView.findViewById(R.id.textview_account_number_start);
                dynamicAccountSelector.ibanFirstPartText = dynamicAccountSelector.rootView.findViewById(R.id.textview_account_number_highlight);
                dynamicAccountSelector.ibanLastPartText = dynamicAccountSelector.rootView.findViewById(R.id.textview_account_number_end);
                dynamicAccountSelector.balanceText = dynamicAccountSelector.rootView.findViewById(R.id.textview_account_balance);
                dynamicAccountSelector.arrowIcon = dynamicAccountSelector.rootView.findViewById(R.id.imgSelection);
                // updateView is called only once every view field above has been assigned, and
                // selectedAccount is read after it.
                dynamicAccountSelector.updateView();

                // The showLoader flag picks white for every text; otherwise title, number and
                // owner each get their own light-mode color.
                boolean darkMode = BCRMovil.instance.showLoader;
                int titleColor = darkMode ? R.color.white : R.color.colorPrimaryBlue_opacity;
                int numberColor = darkMode ? R.color.white : R.color.blueDark;
                int ownerColor = darkMode ? R.color.white : R.color.base_black;
                dynamicAccountSelector.placeholderText.setTextColor(context.getColor(titleColor));
                dynamicAccountSelector.titleText.setTextColor(context.getColor(titleColor));
                dynamicAccountSelector.accountNameText.setTextColor(context.getColor(ownerColor));
                dynamicAccountSelector.shortNameText.setTextColor(context.getColor(numberColor));
                dynamicAccountSelector.ibanTypeText.setTextColor(context.getColor(numberColor));
                dynamicAccountSelector.ibanFirstPartText.setTextColor(context.getColor(numberColor));
                dynamicAccountSelector.ibanLastPartText.setTextColor(context.getColor(numberColor));

                AccountModel selectedAccount = dynamicAccountSelector.selectedAccount;
                // Balance color is set only when an account is selected; with none, the balance
                // text keeps the layout's color.
                if (selectedAccount != null) {
                    // Negative balances are shown in red
                    int balanceColor = R.color.bcrRed;
                    // Only negative balances stay red, in either mode. For example, -0.01 is red,
                    // while 0.0 is not below zero and becomes blueLight90 in light mode or white
                    // in dark mode.
                    if (!BCRMovil.instance.showLoader) {
                        if (!(selectedAccount.getBalance() < 0.0)) {
                            balanceColor = R.color.blueLight90;
                        }
                    } else {
                        if (!(selectedAccount.getBalance() < 0.0)) {
                            balanceColor = R.color.white;
                        }
                    }
                    dynamicAccountSelector.balanceText.setTextColor(context.getColor(balanceColor));
                }
                // Only the dark palette swaps the card background; light mode keeps the layout's
                // own background.
                if (BCRMovil.instance.showLoader) {
                    dynamicAccountSelector.accountCard.setBackgroundResource(R.drawable.shape_card_add_favorites);
                }
                int tintColor = ContextCompat.getColor(context, darkMode ? R.color.white : R.color.blueDark);
                dynamicAccountSelector.placeholderText.setCompoundDrawableTintList(ColorStateList.valueOf(tintColor));
                dynamicAccountSelector.arrowIcon.setImageTintList(ColorStateList.valueOf(tintColor));
                // The selector itself handles clicks on the collapsed layout, the expanded layout
                // and the card, so any of the three opens the same action.
                dynamicAccountSelector.emptyLayout.setOnClickListener(dynamicAccountSelector);
                dynamicAccountSelector.accountLayout.setOnClickListener(dynamicAccountSelector);
                dynamicAccountSelector.accountCard.setOnClickListener(dynamicAccountSelector);
                createdView = dynamicAccountSelector.rootView;
                break;
            case COMBOBOX:
                LayoutInflater inflater = LayoutInflater.from(context);
                createdView = inflater.inflate(R.layout.di_text_view_icon, null, false);

                LinearLayout llFullContainer = createdView.findViewById(R.id.llDynamicTextContainer);
                TextView lbDynamicText = createdView.findViewById(R.id.tvDynamicTextLabel);
                TextView txtDynamicText = createdView.findViewById(R.id.tvDynamicTextValue);
                // The id comes from the field id's hash, so the value view gets the same id on
                // every render of the same field.
                txtDynamicText.setId(fieldId.hashCode());
                if (BCRMovil.instance.showLoader){//dark mode
                    lbDynamicText.setTextColor(context.getColor(R.color.white));
                    txtDynamicText.setTextColor(context.getColor(R.color.white));
                    txtDynamicText.setCompoundDrawableTintList(ColorStateList.valueOf(context.getColor(R.color.white)));
                }else{
                    lbDynamicText.setTextColor(context.getColor(R.color.blueDark));
                    txtDynamicText.setTextColor(context.getColor(R.color.base_black));
                    txtDynamicText.setCompoundDrawableTintList(ColorStateList.valueOf(context.getColor(R.color.blueDark)));
                }


                // Each entry of the model's values becomes a key/label pair for the adapter.
                List<ComboBoxValueInfo> items = model.getValues()
                        .stream()
                        .map(item -> new ComboBoxValueInfo(item.getKey(), item.getValue()))
                        .collect(Collectors.toList());

                // With no default value, the fallback has an empty label, which shows the field
                // label as a placeholder below.
                ComboBoxValueInfo selectedItem = model.getDefaultValue() != null ? new ComboBoxValueInfo(model.getDefaultValue().getKey(), model.getDefaultValue().getValue()) : new ComboBoxValueInfo("", "");
                if (model.getDefaultValue() == null) {
                    Log.w("DynamicTextBtn", "Default value is null for fieldID: " + model.getFieldID());
                }
                // An existing entry in values wins over the default, so a re-render keeps the
                // earlier selection. putIfAbsent stores the default only the first time. The cast
                // requires whatever is stored under this id to be a ComboBoxValueInfo.
                ComboBoxValueInfo currentValue = (ComboBoxValueInfo) values.getOrDefault(model.getFieldID(), selectedItem);
                values.putIfAbsent(model.getFieldID(), currentValue);
                // An empty label means nothing is chosen: the small caption is hidden and the
                // field label sits in the value slot. Once something is chosen, the caption shows
                // the field label and the value shows the choice.
                if (TextUtils.isEmpty(currentValue.label)) {
                    lbDynamicText.setVisibility(View.GONE);
                    txtDynamicText.setText(label);
                } else {
                    lbDynamicText.setVisibility(View.VISIBLE);
                    lbDynamicText.setText(label);
                    txtDynamicText.setText(currentValue.label);
                }
                // Selecting an item only writes it into values under this field's id; the text
                // shown here is not changed by this handler.
                OnDynamicItemComboBoxHandler handler = new OnDynamicItemComboBoxHandler() {
                    @Override
                    public void onItemSelected(ComboBoxValueInfo item) {
                        {
                            String fieldID = model.getFieldID();
                            values.put(fieldID, item);
                        }
                    }
                };
                DynamicComboBoxAdapter adapter = new DynamicComboBoxAdapter();
                // This -1 is replaced by currentValue.selected a few lines below, before the
                // adapter is used.
                adapter.selectedPosition = -1;
                // Items labelled "-1" are left out of the list
                for (ComboBoxValueInfo info : items) {
                    if (!Objects.equals(info.label, "-1")) {
                        adapter.addItem(info);
                    }
                }
                adapter.fragment = fragment;
                adapter.selectedPosition = currentValue.selected;
                adapter.itemHandler = handler;
                adapter.validateHandler = validateHandler;
                // Taps anywhere on the row go to a DynamicTextBtn that holds the model, the
                // adapter and the shared values.
                llFullContainer.setOnClickListener(new DynamicTextBtn(fragment, model, adapter, values));


                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                float density = context.getResources().getDisplayMetrics().density;
                // 16 dp is turned into whole pixels by truncation; for example, density 2.625
                // gives 42.0, so the margin is 42 px.
                int marginInPixels = (int) (16 * density);
                layoutParams.setMargins(0, marginInPixels, 0, 0);
                createdView.setLayoutParams(layoutParams);
                break;
            case TEXT_FIELD:
                // The field is only shown when the parent field's selection enables it
                Object parentSelection = values.getOrDefault(model.getDependencies().get(0).getFieldIdParent(), null);
                // Expects at least one dependency. The parent's stored key is looked up in the
                // dependency map, and if the parent has no value yet the lookup uses an empty key.
                String parentKey = parentSelection != null ? ((ComboBoxValueInfo) parentSelection).key : "";
                // The mapped string goes through Boolean.valueOf, so only "true" in any letter
                // case shows the field. For example, with parent key "2" mapped to "true" the
                // field is built, while a missing key gives "false". A hidden field also loses its
                // stored value and returns null.
                if (!Boolean.valueOf(model.getDependencies().get(0).getDependencyValues().getOrDefault(parentKey, "false"))) {
                    values.remove(fieldId);
                    break;
                }
                LayoutInflater editInflater = LayoutInflater.from(context);
                createdView = editInflater.inflate(R.layout.di_text_view, null, false);

                LinearLayout llFullTextContainer = createdView.findViewById(R.id.llDITextBox);
                TextView labelDI = createdView.findViewById(R.id.lbDITextView);
                TextView labelHintDI = createdView.findViewById(R.id.lbHintDITextView);
                EditText textDI = createdView.findViewById(R.id.txtDITextView);
                // Generated ids are unique within the process, so several text fields never share
                // view ids.
                textDI.setId(View.generateViewId());
                labelDI.setId(View.generateViewId());
                labelHintDI.setId(View.generateViewId());
                // The stored value wins over the model default. Without either, the field starts
                // empty.
                textDI.setText(values.getOrDefault(fieldId, model.getDefaultValue() != null ? model.getDefaultValue().getValue().toString() : "").toString());
                labelDI.setText(label);
                TextWatcher helperWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        {
                            // Trims the text and stores it under the field id, then asks the form
                            // to revalidate. A filled field shows the floating label, while an
                            // empty one shows the hint, so validateHandler must not be null.
                            String text = editable.toString().trim();
                            values.put(fieldId, text);
                            validateHandler.onValidate();
                            boolean isEmpty = TextUtils.isEmpty(text);
                            labelDI.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                            labelHintDI.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        }
                    }
                };
                // The first state is set from the starting text, because the watchers only run
                // after an edit.
                labelDI.setVisibility(TextUtils.isEmpty(textDI.getText()) ? View.GONE : View.VISIBLE);
                labelHintDI.setVisibility(TextUtils.isEmpty(textDI.getText())? View.VISIBLE : View.GONE);
                labelHintDI.setText(label);
                textDI.addTextChangedListener(helperWatcher);
                // Colors and drawables come from the application context, not the passed context.
                Context cont = BCRMovil.instance.getApplicationContext();
                if (BCRMovil.instance.showLoader) {
                    labelDI.setTextColor(cont.getColor(R.color.white));
                    labelHintDI.setTextColor(cont.getColor(R.color.white));
                    textDI.setTextColor(cont.getColor(R.color.white));
                    textDI.setBackground(cont.getDrawable(R.drawable.shape_normal_edit_text_dark));
                }else {
                    labelDI.setTextColor(cont.getColor(R.color.darkBlueGradient));
                    labelHintDI.setTextColor(cont.getColor(R.color.darkBlueGradient));
                    textDI.setTextColor(cont.getColor(R.color.base_black));
                    textDI.setBackground(cont.getDrawable(R.drawable.shape_normal_edit_text_light));
                }
                TextFieldFocusListener focusHandler = new TextFieldFocusListener(textDI, labelDI, labelHintDI);
                textDI.setOnFocusChangeListener(focusHandler);

                TextView labelDI2 = labelDI;
                TextView labelHintDI2 = labelHintDI;
                // Repeats the first watcher's work, so each edit stores the trimmed text and calls
                // onValidate twice.
                TextWatcher tW = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String text = editable.toString().trim();
                        values.put(fieldId, text);
                        validateHandler.onValidate();
                        boolean isEmpty = TextUtils.isEmpty(text);
                        labelDI2.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        labelHintDI2.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    }
                };
                textDI.addTextChangedListener(tW);
                int increase = 0;
                // Settings are applied in list order, which matters: the decimal allowance only
                // counts if the DECIMAL keyboard setting comes before MAX_LENGTH.
                for (ValueModel setting : model.getSettings()) {

                    if ("KEYBOARD".equalsIgnoreCase(setting.getKey()) && "DECIMAL".equalsIgnoreCase(setting.getValue())) {
                        textDI.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // Five extra characters are allowed on top of any later MAX_LENGTH, to
                        // leave room for the decimal keyboard.
                        increase = 5;

                    } else if ("KEYBOARD".equalsIgnoreCase(setting.getKey()) && "NUMERIC".equalsIgnoreCase(setting.getValue())) {
                        textDI.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if ("MAX_LENGTH".equalsIgnoreCase(setting.getKey())) {
                        // Parsed as an int, so a non-numeric value throws. For example, DECIMAL
                        // then MAX_LENGTH "10" gives a limit of 15, while MAX_LENGTH "10" then
                        // DECIMAL leaves it at 10.
                        int maxLength = Integer.parseInt(setting.getValue());
                        maxLength += increase;
                        // setFilters replaces the existing filters, so the last MAX_LENGTH
                        // setting in the list sets the limit.
                        textDI.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    } else if ("MIN_VALUE".equalsIgnoreCase(setting.getKey())) {
                        // A minimum value is no length, so it sets no length filter.
                        int minValue = Integer.parseInt(setting.getValue());
                    }
                }

                // Mask watchers are added after the store-and-validate watchers, so on each edit
                // those run first. An AMOUNT mask formats with the form's currency code.
                if (model.getMask() != null && "AMOUNT".equalsIgnoreCase(model.getMask().getMaskType())) {
                    SuperMaskNumericWatcher superMaskWatcher = new SuperMaskNumericWatcher(textDI, currencyCode);
                    textDI.addTextChangedListener(superMaskWatcher);
                }
                if (model.getMask() != null && "NUMBER".equalsIgnoreCase(model.getMask().getMaskType())) {
                    // processing is set to false before the NUMBER mask watcher is attached.
                    NonLeadingZeroMask nlz = new NonLeadingZeroMask();
                    nlz.processing = false;
                    textDI.addTextChangedListener(nlz);
                }
                LinearLayout.LayoutParams layoutParamsEditText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                float den = context.getResources().getDisplayMetrics().density;
                int marginInPix = (int) (16 * den);
                layoutParamsEditText.setMargins(0, marginInPix, 0, 0);
                // Uses the same 16 dp top margin as the combo box.
                createdView.setLayoutParams(layoutParamsEditText);
                break;
            case CONTAINER:
                // A CONTAINER field gets no view here, so nothing is added for it.
                break;
            case INFORMATIVE_LABEL:
                LayoutInflater inflaterInfoDI = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                createdView = inflaterInfoDI.inflate(R.layout.di_container_info, null, false);
                LinearLayout llDIInfoContainer = createdView.findViewById(R.id.llDIInfoContainer);
                TextView tvInfoDI = createdView.findViewById(R.id.tvDIInfo);
                String defaultValue;
                // The parent's selected key picks the informative text from the dependency map,
                // and any key with no entry falls back to the model default. The default is
                // evaluated even when a mapping exists, so this type needs a non-null default
                // value and at least one dependency.
                Object selectedValue = values.getOrDefault(model.getDependencies().get(0).getFieldIdParent(), null);
                String text = selectedValue != null ? ((ComboBoxValueInfo) selectedValue).key : "";
                defaultValue = model.getDependencies().get(0).getDependencyValues()
                        .getOrDefault(
                                text,
                                model.getDefaultValue().getValue()
                        );

                tvInfoDI.setText(defaultValue);
                // Dark mode shows white text; light mode uses the grey defined for this label.
                if (BCRMovil.instance.showLoader) { // dark
                    tvInfoDI.setTextColor(tvInfoDI.getContext().getColor(R.color.white));
                }else{
                    tvInfoDI.setTextColor(tvInfoDI.getContext().getColor(R.color.grayDynamicTextDay));
                }
                LinearLayout.LayoutParams layoutParamsInfoDI = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                float densityInfoDI = context.getResources().getDisplayMetrics().density;
                int marginInPixelsInfoDI = (int) (16 * densityInfoDI);
                layoutParamsInfoDI.setMargins(0, marginInPixelsInfoDI, 0, 0);
                createdView.setLayoutParams(layoutParamsInfoDI);
                break;
        }

        // Null for hidden fields, CONTAINER, text fields whose parent disables them, and types
        // matched by no case.
        return createdView;
    }
}
