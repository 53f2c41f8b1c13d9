package tns.bcr.banca.movil.viewmodel.main.account;

import tns.bcr.banca.movil.model.AccountBaseModel;

/**
 * Account events: plain selection, and a request for the account's detail.
 */
public interface AccountListener {

    void onAccountSelected(AccountBaseModel account);

    void onAccountDetail(AccountBaseModel account);

    /**
     * The restricted-accounts notice was tapped. Screens that show no notice ignore it.
     */
    default void onInfoClicked() {
    }
}
