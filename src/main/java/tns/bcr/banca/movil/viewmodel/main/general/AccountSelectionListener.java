package tns.bcr.banca.movil.viewmodel.main.general;

import tns.bcr.banca.movil.model.AccountBaseModel;

/**
 * Receives the result of an account selection: a chosen account or a cancellation.
 */
public interface AccountSelectionListener {
    /**
     * The selection screen was left without a choice; listeners that care override this.
     */
    default void onReturn() {
    }

    void onAccountSelected(AccountBaseModel accountModel);
}
