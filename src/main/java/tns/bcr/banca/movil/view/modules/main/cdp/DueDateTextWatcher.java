package tns.bcr.banca.movil.view.modules.main.cdp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.model.InvestmentTypeDataModel;

/**
 * TextWatcher para el campo de fecha de vencimiento.
 * Solo acepta números, maximo 4 digitos, y valida rango min/max contra cdpType.
 */
class DueDateTextWatcher implements TextWatcher {

    private final CdpFormFragment fragment;

    DueDateTextWatcher(CdpFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Solo numeros en tiempo real
        String input = s.toString();
        String digitsOnly = input.replaceAll("[^\\d]", "");
        // The watcher is detached while non-digits are removed, so the cleaned text is checked
        // below in this same pass.
        if (!input.equals(digitsOnly)) {
            fragment.dueDateInput.removeTextChangedListener(this);
            fragment.dueDateInput.setText(digitsOnly);
            fragment.dueDateInput.setSelection(digitsOnly.length());
            fragment.dueDateInput.addTextChangedListener(this);
        }

        InvestmentTypeDataModel daysTerm = fragment.cdpType.getDaysTerm();

        // Maximo 4 digitos
        if (digitsOnly.length() > 4) {
            String trimmed = digitsOnly.substring(0, 4);
            fragment.dueDateInput.setText(trimmed);
            fragment.dueDateInput.setSelection(trimmed.length());
            return;
        }

        // Validar rango min/max
        if (digitsOnly.isEmpty()) {
            fragment.dueDateErrorLayout.setVisibility(View.GONE);
            fragment.dueDateInput.setBackgroundResource(R.drawable.shape_edittext_form);
        } else {
            int value = Integer.parseInt(digitsOnly);
            // Bounds are inclusive and match isFrequencyValid, so the error and the button state
            // agree.
            if (value < daysTerm.getMin() || value > daysTerm.getMax()) {
                fragment.dueDateErrorLayout.setVisibility(View.VISIBLE);
                fragment.dueDateErrorText.setText(daysTerm.getMessageValidation());
                fragment.dueDateInput.setBackgroundResource(R.drawable.shape_edittext_error);
            } else {
                fragment.dueDateErrorLayout.setVisibility(View.GONE);
                fragment.dueDateInput.setBackgroundResource(R.drawable.shape_edittext_form);
            }
        }

        fragment.dueDate = digitsOnly;
        fragment.updateButtonState();
    }
}
