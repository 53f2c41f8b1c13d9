/*
 * Handles a click tied to a password change response: it hides the keyboard, then routes by
 * whether the response carried data, either back to the form or back to the first recovery step.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.view.View;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.response.PswChangeResponse;
import tns.bcr.banca.movil.util.BaseFragmentActivity;

public final class PswChangeClickListener implements View.OnClickListener {
    public final PswChangeResponse response;
    public final PswRecoverFormFragment fragment;

    public PswChangeClickListener(PswRecoverFormFragment fragment, PswChangeResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        BaseFragmentActivity.hideKeyboard();
        // With data, the security factor key and the factor become the view model's recoveryToken
        // and recoveryCode, and the form singleton is shown again.
        if (response.getData() != null) {
            fragment.viewModel.recoveryToken = response.getSecurityFactorKey();
            fragment.viewModel.recoveryCode = response.getSecurityFactor();
            fragment.returnToFragment(PswRecoverFormFragment.getInstance());
        } else { // limpiamos los datos de autenticación para reiniciar todo el proceso de validación
            // Setting recoveryValidated makes PswRecoverStepOneFragment.onResume empty the user
            // field and disable its button when that screen comes back.
            fragment.viewModel.recoveryValidated = true;
            BCRMovil.instance.dynamicKey = null;
            fragment.returnToFragment(PswRecoverStepOneFragment.getInstance());
        }
    }
}
