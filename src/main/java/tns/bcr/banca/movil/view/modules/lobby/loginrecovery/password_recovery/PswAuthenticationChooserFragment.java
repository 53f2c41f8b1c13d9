/*
 * Starts the authentication step of password recovery. The constructor picks a virtual-key or
 * dynamic-key screen from the recovery token in PswRecoverViewModel and from the type of the
 * current activity, then opens that screen through the given recovery form. The chosen screen
 * reports back through the two interfaces implemented here. onAuthenticationDone marks recovery as
 * validated and moves on to step one. The error callbacks show an alert on the method screen, or
 * on the activity when there is no method screen.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.view.View;

import bcr.movil.R;

import com.google.gson.Gson;

import java.util.ArrayList;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.DynamicKeyModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AuthenticationMethodEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.AuthenticationUtils;
import tns.bcr.banca.movil.util.OnTouchView;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.lobby.authenticationmethods.DynamicKeyLobbyFragment;
import tns.bcr.banca.movil.view.modules.lobby.authenticationmethods.VirtualKeyLobbyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.AuthenticationMethodBaseFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.DynamicKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.VirtualKeyFragment;
import tns.bcr.banca.movil.view.modules.main.authenticationmethods.interfaces.AuthenticationCallback;
import tns.bcr.banca.movil.viewmodel.lobby.PswRecoverViewModel;

public class PswAuthenticationChooserFragment extends PswRecoverFormFragment implements HelperCallback<Object>, AuthenticationCallback {

    /**
     * Chosen once in the constructor. It also receives the toolbar back clicks and supplies the
     * strings for getTitle.
     */
    public final AuthenticationMethodBaseFragment methodFragment;
    /**
     * The form that opened the method screen; it is used for dismissal only when methodFragment is
     * null.
     */
    public final PswRecoverFormFragment formFragment;

    /**
     * Set in the constructor from the current activity; onAuthenticationDone writes the validated
     * flag into it.
     */
    public PswRecoverViewModel viewModel2;

    /**
     * Builds a toolbar with only a back arrow, whose clicks go to methodFragment rather than to
     * this object, and turns off the lobby activity's back blocking.
     */
    @Override
    public final ArrayList<ToolbarOptionModel> getMethods() {
        LobbyActivity.getInstance().setBlockBack(false);
        final ArrayList<ToolbarOptionModel> options = new ArrayList<>();
        options.add(new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.back, R.color.white, methodFragment));
        return options;
    }

    @Override
    public final View getAnchorView() { return null; }

    /**
     * Order matters here: the touch flag and the method screen are cleared first, then the
     * validated flag is set before step one replaces the screen.
     */
    @Override
    public final void onAuthenticationDone() {
        OnTouchView.setTouched(false);
        onDismiss();

        if(methodFragment!=null)
        {
            viewModel2.recoveryValidated=true;
            replaceFragment(PswRecoverStepOneFragment.getInstance());
        }
    }

    /**
     * The title is read through the method screen's getString, so that fragment must be attached
     * to a context when this is called.
     */
    @Override
    public final String getTitle() {
        return methodFragment.getString(R.string.recover_password_title);
    }

    public PswAuthenticationChooserFragment(PswRecoverFormFragment recoverFormFragment) {
        super();
        OnTouchView.setTouched(false);
        formFragment = recoverFormFragment;
        if(viewModel2==null)
            viewModel2 = (PswRecoverViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity,PswRecoverViewModel.class);

        OnTouchView.setTouched(false);
        // For the dynamic card the recovery code carries the key data as JSON
        if(viewModel2.recoveryToken.equalsIgnoreCase(AuthenticationMethodEnum.DYNAMIC_CARD.getCode())) {
            String json = viewModel2.recoveryCode;
            // Gson maps the JSON onto DynamicKeyModel; a malformed string makes fromJson throw,
            // and the constructor fails before any screen is opened.
            DynamicKeyModel dynamicKeyModel = new Gson().fromJson(json,DynamicKeyModel.class);
            BCRMovil.instance.dynamicKey = dynamicKeyModel;
        }

        // Secure mode: the method screens take the key from here and hand it to the recovery form.
        BCRMovil.instance.isSecure = true;
        // Four cases are possible. A VIRTUAL_KEY token picks a virtual-key screen and any other
        // token picks a dynamic-key screen, each with a lobby variant that is used when the
        // current activity is a LobbyActivity. For example, VIRTUAL_KEY outside the lobby gives
        // VirtualKeyFragment. This object is passed as both of the screen's callbacks.
        this.methodFragment = (AuthenticationMethodEnum.VIRTUAL_KEY.getCode().equals(viewModel2.recoveryToken)) ?
                (BCRMovil.instance.currentActivity instanceof LobbyActivity) ?
                        new VirtualKeyLobbyFragment(this, this) : new VirtualKeyFragment(this, this)
                : (BCRMovil.instance.currentActivity instanceof LobbyActivity) ?
                new DynamicKeyLobbyFragment(this, this) : new DynamicKeyFragment(this, this);
        // Opened last, after methodFragment is assigned, because the opened screen calls back into
        // this object.
        recoverFormFragment.openFragment(methodFragment);
    }

    @Override
    public final void onDismiss() {
        // Dismisses through the method screen when there is one, otherwise through the form; when
        // both are null nothing happens.
        if(methodFragment!=null)
        {
            methodFragment.onDismiss();
        }else if(formFragment!=null)
            formFragment.onDismiss();
    }

    @Override
    public final void onSuccess(ActionEnum action, Object instance) {
        OnTouchView.setTouched(false);

        // Only VERIFY is handled. The security-factor key decides whether the result is read as a
        // virtual-key or a dynamic-key response.
        switch (action){
            case VERIFY:
                if(AuthenticationUtils.getSecurityFactorKey().equalsIgnoreCase(AuthenticationMethodEnum.VIRTUAL_KEY.getCode())) {
                    VirtualKeyCheckOTPResponse response = (VirtualKeyCheckOTPResponse) instance;
                    if(response.getSecurityFactorTransaction()!=null)
                        response.getSecurityFactorTransaction();
                }
                else{
                    DynamicKeyResponse response = (DynamicKeyResponse) instance;
                    if(response.getData().getTransactionID()!=null || response.getData().getSecurityFactor()!=null)
                        new SecurityFactorTransactionModel(response.getData().getTransactionID(),response.getData().getSecurityFactor());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(ActionEnum action, Object instance) {
        // The payload is cast to BaseResponse for its title and description; every action takes
        // the same path.
        BaseResponse response = (BaseResponse) instance;

        switch(action){
            case INIT:
            case VERIFY:
            default:
                // Without a method screen, only the description is shown in an activity dialog;
                // otherwise the method screen shows both title and description. Each of the four
                // error paths in this class passes its own number, 0 to 3, to
                // ChooserDismissListener.
                if(methodFragment==null)
                    BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, response.getDescription(), new ChooserDismissListener(this, 2));
                else {
                    methodFragment.showAlert(AlertTypeEnum.ERROR, response.getTitle(), response.getDescription(), new ChooserDismissListener(this, 3));
                }
                break;
        }
    }

    @Override
    public final void onError(ActionEnum action) {
        switch (action){
            case INIT:
            case VERIFY:
            default:
                // Without a payload a general error is shown, on the activity when methodFragment
                // is null and on the method screen otherwise.
                if(methodFragment==null)
                    BCRMovil.instance.currentActivity.showGeneralError(new ChooserDismissListener(this, 0));
                else
                    methodFragment.showGeneralError(new ChooserDismissListener(this, 1));
                break;
        }
    }
}
