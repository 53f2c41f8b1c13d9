/*
 * Receives the catalog response for the wallet screen and hands a successful one to the wallet
 * fragment's onCatalogLoaded. A failed response that passes the session check shows its
 * description, or the default error text when there is none. A transport error is recorded and
 * shows the default text.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;

class WalletUrlObserver implements SingleObserver {
    /**
     * Typed as CardBaseFragment, but the only constructor sets it from a WalletFragment and it is
     * final, so the cast back to WalletFragment on success always holds.
     */
    public final CardBaseFragment cardFragment;

    public WalletUrlObserver(WalletFragment walletFragment) {
        this.cardFragment = walletFragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at getCatalog services");
    }

    @Override
    public final void onSuccess(Object o) {
        CatalogResponse catalogResponse = (CatalogResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), catalogResponse);
        if (catalogResponse.isSuccessful()) {
            ((WalletFragment) this.cardFragment).onCatalogLoaded(catalogResponse);
        } else if (HelperRepository.validateSessionResponse(catalogResponse)) {
            if (catalogResponse.getDescription() != null) {
                this.cardFragment.showErrorMessage(catalogResponse.getDescription());
            } else {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Null is logged in place of a response so that the failed call is still recorded.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
