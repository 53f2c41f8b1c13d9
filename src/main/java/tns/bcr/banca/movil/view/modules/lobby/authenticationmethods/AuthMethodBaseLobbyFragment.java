/*
 * Serves as the base for lobby-screen authentication-method fragments, supplying the shared
 * layout, toolbar, button handling and view-model cleanup, and relying on getMethodItems,
 * getDefaultTitle and setupViews from its hierarchy. onCreateView inflates the layout, fetches any
 * missing configuration, donation and open-account view models from the current activity and reads
 * an optional "title" argument. It then calls setupViews, setupToolbar and initialize in that
 * order. The buttons and toolbar options lead to cancel, a confirm guarded against repeat taps, a
 * full exit that clears shared state, or help.
 */
package tns.bcr.banca.movil.view.modules.lobby.authenticationmethods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationMethodsLobbyBinding;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.account.openaccount.OpenAccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;

public abstract class AuthMethodBaseLobbyFragment extends AuthenticationMethodBaseFragment {

    public FragmentAuthenticationMethodsLobbyBinding methodsBinding;
    public ConfigurationViewModel configurationViewModel;
    /**
     * Returned by getCallback and notified of dismissal in secure mode, so it must be set before
     * onDismiss runs while BCRMovil.instance.isSecure is true.
     */
    public AuthenticationCallback authenticationCallback;
    public DonationViewModel donationViewModel2;
    public OpenAccountViewModel openAccountViewModel2;
    /**
     * Title from the "title" argument; when it is null or empty, the toolbar shows
     * getDefaultTitle() instead.
     */
    public String title2;

    @Override
    public final void setupToolbar() {
        if (title2 != null && !title2.isEmpty()) {
            methodsBinding.headerToolbarLobbyScreens.title.setText(title2);
        } else {
            methodsBinding.headerToolbarLobbyScreens.title.setText(getDefaultTitle());
        }
        setToolbarOptions(getMethodItems());
    }

    @Override
    public final void setSecurityTransaction(SecurityFactorTransactionModel securityFactorTransactionModel) {

    }

    @Override
    public final void resetViewModels() {
        // Clears the donation selection and amount so the next donation flow starts without them;
        // the account number becomes an empty string, not null.
        if (donationViewModel2 != null) {
            donationViewModel2.selectedAccount = null;
            donationViewModel2.donationAmount = 0.0d;
            donationViewModel2.selectedAccountNumber = "";
        }

        if (openAccountViewModel2 != null) {
            openAccountViewModel2.clearSelections();
        }

    }

    @Override
    public final AuthenticationCallback getCallback() {
        return this.authenticationCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
        // setBusy(false) runs every time the screen resumes, not only on first display.
        this.setBusy(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.toolbarLeftOption:
                this.onCancelled();
                break;
            case R.id.btn_confirm:
                // The shared touch flag lets only the first tap confirm; later taps do nothing
                // until the flag is cleared again, as IdentificationSelectionFragment does.
                if (!OnTouchView.isTouched()) {
                    OnTouchView.setTouched(true);
                    this.confirmTransaction();
                }
                break;
            case R.id.toolbarMidOption:
                // Full exit: the biometry service and flow view models are cleared before the
                // fragments are removed, then the card flag is turned off, loading is hidden and
                // goBack is called.
                this.configurationViewModel.biometryService = null;
                this.resetViewModels();
                this.clearAllFragments();
                CardFragment.getInstance().cardEnabled = false;
                BaseFragment.hideLoading();
                this.goBack();
                break;
            case R.id.toolbarRightOption:
                this.showHelpDialog();
                break;
            default:
                break;
        }
    }

    @androidx.annotation.Nullable
    @Override
    public final View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        this.methodsBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_authentication_methods_lobby, container, false);
        try {
            // View models come from the current activity's ViewModelProvider, so they are the same
            // instances other fragments of that activity get; any already set are kept.
            if (this.configurationViewModel == null) {
                BaseActivity activity = BCRMovil.instance.currentActivity;
                this.configurationViewModel = (new ViewModelProvider(activity)).get(ConfigurationViewModel.class);
            }

            if (this.donationViewModel2 == null) {
                BaseActivity activity = BCRMovil.instance.currentActivity;

                this.donationViewModel2 = (new ViewModelProvider(activity)).get(DonationViewModel.class);
            }

            if (this.openAccountViewModel2 == null) {
                BaseActivity activity = BCRMovil.instance.currentActivity;
                this.openAccountViewModel2 = (new ViewModelProvider(activity)).get(OpenAccountViewModel.class);
            }

            try {
                Bundle bundle = getArguments();
                if (bundle != null && !bundle.isEmpty()) {
                    // Read before setupToolbar so the argument title is the one shown; clearing
                    // the bundle stops it from being read again.
                    this.title2 = bundle.getString("title", (String)null);
                    bundle.clear();
                }
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }

            // setupToolbar and initialize follow setupViews; an exception anywhere in this block
            // is recorded and the inflated root is still returned.
            this.setupViews();
            this.setupToolbar();
            this.methodsBinding.btnCancel.setOnClickListener(this);
            this.methodsBinding.btnConfirm.setOnClickListener(this);
            this.initialize();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }

        return this.methodsBinding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (BCRMovil.instance.isSecure) {
            this.authenticationCallback.onDismiss();
        }
    }
}
