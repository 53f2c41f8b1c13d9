/*
 * Binding base for a destination account card used in currency exchange. The constructor stores
 * eleven final views, among them the ImageView imgSelection. The nineteen public non-final fields
 * that follow get no value in this class and read as null until assigned elsewhere.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the CardviewAccountDestinyCurrencyExchange bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class CardviewAccountDestinyCurrencyExchangeBinding extends ViewDataBinding {

    /**
     * Final fields, each assigned exactly once by the constructor.
     */
    public final LinearLayout contentDestiny;
    public final ImageView imgSelection;
    public final LinearLayout rootLayout;
    public final TextView tvAccountBalance;
    public final TextView tvAccountEntity;
    public final TextView tvAccountNumberEnd;
    public final TextView tvAccountNumberMid;
    public final TextView tvAccountNumberStart;
    public final TextView tvIbanAccount;
    public final TextView tvOwnerName;
    public final TextView tvShortName;
    /**
     * No assignment here; code that reads these must set them first or handle null.
     */
    public LinearLayout accountContainer;
    public TextView containerLabel;
    public TextView accountNinckname2;
    public TextView accountName;
    public TextView accountLabel;
    public TextView accountLabel2;
    public TextView accountLabel3;
    public ImageView checkIcon;
    public LinearLayout cardContainer;
    public TextView shortNameText;
    public TextView ownerText;
    public TextView subtitleText;
    public TextView ibanFirstText;
    public TextView ibanSecondText;
    public TextView ibanThirdText;
    public TextView balanceText;
    public TextView balanceLabel;
    public LinearLayout cardLayout;
    public ImageView arrowIcon;

    /**
     * imgSelection is the only ImageView and sits second, after contentDestiny; the remaining
     * LinearLayout and TextView arguments can be swapped without a compile error, so keep the
     * declared order.
     */
    public CardviewAccountDestinyCurrencyExchangeBinding(Object _bindingComponent, View _root, LinearLayout contentDestiny, ImageView imgSelection, LinearLayout rootLayout, TextView tvAccountBalance, TextView tvAccountEntity, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvIbanAccount, TextView tvOwnerName, TextView tvShortName) {
        // A local field count of 0 means no observable variables are registered with the base.
        super(_bindingComponent, _root, 0);
        this.contentDestiny = contentDestiny;
        this.imgSelection = imgSelection;
        this.rootLayout = rootLayout;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountEntity = tvAccountEntity;
        this.tvAccountNumberEnd = tvAccountNumberEnd;
        this.tvAccountNumberMid = tvAccountNumberMid;
        this.tvAccountNumberStart = tvAccountNumberStart;
        this.tvIbanAccount = tvIbanAccount;
        this.tvOwnerName = tvOwnerName;
        this.tvShortName = tvShortName;
    }
}
