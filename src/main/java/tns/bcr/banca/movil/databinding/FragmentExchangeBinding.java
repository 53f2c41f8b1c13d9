/*
 * Abstract binding base for an exchange layout. It holds an exchange-rate text, from and to amount
 * fields, buy and sell rate values with their labels, a TabLayout and an included header toolbar
 * binding. The constructor stores each argument in the final field of the same name.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentExchangeBinding extends ViewDataBinding {

    public final TextView tvExchangeRate;

    public final EditText etAmountFrom;

    public final EditText etAmountTo;

    public final HeaderToolbarBinding toolbar;

    public final TabLayout tabLayout;

    public final TextView tvBuyRate;

    public final TextView tvSellRate;

    public final TextView tvBuyLabel;

    public final TextView tvSellLabel;

    public FragmentExchangeBinding(Object component, View view, TextView tvExchangeRate, EditText etAmountFrom,
                                   EditText etAmountTo, HeaderToolbarBinding toolbar, TabLayout tabLayout,
                                   TextView tvBuyRate, TextView tvSellRate,
                                   TextView tvBuyLabel, TextView tvSellLabel) {
        // A local field count of 1 reserves one observed-field slot in ViewDataBinding.
        super(component, view, 1);
        this.tvExchangeRate = tvExchangeRate;
        this.etAmountFrom = etAmountFrom;
        this.etAmountTo = etAmountTo;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.tvBuyRate = tvBuyRate;
        this.tvSellRate = tvSellRate;
        this.tvBuyLabel = tvBuyLabel;
        this.tvSellLabel = tvSellLabel;
    }
}
