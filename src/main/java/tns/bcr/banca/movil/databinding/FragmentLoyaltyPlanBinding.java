/*
 * Holds typed references for the loyalty plan screen: a validate button, an amount entry and its
 * label, a destination-account label, a ViewPager of cards, and two nested bindings for the
 * toolbar and the destination-account card. The constructor only stores what a subclass passes.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentLoyaltyPlanBinding extends ViewDataBinding {
    public final Button buttonValidate;
    public final CardviewAccountDestinyBinding cardviewAccountDestiny;
    public final ViewPager cardSlider;
    public final EditText etAccountAmount;
    public final HeaderToolbarBinding headerToolbar;
    public final TextView transferenceLabelDestinyAccount;
    public final TextView tvAccountAmount;


    public FragmentLoyaltyPlanBinding(Object _bindingComponent, View _root
        , Button buttonValidate
        , CardviewAccountDestinyBinding cardviewAccountDestiny
        , ViewPager cardSlider
        , EditText etAccountAmount
        , HeaderToolbarBinding headerToolbar
        , TextView transferenceLabelDestinyAccount
        , TextView tvAccountAmount
    ) {
        // Reserves two observable local fields in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.buttonValidate = buttonValidate;
        this.cardviewAccountDestiny = cardviewAccountDestiny;
        this.cardSlider = cardSlider;
        this.etAccountAmount = etAccountAmount;
        this.headerToolbar = headerToolbar;
        this.transferenceLabelDestinyAccount = transferenceLabelDestinyAccount;
        this.tvAccountAmount = tvAccountAmount;
    }
}
