/*
 * Abstract base that holds six views of a detail layout: five TextViews and the binding of an
 * included CustomConsultVirtualCardBinding layout. The 1 passed to ViewDataBinding is the number
 * of local fields it may observe. Subclasses look up each view and pass it in, and the constructor
 * stores them as given in final fields.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardViewDetailVirtualConsultBinding extends ViewDataBinding {

    public final TextView authorizedChargesBalance;
    public final TextView availableBalance;
    public final TextView billingAddressValue;
    /**
     * A child binding rather than a view, so work on this binding also has to reach it.
     */
    public final CustomConsultVirtualCardBinding customConsultCard;
    public final TextView emailValue;
    public final TextView owedBalance;

    public CardViewDetailVirtualConsultBinding(Object _bindingComponent, View _root, TextView authorizedChargesBalance, TextView availableBalance, TextView billingAddressValue, CustomConsultVirtualCardBinding customConsultCard, TextView emailValue, TextView owedBalance) {
        super(_bindingComponent, _root, 1);
        this.authorizedChargesBalance = authorizedChargesBalance;
        this.availableBalance = availableBalance;
        this.billingAddressValue = billingAddressValue;
        this.customConsultCard = customConsultCard;
        this.emailValue = emailValue;
        this.owedBalance = owedBalance;
    }
}
