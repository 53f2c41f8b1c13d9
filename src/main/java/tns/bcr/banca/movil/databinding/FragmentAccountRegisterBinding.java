/*
 * Holds typed references to the views of the account registration screen, including the binding of
 * a nested toolbar layout. The constructor takes 17 arguments in field order and passes no
 * observable fields to the base. The 15 mutable fields after them are not set here, so they start
 * as null and hold only what other code assigns.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Base of the FragmentAccountRegister bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class FragmentAccountRegisterBinding extends ViewDataBinding {

    public final android.widget.Button btnConfirm;
    public final android.widget.LinearLayout linearLayoutAccountBCR;
    public final android.widget.LinearLayout linearLayoutAccountOther;
    public final android.widget.TextView textviewAccountNumberEnd;
    public final android.widget.TextView textviewAccountNumberHighlight;
    public final android.widget.TextView textviewAccountNumberStart;
    public final android.widget.TextView textviewAccountOwner;
    /**
     * A nested layout's binding rather than a View; the toolbar's views are reached through it.
     */
    public final tns.bcr.banca.movil.databinding.HeaderToolbarBinding headerToolbar;
    public final android.widget.TextView tvAccountNumber;
    public final android.widget.TextView tvAccountShortName;
    public final android.widget.TextView tvAccountType;
    public final android.widget.TextView tvCoin;
    public final android.widget.TextView tvCoinTitle;
    public final android.widget.TextView tvEntity;
    public final android.widget.TextView tvEntityTitle;
    public final android.widget.TextView tvTypeAccount;
    public final android.widget.TextView tvTypeAccountTitle;
    /**
     * This field and the fourteen after it are not constructor parameters. tvShortName, for
     * example, is separate from tvAccountShortName, which the constructor does set.
     */
    public TextView tvShortName;
    public TextView tvIbanPart1;
    public TextView tvIbanPart2;
    public TextView tvIbanPart3;
    public LinearLayout accountTypeLayout;
    public LinearLayout emptyAccountTypeLayout;
    public TextView tvName;
    public TextView tvProductValue;
    public TextView tvTypeAccountDescription;
    public TextView tvTypeAccountValue;
    public TextView tvCurrencyDescription;
    public TextView tvCurrencyValue;
    public TextView tvEntityDescription;
    public TextView tvEntityValue;
    /**
     * Same type as headerToolbar but not set by the constructor, so it stays null until assigned;
     * the nested binding passed in is stored only in headerToolbar.
     */
    public HeaderToolbarBinding toolbar;

    /**
     * Arguments follow field order: the button, two layouts, four account TextViews, the nested
     * binding, then nine TextViews. Same-typed neighbours such as tvCoin and tvCoinTitle can be
     * swapped without a compile error.
     */
    public FragmentAccountRegisterBinding(Object _bindingComponent, View _root, android.widget.Button btnConfirm, android.widget.LinearLayout linearLayoutAccountBCR, android.widget.LinearLayout linearLayoutAccountOther, android.widget.TextView textviewAccountNumberEnd, android.widget.TextView textviewAccountNumberHighlight, android.widget.TextView textviewAccountNumberStart, android.widget.TextView textviewAccountOwner, tns.bcr.banca.movil.databinding.HeaderToolbarBinding headerToolbar, android.widget.TextView tvAccountNumber, android.widget.TextView tvAccountShortName, android.widget.TextView tvAccountType, android.widget.TextView tvCoin, android.widget.TextView tvCoinTitle, android.widget.TextView tvEntity, android.widget.TextView tvEntityTitle, android.widget.TextView tvTypeAccount, android.widget.TextView tvTypeAccountTitle) {
        // 0 local fields, so no observable data on this layout triggers a rebind through the base.
        super(_bindingComponent, _root, 0);
        this.btnConfirm = btnConfirm;
        this.linearLayoutAccountBCR = linearLayoutAccountBCR;
        this.linearLayoutAccountOther = linearLayoutAccountOther;
        this.textviewAccountNumberEnd = textviewAccountNumberEnd;
        this.textviewAccountNumberHighlight = textviewAccountNumberHighlight;
        this.textviewAccountNumberStart = textviewAccountNumberStart;
        this.textviewAccountOwner = textviewAccountOwner;
        this.headerToolbar = headerToolbar;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountShortName = tvAccountShortName;
        this.tvAccountType = tvAccountType;
        this.tvCoin = tvCoin;
        this.tvCoinTitle = tvCoinTitle;
        this.tvEntity = tvEntity;
        this.tvEntityTitle = tvEntityTitle;
        this.tvTypeAccount = tvTypeAccount;
        this.tvTypeAccountTitle = tvTypeAccountTitle;
    }
}
