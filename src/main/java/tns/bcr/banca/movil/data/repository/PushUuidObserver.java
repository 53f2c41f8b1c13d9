/*
 * Runs once per emitted value: it sends a nonce request on the service API and leaves the result
 * to NonceCallback. A push UUID is created on first use and kept in local preferences.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import io.reactivex.SingleObserver;

import java.util.UUID;

import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.GetDataNonceRequest;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.SharePreferencesUtils;

/**
 * Asks for a data nonce whose payload carries this device's push UUID. The result is handed on
 * through NonceCallback to the SingleObserver.
 */
public final class PushUuidObserver implements Observer {
    public final UserRepository repository;
    public final SingleObserver observer;

    public PushUuidObserver(UserRepository userRepository, SingleObserver singleObserver) {
        this.repository = userRepository;
        this.observer = singleObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleObserver singleObserver = this.observer;
        String value = (String) obj;
        UserRepository userRepository = this.repository;
        userRepository.getClass();
        try {
            GetDataNonceRequest getDataNonceRequest = new GetDataNonceRequest();
            // An empty stored value means no UUID yet, so a random one is saved. Later emissions
            // find it and send the same UUID.
            if (SharePreferencesUtils.getLocalString("PUSH_UUID").isEmpty()) {
                SharePreferencesUtils.saveLocalString("PUSH_UUID", UUID.randomUUID().toString());
            }
            // The payload is a JSON object built by string concatenation, with the stored UUID
            // under the first key and an empty string under the second.
            getDataNonceRequest.setData("{\"PKTGU\":\"" + SharePreferencesUtils.getLocalString("PUSH_UUID") + "\",\"HJRTD\":\"\"}");
            ManagerAPI.getBCRServiceAPI().getDataNonce(getDataNonceRequest).enqueue(new NonceCallback(userRepository, singleObserver));
        } catch (Exception e) {
            // On failure the SingleObserver gets onSuccess with null rather than onError, so its
            // consumer has to treat a null result as the failure case.
            singleObserver.onSuccess(null);
            ExceptionManager.recordException(e);
        }
    }
}
