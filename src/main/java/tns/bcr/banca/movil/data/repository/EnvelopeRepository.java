/*
 * Process-wide singleton that starts the envelope accounts request. It waits for the device IP
 * address from HelperRepository's LiveData and gives the request parameters to a
 * RepositoryObserver, which receives that address when it is emitted.
 */
package tns.bcr.banca.movil.data.repository;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class EnvelopeRepository {

    private static EnvelopeRepository repository;

    public EnvelopeRepository() {
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot create
     * two. The public constructor still allows separate instances.
     */
    public static synchronized EnvelopeRepository getInstance() {
        if (repository == null) {
            repository = new EnvelopeRepository();
        }
        return repository;
    }

    public final void getAccounts(String clientId, String idEnvelope, ActionEnum action, HelperCallback callback) {
        // Nothing happens unless this call returns true, and in that case the callback is never
        // invoked.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // Observed with the current activity as lifecycle owner, so the IP is delivered only
            // while that activity is active. The final argument 6 is passed to RepositoryObserver
            // unchanged.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new RepositoryObserver(this, clientId, idEnvelope, callback, action, 6));
        }
    }

    // Other names its callers outside the core folders use for the members above.
    public final void getUserAccounts(String clientId, String idEnvelope, ActionEnum action, HelperCallback callback) { getAccounts(clientId, idEnvelope, action, callback); }
}
