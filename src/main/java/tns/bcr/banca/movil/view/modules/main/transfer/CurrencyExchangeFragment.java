package tns.bcr.banca.movil.view.modules.main.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import bcr.movil.R;
import tns.bcr.banca.movil.model.ChangeRateDataModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.OperationType;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.transfer.CurrencyExchangeViewModel;

/**
 * Currency exchange entry screen: the user picks purchase or sale of dollars and types either the
 * dollar amount or its colon equivalent; the other field follows at the rate of the exchange-rate
 * reply kept on BCRMovil.instance.changeRate. Continue stores the figures in the shared
 * CurrencyExchangeViewModel and opens the account form. The layout is read with findViewById into
 * {@link Views}.
 */
public class CurrencyExchangeFragment extends BaseFragment implements View.OnFocusChangeListener {

    /**
     * Exclusive limit of the dollar amount: ten integer digits, what the amount field holds.
     */
    public static final BigDecimal MAX_AMOUNT = new BigDecimal("10000000000");
    /**
     * Inclusive limit of the equivalent: the largest value a ten-digit field shows.
     */
    public static final BigDecimal MAX_EQUIVALENT_AMOUNT = new BigDecimal("9999999999.99");

    /**
     * The views of fragment_currency_exchange this screen and its listeners use.
     */
    public static final class Views {
        public final View root;
        public final TextView title;
        public final EditText etAmount;
        public final EditText etEquivalentAmount;
        public final Button button;

        public Views(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.tvTitleHeader);
            this.etAmount = root.findViewById(R.id.et_from_amount);
            this.etEquivalentAmount = root.findViewById(R.id.et_to_amount);
            this.button = root.findViewById(R.id.button_pay);
        }

