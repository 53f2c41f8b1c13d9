/*
 * Declares typed references for the wallet payment screen: title, description, card info and timer
 * TextViews, a progress bar, an accept button, a SonicView, a SensoryBrandingView and an included
 * walletInstalledCard binding. The constructor stores them and passes 1 to ViewDataBinding for the
 * one included binding. The implementation class assigns the three non-final LinearLayouts later.
 */
package tns.bcr.banca.movil.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylatix.sonic.widget.SonicView;
import com.pelvinex.SensoryBrandingView;

public abstract
class FragmentWalletDoPaymentBinding extends ViewDataBinding {

    /**
     * Slot 16. overlayView is later set to this same LinearLayout.
     */
    public final LinearLayout beepBackgroundAlert;

    public final Button btnAccept;

    public final TextView description;

    /**
     * SonicView from slot 15. visaAnimationView, below, is the SensoryBrandingView from slot 14.
     */
    public final SonicView mastercardAnimationView;

    /**
     * Included binding at slot 2, inside the LinearLayout at slot 1.
     */
    public final WalletInstalledCardBinding walletInstalledCard;

    public final ProgressBar progressBar;

    public final RelativeLayout rlTimer;

    public final TextView title;

    public final TextView tvInfoCard;

    public final TextView tvSecondsText;

    public final TextView tvTimer;

    public final SensoryBrandingView visaAnimationView;
    public LinearLayout contentView;
    public LinearLayout detailsView;
    public LinearLayout overlayView;

    public FragmentWalletDoPaymentBinding(Object bindingComponent, View root, LinearLayout beepBackgroundAlert, Button btnAccept, TextView description, SonicView mastercardAnimationView, WalletInstalledCardBinding walletInstalledCard, ProgressBar progressBar, RelativeLayout rlTimer, TextView title, TextView tvInfoCard, TextView tvSecondsText, TextView tvTimer, SensoryBrandingView visaAnimationView) {
        // 1 counts the single include. The implementation's p() writes 2, which is 1 << 1.
        super(bindingComponent, root, 1);
        this.beepBackgroundAlert = beepBackgroundAlert;
        this.btnAccept = btnAccept;
        this.description = description;
        this.mastercardAnimationView = mastercardAnimationView;
        this.walletInstalledCard = walletInstalledCard;
        this.progressBar = progressBar;
        this.rlTimer = rlTimer;
        this.title = title;
        this.tvInfoCard = tvInfoCard;
        this.tvSecondsText = tvSecondsText;
        this.tvTimer = tvTimer;
        this.visaAnimationView = visaAnimationView;
    }
}
