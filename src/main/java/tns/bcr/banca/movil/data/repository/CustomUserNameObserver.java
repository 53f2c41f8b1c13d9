/*
 * Sends a custom user name request when the observed value changes, combining the stored strings
 * with device data from a fresh FingerprintVU, the identification of BCRMovil.instance.user and
 * the device ID from the app's fraud analysis SDK. The observed value becomes the client IP, the
 * call is limited to 3000 ms, and the result goes to a CustomUserNameCallback built from the
 * repository, callback and action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.CustomUserNameRequest;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class CustomUserNameObserver implements Observer {
    public final UserRepository repository;
    public final String name;
    public final String surname;
    public final String phone;

    public final String region;
    public final SecurityFactorTransactionModel securityFactor;
    public final String city;
    public final String address;
    public final String email;
    public final HelperCallback callback;
    public final ActionEnum action;

    public CustomUserNameObserver(UserRepository repository, String name, String surname, String phone, String address, String email, String city, String region,
                           SecurityFactorTransactionModel securityFactor, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.address = address;
        this.email = email;
        this.city = city;
        this.region = region;
        this.securityFactor = securityFactor;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        String sessionValue = (String) value;
        try {
            FraudAnalysisSDK sdk = new FingerprintVU(BCRMovil.instance.currentActivity);
            CustomUserNameRequest request = new CustomUserNameRequest();
            // The stored fields are not sent under their own names: name goes out as the token and
            // surname as the user.
            request.setToken(name);
            request.setUser(surname);
            request.setPhone(phone);
            request.setAddress(address);
            request.setSICCIdentificacion(BCRMovil.instance.user.getPersonalIdentification());
            request.setDeviceName(sdk.getDeviceName());
            request.setSystemVersion(UserRepository.getDeviceOsVersion());
            request.setReference("");
            // email is sent as the OS version and city as the app version, while the system
            // version comes from UserRepository.
            request.setOsVersion(email);
            request.setAppVersion(city);
            request.setClientIP(sessionValue);
            // The device ID comes from the app-wide fraud analysis SDK, while the device name
            // comes from a FingerprintVU built for the current activity.
            request.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
            request.setRegion(region);
            request.setSecurityFactorTransaction(securityFactor);
            Call<CustomUserNameResponse> call = ManagerAPI.getBCRServiceAPI().getCustomUsername(request);
            // The 3000 ms timeout is set on the call's Timeout before enqueue, so it applies to
            // this request.
            call.timeout().timeout(3000L, TimeUnit.MILLISECONDS);
            call.enqueue(new CustomUserNameCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            // Errors are reported with ActionEnum.ERROR rather than the stored action.
            callback.onError(ActionEnum.ERROR);
        }
    }
}
