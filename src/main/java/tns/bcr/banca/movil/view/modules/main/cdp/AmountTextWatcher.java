/*
 * Parses the masked investment amount on every edit into the fragment's certificateAmount. It then
 * shows or hides the below-minimum error, stores the raw text and re-evaluates the continue
 * button.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import bcr.movil.R;

/**
 * TextWatcher para el campo de monto de inversión.
 * Valida en tiempo real que el monto ingresado no sea menor al mínimo permitido.
 */
class AmountTextWatcher implements TextWatcher {

    private final CdpFormFragment fragment;

    AmountTextWatcher(CdpFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Drops ₡, $, spaces and dots, then turns the comma into a decimal point, so
        // "₡1.500.000,50" becomes "1500000.50", which parses as 1500000.5.
        String text = s.toString()
                .replaceAll("[₡$ .]", "")
                .replace(',', '.');
        // Reset before parsing, so empty or unparsable text leaves 0.
        fragment.certificateAmount = 0;

        try {
            if(!text.isEmpty())
                fragment.certificateAmount = Double.parseDouble(text);
        } catch (NumberFormatException ignored) {
            fragment.certificateAmount = 0;
        }

        long minAmount = fragment.cdpType.getCertificteAmount().getMin();

        // Zero is excluded, so an empty field hides the error instead of flagging it.
        if (fragment.certificateAmount > 0 && fragment.certificateAmount < minAmount) {
            fragment.investmentErrorLayout.setVisibility(View.VISIBLE);
            fragment.investmentErrorText.setText(fragment.cdpType.getCertificteAmount().getMessageValidation());
            fragment.investmentAmountInput.setBackgroundResource(R.drawable.shape_edittext_error);
        } else {
            fragment.investmentErrorLayout.setVisibility(View.GONE);
            fragment.investmentAmountInput.setBackgroundResource(R.drawable.shape_edittext_form);
        }

        // Keeps the masked text, symbol included, so setupViews can put it back into the field as
        // typed.
        fragment.investmentAmount = s.toString();
        fragment.updateButtonState();
    }
}