        public View getRoot() {
            return root;
        }
    }

    public Views binding;
    public CurrencyExchangeViewModel viewModel;
    public boolean isPurchase = true;
    public String defaultAmountText = "";
    public String defaultEquivalentText = "";
    public BigDecimal rate = BigDecimal.ZERO;
    public CurrencyTextWatcher amountWatcher;
    public CurrencyTextWatcher equivalentWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Views(inflater.inflate(R.layout.fragment_currency_exchange, container, false));
        viewModel = new ViewModelProvider(requireActivity()).get(CurrencyExchangeViewModel.class);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseFragment.setNavigationVisible(this, false);
        OnTouchView.setTouched(false);
    }

    @Override
    public void initViews() {
        binding.title.setText(getString(R.string.currency_exchange_label_title));
        ArrayList<ToolbarOptionModel> toolbarList = new ArrayList<>();
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, this));
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_home, R.color.white, this));
        toolbarList.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_logout_toolbar, R.color.white, this));
        setToolbarOptions(toolbarList);
        View root = binding.getRoot();
        FragmentClickListener clickListener = new FragmentClickListener(1, this);
        for (int id : new int[]{R.id.ll_btn_purchase, R.id.ll_btn_sale, R.id.iv_swap_currencies}) {
            View option = root.findViewById(id);
            if (option != null) option.setOnClickListener(clickListener);
        }
        binding.button.setOnClickListener(clickListener);
        binding.etAmount.setOnFocusChangeListener(this);
        binding.etEquivalentAmount.setOnFocusChangeListener(this);
        // A reopened screen (CLEAN_SCREEN) starts from purchase with empty fields.
        Bundle args = getArguments();
        if (args != null && args.getBoolean("CLEAN_SCREEN", false)) {
            isPurchase = true;
            args.putBoolean("CLEAN_SCREEN", false);
        }
        if (!setPurchase(isPurchase)) {
            // Without a rate nothing can be converted, so the screen closes after the alert.
            showAlert(AlertTypeEnum.ERROR, getString(R.string.currency_exchange_rate_unavailable),
                    new CurrencyAlertDismissListener(this, 0));
        }
    }

    /**
     * Switches between purchase and sale: the rate, the field symbols and the watchers follow.
     * Returns false when the exchange-rate reply holds no rate for the operation.
     */
    public final boolean setPurchase(boolean purchase) {
        isPurchase = purchase;
        ChangeRateDataModel dollar = getDollarRate();
        // Purchase is the bank's: it buys the client's dollars at its purchase rate (the form debits
        // a dollar account and credits a colón one) and sells them at its sale rate.
        Double value = dollar == null ? null : (purchase ? dollar.getPurchase() : dollar.getSale());
        rate = value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value);
        String amountSymbol = "$";
        String equivalentSymbol = "\u20a1";
        TextView fromCurrency = binding.getRoot().findViewById(R.id.tv_from_currency);
        TextView toCurrency = binding.getRoot().findViewById(R.id.tv_to_currency);
        if (fromCurrency != null) fromCurrency.setText(amountSymbol);
        if (toCurrency != null) toCurrency.setText(equivalentSymbol);
        TextView rateText = binding.getRoot().findViewById(R.id.tvSubTitleCurrency);
        if (rateText != null) rateText.setText(FormatUtils.formatCurrency(equivalentSymbol, rate.doubleValue(), true));
        View indicator = binding.getRoot().findViewById(R.id.purchase_sale_indicator);
        if (indicator != null) indicator.setTranslationX(purchase ? 0f : indicator.getWidth());

        if (amountWatcher != null) binding.etAmount.removeTextChangedListener(amountWatcher);
        if (equivalentWatcher != null) binding.etEquivalentAmount.removeTextChangedListener(equivalentWatcher);
        binding.etAmount.setText(defaultAmountText);
        binding.etEquivalentAmount.setText(defaultEquivalentText);
        amountWatcher = new CurrencyTextWatcher(binding.etAmount, amountSymbol,
                new CurrencyInputWatcher(this, rate, equivalentSymbol, 0));
        equivalentWatcher = new CurrencyTextWatcher(binding.etEquivalentAmount, equivalentSymbol,
                new CurrencyInputWatcher(this, rate, amountSymbol, 1));
        // Only the field being typed in drives the other one.
        binding.etEquivalentAmount.removeTextChangedListener(equivalentWatcher);
        onAmountsUpdated();
        return rate.signum() > 0;
    }

    /**
     * The dollar entry of the exchange-rate reply, or its first entry when none names the dollar.
     */
    public final ChangeRateDataModel getDollarRate() {
        if (BCRMovil.instance.changeRate == null) return null;
        List<ChangeRateDataModel> rates = BCRMovil.instance.changeRate.getData();
        if (rates == null || rates.isEmpty()) return null;
        for (ChangeRateDataModel item : rates) {
            if ("$".equals(item.getSymbol())) return item;
        }
        return rates.get(0);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus || amountWatcher == null) return;
        if (view == binding.etAmount) {
            binding.etEquivalentAmount.removeTextChangedListener(equivalentWatcher);
            binding.etAmount.removeTextChangedListener(amountWatcher);
            binding.etAmount.addTextChangedListener(amountWatcher);
            binding.etAmount.post(new CursorPositionRunnable(this, 0));
        } else if (view == binding.etEquivalentAmount) {
            binding.etAmount.removeTextChangedListener(amountWatcher);
            binding.etEquivalentAmount.removeTextChangedListener(equivalentWatcher);
            binding.etEquivalentAmount.addTextChangedListener(equivalentWatcher);
            binding.etEquivalentAmount.post(new CursorPositionRunnable(this, 1));
        }
    }

    /**
     * Tells the user the limit was passed; the focus listeners come back when the alert closes.
     */
    public final void onLimitExceeded() {
        binding.etAmount.setOnFocusChangeListener(null);
        binding.etEquivalentAmount.setOnFocusChangeListener(null);
        OnTouchView.setTouched(true);
        showAlert(AlertTypeEnum.WARNING, getString(R.string.currency_exchange_limit_exceeded),
                new CurrencyAlertDismissListener(this, 1));
    }

    /**
     * Clears both fields back to their default text; the cursor goes to the end of the field.
     */
    public final void resetAmountField(EditText field) {
        binding.etAmount.setText(defaultAmountText);
        binding.etEquivalentAmount.setText(defaultEquivalentText);
        field.post(new CursorPositionRunnable(this, field == binding.etAmount ? 0 : 1));
        onAmountsUpdated();
    }

    /**
     * Continue is enabled while both amounts are above zero.
     */
    public final void onAmountsUpdated() {
        binding.button.setEnabled(parseAmount(binding.etAmount).signum() > 0
                && parseAmount(binding.etEquivalentAmount).signum() > 0);
    }

    /**
     * The field's value with grouping dots, decimal comma and symbol removed; zero when empty.
     */
    public static BigDecimal parseAmount(EditText field) {
        String clean = field.getText().toString().replace(".", "").replace(",", ".")
                .replaceAll("[^\\d.]", "");
        try {
            return clean.isEmpty() ? BigDecimal.ZERO : new BigDecimal(clean);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Stores the figures for the form and the verification, and opens the account form.
     */
    public final void continueExchange() {
        viewModel.setExchangeData(isPurchase ? OperationType.COMPRA : OperationType.VENTA,
                parseAmount(binding.etAmount).doubleValue(), rate.floatValue(),
                parseAmount(binding.etEquivalentAmount).doubleValue());
        CurrencyExchangeFormFragment form = new CurrencyExchangeFormFragment();
        form.parentFragment = this;
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_RESET_FORM", true);
        form.setArguments(bundle);
        navigateTo(form);
    }

    public static void handleClick(CurrencyExchangeFragment fragment, View view) {
        if (OnTouchView.isTouched()) return;
        int id = view.getId();
        if (id == R.id.ll_btn_purchase) {
            fragment.setPurchase(true);
        } else if (id == R.id.ll_btn_sale) {
            fragment.setPurchase(false);
        } else if (id == R.id.iv_swap_currencies) {
            fragment.setPurchase(!fragment.isPurchase);
        } else if (id == fragment.binding.button.getId()) {
            fragment.continueExchange();
        } else if (id == R.id.toolbarLeftOption) {
            fragment.closeFragment();
        } else if (id == R.id.toolbarMidOption) {
            fragment.goHome();
        } else if (id == R.id.toolbarRightOption) {
            fragment.showLogoutDialog();
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(this, view);
    }
}
