/*
 * Links the authentication step of account registration to the registration summary screen. It
 * supplies the authentication screen's toolbar and title and shows errors as an alert on the
 * authentication fragment, or as a dialog on the current activity when that fragment is null. On
 * dismissal it closes whichever screen is open. On a VERIFY success it builds the security-factor
 * transaction for the user's factor key and stores it on resumeFragment. It then fetches the IP
 * address and passes the account's short name, product value and factor to AccountRepository with
 * the APPLY action. getTitle dereferences authenticationFragment and onSuccess dereferences
 * resumeFragment without checks, so both must be set before these callbacks run.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AccountRepository;
import tns.bcr.banca.movil.data.repository.AccountRepositoryCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.main.account.AccountViewModel;

public class AccountAuthenticationChooser implements HelperCallback<Object>, AuthenticationCallback {

    public AuthenticationMethodBaseFragment authenticationFragment;
    public AccountViewModel accountViewModel;
    public RegisterAccountResumeFragment resumeFragment;


    @Override
    public void onError(ActionEnum actionEnum, Object o) {
        // The response's title appears only in the fragment alert; the activity dialog shows just
        // the description.
        BaseResponse errorResponse = (BaseResponse) o;
        BaseFragmentActivity authenticationFragment = this.authenticationFragment;
        if (authenticationFragment == null) {
            BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, errorResponse.getDescription(), new AccountChooserDismissListener(this, 0));
        } else {
            authenticationFragment.showAlert(AlertTypeEnum.ERROR, errorResponse.getTitle(), errorResponse.getDescription(), new AccountChooserDismissListener(this, 1));
        }
    }

    @Override
    public void onError(ActionEnum actionEnum) {
        BaseFragmentActivity authenticationFragment = this.authenticationFragment;
        if (authenticationFragment == null) {
            // This overload has no response, so it shows the generic error alert instead of server
            // text.
            BCRMovil.instance.currentActivity.showGeneralError(new AccountChooserDismissListener(this, 2));
        } else {
            authenticationFragment.showErrorAlert(new AccountChooserDismissListener(this, 3));
        }
    }

    @Override
    public ArrayList<ToolbarOptionModel> getMethods() {
        ArrayList<ToolbarOptionModel> list = new ArrayList<>();
        // The options are added in left, mid, right order, and each receives
        // authenticationFragment.
        ToolbarOptionModel optionsModelLeft = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_white_back, R.color.white, this.authenticationFragment);
        ToolbarOptionModel optionsModelMid = new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_financial_item_banking, R.color.white, this.authenticationFragment);
        list.add(optionsModelLeft);
        list.add(optionsModelMid);
        list.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_vector_exit, R.color.white, this.authenticationFragment));
        return list;
    }

    @Override
    public View getAnchorView() {
        return null;
    }

    @Override
    public void onAuthenticationDone() {
        // The touch flag is reset and the open screen is closed before the summary opens. The
        // summary opens only when an authentication fragment exists.
        OnTouchView.setTouched(false);
        onDismiss();
        if (this.authenticationFragment != null) {
            BCRMovil.instance.currentFragment.openFragment(this.resumeFragment);
        }
    }

    @Override
    public String getTitle() {
        return this.authenticationFragment.getString(R.string.registration_account_title);
    }

    @Override
    public void onDismiss() {
        // When both screens exist, only the authentication fragment is dismissed.
        if (this.authenticationFragment != null) {
            this.authenticationFragment.onDismiss();
        } else if (this.resumeFragment != null) {
            this.resumeFragment.onDismiss();
        }
    }

    @Override
    public void onSuccess(ActionEnum actionEnum, Object o) {
        OnTouchView.setTouched(false);
        // For any other action this method only resets the touch flag.
        if (actionEnum == ActionEnum.VERIFY) {
            // The key is compared without regard to case. A virtual-key response already carries
            // the transaction model, while facial and dynamic-card responses supply the
            // transaction ID and factor inside their data. If the key matches none of the three
            // methods, securityFactorModel keeps its previous value.
            if (BCRMovil.instance.user.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                this.resumeFragment.securityFactorModel = ((VirtualKeyCheckOTPResponse) o).getSecurityFactorTransaction();
            } else if (BCRMovil.instance.user.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.FACIAL_BIOMETRY.getCode())) {
                this.resumeFragment.securityFactorModel = new SecurityFactorTransactionModel(((FacialResponse) o).getData().getTransactionID(), ((FacialResponse) o).getData().getSecurityFactor());
            } else if (BCRMovil.instance.user.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.DYNAMIC_CARD.getCode())) {
                this.resumeFragment.securityFactorModel = new SecurityFactorTransactionModel(((DynamicKeyResponse) o).getData().getTransactionID(), ((DynamicKeyResponse) o).getData().getSecurityFactor());
            }
            RegisterAccountResumeFragment resumeFragment = this.resumeFragment;
            if (resumeFragment.viewModel == null) {
                resumeFragment.viewModel = new ViewModelProvider(resumeFragment).get(AccountViewModel.class);
            }
            String shortName = resumeFragment.accountModel.getShortName();
            String productValue = resumeFragment.accountModel.getProductValue();
            // This is read after the branch above, so it holds the value just stored, or the
            // earlier value when no method matched.
            SecurityFactorTransactionModel securityFactorModel = resumeFragment.securityFactorModel;
            AccountRepository repository = AccountRepository.getInstance();
            // The IP lookup and the registration request run only when this call returns true.
            // Otherwise the factor is stored and nothing is sent.
            if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
                // The result is observed with the current activity as lifecycle owner, and the
                // callback receives the account data, the factor, the resume fragment and APPLY.
                HelperRepository.getInstance().fetchIpAddress()
                        .observe(BCRMovil.instance.currentActivity,
                        new AccountRepositoryCallback(repository, shortName, productValue, securityFactorModel, resumeFragment, ActionEnum.APPLY, 1));
            }
        }
    }

}
