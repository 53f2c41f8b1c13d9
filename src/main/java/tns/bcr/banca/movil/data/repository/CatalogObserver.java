/*
 * Sends a catalog or exchange-rate request each time the observed value changes, choosing the
 * request by the type tag given at construction. Type 0 fetches the account-opening catalog, type
 * 1 the affiliation catalog, and any other value the exchange rate. The stored action is passed
 * unchanged to every response callback and to onError. The catalog branches cast the observed
 * value to String and send it as the client IP, with an empty token and user, while the
 * exchange-rate branch ignores the value.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.GetChangerateRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class CatalogObserver implements Observer {
    public final int type;
    public final Object repository;
    public final HelperCallback callback;
    /**
     * Only passed through to the response callbacks and to onError. It is never inspected here.
     */
    public final ActionEnum shouldDownloadCatalog;

    public CatalogObserver(Object repository, HelperCallback callback, ActionEnum shouldDownloadCatalog, int type) {
        this.type = type;
        this.repository = repository;
        this.callback = callback;
        this.shouldDownloadCatalog = shouldDownloadCatalog;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            //--- 0. AccountRepository
            case 0: {
                String sessionValue = (String) value;
                AccountRepository accountRepository = (AccountRepository) repository;
                try {
                    CatalogRequest request = new CatalogRequest();
                    // The catalog request carries an empty token and an empty user, so this branch
                    // does not depend on any stored session.
                    request.setToken("");
                    request.setCatalog("ACCOUNT_OPENING");
                    request.setModule("DEFAULT-F51E-4E4C-874C-D82D81270CF8");
                    request.setUser("");
                    request.setClientIP(sessionValue);
                    ManagerAPI.getBCRServiceAPI().getCatalogCall(request).enqueue(new AccountOpeningCatalogCallback(accountRepository, callback, shouldDownloadCatalog));
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                    callback.onError(shouldDownloadCatalog);
                }
                break;
            }
            //--- 1. AffiliationRepository
            case 1: {
                String sessionValue = (String) value;
                AffiliationRepository affiliationRepository = (AffiliationRepository) repository;
                try {
                    CatalogRequest request = new CatalogRequest();
                    request.setToken("");
                    request.setCatalog("AFFILIATION");
                    request.setModule("DEFAULT-F51E-4E4C-874C-D82D81270CF8");
                    request.setUser("");
                    request.setClientIP(sessionValue);
                    ManagerAPI.getBCRServiceAPI().getCatalogCall(request).enqueue(new CatalogCallback(affiliationRepository, callback, shouldDownloadCatalog));
                } catch (Exception e) {
                    // Reports failure without recording the exception, unlike case 0.
                    callback.onError(shouldDownloadCatalog);
                }
                break;
            }
            //--- 2. ExchangeRateRepository
            default: {
                // This branch has no try, so a ClassCastException or any failure while building or
                // enqueuing propagates out of onChanged and onError is not called.
                ExchangeRateRepository exchangeRateRepository = (ExchangeRateRepository) repository;
                GetChangerateRequest request = new GetChangerateRequest();
                request.resetCreationDateEpoch();
                request.setVersion(BCRMovil.instance.appVersion);
                request.setOption("");
                request.setOption("AppLoadReviewCatalogState");
                request.resetToken();
                // The session value is not used here. The request takes only the app version, the
                // option and the reset fields.
                ManagerAPI.getBCRServiceAPI().getChangeRate(request).enqueue(new ExchangeRateCallback(exchangeRateRepository, callback, shouldDownloadCatalog));
                break;
            }
        }
    }
}
