/*
 * Holds typed references to the views of the loyalty plan verification layout, including the
 * binding of a nested layout. The constructor takes 14 arguments in field order and passes no
 * observable fields to the base. The 11 mutable fields after them are not set here, so they start
 * as null and hold only what other code assigns.
 */
package tns.bcr.banca.movil.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;

/**
 * Base of the ContentLoyaltyPlanVerify bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class ContentLoyaltyPlanVerifyBinding extends ViewDataBinding {

    public final android.widget.Button btnApply;
    public final android.widget.Button btnToCorrect;
    public final android.widget.LinearLayout content;
    /**
     * Holds the child binding of a nested layout rather than a View; views inside that layout are
     * reached through this object, not through fields of this class.
     */
    public final tns.bcr.banca.movil.databinding.LoyaltyPlanItemBinding loyaltyPlanItem;
    public final android.widget.LinearLayout layoutExchangeRate;
    public final android.widget.TextView textviewAccountNumberDestiny;
    public final android.widget.TextView textviewProductDestinyNumber;
    public final android.widget.LinearLayout transferenceCardDestinyAccount;
    public final android.widget.TextView transferenceDestinyAccountBalance;
    public final android.widget.TextView transferenceDestinyAccountOwnerName;
    public final android.widget.TextView transferenceDestinyAccountTypeAccountType;
    public final android.widget.TextView tvCredit;
    public final android.widget.TextView tvDebit;
    public final android.widget.TextView tvExchangeRate;
    /**
     * This field and the ten after it are not constructor parameters. For example accountBalance
     * is distinct from transferenceDestinyAccountBalance, the field the constructor does set.
     */
    public LinearLayout accountLayout;
    public TextView accountName;
    public TextView accountBalance;
    public TextView accountIban;
    public TextView accountDescription;
    public TextView accountAlias;
    public LinearLayout loyaltyPlanLayout;
    /**
     * The only EditText in this class, and it is not set by the constructor.
     */
    public EditText creditAmount;
    public TextView debitAmount;
    public LinearLayout exchangeRateLayout;
    public TextView exchangeRate;

    /**
     * Order is two buttons, the content layout, the nested binding, then the remaining views,
     * matching the field order. Same-typed neighbours such as tvCredit and tvDebit can be swapped
     * without a compile error, so keep callers aligned with this list.
     */
    public ContentLoyaltyPlanVerifyBinding(Object _bindingComponent, View _root, android.widget.Button btnApply, android.widget.Button btnToCorrect, android.widget.LinearLayout content, tns.bcr.banca.movil.databinding.LoyaltyPlanItemBinding loyaltyPlanItem, android.widget.LinearLayout layoutExchangeRate, android.widget.TextView textviewAccountNumberDestiny, android.widget.TextView textviewProductDestinyNumber, android.widget.LinearLayout transferenceCardDestinyAccount, android.widget.TextView transferenceDestinyAccountBalance, android.widget.TextView transferenceDestinyAccountOwnerName, android.widget.TextView transferenceDestinyAccountTypeAccountType, android.widget.TextView tvCredit, android.widget.TextView tvDebit, android.widget.TextView tvExchangeRate) {
        // No observable local fields, so the base tracks nothing for change on this layout.
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.btnToCorrect = btnToCorrect;
        this.content = content;
        // Stored as given; the nested binding is created by the caller, not by this constructor.
        this.loyaltyPlanItem = loyaltyPlanItem;
        this.layoutExchangeRate = layoutExchangeRate;
        this.textviewAccountNumberDestiny = textviewAccountNumberDestiny;
        this.textviewProductDestinyNumber = textviewProductDestinyNumber;
        this.transferenceCardDestinyAccount = transferenceCardDestinyAccount;
        this.transferenceDestinyAccountBalance = transferenceDestinyAccountBalance;
        this.transferenceDestinyAccountOwnerName = transferenceDestinyAccountOwnerName;
        this.transferenceDestinyAccountTypeAccountType = transferenceDestinyAccountTypeAccountType;
        this.tvCredit = tvCredit;
        this.tvDebit = tvDebit;
        this.tvExchangeRate = tvExchangeRate;
    }
}
