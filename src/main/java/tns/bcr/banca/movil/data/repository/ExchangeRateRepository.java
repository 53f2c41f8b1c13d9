/*
 * Singleton that starts the exchange-rate request. It waits for the device IP from
 * HelperRepository's LiveData and hands the callback and action to a CatalogObserver.
 */
package tns.bcr.banca.movil.data.repository;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class ExchangeRateRepository {

    private static ExchangeRateRepository exchangeRateRepository;
    private StackTraceElement element;

    public ExchangeRateRepository() {
    }

    /**
     * Lazily creates the shared instance under a lock, so concurrent first calls get the same
     * object.
     */
    public static synchronized ExchangeRateRepository getInstance() {
        if (exchangeRateRepository == null) {
            exchangeRateRepository = new ExchangeRateRepository();
        }
        return exchangeRateRepository;
    }

    private final String CACHE_OPTION = "AppLoadReviewCatalogState";

    public final void getExchangeRate(HelperCallback callback, ActionEnum action) {
        // The request starts only when this call returns true; otherwise the callback never hears
        // back.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // The activity is the lifecycle owner; 2 is forwarded to CatalogObserver unchanged.
            HelperRepository.getInstance()
                    .fetchIpAddress()
                    .observe(BCRMovil.instance.currentActivity, new CatalogObserver(this, callback, action, 2));
        }
    }
}
