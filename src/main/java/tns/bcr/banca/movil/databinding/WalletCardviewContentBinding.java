/*
 * Base binding for a wallet card content layout. It exposes views as public fields and copies nine
 * of them from its constructor arguments. It passes zero observable local fields to
 * ViewDataBinding, so the base keeps no listener slots for observable objects.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;

public abstract class WalletCardviewContentBinding extends ViewDataBinding {

    public WalletCardviewContentBinding(Object _bindingComponent, View _root
            , Button btnTransactionHistory, TextView cardNumber, LinearLayout content, RelativeLayout panelCard, Switch switchFavorite, TextView tvDigitalCard, TextView tvInfoCard, TextView tvInformation, TextView tvTransactionHistory) {
        super(_bindingComponent, _root, 0);
        // Each argument is stored as given, with no null check, so a view missing from the
        // inflated layout leaves its field null.
        this.btnTransactionHistory = btnTransactionHistory;
        this.cardNumber = cardNumber;
        this.content = content;
        this.panelCard = panelCard;
        this.switchFavorite = switchFavorite;
        this.tvDigitalCard = tvDigitalCard;
        this.tvInfoCard = tvInfoCard;
        this.tvInformation = tvInformation;
        this.tvTransactionHistory = tvTransactionHistory;
    }
    // views
    public final Button btnTransactionHistory;
    /**
     * The final fields are assigned once in the constructor and cannot be pointed at a different
     * view later.
     */
    public final TextView cardNumber;
    public final LinearLayout content;
    public final RelativeLayout panelCard;
    public final Switch switchFavorite;
    public final TextView tvDigitalCard;
    public final TextView tvInfoCard;
    public final TextView tvInformation;
    public final TextView tvTransactionHistory;
    public LinearLayout contentLayout;
    public TextView digitalCardText;
    public LinearLayout expandedView;
    public Switch favoriteSwitch;
    public TextView infoCardText;
    public TextView informationText;
    public TextView noCtaText;
    public RelativeLayout panelCardLayout;
    public Button transactionHistoryButton;
    public TextView transactionHistoryText;

}
