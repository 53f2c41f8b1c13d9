package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BiometryLoginRequest;
import tns.bcr.banca.movil.data.response.BiometryLoginResponse;
import tns.bcr.banca.movil.model.AppModuleConfiguration;
import tns.bcr.banca.movil.model.BiometryLoginModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.ModuleConfigEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.SharePreferencesUtils;

/**
 * Receives the device's IP address and sends the login with user and password. A successful
 * answer reaches the callback as the session's UserModel; an answer with a description reaches it
 * as that text, which the login screen shows; anything else as the bare action.
 */
public final class LoginRequestObserver implements Observer<String> {

    public final UserRepository repository;
    public final String userIdentification;
    public final String loginChannel;
    public final String password;
    public final String operatingSystem;
    public final String appVersion;
    public final HelperCallback callback;
    public final ActionEnum action;
    // The login mode the view model asks for; 0 is the user and password login.
    public final int mode;

    public LoginRequestObserver(UserRepository repository, String userIdentification, String loginChannel,
                                String password, String operatingSystem, String appVersion,
                                HelperCallback callback, ActionEnum action, int mode) {
        this.repository = repository;
        this.userIdentification = userIdentification;
        this.loginChannel = loginChannel;
        this.password = password;
        this.operatingSystem = operatingSystem;
        this.appVersion = appVersion;
        this.callback = callback;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onChanged(String ipAddress) {
        try {
            // The five-argument form fills user, password, client IP, operating system and version.
            BiometryLoginRequest request = new BiometryLoginRequest(userIdentification, password, ipAddress,
                    operatingSystem, appVersion);
            request.setOsVersion(UserRepository.getDeviceOsVersion());
            // The account protection's session token, when its collection has given one.
            request.setSessionToken(BCRMovil.pendingMessage);
            ManagerAPI.getBCRServiceAPI().biometryLogin(request).enqueue(new Callback<BiometryLoginResponse>() {
                @Override
                public void onResponse(Call<BiometryLoginResponse> call, Response<BiometryLoginResponse> response) {
                    BiometryLoginResponse body = response.body();
                    if (response.isSuccessful() && body != null && body.isSuccessful() && body.getBiometryLoginModel() != null) {
                        // The account protection's client and address, for the next login's collection.
                        SharePreferencesUtils.saveLocalString("CREDENTIAL_ID", body.getBiometryLoginModel().getMosaicClientId());
                        SharePreferencesUtils.saveLocalString("BASE_URL", body.getBiometryLoginModel().getMosaicBaseURL());
                        // The transfers' PAF switches (read by TransferManager) and the key data of their JWTs.
                        BCRMovil.instance.notifications = body.getBiometryLoginModel().getTransferConfiguration();
                        BCRMovil.instance.qsrData = body.getBiometryLoginModel().getQSDR();
                        callback.onSuccess(action, toUser(body.getBiometryLoginModel()));
                    } else if (body != null && body.getDescription() != null && !body.getDescription().isEmpty()) {
                        callback.onError(action, body.getDescription());
                    } else {
                        callback.onError(action);
                    }
                }

                @Override
                public void onFailure(Call<BiometryLoginResponse> call, Throwable t) {
                    ExceptionManager.recordException(new Exception(t));
                    callback.onError(action);
                }
            });
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }

    /** The session user: the server's token, the customer's data, theme, key method, account registration, virtual key and custom name, device registration, expired password, biometry service, home banner, messages, home menu and enabled modules under the typed user name. */
    private UserModel toUser(BiometryLoginModel model) {
        UserModel user = new UserModel(model.getToken(), userIdentification, model.getName(), model.getEmail(),
                model.getPersonalIdentification());
        user.setPersonalIdentification(model.getPersonalIdentification());
        user.setIdentificationType(model.getIdentificationType());
        user.setAutomaticTheme(model.getAutomaticTheme());
        user.setTheme(model.getTheme());
        user.setSecurityFactorKey(model.getSecurityFactorKey());
        user.setRegisterAccount(model.isRegisterAccount());
        user.setVirtualKeyEnabled(model.isVirtualKeyEnabled());
        user.setCustomUsername(model.getCustomUsername());
        user.setCustomUsernameStatus(model.getCustomUsernameStatus());
        user.setDeviceRegistered(model.getIsDeviceRegistered());
        user.isExpiredPassword(model.getIsPasswordExpired());
        user.setBiometryServiceEnable(model.isBiometryServiceEnable());
        user.setCustomHomeModel(model.getCustomHomeMessage());
        user.setMessagesList(model.getMessagesList());
        if (model.getHomeMenuList() != null) {
            user.setItemsHomeOptions(model.getHomeMenuList().getItems());
        }
        if (model.getModuleConfigurations() != null) {
            for (AppModuleConfiguration module : model.getModuleConfigurations()) {
                setModule(user, module.getCode(), module.isEnabled());
            }
        }
        return user;
    }

    /** The user's flag of a module of the login's module list, by its {@link ModuleConfigEnum} code. */
    private static void setModule(UserModel user, String code, boolean enabled) {
        if (ModuleConfigEnum.TARJ_PIN.getCode().equals(code)) user.setCardPinEnable(enabled);
        else if (ModuleConfigEnum.VIRTUAL_CARD.getCode().equals(code)) user.setVirtualCardEnabled(enabled);
        else if (ModuleConfigEnum.GOOGLE_PAY.getCode().equals(code)) user.setGooglePay(enabled);
        else if (ModuleConfigEnum.SINPE_TP_TRANSFER.getCode().equals(code)) user.setSinpeMovilTPValidation(enabled);
        else if (ModuleConfigEnum.LUHN_VALIDATION.getCode().equals(code)) user.setLuhnValidation(enabled);
    }
}
