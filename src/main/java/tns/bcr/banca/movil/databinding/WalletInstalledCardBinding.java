/*
 * Base binding for an installed wallet card. It holds a container layout and two card number text
 * views, each copied from a constructor argument, and registers no observable local fields. Unlike
 * the other bindings here, its constructor takes the binding component last.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WalletInstalledCardBinding extends ViewDataBinding {

    public WalletInstalledCardBinding(View _root, LinearLayout cardContent, TextView tvDigitalCardNumber2,
            TextView tvDigitalCardNumber, Object _bindingComponent) {
        // The binding component comes last in this signature but is passed first to
        // ViewDataBinding, with zero local fields.
        super(_bindingComponent, _root, 0);
        this.tvDigitalCardNumber = tvDigitalCardNumber;
        this.cardContent = cardContent;
        this.tvDigitalCardNumber2 = tvDigitalCardNumber2;
    }
    // views
    public final TextView tvDigitalCardNumber;
    public final LinearLayout cardContent;
    public final TextView tvDigitalCardNumber2;

}
