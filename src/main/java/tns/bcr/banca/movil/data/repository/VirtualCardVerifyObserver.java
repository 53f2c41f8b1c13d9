/*
 * Asks the backend to verify the current user's cards each time the observed value changes, and
 * ignores the value itself. The user and token come from the application-wide user model. The
 * response goes to VirtualCardVerifyCallback with the stored repository, callback and action. Any
 * exception while building or enqueuing is recorded and reported through onError with the same
 * action.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.VirtualVerifyUserResquest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class VirtualCardVerifyObserver implements Observer {
    public final VirtualCardRepository repository;
    /**
     * Set to false in the only constructor and never changed, so setGetCards always receives
     * false.
     */
    public final boolean enabled;
    public final HelperCallback callback;
    public final ActionEnum action;

    public VirtualCardVerifyObserver(VirtualCardRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        enabled = false;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            VirtualVerifyUserResquest resquest = new VirtualVerifyUserResquest();
            // If the application-wide user is null, the getters below throw and the catch turns
            // that into onError.
            UserModel userModel = BCRMovil.instance.user;
            resquest.setUser(userModel.getUser());
            resquest.setToken(userModel.getToken());
            resquest.setOsVersion(UserRepository.getDeviceOsVersion());
            resquest.setVersion(BCRMovil.instance.appVersion);
            resquest.setGetCards(enabled);
            ManagerAPI.getBCRServiceAPI().verifyUserCards(resquest).enqueue(new VirtualCardVerifyCallback(repository, callback, action));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(action);
        }
    }
}
