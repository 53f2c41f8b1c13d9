/*
 * Base screen for an authentication method step, which subclasses complete with their own views,
 * items, default title and confirmation. onCreateView inflates the shared layout and takes view
 * models scoped to the current activity. It reads an optional title argument, lets the subclass
 * build its views and sets the title and toolbar. It then wires the three buttons, calls
 * afterViewsCreated and picks a button layout from the custom chooser flag. onClick sends cancel
 * to the callback or removes the fragment, guards confirm with the shared touch lock, and clears
 * shared selections before going home from the middle toolbar option.
 */
package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentAuthenticationMethodsBinding;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.configuration.customizeUser.CustomizeUserAuthenticationChooser;
import tns.bcr.banca.movil.viewmodel.main.account.openaccount.OpenAccountViewModel;
import tns.bcr.banca.movil.viewmodel.main.donation.DonationViewModel;
import tns.bcr.banca.movil.viewmodel.main.general.ConfigurationViewModel;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public abstract class AuthenticationMethodBaseFragment extends BaseFragment {
    public FragmentAuthenticationMethodsBinding binding;
    public AuthenticationCallback callback;
    public ConfigurationViewModel configViewModel;
    public DonationViewModel donationViewModel;
    public OpenAccountViewModel openAccountViewModel;
    public SecurityFactorTransactionModel securityTransaction;
    public String title;

    public abstract void confirmTransaction();

    public abstract ArrayList getMethodItems();

    public abstract void onAuthenticationReady();

    public abstract void onCancelled();

    public abstract void setupViews();

    public AuthenticationCallback getCallback() {
        return this.callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before the try, so the root returned at the end exists even when
        // a later setup step throws.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication_methods, container, false);
        try {
            // Each view model is fetched only while its field is null, so an instance assigned
            // earlier is kept. Scoping to the activity gives this screen the same instances as the
            // other screens of that activity.
            if (this.configViewModel == null) {
                this.configViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(ConfigurationViewModel.class);
            }
            if (this.donationViewModel == null) {
                this.donationViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(DonationViewModel.class);
            }
            if (this.openAccountViewModel == null) {
                this.openAccountViewModel = new ViewModelProvider(BCRMovil.instance.currentActivity).get(OpenAccountViewModel.class);
            }
            try {
                Bundle bundle = getArguments();
                if (bundle != null && !bundle.isEmpty()) {
                    this.title = bundle.getString("title", null);
                    // Clearing the arguments means a second onCreateView on this instance finds
                    // them empty and keeps the title already stored.
                    bundle.clear();
                }
            } catch (Exception e) {
                // A failure reading arguments is only recorded, and view setup goes on with the
                // default title.
                ExceptionManager.recordException(e);
            }
            // setupViews runs first because initTitle builds toolbar options from getMethodItems.
            // afterViewsCreated comes after the listeners are attached.
            setupViews();
            initTitle();
            this.binding.btnCancel.setOnClickListener(this);
            this.binding.btnConfirm.setOnClickListener(this);
            this.binding.btnForce.setOnClickListener(this);
            afterViewsCreated();
            // With the custom chooser active the button row shows and
            // linearLayout9 hides, otherwise the reverse.
            if (MainActivity.getInstance().getCustomPenAuthChooser()) {
                this.binding.linearBntAuthenticationMethods.setVisibility(View.VISIBLE);
                this.binding.linearLayout9.setVisibility(View.GONE);
            } else {
                this.binding.linearLayout9.setVisibility(View.VISIBLE);
                this.binding.linearBntAuthenticationMethods.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            // Any setup failure is recorded, and the partly prepared view is still returned.
            ExceptionManager.recordException(e2);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The callback is told of the dismissal only while the app's isSecure flag is set, so a
        // callback must be assigned by then.
        if (BCRMovil.instance.isSecure) {
            this.callback.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerScreen(this, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.toolbarLeftOption:
                // The secure flag is switched off on every exit path (cancel, confirm and home)
                // before leaving the screen.
                MainActivity.getInstance().setSecureFlagEnabled(false);
                // With the user-customization chooser as callback, the fragment removes itself
                // instead of reporting completion. executePendingTransactions applies the removal
                // at once. With an empty back stack the tap does nothing.
                if (getCallback() instanceof CustomizeUserAuthenticationChooser) {
                    FragmentManager fragmentManager = getFragmentManager();
                    // Only with entries on the back stack
                    if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(this);
                        transaction.commitAllowingStateLoss();
                        fragmentManager.executePendingTransactions();
                        return;
                    }
                    return;
                }
                // Any other callback is told the step is done. With no callback the cancel tap
                // only clears the secure flag.
                if (getCallback() != null) {
                    getCallback().onAuthenticationDone();
                    return;
                }
                return;
            case R.id.btn_confirm:
            case R.id.btn_force:
                // The touch lock blocks a second confirmation while one is running. The lock stays
                // set until something clears it, for example setBusy(false).
                if (OnTouchView.isTouched()) {
                    return;
                }
                OnTouchView.setTouched(true);
                MainActivity.getInstance().setSecureFlagEnabled(false);
                confirmTransaction();
                return;
            case R.id.toolbarMidOption:
                MainActivity.getInstance().setSecureFlagEnabled(false);
                // Going home drops the biometry service and the donation and open-account
                // selections. It marks the card screens to refresh their balance and reload, then
                // leaves the authentication flow.
                this.configViewModel.biometryService = null;
                resetViewModels();
                releaseScreen();
                CardFragment.getInstance().blockScreenViewUpdateBalance = false;
                BaseFragment.releaseScreen();
                CardBaseFragment.needsRefresh = true;
                CardConsultFragment.getConsultInstance().firstLoad = true;
                goHome();
                return;
            case R.id.toolbarRightOption:
                onToolbarRightOption();
                return;
            default:
                return;
        }
    }

    public void initTitle() {
        String str = this.title;
        // A null or empty title falls back to the subclass default, so an empty string passed as
        // an argument never shows.
        if (str == null || str.isEmpty()) {
            this.binding.headerToolbar.titleView.setText(getDefaultTitle());
        } else {
            this.binding.headerToolbar.titleView.setText(this.title);
        }
        // Toolbar options come from the subclass list of method items.
        setToolbarOptions(getMethodItems());
    }

    public void setSecurityTransaction(SecurityFactorTransactionModel securityTransaction) {
        this.securityTransaction = securityTransaction;
    }

    public abstract String getDefaultTitle();

    /**
     * Runs once the views and their listeners are set up; each method screen starts its own work
     * here (asking for the dynamic key cells, watching the virtual key field).
     */
    public void afterViewsCreated() {
    }

    public void onToolbarRightOption() {
        // By default the right toolbar option opens the help alert. Subclasses may replace this
        // behaviour.
        showHelpDialog();
    }

    /**
     * Explains the authentication step under the screen's title.
     */
    public void showHelpDialog() {
        showAlert(AlertTypeEnum.WARNING, getDefaultTitle(), getString(R.string.auth_method_help), this);
    }

    /**
     * While busy, taps are locked and the loader shows; false releases both.
     */
    public void setBusy(boolean busy) {
        // The same shared touch flag guarded at confirm is set here, so busy=true also blocks the
        // confirm and force buttons.
        OnTouchView.setTouched(busy);
        if (busy) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * A recovery request went out with the typed value: the method screen is made ready for
     * another entry.
     */
    public void onPasswordRequestSent() {
        // The lock and loader are released before the subclass readies itself, so the user can
        // type and confirm again.
        setBusy(false);
        onAuthenticationReady();
    }

    public void showTitledDialog(AlertTypeEnum mode, String title, String message, AlertView listener) {
        showAlert(mode, title, message, listener);
    }

    public void resetViewModels() {
        // The donation state is reset to no account, an amount of 0.0 and an empty account number.
        // Only view models actually obtained are touched.
        DonationViewModel donationViewModel = this.donationViewModel;
        if (donationViewModel != null) {
            donationViewModel.selectedAccount = null;
            donationViewModel.donationAmount = 0.0d;
            donationViewModel.selectedAccountNumber = "";
        }
        OpenAccountViewModel openAccountViewModel = this.openAccountViewModel;
        if (openAccountViewModel != null) {
            openAccountViewModel.clearSelections();
        }
    }
}
