/*
 * Holds the wallet menu screen's pay button, dots indicator and card ViewPager, each set once from
 * the constructor. It declares 0 local fields to ViewDataBinding.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentMenuWalletBinding extends ViewDataBinding {

    public final Button btnPay;

    public final SpringDotsIndicator dotsIndicator;

    public final ViewPager walletCardSlider;

    public FragmentMenuWalletBinding(Object _bindingComponent, View _root, Button btnPay,
                                     SpringDotsIndicator dotsIndicator, ViewPager walletCardSlider) {
        super(_bindingComponent, _root, 0);
        this.btnPay = btnPay;
        this.dotsIndicator = dotsIndicator;
        this.walletCardSlider = walletCardSlider;
    }
}
