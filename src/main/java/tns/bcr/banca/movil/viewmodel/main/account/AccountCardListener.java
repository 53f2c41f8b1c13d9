/*
 * Single-method callback that delivers an account and a card together in one event.
 */
package tns.bcr.banca.movil.viewmodel.main.account;

import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.model.CardModelCreditCard;

public interface AccountCardListener {

    void onAccountCardSelected(AccountBaseModel account, CardModelCreditCard card);
}
