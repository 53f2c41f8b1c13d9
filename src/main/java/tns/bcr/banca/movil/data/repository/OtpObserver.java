/*
 * Sends one of two one-time-code requests when a session value is emitted: mode 0 checks a virtual
 * key OTP, and any other mode requests a dynamic card. In both modes the emitted string is stored
 * as the request's client IP. Each request is fully built before its try, so only setting the
 * client IP and enqueueing are guarded. A failure in those steps is recorded and reported to the
 * callback.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.VirtualKeyCheckOTPRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class OtpObserver implements Observer {
    public final int mode;
    public final UserRepository repository;
    public final String otp;
    public final String userName;
    public final String token;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * The three string fields mean different things per mode. Mode 0 uses them as OTP value, user
     * and token; the other mode uses them as user, token and optional module.
     */
    public OtpObserver(UserRepository repository, String otp, String userName, String token, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.otp = otp;
        this.userName = userName;
        this.token = token;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                // The value is cast outside the try, so a non-String emission throws out of
                // onChanged with no callback.
                String largeSessionToken = (String) obj;
                UserRepository userRepository = this.repository;
                userRepository.getClass();
                VirtualKeyCheckOTPRequest request = new VirtualKeyCheckOTPRequest();
                request.setValue(this.otp);
                request.setUser(userName);
                request.setToken(this.token);
                request.setAppVersion(BCRMovil.instance.appVersion);
                request.setOperativeSystem(BCRMovil.instance.operatingSystem);
                try {
                    request.setClientIP(largeSessionToken);
                    ManagerAPI.getBCRServiceAPI().virtualKeyCheckOtp(request).enqueue(new VirtualKeyCheckOtpCallback(userRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(null);
                    return;
                }
            }
            default: {
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                String largeSessionToken = (String) obj;
                UserRepository userRepository = this.repository;
                userRepository.getClass();
                BaseRequest request = new BaseRequest();
                request.setUser(this.otp);
                request.setToken(userName);
                String module = this.token;
                // A null third field leaves the module unset instead of passing null to setModule.
                if (module != null) {
                    request.setModule(module);
                }
                try {
                    request.setClientIP(largeSessionToken);
                    // DynamicKeyFallbackCallback handles the reply with the captured callback and
                    // action.
                    ManagerAPI.getBCRServiceAPI().dynamicCard(request).enqueue(new DynamicKeyFallbackCallback(userRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
        }
    }
}
