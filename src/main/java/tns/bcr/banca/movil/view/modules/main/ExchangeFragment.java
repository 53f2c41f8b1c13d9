/*
 * Shows the bank's dollar purchase and sale rates and converts an amount between dollars and
 * colones. onCreateView builds two tabs and two CurrencyTextWatcher fields, then continueExchange
 * either applies the rates cached in BCRMovil or fetches them from ExchangeRateRepository, whose
 * reply comes back through onSuccess or onError. applyRates stores the dollar rates and calls
 * selectDirection, which sets the currencies and exchangeRate from the selected tab. The same call
 * runs on every tab selection and always clears both amounts. The watchers must exist before
 * continueExchange runs, because selectDirection updates their symbols.
 */
package tns.bcr.banca.movil.view.modules.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import java.text.Normalizer;
import java.util.Locale;

import bcr.movil.R;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ExchangeRateRepository;
import tns.bcr.banca.movil.databinding.FragmentExchangeBinding;
import tns.bcr.banca.movil.model.ChangeRateDataModel;
import tns.bcr.banca.movil.model.ChangeRateModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CurrencyEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

/**
 * Dollar exchange calculator opened from home and the shortcuts. The purchase tab converts dollars
 * to colones at the bank's purchase rate, the sale tab colones to dollars at its sale rate; each
 * amount field writes the other through ExchangeCurrencyListener.
 */
public class ExchangeFragment extends BaseFragment implements HelperCallback<Object>, TabLayout.OnTabSelectedListener {

    public FragmentExchangeBinding binding;

    /**
     * The rate for the selected tab: purchaseRate on the purchase tab, saleRate on the sale tab,
     * and 0 until rates have been applied.
     */
    public double exchangeRate;
    public double purchaseRate;
    public double saleRate;
    public double convertedAmount;
    /**
     * These defaults match the purchase tab: dollars in, colones out.
     */
    public String currencyFrom = CurrencyEnum.DOLLAR_CODE.getCode();
    public String currencyTo = CurrencyEnum.COLON_CODE.getCode();
    /**
     * Passed to FormatUtils.formatCurrency: false truncates the converted amount to two decimals.
     */
    public boolean formatStyle = false;

    public CurrencyTextWatcher watcherFrom;
    public CurrencyTextWatcher watcherTo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange, container, false);
        binding.toolbar.titleView.setText(getString(R.string.exchange_title));
        binding.tvBuyLabel.setText(getString(R.string.exchange_purchase));
        binding.tvSellLabel.setText(getString(R.string.exchange_sale));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.exchange_purchase));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.exchange_sale));
        binding.tabLayout.addOnTabSelectedListener(this);

        // Each listener gets this fragment plus an index, 0 for the source field and 1 for the
        // target field.
        watcherFrom = new CurrencyTextWatcher(binding.etAmountFrom, currencyFrom, new ExchangeCurrencyListener(this, 0));
        watcherTo = new CurrencyTextWatcher(binding.etAmountTo, currencyTo, new ExchangeCurrencyListener(this, 1));

        // With cached rates, applyRates runs here, before the view is returned, and writes
        // directly into the binding.
        continueExchange(this);
        return binding.getRoot();
    }

    public final boolean isPurchase() {
        // Any position other than 1 counts as purchase, including -1 when no tab is selected.
        return binding.tabLayout.getSelectedTabPosition() != 1;
    }

    /**
     * Applies the last loaded rates, or asks for them when none are loaded yet.
     */
    public static void continueExchange(ExchangeFragment fragment) {
        ChangeRateModel changeRate = BCRMovil.instance.changeRate;
        if (changeRate == null || changeRate.getData() == null || changeRate.getData().isEmpty()) {
            fragment.showLoading();
            ExchangeRateRepository.getInstance().getExchangeRate(fragment, ActionEnum.EXCHANGE);
            return;
        }
        fragment.applyRates(changeRate);
    }

    /**
     * Leaves the calculator for home.
     */
    public static void cancelExchange(ExchangeFragment fragment) {
        // Clears the amounts and hides the keyboard before leaving.
        fragment.resetExchange();
        fragment.goHome();
    }

    /**
     * Takes the dollar entry of the rate list (matched as InformativeFragment does) and shows it.
     */
    public final void applyRates(ChangeRateModel changeRate) {
        for (ChangeRateDataModel rate : changeRate.getData()) {
            // Lowercasing, NFD decomposition and removal of combining marks let an accented
            // description such as "Dólares" match "dolares".
            String description = Normalizer.normalize(rate.getDescription().toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "");
            // If several entries match, the last one wins; if none match, the rates keep their
            // previous values, which start at 0.
            if (description.equalsIgnoreCase("dolares")) {
                // A missing rate becomes 0 rather than failing.
                purchaseRate = rate.getPurchase() != null ? rate.getPurchase() : 0d;
                saleRate = rate.getSale() != null ? rate.getSale() : 0d;
            }
        }
        String colon = CurrencyEnum.COLON_CODE.getCode();
        binding.tvBuyRate.setText(FormatUtils.formatCurrency(colon, purchaseRate, true));
        binding.tvSellRate.setText(FormatUtils.formatCurrency(colon, saleRate, true));
        binding.tvExchangeRate.setText(getString(R.string.exchange_rate_info));
        // Called after the rates are stored, so that exchangeRate picks them up.
        selectDirection();
    }

    /**
     * Sets the currencies and rate of the selected tab and clears both amounts.
     */
    public final void selectDirection() {
        boolean purchase = isPurchase();
        currencyFrom = purchase ? CurrencyEnum.DOLLAR_CODE.getCode() : CurrencyEnum.COLON_CODE.getCode();
        currencyTo = purchase ? CurrencyEnum.COLON_CODE.getCode() : CurrencyEnum.DOLLAR_CODE.getCode();
        // For example, with a purchase rate of 500 and a sale rate of 510, the purchase tab uses
        // 500 and the sale tab uses 510.
        exchangeRate = purchase ? purchaseRate : saleRate;
        watcherFrom.setCurrencySymbol(currencyFrom);
        watcherTo.setCurrencySymbol(currencyTo);
        resetExchange();
    }

    public final void resetExchange() {
        convertedAmount = 0d;
        binding.etAmountFrom.getText().clear();
        binding.etAmountTo.getText().clear();
        BaseFragmentActivity.hideKeyboard();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only a change of tab resets the calculator; reselecting the same tab does nothing.
        selectDirection();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onSuccess(ActionEnum type, Object result) {
        hideLoading();
        try {
            // A result of another type, or one whose data list is null, throws, and the error path
            // shows the rate alert.
            applyRates((ChangeRateModel) result);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            onError(type);
        }
    }

    @Override
    public final void onError(ActionEnum type) {
        // The response body is never read, so both error forms behave the same.
        onError(type, null);
    }

    /**
     * With rates loaded before, the alert lets the user go on with them; without any it closes the
     * screen.
     */
    @Override
    public final void onError(ActionEnum type, Object errorResult) {
        hideLoading();
        // Only a non-null cached model counts as loaded, even one with an empty list; it selects
        // dismiss code 1, and no cache selects 2.
        boolean cached = BCRMovil.instance.changeRate != null;
        showAlert(AlertTypeEnum.ERROR, getString(R.string.exchange_title), getString(R.string.exchange_rate_error),
                new ExchangeDismissListener(this, cached ? 1 : 2));
    }
}
