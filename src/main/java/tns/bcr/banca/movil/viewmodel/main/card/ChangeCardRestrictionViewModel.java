/*
 * Starts a card restriction change. It logs the API call prefix to Firebase and, only when a
 * network is available, observes the IP lookup on the current activity with a
 * ChangeCardRestrictionObserver. That observer carries the repository, the user, a device
 * fingerprint, the card and restriction values, the security factor transaction, the action and
 * the fragment to notify. Without a network, nothing happens after the log.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardSensitiveDataRepository;
import tns.bcr.banca.movil.data.repository.ChangeCardRestrictionObserver;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;

public class ChangeCardRestrictionViewModel extends ViewModel {


    public final CardSensitiveDataRepository cardSensitiveDataRepository;

    public ChangeCardRestrictionViewModel() {
        cardSensitiveDataRepository = CardSensitiveDataRepository.getInstance();
    }

    public final void changeRestriction(
            String cardNumber, String restriccion1, boolean isCheckedPositive,
            String restrictionRequested, SecurityFactorTransactionModel factorTransactionModel,
            ActionEnum changeCardRestriction, CardConsultFragment cardConsultFragment
    ) {
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        BCRMovil movil = BCRMovil.instance;
        UserModel user = movil.user;
        // The fingerprint is built before the network check, so BCRMovil.instance.currentActivity
        // must be non-null even when the device is offline.
        FingerprintVU fingerprint = new FingerprintVU(movil.currentActivity);
        if (HelperRepository.hasNetwork()) {
            // The observer is bound to the current activity's lifecycle and receives the IP lookup
            // result to continue the request.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new ChangeCardRestrictionObserver(cardSensitiveDataRepository, user, fingerprint, cardNumber,
                            restriccion1, isCheckedPositive, restrictionRequested, factorTransactionModel,
                            cardConsultFragment, changeCardRestriction));
        }
    }
}
