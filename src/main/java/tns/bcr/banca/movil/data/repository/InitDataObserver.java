/*
 * Serves the login start-up: the captured user, password, device and app fields are combined with
 * the emitted string into one request. The reply is handled by InitDataCallback or
 * ProductCallback, each given the captured callback and action. Both branches share the same error
 * path, which records the exception and calls onError with the captured action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.InitDataRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Sends one of two requests, chosen by mode: 0 sends init data and any other value requests the
 * products. Each value delivered to onChanged becomes the seed of one new request, so every
 * emission makes one call.
 */
public final class InitDataObserver implements Observer {
    public final int mode;
    public final UserRepository repository;
    public final String user;
    public final String password;
    public final String deviceId;
    public final String channel;
    public final String appVersion;
    public final HelperCallback callback;
    public final ActionEnum action;

    /**
     * mode is the last argument and picks the branch. The same string fields are read under
     * different meanings in the default branch.
     */
    public InitDataObserver(UserRepository repository, String user, String password, String deviceId, String channel, String appVersion, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.user = user;
        this.password = password;
        this.deviceId = deviceId;
        this.channel = channel;
        this.appVersion = appVersion;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                String user = this.user;
                String password = this.password;
                String deviceId = this.deviceId;
                String channel = this.channel;
                String appVersion = this.appVersion;
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                // The value is cast to String before the try, so a non-String throws
                // ClassCastException out of onChanged, as a null repository does at getClass.
                String courrentRandomSeed = (String) obj;
                UserRepository userRepository = this.repository;
                userRepository.getClass();
                try {
                    // The emitted seed is the third constructor argument, between password and
                    // device ID.
                    InitDataRequest initDataRequest = new InitDataRequest(user, password, courrentRandomSeed, deviceId, channel, appVersion);
                    ManagerAPI.getBCRServiceAPI().getInitData(initDataRequest).enqueue(new InitDataCallback(userRepository, helperCallback, actionEnum));
                    return;
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    helperCallback.onError(actionEnum);
                    return;
                }
            }
            default: {
                String user = this.user;
                String password = this.password;
                String deviceId = this.deviceId;
                String channel = this.channel;
                String appVersion = this.appVersion;
                HelperCallback helperCallback = this.callback;
                ActionEnum actionEnum = this.action;
                String randomSession = (String) obj;
                UserRepository userRepository = this.repository;
                userRepository.getClass();
                try {
                    // The products request takes only user, password and the emitted value in its
                    // constructor; the remaining three fields are placed by the setters below.
                    BaseRequest baseRequest = new BaseRequest(user, password, randomSession);
                    // In this mode deviceId is stored as the marketplace, channel as the app
                    // version and appVersion as the operating system, so a caller of this mode
                    // passes those values in those positions.
                    baseRequest.setMarketPlace(deviceId);
                    baseRequest.setAppVersion(channel);
                    baseRequest.setOperativeSystem(appVersion);
                    ManagerAPI.getBCRServiceAPI().getProducts(baseRequest).enqueue(new ProductCallback(userRepository, helperCallback, actionEnum));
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
