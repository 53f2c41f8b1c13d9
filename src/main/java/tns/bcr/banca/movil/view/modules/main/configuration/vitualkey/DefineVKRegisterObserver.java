/*
 * Receives the result of the virtual key registration started by DefineVKFragment. Both outcomes
 * first call the fragment's onDismiss to hide loading and re-enable taps. A successful response
 * with data stores the new security factor key and opens ShowVKFragment with the coupon. Errors
 * and failed responses show an error alert only while the fragment is still added.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.RegisterVirtualKeyResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.ScreenDismissAction;

class DefineVKRegisterObserver implements SingleObserver {

    public final DefineVKFragment fragment;

    public DefineVKRegisterObserver(DefineVKFragment df) {
        fragment = df;
    }

    @Override
    public void onError(Throwable e) {
        // The response is logged as null on error, since none was received.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) e);
        fragment.onDismiss();
        // Returning when the fragment is detached avoids calling getString and showAlert on a
        // fragment without a host.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.vu_general_exception), new ScreenDismissAction(fragment, 12));
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.i(fragment.logTag, "onSubscribe at registerVirtualKey");
    }

    @Override
    public void onSuccess(Object result) {
        final RegisterVirtualKeyResponse response = (RegisterVirtualKeyResponse) result;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), response);
        fragment.onDismiss();
        // Success needs both isSuccessful() and non-null data. The user's security factor key is
        // replaced, and the coupon is passed to ShowVKFragment under the "CUPON" argument key.
        if (response.isSuccessful() && response.getData() != null) {
            BCRMovil.instance.user.setSecurityFactorKey(response.getData().getSecurityFactorKey());
            final Bundle bundle = new Bundle();
            bundle.putString("CUPON", response.getData().getCupon());
            final Fragment fragment1 = new ShowVKFragment();
            fragment1.setArguments(bundle);
            fragment.replaceFragment(fragment1);
        } else if (HelperRepository.validateSessionResponseDefaultTitle(response) && fragment.isAdded()) {
            // The keyboard is hidden only when a description is present, yet the alert always
            // shows the default error message.
            if (response.getDescription() != null) {
                fragment.hideKeyboard();
            }
            fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new ScreenDismissAction(fragment, 12));
        }
    }
}
