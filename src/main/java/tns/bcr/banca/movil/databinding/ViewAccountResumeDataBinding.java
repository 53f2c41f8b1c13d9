/*
 * Holds references to an account summary card: the card, its inner layout, and text views for
 * balance, type, short name, title, owner and the account number. A subclass of this abstract
 * class passes them to the constructor, which stores each in a final field. Public, non-final
 * fields with other names sit alongside and are not set here.
 */
package tns.bcr.banca.movil.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Base of the ViewAccountResumeData bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class ViewAccountResumeDataBinding extends ViewDataBinding {

    public final CardView cardviewAccountData;
    public final LinearLayout accountDataLayout;
    public final TextView tvAccountBalance;
    /**
     * The account number is shown across three views, start, mid and end, and code that fills it
     * must write all three.
     */
    public final TextView tvAccountNumberEnd;
    public final TextView tvAccountNumberMid;
    public final TextView tvAccountNumberStart;
    public final TextView tvAccountType;
    public final TextView tvShortName;
    public final TextView tvAccountResumeTitle;
    public final TextView tvOwner;
    /**
     * This field and those below it are not final and the constructor does not touch them, so each
     * stays null until assigned elsewhere.
     */
    public TextView tvTitle;
    public TextView changeIndicator;
    public TextView tvIbanFirst;
    public TextView tvIbanSecond;
    public TextView tvIbanThird;
    public TextView tvName;
    public TextView tvBalance;

    /**
     * In the parameter list, tvAccountResumeTitle comes before tvAccountType and tvOwner, and
     * tvShortName is last. Each value is stored by name, so its position in the list matters only
     * to callers.
     */
    public ViewAccountResumeDataBinding(Object _bindingComponent, View _root, CardView cardviewAccountData, LinearLayout accountDataLayout, TextView tvAccountBalance, TextView tvAccountNumberEnd, TextView tvAccountNumberMid, TextView tvAccountNumberStart, TextView tvAccountResumeTitle, TextView tvAccountType, TextView tvOwner, TextView tvShortName) {
        super(_bindingComponent, _root, 0);
        this.cardviewAccountData = cardviewAccountData;
        this.accountDataLayout = accountDataLayout;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountNumberEnd = tvAccountNumberEnd;
        this.tvAccountNumberMid = tvAccountNumberMid;
        this.tvAccountNumberStart = tvAccountNumberStart;
        this.tvAccountType = tvAccountType;
        this.tvShortName = tvShortName;
        this.tvAccountResumeTitle = tvAccountResumeTitle;
        this.tvOwner = tvOwner;
    }
}
