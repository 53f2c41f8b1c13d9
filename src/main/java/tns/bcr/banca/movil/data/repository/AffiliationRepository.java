/*
 * Single instance per process, created on the first getInstance call and reused afterwards.
 * loadCatalog first resolves the device IP address through a LiveData observed with the current
 * activity as lifecycle owner. It then hands the result to a CatalogObserver along with the
 * caller's callback and action.
 */
package tns.bcr.banca.movil.data.repository;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class AffiliationRepository {

    private static AffiliationRepository instance;

    public static AffiliationRepository getInstance() {
        if (instance == null) {
            instance = new AffiliationRepository();
        }

        return instance;
    }

    public final void loadCatalog(final HelperCallback callback, final ActionEnum action) {
        // When this check returns false, nothing is loaded and the callback is never called.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new CatalogObserver(this, callback, action, 1));
        }
    }

    // Other names its callers outside the core folders use for the members above.
}
