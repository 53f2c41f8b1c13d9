/*
 * Declares typed references for a layout with two buttons, one for credit cards and one for debit
 * cards, and an included ContentGooglePayCardBinding. It passes 1 local field to ViewDataBinding
 * and stores each argument in its final field.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGooglePayActiveBinding extends ViewDataBinding {

    public final Button buttonCreditCard;
    public final Button buttonDebitCard;
    public final ContentGooglePayCardBinding contentGooglePayCard;

    public FragmentGooglePayActiveBinding(Object _bindingComponent, View _root,
        Button buttonCreditCard, Button buttonDebitCard,
        ContentGooglePayCardBinding contentGooglePayCard) {
        super(_bindingComponent, _root, 1);
        this.buttonCreditCard = buttonCreditCard;
        this.buttonDebitCard = buttonDebitCard;
        this.contentGooglePayCard = contentGooglePayCard;
    }

}
