/*
 * Starts a virtual key request for the logged-in user. It reads the user name and token from
 * BCRMovil.instance.user, and only when a_2.B(CALL_API) returns true it observes the IP-address
 * LiveData on the current activity. The observer is an OtpObserver carrying those credentials, the
 * device fingerprint, the callback, the action and a trailing 0.
 */
package tns.bcr.banca.movil.viewmodel.main.securityFactor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.OtpObserver;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class VirtualKeyViewModel extends AndroidViewModel {
    public VirtualKeyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * BCRMovil.instance.user must already be set, because its getters run before the gate is
     * checked. When the gate is false, nothing is observed and the callback is never reached.
     */
    public static void requestVirtualKey(String deviceFingerprint, HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        UserRepository repository = UserRepository.getInstance();
        String userName = user.getUser();
        String token = user.getToken();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new OtpObserver(repository, deviceFingerprint, userName, token, callback, action, 0));
        }
    }
}
