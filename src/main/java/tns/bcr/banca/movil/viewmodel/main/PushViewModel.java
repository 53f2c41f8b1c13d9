/*
 * Registers the device for push notifications by gathering device data, logging the call, and,
 * only when a network is available, waiting for the IP address lookup and handing every value to a
 * UserSecurityObserver. The observer receives the caller's callback and activity, and the lookup
 * is observed on the app's current activity. Without a network this method sends nothing and does
 * not touch the callback.
 */
package tns.bcr.banca.movil.viewmodel.main;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.UUID;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.NotificationSetupCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserSecurityObserver;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.FirebaseManager;

public class PushViewModel extends AndroidViewModel {

    public PushViewModel(@NonNull Application application) {
        super(application);
    }

    public static void registerPush(String registrationId, String brand, String osType, String state, String country, String city,
                                    NotificationSetupCallback callback, BaseActivity context) {
        // A fresh random UUID is made on every call, so repeated registrations send different
        // device ids.
        String deviceUuid = UUID.randomUUID().toString();
        // Manufacturer goes in brandModel and model name in versionModel, and the observer
        // receives versionModel before brandModel.
        String brandModel = Build.MANUFACTURER;
        String versionModel = Build.MODEL;
        UserRepository repository = UserRepository.getInstance();
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        UserModel user = BCRMovil.instance.user;

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            // The observer is bound to the current activity's lifecycle, not to the passed
            // context.
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new UserSecurityObserver(repository,
                                    registrationId,
                                    deviceUuid,
                                    versionModel,
                                    brandModel,
                                    osType,
                                    brand,
                                    user,
                                    state,
                                    country,
                                    city,
                                    callback,
                                    context));
        }
    }
}
