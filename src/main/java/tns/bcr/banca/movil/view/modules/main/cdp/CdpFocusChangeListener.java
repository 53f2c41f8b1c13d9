/*
 * Gives the three CDP form inputs a floating-label behaviour. On focus the field's label is shown
 * and its hint cleared. On focus loss with blank text the label is hidden and the hint is restored
 * from a string resource. The index picks the pair of views: 0 is the due date, 1 the investment
 * name and anything else the investment amount. Losing focus while text is present leaves label
 * and hint unchanged, so the label stays above the typed value.
 */
package tns.bcr.banca.movil.view.modules.main.cdp;

import android.view.View;

import bcr.movil.R;

public final class CdpFocusChangeListener implements View.OnFocusChangeListener {

    public final CdpFormFragment fragment;
    public final int index;

    public CdpFocusChangeListener(CdpFormFragment fragment, int selector) {
        this.index = selector;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 0:
                if (hasFocus) {
                    fragment.dueDateLabel.setVisibility(View.VISIBLE);
                    fragment.dueDateInput.setHint("");
                } else if (fragment.dueDateInput.getText().toString().trim().isEmpty()) {
                    fragment.dueDateLabel.setVisibility(View.GONE);
                    fragment.dueDateInput.setHint(fragment.getString(R.string.cdp_form_due_date_lb));
                }
                break;
            case 1:
                if (hasFocus) {
                    fragment.investmentNameLabel.setVisibility(View.VISIBLE);
                    fragment.investmentNameInput.setHint("");
                } else if (fragment.investmentNameInput.getText().toString().trim().isEmpty()) {
                    fragment.investmentNameLabel.setVisibility(View.GONE);
                    fragment.investmentNameInput.setHint(fragment.getString(R.string.cdp_form_invest_name_lb));
                }
                break;
            default:
                if (hasFocus) {
                    fragment.investmentAmountLabel.setVisibility(View.VISIBLE);
                    fragment.investmentAmountInput.setHint("");
                } else if (fragment.investmentAmountInput.getText().toString().trim().isEmpty()) {
                    fragment.investmentAmountLabel.setVisibility(View.GONE);
                    fragment.investmentAmountInput.setHint(fragment.getString(R.string.cdp_form_investment_lb));
                }
                break;
        }
    }
}
