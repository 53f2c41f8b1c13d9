/*
 * Drives the renovation step of the automatic-saving form: a collapsible section where the user
 * picks a renovation type from the catalog and, for the partial-amount type, types an amount.
 * Shared form state lives on the AutoSavCreateFragment singleton. The section opens and closes
 * through its view model's secondFlagState. A choice made in the list modal is written to its
 * renovationPhase, and onResume rebuilds the section from that model. While an amount is typed, a
 * TextWatcher checks each insertion, rebuilds the display text with formatAmount and stores the
 * normalized value in renovationPhase.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.NewSavingForm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogRenovationTypeResponse;
import tns.bcr.banca.movil.databinding.FragmentNewSavingFormRenovationPhaseBinding;
import tns.bcr.banca.movil.model.NewSavingsCurrencyUpdater;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.AutoSavGenericListAdapter;

public class AutoSavRenovationFragment extends AutomaticSavingFormBaseFragment implements AutoSavGenericListAdapter.GenericListener, View.OnFocusChangeListener {
    /**
     * Single shared instance handed out by getInstance; because the object is reused, fields such
     * as previousText and resetAmount keep their values between visits to the section.
     */
    public static AutoSavRenovationFragment instance;
    public FragmentNewSavingFormRenovationPhaseBinding binding;
    /**
     * Last accepted display text of the amount field; afterTextChanged puts it back when
     * validateAmountInput rejects an edit, and it is set to empty when the field is cleared.
     */
    public String previousText;
    /**
     * True once the typed amount holds a comma or a dot accepted as decimal separator; while set,
     * another separator or a third decimal digit makes the edit be undone.
     */
    public boolean hasDecimals;
    /**
     * Set by validateAmountInput when the inserted chunk holds exactly one dot with at most two
     * characters after it, so that dot is read as the decimal separator rather than as a thousands
     * mark.
     */
    public boolean hasDecimalSeparator;
    /**
     * Caret offset restored together with previousText; getCursorPosition sets it to the end of
     * the text.
     */
    public int cursorPosition;
    /**
     * Result of validateAmountInput taken in onTextChanged, consumed and reset by
     * afterTextChanged.
     */
    public boolean restoreText;
    /**
     * Offset within the whole text of the dot taken as decimal separator, or -1 when there is
     * none; normalizeAmount turns the character at this offset into a comma.
     */
    public int decimalIndex = -1;
    public final NewSavingsCurrencyUpdater currencyUpdater = new NewSavingsCurrencyUpdater();
    public String currency;
    /**
     * Raised on every renovation choice so that the next onResume clears the stored amount once
     * for the partial-amount type.
     */
    public boolean resetAmount;
    /**
     * Watcher currently attached to the amount field, kept so onResume can detach it before adding
     * a new one; otherwise each resume would stack another watcher and format the text several
     * times.
     */
    private TextWatcher amountWatcher;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AutoSavRenovationFragment getInstance() {
        if (instance == null) {
            instance = new AutoSavRenovationFragment();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Header click: the section toggles only when the data and frequency phases are valid,
            // and opening or closing it also closes the other sections and clears loadingState.
            case R.id.renovationPhaseItemClic: {
                if (this.isDataPhaseValid() && this.isFrequencyPhaseValid()) {
                    if ((Boolean) AutoSavCreateFragment.getInstance().viewModel.secondFlagState.getValue()) {
                        AutoSavCreateFragment.getInstance().viewModel.secondFlagState.setValue(false);
                    } else {
                        AutoSavCreateFragment.getInstance().viewModel.secondFlagState.setValue(true);
                    }
                    AutoSavCreateFragment.getInstance().viewModel.thirdFlagState.setValue(false);
                    AutoSavCreateFragment.getInstance().viewModel.firstFlagState.setValue(false);
                    AutoSavCreateFragment.getInstance().viewModel.loadingState.setValue(false);
                }
                break;
            }
            case R.id.renovation_type_select:
            {
                ArrayList<AutomaticSavingCatalogRenovationTypeResponse> renovations = new ArrayList<>();
                if (AutoSavCreateFragment.getInstance().dataPhase.getInterestTypeCode() == 1){
                    ArrayList<AutomaticSavingCatalogRenovationTypeResponse> lstRenovations = AutoSavCreateFragment.getInstance().catalogDetail.getTipos_renovacion();
                    if (lstRenovations != null) {
                        // Works on a copy so the removal below leaves the list held by
                        // catalogDetail unchanged for later opens.
                        lstRenovations = new ArrayList<>(lstRenovations);
                        // Renovation code 4 is not offered when the interest type code is 1.
                        Iterator<AutomaticSavingCatalogRenovationTypeResponse> iterator = lstRenovations.iterator();
                        while (iterator.hasNext()) {
                            AutomaticSavingCatalogRenovationTypeResponse renovation = iterator.next();

                            if (renovation.codigoRenovacion == 4) {
                                iterator.remove();
                            }
                        }

                        renovations.addAll(lstRenovations);
                    }
                } else {
                    // Any other interest type code shows the catalog list itself, which may be
                    // null.
                    renovations = AutoSavCreateFragment.getInstance().catalogDetail.getTipos_renovacion();
                }
                ArrayList<Object> list = new ArrayList<>();
                // A null catalog list leaves the modal empty instead of failing.
                if (renovations != null)
                list.addAll(renovations);
                // The adapter gets the current selection by name, or an empty string before any
                // choice, and this fragment as its GenericListener, whose onItemSelected stores
                // the pick.
                AutoSavGenericListAdapter adapter = new AutoSavGenericListAdapter(null,null,null,null,list,this, AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType() != null ? AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType(): "", BCRMovil.instance.currentActivity);
                AutoSavGenericListFragment modal = new AutoSavGenericListFragment(adapter, "Seleccione un tipo de renovación");
                this.openFragment(modal);
            }
        }
    }

    @Override
    public void onItemSelected(Object selected, String type) {
        // Only the type "renovationType" writes to renovationPhase; goBack below runs for every
        // type.
        if (type.equals("renovationType")){
            AutomaticSavingCatalogRenovationTypeResponse renovationType = (AutomaticSavingCatalogRenovationTypeResponse)selected;
            AutoSavCreateFragment.getInstance().renovationPhase.setRenovationType(renovationType.nombreRenovacion);
            AutoSavCreateFragment.getInstance().renovationPhase.setRenewalCode(renovationType.codigoRenovacion);
            String AutomaticRenovation = AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType();
            // The partial-amount type is recognized by comparing names with all whitespace
            // removed, so a name like "A  B" matches a resource text "A B".
            String partialEN = BCRMovil.instance.getString(R.string.partial_amount).replaceAll("\\s+", "");
            boolean flag = AutomaticRenovation.replaceAll("\\s+", "").equals(partialEN);
            // Both branches raise resetAmount; amountShowed tells isRenovationPhaseValid whether
            // an amount is required.
            if (!flag) {
                AutoSavCreateFragment.getInstance().renovationPhase.setAmountShowed(false);
                resetAmount = true;
            } else if (flag) {
                AutoSavCreateFragment.getInstance().renovationPhase.setAmountShowed(true);
                resetAmount = true;
            }
            // The data phase currency is copied to renovationPhase as is, null included, while
            // this field falls back to an empty string so the watcher never hands null to
            // formatAmount.
            currency = AutoSavCreateFragment.getInstance().dataPhase.getCurrency();
            AutoSavCreateFragment.getInstance().renovationPhase.setCurrency(currency);
            if (currency == null) {
                currency = "";
            }
            Log.d("responde:", AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType() + "");
        }
        goBack();
    }

    @Override
    public void setupListeners() {
        AutoSavCreateFragment.getInstance().viewModel.secondFlagState.observe(getViewLifecycleOwner(), value -> {
            if ((Boolean) value) {
                binding.renovationDividerLayout.setVisibility(View.VISIBLE);
                binding.renovationPhaseArrow.setRotation(180);
            } else {
                binding.renovationDividerLayout.setVisibility(View.GONE);
                binding.renovationPhaseArrow.setRotation(90);
            }
        });
        // The header and the type selector share this fragment's onClick, which tells them apart
        // by view id.
        binding.renovationPhaseLayout.setOnClickListener(new ViewClickListener(this, 20));
        this.binding.renovationDivider.findViewById(R.id.renovation_type_select).setOnClickListener(new ViewClickListener(this, 20));;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_saving_form_renovation_phase, container, false);
            // setupListeners reads views from binding, so it must run right after inflation.
            setupListeners();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.renovation_amount: {
                EditText renovationAmount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
                // On losing focus an empty field gets its hint back; on gaining focus the hint is
                // cleared and the amount title is shown instead.
                if (!hasFocus) {
                    if (CommonUtils.isEmptyText(renovationAmount)) {
                        renovationAmount.setHint(getString(R.string.transference_menu_label_account_amount));
                    }
                } else if (hasFocus) {
                    TextView renovationTitle = this.binding.renovationDivider.findViewById(R.id.title_amount);
                    renovationTitle.setVisibility(View.VISIBLE);
                    renovationAmount.setHint("");
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This block needs a chosen renovation type; with none, the selector keeps the text from
        // its layout.
        if (hasText(AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType())) {
            String AutomaticRenovation = AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType();
            String partialEN = getString(R.string.partial_amount).replaceAll("\\s+", "");
            boolean flag = AutomaticRenovation.replaceAll("\\s+", "").equals(partialEN);
            TextView renovationTypeSelect = this.binding.renovationDivider.findViewById(R.id.renovation_type_select);
            renovationTypeSelect.setText(AutomaticRenovation);

            // For the partial-amount type the amount field is shown and wired up, and amountShowed
            // is set again so validation requires the amount.
            if (flag)  {
                EditText amount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
                amount.setOnEditorActionListener(new KeyboardHideActionListener(1));
                AutoSavCreateFragment.getInstance().renovationPhase.setAmountShowed(true);
                amount.setVisibility(View.VISIBLE);
                amount.setOnFocusChangeListener(this);
                // Detaches the watcher left from an earlier resume before a new one replaces it.
                if (amountWatcher != null) {
                    amount.removeTextChangedListener(amountWatcher);
                }
                amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        try {
                            int dotCount = StringUtils.countMatches(previousText, ".");
                            int minusCount = getLeadingSignLength(s.toString());
                        } catch (Exception e){
                            ExceptionManager.recordException(e);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            int dotCount = StringUtils.countMatches(previousText, ".");
                            int minusCount = getLeadingSignLength(s.toString());
                            // validateAmountInput decides from the inserted chunk whether
                            // afterTextChanged must undo this edit.
                            restoreText = validateAmountInput(s.toString(), start, count);
                        } catch (Exception e){
                            ExceptionManager.recordException(e);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The watcher detaches itself while it rewrites the text, since setText
                        // would call it again; it is added back at the end, also after a failure.
                        amount.removeTextChangedListener(this);
                        try {
                            // A rejected edit brings back the last accepted text and caret, then
                            // clears the flag.
                            if (restoreText) {
                                amount.setText(previousText);
                                amount.setSelection(cursorPosition);
                                restoreText = false;
                            } else {
                                // hasDecimals also counts a dot just accepted as separator, which
                                // is still a dot in the text at this point.
                                hasDecimals = s.toString().contains(",") || hasDecimalSeparator;
                                // getAmountText gives the normalized value, e.g. "1.234,5" becomes
                                // "1234.5".
                                String amountText = getAmountText();
                                if (!amountText.isEmpty()) {
                                    String formattedAmount = AutoSavDataFragment.formatAmount(currency, amountText, hasDecimals);
                                    // With hasDecimals set, a formatted result without a comma
                                    // gets one appended, so a separator the user just typed stays
                                    // visible.
                                    if (!formattedAmount.contains(",") && hasDecimals) {
                                        formattedAmount += ",";
                                    }

                                    // Trailing zeros typed in the fraction are added back: raw
                                    // text ending in "00" gets "00" when the formatted text has
                                    // nothing after its comma, otherwise raw text ending in "0"
                                    // gets one "0".
                                    if (hasDecimals && s.toString().endsWith("00") && formattedAmount.split(",").length == 1) {
                                        formattedAmount += "00";
                                    } else if (hasDecimals && s.toString().endsWith("0")) {
                                        formattedAmount += "0";
                                    }
                                    amount.setText(formattedAmount);
                                    // The stored amount is the normalized dot-decimal value, not
                                    // the display text; the caret moves to the end and
                                    // previousText records the new display text for the next
                                    // rejected edit.
                                    AutoSavCreateFragment.getInstance().renovationPhase.setAmount(amountText);
                                    cursorPosition = getCursorPosition();
                                    amount.setSelection(cursorPosition);
                                    previousText = amount.getText().toString();
                                } else {
                                    // When no digits are left, the field and the decimal state are
                                    // cleared.
                                    amount.getText().clear();
                                    previousText = "";
                                    hasDecimals = false;
                                }
                                AutoSavCreateFragment.getInstance().renovationPhase.setAmount(amountText);
                            }
                            // Runs after every edit, rejected or accepted.
                            AutoSavCreateFragment.getInstance().updateSaveButtonState(false,false);
                        }catch (Exception e){
                            // A failure while formatting clears the field and the decimal state
                            // rather than leaving partly formatted text.
                            ExceptionManager.recordException(e);
                            amount.getText().clear();
                            previousText = "";
                            hasDecimals = false;
                        }
                        amount.addTextChangedListener(this);
                    }
                };
                amount.addTextChangedListener(amountWatcher);
            } else
            {
                // Any other renovation type hides the amount title.
                TextView amountTitle = this.binding.renovationDivider.findViewById(R.id.title_amount);
                amountTitle.setVisibility(View.GONE);
            }
        }
        // The automatic-renovation title appears once any type is chosen; nothing here hides it
        // again.
        TextView renoAutomaticTitle = this.binding.renovationDivider.findViewById(R.id.title_automatic_renovation);
        if (!StringUtils.isEmpty(AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType())) {
            renoAutomaticTitle.setVisibility(View.VISIBLE);
        }
        try {
            EditText amount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
            String AutomaticRenovation = AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType();
            String partialEN = getString(R.string.partial_amount).replaceAll("\\s+", "");
            // Runs once per choice: a new partial-amount choice drops the stored amount and hides
            // the title, then resetAmount is lowered so later resumes keep what the user types.
            if (AutomaticRenovation != null)
            if (AutomaticRenovation.replaceAll("\\s+", "").equals(partialEN)  && resetAmount) {
                TextView amountTitle = this.binding.renovationDivider.findViewById(R.id.title_amount);
                amountTitle.setVisibility(View.GONE);
                AutoSavCreateFragment.getInstance().renovationPhase.setAmount(null);
                amount.setVisibility(View.VISIBLE);
                resetAmount = false;
            }
        }catch (Exception ex){
            ExceptionManager.recordException(ex);
        }
        EditText renovationAmount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
        boolean isPartialAmount = false;
        try {
            String partialAmount = AutoSavCreateFragment.getInstance().renovationPhase.getRenovationType();
            String partialEN = getString(R.string.partial_amount).replaceAll("\\s+", "");
            isPartialAmount = partialAmount != null && partialAmount.replaceAll("\\s+", "").equals(partialEN);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        // The amount title stays visible when coming back to a partial-amount section whose field
        // still holds text.
        if (isPartialAmount && !CommonUtils.isEmptyText(renovationAmount)) {
            TextView renovationTitle = this.binding.renovationDivider.findViewById(R.id.title_amount);
            renovationTitle.setVisibility(View.VISIBLE);
        }
        // When the singleton's currencyUpdater reports an update, the save button is enabled from
        // a full check of the form.
        if (getInstance().currencyUpdater.isUpdate()){
            AutoSavCreateFragment.getInstance().setSaveButtonEnabled(AutoSavCreateFragment.getInstance().isFormValid() );
        }
    }
    /**
     * Returns the length of the field's text, so after formatting the caret is placed at the end.
     */
    public final int getCursorPosition (){
        EditText renovationAmount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
        int cursorPosition = CommonUtils.getTextLength(renovationAmount);
        int dotCount = StringUtils.countMatches(renovationAmount.getText().toString(), ".");
        int minusCount = getLeadingSignLength(renovationAmount.getText().toString());
        boolean InitialWithZero = renovationAmount.getText().toString().equals("0,");
        return cursorPosition;
    }

    /**
     * Turns the displayed amount into a plain number with a dot decimal and at most two decimals,
     * e.g. "1.234,567" becomes "1234.567" and then "1234.56".
     */
    public final String getAmountText() {
        EditText renovationAmount = this.binding.renovationDivider.findViewById(R.id.renovation_amount);
        String amountText = renovationAmount.getText().toString();
        try {
            amountText = normalizeAmount(amountText);
            int firstDotIndex = amountText.indexOf('.');
            int lastDotIndex = amountText.lastIndexOf('.');
            // If several dots remain, only the last is kept as decimal point: it is marked with
            // '<', the other dots are removed, then the mark becomes a dot again, e.g. "1.2.3"
            // becomes "12.3".
            if (firstDotIndex != lastDotIndex) {
                StringBuilder amountBuilder = new StringBuilder(amountText);
                amountBuilder.setCharAt(amountText.lastIndexOf('.'), '<');
                amountText = amountBuilder.toString();
                amountText = amountText.replace(".", "");
                amountText = amountText.replace("<", ".");
            }
            // A lone "." becomes "0.".
            if (amountText.equals(".") && amountText.startsWith(".")) {
                amountText = "0" + amountText;
            }
            String[] decimalParts = amountText.split("\\.");
            // Extra decimals are cut, not rounded.
            if (decimalParts.length > 1 && decimalParts[1].length() > 2) {
                amountText = decimalParts[0] + "." + decimalParts[1].substring(0, 2);
            }
        } catch (Exception e){
            // On failure the text is returned as far as it had been changed.
            ExceptionManager.recordException(e);
        }
        return amountText;
    }
    /**
     * Returns 1 when the text starts with a non-digit such as a minus sign, and 0 for empty text
     * or a leading digit.
     */
    public final int getLeadingSignLength(String text) {
        return text.isEmpty() || Character.isDigit(text.charAt(0)) ? 0 : 1;
    }

    /**
     * Checks one edit, where start and count mark the inserted chunk in the new text s, and
     * returns true when the edit must be undone: another separator once hasDecimals is set, more
     * than 10 integer digits, or more than two decimals once hasDecimals is set. It also sets
     * hasDecimalSeparator and decimalIndex, which normalizeAmount uses here and later in
     * getAmountText.
     */
    public boolean validateAmountInput(String s, int start, int count) {
        String input = s.substring(start, start + count);
        // Typing "." or pasting "5.25" counts as a decimal separator, since the dot has at most
        // two characters after it; a chunk like "1.000" does not.
        hasDecimalSeparator = input.contains(".") && input.indexOf('.') == input.lastIndexOf('.') && input.indexOf('.') + 3 >= input.length();
        decimalIndex = hasDecimalSeparator ? input.indexOf(".") + start : -1;
        boolean hasError = (hasDecimals && (input.contains(",") || hasDecimalSeparator));
        String[] parts = normalizeAmount(s).split("\\.");
        hasError = parts[0].length() > 10 ? true : hasError;
        hasError = parts.length > 1 && parts[1].length() > 2 && hasDecimals ? true : hasError;
        return hasError;
    }

    /**
     * Converts display text to a dot-decimal string: a marked dot at decimalIndex first becomes a
     * comma, then all dots are removed as thousands marks, commas become dots, and characters
     * other than digits, '|', '.' and '-' are dropped, e.g. "1.234,5" becomes "1234.5".
     */
    public final String normalizeAmount(String amountText) {
        if (hasDecimalSeparator && decimalIndex != -1) {
            StringBuilder amountBuilder = new StringBuilder(amountText);
            amountBuilder.setCharAt(decimalIndex, ",".charAt(0));
            amountText = amountBuilder.toString();
        }
        return amountText.replace(".", "")
                .replace(",", ".")
                .replaceAll("[^\\d|\\.\\-]", "");
    }

}
