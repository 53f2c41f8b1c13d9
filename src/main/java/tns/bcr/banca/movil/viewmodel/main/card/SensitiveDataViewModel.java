package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.CardDataObserver;
import tns.bcr.banca.movil.data.repository.CardSensitiveDataRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetCardDataResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.main.card.CardConsultFragment;

/**
 * All three request methods build a CardDataObserver. They differ only in the trailing selector
 * (0, 1 or 2) and the callback type. The public result fields are left for callers to fill and
 * read.
 */
public class SensitiveDataViewModel extends ViewModel {

    public final CardSensitiveDataRepository sensitiveDataRepository;
    public GetCardDataResponse.Data cardData;
    public GetCardDataTokenResponse.Data cardDataToken;
    public GenerateCardDataTokenResponse.Data generateCardData;
    public GetCardDataResponse.PIIData piiData;

    public SensitiveDataViewModel() {
        sensitiveDataRepository = CardSensitiveDataRepository.getInstance();
    }

    /**
     * Logs the call-api prefix first, then dispatches only when HelperRepository is available.
     * Otherwise it returns without handing anything to the request handler. Uses selector 0 with
     * the fragment as the callback.
     */
    public final void requestCardData(String cardNumber, ActionEnum formData, CardConsultFragment cardConsultFragment) {
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        UserModel user = BCRMovil.instance.user;
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new CardDataObserver(sensitiveDataRepository, cardNumber, user, cardConsultFragment, formData, 0));
        }
    }

    /**
     * Same flow as requestCardData, but with selector 1 (the card data token) and any HelperCallback.
     */
    public final void requestCardDataToken(String cardNumber, HelperCallback baseFragment, ActionEnum cardDataToken) {
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        UserModel user = BCRMovil.instance.user;
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new CardDataObserver(sensitiveDataRepository, cardNumber, user, baseFragment, cardDataToken, 1));
        }
    }

    /**
     * Same flow as requestCardData, but with selector 2 (the card data). The cardDataToken parameter here is only
     * the action passed through to the observer.
     */
    public final void requestPiiData(String cardNumber, HelperCallback baseFragment, ActionEnum cardDataToken) {
        FirebaseManager.logMessage(LogPrefixEnum.CALL_API.getCode());
        UserModel user = BCRMovil.instance.user;
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new CardDataObserver(sensitiveDataRepository, cardNumber, user, baseFragment, cardDataToken, 2));
        }
    }
}
