/*
 * Builds the OTP check and OTP send requests from the signed-in user held on BCRMovil.instance and
 * starts them. Each static method fills a request with the user's name and token. It then waits
 * for the IP address LiveData from HelperRepository and hands the request, callback and action to
 * a MultiRequestObserver bound to GatewayRepository, which performs the call. Nothing is sent
 * unless a_2.B accepts the CALL_API prefix. If it does not, the method returns without touching
 * the callback.
 */
package tns.bcr.banca.movil.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.GatewayRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.MultiRequestObserver;
import tns.bcr.banca.movil.data.request.VUCheckOTPRequest;
import tns.bcr.banca.movil.data.request.VUSendOTPRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class GatewayViewModel extends AndroidViewModel {

    public GatewayViewModel(@NonNull Application application) {
        super(application);
    }

    public static void checkOtp(String otp, HelperCallback callback, ActionEnum action) {
        VUCheckOTPRequest checkOtpRequest = new VUCheckOTPRequest();
        // BCRMovil.instance.user must already be set; a null user fails when the request is
        // filled, before anything is observed.
        UserModel user = BCRMovil.instance.user;

        checkOtpRequest.setUser(user.getUser());
        checkOtpRequest.setToken(user.getToken());
        checkOtpRequest.setOtp(otp);

        GatewayRepository repository = GatewayRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // Observation is tied to the current activity's lifecycle, and each call adds a new
            // observer.
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new MultiRequestObserver(repository, checkOtpRequest, callback, action, 6));
        }
    }

    public static void sendOtp(HelperCallback callback, ActionEnum action) {
        UserModel user = BCRMovil.instance.user;
        VUSendOTPRequest sendOtpRequest = new VUSendOTPRequest();

        sendOtpRequest.setUser(user.getUser());
        sendOtpRequest.setToken(user.getToken());
        // Unlike the check request, this one also carries the user's email and has no OTP value.
        sendOtpRequest.setEmail(user.getEmail());

        GatewayRepository repository = GatewayRepository.getInstance();
        if (a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity,
                            new MultiRequestObserver(repository, sendOtpRequest, callback, action, 7));
        }
    }

}
