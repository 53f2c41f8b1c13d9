/*
 * Stores the included CustomCreditCardBinding in customCreditCard. The superclass gets 1 as its
 * third argument.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardviewContentCreditBinding extends ViewDataBinding {
    public final CustomCreditCardBinding customCreditCard;

    public CardviewContentCreditBinding(Object obj, View view, CustomCreditCardBinding customCreditCardBinding) {
        super(obj, view, 1);
        this.customCreditCard = customCreditCardBinding;
    }
}
