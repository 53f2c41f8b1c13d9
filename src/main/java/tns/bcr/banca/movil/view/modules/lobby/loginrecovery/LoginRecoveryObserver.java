/*
 * Observer that stores each emitted value as the view model's SDK key and then starts encryption
 * of the recovery data with ActionEnum.CHECK, reporting back to the fragment.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class LoginRecoveryObserver implements Observer {

    public final LoginRecoveryFragment fragment;

    public LoginRecoveryObserver(LoginRecoveryFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        fragment.viewModel.sdkKey = (String)o;
        fragment.viewModel.encryptRecoveryData(fragment.viewModel.recoveryData, ActionEnum.CHECK,  fragment);
    }
}
