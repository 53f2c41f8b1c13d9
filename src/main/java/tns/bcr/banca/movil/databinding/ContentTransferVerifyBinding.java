package tns.bcr.banca.movil.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ContentTransferVerify bindings: the views that its layout maps, set through the constructor in argument order.
 */
public abstract class ContentTransferVerifyBinding extends ViewDataBinding {

    public final android.widget.Button btnApply;
    public final android.widget.Button btnToCorrect;
    public final android.widget.LinearLayout content;
    public final tns.bcr.banca.movil.databinding.CardviewItemCardBinding cardviewItemCard;
    public final android.widget.LinearLayout contentDestiny;
    public final android.widget.LinearLayout layoutCommission;
    public final android.widget.LinearLayout layoutExchangeRate;
    public final android.widget.LinearLayout layoutReason;
    public final android.widget.LinearLayout linearlayoutType;
    public final android.widget.TextView textviewAccountNumberDestiny;
    public final android.widget.TextView textviewAccountNumberEnd;
    public final android.widget.TextView textviewAccountNumberMid;
    public final android.widget.TextView textviewAccountNumberStart;
    public final android.widget.TextView textviewProductDestinyNumber;
    public final android.widget.LinearLayout transferenceCardDestinyAccount;
    public final android.widget.LinearLayout transferenceCardOriginAccount;
    public final android.widget.LinearLayout transferenceCardPhoneDestiny;
    public final android.widget.TextView transferenceDestinyAccountBalance;
    public final android.widget.TextView transferenceDestinyAccountOwnerName;
    public final android.widget.TextView transferenceDestinyAccountTypeAccountType;
    public final android.widget.TextView transferenceDestinyContactName;
    public final android.widget.TextView transferenceDestinyEntity;
    public final android.widget.TextView transferenceDestinyPhoneNumber;
    public final android.widget.TextView transferenceLabelType;
    public final android.widget.TextView transferenceOriginAccountBalance;
    public final android.widget.TextView transferenceOriginAccountOwnerName;
    public final android.widget.TextView transferenceOriginAccountTypeAccountType;
    public final android.widget.TextView transferenceOriginEntity;
    public final android.widget.TextView transferenceTitleType;
    public final android.widget.TextView tvCommission;
    public final android.widget.TextView tvDebit;
    public final android.widget.TextView tvExchangeRate;
    public final android.widget.TextView tvReason;
    public final android.widget.TextView tvTitleCredit;
    public final android.widget.TextView tvTitleDebit;
    public final android.widget.TextView tvTitleDestinyAccount;
    public final android.widget.TextView tvTitleOriginAccount;
    public final android.widget.TextView tvTitleText;
    public final android.widget.TextView tvTransfer;
    public final android.widget.TextView tvType;

    public ContentTransferVerifyBinding(Object _bindingComponent, View _root, android.widget.Button btnApply, android.widget.Button btnToCorrect, android.widget.LinearLayout content, tns.bcr.banca.movil.databinding.CardviewItemCardBinding cardviewItemCard, android.widget.LinearLayout contentDestiny, android.widget.LinearLayout layoutCommission, android.widget.LinearLayout layoutExchangeRate, android.widget.LinearLayout layoutReason, android.widget.LinearLayout linearlayoutType, android.widget.TextView textviewAccountNumberDestiny, android.widget.TextView textviewAccountNumberEnd, android.widget.TextView textviewAccountNumberMid, android.widget.TextView textviewAccountNumberStart, android.widget.TextView textviewProductDestinyNumber, android.widget.LinearLayout transferenceCardDestinyAccount, android.widget.LinearLayout transferenceCardOriginAccount, android.widget.LinearLayout transferenceCardPhoneDestiny, android.widget.TextView transferenceDestinyAccountBalance, android.widget.TextView transferenceDestinyAccountOwnerName, android.widget.TextView transferenceDestinyAccountTypeAccountType, android.widget.TextView transferenceDestinyContactName, android.widget.TextView transferenceDestinyEntity, android.widget.TextView transferenceDestinyPhoneNumber, android.widget.TextView transferenceLabelType, android.widget.TextView transferenceOriginAccountBalance, android.widget.TextView transferenceOriginAccountOwnerName, android.widget.TextView transferenceOriginAccountTypeAccountType, android.widget.TextView transferenceOriginEntity, android.widget.TextView transferenceTitleType, android.widget.TextView tvCommission, android.widget.TextView tvDebit, android.widget.TextView tvExchangeRate, android.widget.TextView tvReason, android.widget.TextView tvTitleCredit, android.widget.TextView tvTitleDebit, android.widget.TextView tvTitleDestinyAccount, android.widget.TextView tvTitleOriginAccount, android.widget.TextView tvTitleText, android.widget.TextView tvTransfer, android.widget.TextView tvType) {
        super(_bindingComponent, _root, 0);
        this.btnApply = btnApply;
        this.btnToCorrect = btnToCorrect;
        this.content = content;
        this.cardviewItemCard = cardviewItemCard;
        this.contentDestiny = contentDestiny;
        this.layoutCommission = layoutCommission;
        this.layoutExchangeRate = layoutExchangeRate;
        this.layoutReason = layoutReason;
        this.linearlayoutType = linearlayoutType;
        this.textviewAccountNumberDestiny = textviewAccountNumberDestiny;
        this.textviewAccountNumberEnd = textviewAccountNumberEnd;
        this.textviewAccountNumberMid = textviewAccountNumberMid;
        this.textviewAccountNumberStart = textviewAccountNumberStart;
        this.textviewProductDestinyNumber = textviewProductDestinyNumber;
        this.transferenceCardDestinyAccount = transferenceCardDestinyAccount;
        this.transferenceCardOriginAccount = transferenceCardOriginAccount;
        this.transferenceCardPhoneDestiny = transferenceCardPhoneDestiny;
        this.transferenceDestinyAccountBalance = transferenceDestinyAccountBalance;
        this.transferenceDestinyAccountOwnerName = transferenceDestinyAccountOwnerName;
        this.transferenceDestinyAccountTypeAccountType = transferenceDestinyAccountTypeAccountType;
        this.transferenceDestinyContactName = transferenceDestinyContactName;
        this.transferenceDestinyEntity = transferenceDestinyEntity;
        this.transferenceDestinyPhoneNumber = transferenceDestinyPhoneNumber;
        this.transferenceLabelType = transferenceLabelType;
        this.transferenceOriginAccountBalance = transferenceOriginAccountBalance;
        this.transferenceOriginAccountOwnerName = transferenceOriginAccountOwnerName;
        this.transferenceOriginAccountTypeAccountType = transferenceOriginAccountTypeAccountType;
        this.transferenceOriginEntity = transferenceOriginEntity;
        this.transferenceTitleType = transferenceTitleType;
        this.tvCommission = tvCommission;
        this.tvDebit = tvDebit;
        this.tvExchangeRate = tvExchangeRate;
        this.tvReason = tvReason;
        this.tvTitleCredit = tvTitleCredit;
        this.tvTitleDebit = tvTitleDebit;
        this.tvTitleDestinyAccount = tvTitleDestinyAccount;
        this.tvTitleOriginAccount = tvTitleOriginAccount;
        this.tvTitleText = tvTitleText;
        this.tvTransfer = tvTransfer;
        this.tvType = tvType;
    }
}
