/*
 * Handles the response of each step of the card PIN flow, the step being fixed by the CardPinEnum
 * passed in. A successful response goes through two stages. First its data string is parsed as
 * JSON and, for some steps, turned into models attached to the shared static
 * CardBaseFragment.cardsDataResponse. Then a switch calls the fragment callback for that step. The
 * CONSULTAR and REQUEST steps set the shared response, and GET_ENCRYPTED_DATA_PIN, VERIFICAR and
 * GET_TOKEN_PIN read it, so one of the first two must have run before those steps.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.model.ApplyPinModel;
import tns.bcr.banca.movil.model.VerifyPinModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.CardPinEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class PinActionObserver implements SingleObserver {
    /**
     * Selects the parsing branch and the callback on success, and whether a failure shows a
     * message or shows it and resets.
     */
    public final CardPinEnum pinAction;
    public final CardBaseFragment cardFragment;

    public PinActionObserver(CardFragment cardFragment, CardPinEnum cardPinEnum) {
        this.cardFragment = cardFragment;
        this.pinAction = cardPinEnum;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at getValidatePIN services");
    }

    @Override
    public final void onSuccess(Object o) {
        CardsDataResponse cardsDataResponse = (CardsDataResponse) o;
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), cardsDataResponse);
        if (cardsDataResponse.isSuccessful()) {
            try {
                // The data is parsed here for every step, including GET_ID_SESSION_PIN and
                // GET_TOKEN_PIN, which read it again with Gson below.
                JSONObject jsonObject = new JSONObject(cardsDataResponse.getData());
                ApplyPinModel applyPinModel;
                if (this.pinAction == CardPinEnum.GET_ENCRYPTED_DATA_PIN) {
                    applyPinModel = new ApplyPinModel();
                    applyPinModel.setCode(jsonObject.getString(CardPinEnum.CODE.getCode()));
                    // A missing or non-numeric field throws JSONException. That skips the rest of
                    // this branch, so the model is never stored.
                    applyPinModel.setCountDown(jsonObject.getInt(CardPinEnum.COUNT_DOWN.getCode()));
                    applyPinModel.setDate(jsonObject.getString(CardPinEnum.DATE.getCode()));
                    applyPinModel.setTime(jsonObject.getString(CardPinEnum.TIME.getCode()));
                    applyPinModel.setDatetime(jsonObject.getString(CardPinEnum.DATE_TIME.getCode()));
                    // The apply model is attached to the shared response, not this one, and
                    // GET_TOKEN_PIN later reads its code from there.
                    CardBaseFragment.cardsDataResponse.getTarjetasPin().setApplyPinModel(applyPinModel);
                } else if (this.pinAction == CardPinEnum.VERIFICAR) {
                    VerifyPinModel verifyPinModel = new VerifyPinModel();
                    verifyPinModel.setCommission(jsonObject.getDouble(CardPinEnum.COMMISSION.getCode()));
                    verifyPinModel.setComCoinCode(jsonObject.getString(CardPinEnum.COM_COIN_CODE.getCode()));
                    verifyPinModel.setComCoinSign(jsonObject.getString(CardPinEnum.COM_COIN_SIGN.getCode()));
                    verifyPinModel.setComCoinDesc(jsonObject.getString(CardPinEnum.COM_COIN_DESC.getCode()));
                    // The commission is shown through the CardFragment singleton rather than the
                    // fragment this observer holds.
                    CardFragment.getInstance().showPinCommission(verifyPinModel);
                    CardBaseFragment.cardsDataResponse.getTarjetasPin().setVerifyPinModel(verifyPinModel);
                } else if (this.pinAction == CardPinEnum.CONSULTAR) {
                    // The outer block already checked isSuccessful, so the alert branch runs only
                    // when getTarjetasPin() is null.
                    if (cardsDataResponse.isSuccessful() && cardsDataResponse.getTarjetasPin() != null) {
                        JSONArray debitCards = jsonObject.getJSONArray(CardPinEnum.DEBIT_CARDS.getCode());
                        cardsDataResponse.getTarjetasPin().setDebitItems(CardBaseFragment.parsePinCards(debitCards));
                        JSONArray creditCards = jsonObject.getJSONArray(CardPinEnum.CREDIT_CARDS.getCode());
                        cardsDataResponse.getTarjetasPin().setCreditItems(CardBaseFragment.parsePinCards(creditCards));
                        // This response becomes the shared one only after both card lists are
                        // parsed. If either array is missing, the JSONException leaves the
                        // previous shared response in place.
                        CardBaseFragment.cardsDataResponse = cardsDataResponse;
                    } else {
                        this.cardFragment.showAlert(AlertTypeEnum.ERROR,
                                cardsDataResponse.getTitle(),
                                cardsDataResponse.getDescription() != null
                                        ? cardsDataResponse.getDescription()
                                        : this.cardFragment.getString(R.string.vu_general_exception),
                                this.cardFragment);
                    }
                } else if (this.pinAction == CardPinEnum.REQUEST) {
                    if (cardsDataResponse.isSuccessful() && cardsDataResponse.getTarjetasPin() != null) {
                        CardBaseFragment.cardsDataResponse = cardsDataResponse;
                    } else {
                        this.cardFragment.showAlert(AlertTypeEnum.ERROR,
                                cardsDataResponse.getTitle(),
                                cardsDataResponse.getDescription() != null
                                        ? cardsDataResponse.getDescription()
                                        : this.cardFragment.getString(R.string.vu_general_exception),
                                this.cardFragment);
                    }
                }
            } catch (JSONException e) {
                // A parsing failure is only printed, and the callback switch below still runs for
                // the step.
                e.printStackTrace();
            }
            switch (this.pinAction) {
                case CONSULTAR:
                    // When the card lists were parsed, this local response and the shared one are
                    // the same object.
                    this.cardFragment.onPinCardsLoaded(cardsDataResponse);
                    return;
                case VERIFICAR:
                    // The shared response is passed here because the verify model was attached to
                    // it above, not to this response.
                    this.cardFragment.onPinVerifyModelLoaded(CardBaseFragment.cardsDataResponse);
                    return;
                case REQUEST:
                    this.cardFragment.onPinRequestCardsLoaded(cardsDataResponse);
                    return;
                case GET_ID_SESSION_PIN:
                    // A null data string ends this step with no callback and no message, and the
                    // same holds for the two steps below.
                    if (cardsDataResponse.getData() != null) {
                        // Session data is kept in cardViewModel for the GET_TOKEN_PIN step.
                        this.cardFragment.cardViewModel.generateCardData = new Gson().fromJson(cardsDataResponse.getData(), GenerateCardDataTokenResponse.Data.class);
                        this.cardFragment.onPinSessionReceived();
                        return;
                    }
                    return;
                case GET_ENCRYPTED_DATA_PIN:
                    if (cardsDataResponse.getData() != null) {
                        this.cardFragment.onEncryptedPinDataReceived();
                        return;
                    }
                    return;
                case GET_TOKEN_PIN:
                    if (cardsDataResponse.getData() != null) {
                        this.cardFragment.cardViewModel.getCardDataToken = new Gson().fromJson(cardsDataResponse.getData(), GetCardDataTokenResponse.Data.class);
                        // Requires both earlier steps to have run: generateCardData from
                        // GET_ID_SESSION_PIN and the apply code from GET_ENCRYPTED_DATA_PIN.
                        // Otherwise these reads hit null.
                        String str = CardBaseFragment.cardsDataResponse.getTarjetasPin().getApplyPinModel().getCode();
                        // Both NGTSB values come from the view model: one was saved by
                        // GET_ID_SESSION_PIN and the other was parsed just above. The third
                        // argument is a fresh hash from the fraud analysis SDK.
                        this.cardFragment.applyPin(this.cardFragment.cardViewModel.generateCardData.getNGTSB(),
                                this.cardFragment.cardViewModel.getCardDataToken.getNGTSB(),
                                BCRMovil.instance.getFraudAnalysisSdk().getHash(true), str);
                        return;
                    }
                    return;
                // Any other constant ends the success path with no callback.
                default:
                    return;
            }
        }
        // Reached only for an unsuccessful response, since every successful one returns from the
        // switch above.
        if (HelperRepository.validateSessionResponse(cardsDataResponse)) {
            if (cardsDataResponse.getDescription() != null) {
                // Steps are compared by their code strings. With a description, CONSULTAR and the
                // three session and token steps show it, while VERIFICAR, REQUEST and any other
                // step show it and reset.
                if (this.pinAction.getCode().equals(CardPinEnum.CONSULTAR.getCode())) {
                    this.cardFragment.showErrorMessage(cardsDataResponse.getDescription());
                } else if (this.pinAction.getCode().equals(CardPinEnum.GET_ID_SESSION_PIN.getCode())
                        || this.pinAction.getCode().equals(CardPinEnum.GET_ENCRYPTED_DATA_PIN.getCode())
                        || this.pinAction.getCode().equals(CardPinEnum.GET_TOKEN_PIN.getCode())) {
                    this.cardFragment.showErrorMessage(cardsDataResponse.getDescription());
                } else {
                    this.cardFragment.showErrorAndReset(
cardsDataResponse.getDescription());
                }
            } else if (this.pinAction.getCode().equals(CardPinEnum.CONSULTAR.getCode())) {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            } else {
                this.cardFragment.showErrorAndReset(
this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        // A transport error on CONSULTAR shows the PIN-specific default text, and any other step
        // resets with the general default text.
        if (this.pinAction.getCode().equals(CardPinEnum.CONSULTAR.getCode())) {
            this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.pin_default_error_message));
        } else {
            this.cardFragment.showErrorAndReset(
this.cardFragment.getString(R.string.app_default_error_message));
        }
    }
}
