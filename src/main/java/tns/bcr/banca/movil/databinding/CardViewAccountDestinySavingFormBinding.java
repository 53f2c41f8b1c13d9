/*
 * Holds the eight views of a savings-form destination account card as final public fields: one
 * container, the root LinearLayout under the name mboundView0, and six TextViews for the balance,
 * the three parts of the account number, the owner and the short name. Concrete subclasses supply
 * the views, and this class only stores them after the base is built.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the CardViewAccountDestinySavingForm bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardViewAccountDestinySavingFormBinding extends ViewDataBinding {

    public final LinearLayout contentDestiny;
    public final LinearLayout mboundView0;
    public final TextView tvAccountBalance;
    public final TextView tvAccountNumberEnd;
    public final TextView tvAccountNumberMid;
    public final TextView tvAccountNumberStart;
    public final TextView tvOwnerName;
    public final TextView tvShortName;

    /**
     * contentDestiny and mboundView0 share a type, as do the six TextViews, so swapped arguments
     * still compile and put text in the wrong view.
     */
    public CardViewAccountDestinySavingFormBinding(Object _bindingComponent, View _root, LinearLayout contentDestiny, LinearLayout mboundView0, TextView tvAccountBalance, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvOwnerName, TextView tvShortName) {
        // The 0 is ViewDataBinding's local field count: no observable variables are tracked.
        super(_bindingComponent, _root, 0);
        this.contentDestiny = contentDestiny;
        this.mboundView0 = mboundView0;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountNumberEnd = tvAccountNumberEnd;
        this.tvAccountNumberMid = tvAccountNumberMid;
        this.tvAccountNumberStart = tvAccountNumberStart;
        this.tvOwnerName = tvOwnerName;
        this.tvShortName = tvShortName;
    }
}
