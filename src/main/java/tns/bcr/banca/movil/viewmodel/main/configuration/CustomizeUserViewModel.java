/*
 * Sends a custom user name together with a security factor. updateSecurityFactor reads the token,
 * user, identification data, operating system and app version from BCRMovil.instance. It then
 * subscribes a CustomUserNameObserver, carrying those values, the UserRepository singleton and the
 * listener, to the IP address LiveData from HelperRepository.
 */
package tns.bcr.banca.movil.viewmodel.main.configuration;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.CustomUserNameObserver;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class CustomizeUserViewModel extends AndroidViewModel {
    public CustomizeUserViewModel(@NonNull Application application) {
        super(application);
    }

    public static void updateSecurityFactor(SecurityFactorTransactionModel securityFactor, String username, ActionEnum actionEnum, HelperCallback listener) {
        // All session values are read before the a_2.B check, so BCRMovil.instance.user must be
        // non-null even when no request is sent.
        String rucIdentification = BCRMovil.instance.user.getRucIdentification();
        String identificationType = BCRMovil.instance.user.getIdentificationType();
        String token = BCRMovil.instance.user.getToken();
        String user = BCRMovil.instance.user.getUser();
        String operatingSystem = BCRMovil.instance.operatingSystem;
        String appVersion = BCRMovil.instance.appVersion;
        UserRepository repository = UserRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // Unlike the other request methods, this one has no try/catch, so an exception from
            // fetchIpAddress or observe reaches the caller instead of listener.onError.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new CustomUserNameObserver(repository, token, user, identificationType, rucIdentification, operatingSystem, appVersion, username, securityFactor, listener, actionEnum));
        }
    }
}
