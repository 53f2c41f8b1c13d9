/*
 * Logs the user out by possibly starting an IP-address fetch whose result goes to a
 * UserRequestObserver, then moving the current user into the backup slot on the shared BCRMovil
 * instance. Any exception is recorded rather than thrown.
 */
package tns.bcr.banca.movil.viewmodel.util;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.data.repository.UserRequestObserver;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

public class HelperViewModel {

    /**
     * Does nothing when no user is set. If any step before the user is cleared throws, the user
     * stays set.
     */
    public static void logout() {
        try {
            UserModel user = BCRMovil.instance.user;
            if (user != null) {
                UserRepository repository = UserRepository.getInstance();
                // The token and user string are read here, before the user is cleared below, so
                // the observer still gets them.
                String token = user.getToken();
                String hash = user.getUser();
                ActionEnum action = ActionEnum.DEFAULT;
                HelperCallback callback = HelperCallback.noOp();
                FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
                HelperRepository.getInstance();
                // The API call is only issued when the helper repository reports it is usable
                if (HelperRepository.hasNetwork()) {
                    HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                            new UserRequestObserver(repository, token, hash, callback, action, 2));
                }
                // This runs whether or not the fetch was started.
                BCRMovil.instance.backupUser = BCRMovil.instance.user;
                BCRMovil.instance.user = null;
            }
        } catch (Exception exception) {
            ExceptionManager.recordException(exception);
        }
    }

}
