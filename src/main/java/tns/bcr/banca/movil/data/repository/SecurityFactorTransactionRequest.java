/*
 * Stores the inputs for a change-password request that carries a security-factor transaction, and
 * sends that request when an observed value changes. The constructor only keeps the values.
 * onChanged, called under the androidx Observer contract, builds a
 * ConfigurationChangePasswordRequest from them plus the current user's token and user from
 * BCRMovil.instance, then enqueues it through ManagerAPI. Because the fields are final, every
 * emission resends the same password, old password, expiration, factor model and type.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.ConfigurationChangePasswordRequest;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class SecurityFactorTransactionRequest
implements Observer {
    public final ActionEnum action;
    public final HelperCallback callback;
    public final String password;
    public final int factorType;
    public final String oldPassword;
    public final int expiration;
    public final ConfigurationRepository repository;
    public final SecurityFactorTransactionModel securityFactor;

    /**
     * expiration and factorType are both ints and sit apart in this list, so swapping them at a
     * call site still compiles but sends each value in the other's place.
     */
    public SecurityFactorTransactionRequest(ConfigurationRepository configurationRepository, String password, String oldPassword, int expiration, SecurityFactorTransactionModel securityFactorTransactionModel, int factorType, HelperCallback helperCallback, ActionEnum actionEnum) {
        this.repository = configurationRepository;
        this.password = password;
        this.oldPassword = oldPassword;
        this.expiration = expiration;
        this.securityFactor = securityFactorTransactionModel;
        this.factorType = factorType;
        this.callback = helperCallback;
        this.action = actionEnum;
    }

    @Override
    public final void onChanged(Object value) {
        UserModel user = BCRMovil.instance.user;
        ConfigurationChangePasswordRequest configurationChangePasswordRequest = new ConfigurationChangePasswordRequest();
        try {
            configurationChangePasswordRequest.setPassword(this.password);
            configurationChangePasswordRequest.setOldPassword(this.oldPassword);
            configurationChangePasswordRequest.setExpiration(this.expiration);
            configurationChangePasswordRequest.setToken(user.getToken());
            configurationChangePasswordRequest.setUser(user.getUser());
            configurationChangePasswordRequest.setExtraInfo("");
            configurationChangePasswordRequest.setSecurityFactorTransaction(this.securityFactor);
            // The type field of the request takes factorType, while the securityFactor model set
            // just above travels alongside it unchanged.
            configurationChangePasswordRequest.setType(this.factorType);
            // The reply is handled by ConfigurationChangePasswordCallback with the same callback and action.
            // Any exception thrown while building or sending is recorded and reported as onError
            // with only the action.
            ManagerAPI.getBCRServiceAPI().changePassword(configurationChangePasswordRequest).enqueue(new ConfigurationChangePasswordCallback(this.repository, this.callback, this.action));
        }
        catch (Exception exception) {
            ExceptionManager.recordException(exception);
            this.callback.onError(this.action);
        }
    }
}
