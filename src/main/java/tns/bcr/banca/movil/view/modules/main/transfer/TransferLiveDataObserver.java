/*
 * Pushes LiveData values into transfer screens, with one observer instance per observed value and
 * the variant number choosing how that value is cast and shown. Variants 0 to 4 update the
 * currency exchange form (operation label, exchange rate, amount, equivalent amount and notice),
 * and any other variant rebuilds the contact list. The fragment passed in must match the variant,
 * or the cast throws ClassCastException.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.View;

import androidx.lifecycle.Observer;

import bcr.movil.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.model.enums.OperationType;
import tns.bcr.banca.movil.view.adapter.ContactAdapter;
import tns.bcr.banca.movil.view.util.FormatUtils;

public final class TransferLiveDataObserver implements Observer {
    // Selects which observed value is handled
    public final int variant;
    public final TransferBaseFragment fragment;

    public TransferLiveDataObserver(TransferBaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (variant) {
            case 0: {
                OperationType operationType = (OperationType) value;
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                if (operationType != null) {
                    // COMPRA picks the purchase label and every other operation type picks the
                    // sale label, while a null value leaves the label unchanged.
                    boolean purchase = operationType == OperationType.COMPRA;
                    formFragment.binding.tvOperationLabel.setText(
                            purchase ? R.string.transference_label_purchase : R.string.transference_label_sale);
                }
                return;
            }
            case 1: {
                Float rate = (Float) value;
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                // The rate row is shown on every emission, but its text is replaced only for a
                // positive rate, so a null or zero rate keeps the previous text.
                formFragment.binding.exchangeRateLayout.setVisibility(View.VISIBLE);
                if (rate != null && rate > 0.0F) {
                    String formatted = FormatUtils.formatCurrency("\u20a1", rate.doubleValue(), true);
                    formFragment.binding.tvExchangeRate.setText(formatted);
                }
                return;
            }
            case 2: {
                BigDecimal amount = (BigDecimal) value;
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                if (amount != null) {
                    // The amount shows in dollars for COMPRA and in colones otherwise, the reverse
                    // of the equivalent amount in variant 3, so the two fields always carry
                    // opposite currencies.
                    String symbol = (OperationType) formFragment.getExchangeViewModel().operationType.getValue()
                            == OperationType.COMPRA ? "$" : "\u20a1";
                    String formatted = FormatUtils.formatCurrency(symbol, amount.doubleValue(), true);
                    formFragment.binding.tvAmount.setText(formatted);
                }
                return;
            }
            case 3: {
                BigDecimal amount = (BigDecimal) value;
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                if (amount != null) {
                    String symbol = (OperationType) formFragment.getExchangeViewModel().operationType.getValue()
                            == OperationType.COMPRA ? "\u20a1" : "$";
                    double amountValue = amount.doubleValue();
                    String formatted = FormatUtils.formatCurrency(symbol, amount.doubleValue(), true);
                    formFragment.binding.tvEquivalentAmount.setText(formatted);
                    // Besides being displayed, the equivalent amount is the value passed to
                    // setAmount, not the amount from variant 2.
                    formFragment.setAmount(amountValue);
                }
                return;
            }
            case 4: {
                String message = (String) value;
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                // A null or blank message hides the notice row; otherwise the text is set before
                // the row is made visible.
                if (message != null && !message.trim().isEmpty()) {
                    formFragment.binding.tvNotice.setText(message);
                    formFragment.binding.noticeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                formFragment.binding.noticeLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                List contacts = (List) value;
                ContactSelectionFragment selectionFragment = (ContactSelectionFragment) fragment;
                ArrayList<String> strings = new ArrayList<>();

                // A new adapter replaces the old one on each emission, and a null list gives a
                // view cache size of 0, taken from the empty list.
                selectionFragment.adapter = new ContactAdapter(contacts, selectionFragment, false);
                selectionFragment.binding.contactList.setAdapter(selectionFragment.adapter);
                selectionFragment.binding.contactList.setItemViewCacheSize(contacts != null ? contacts.size() : strings.size());
                selectionFragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
