/*
 * Builds the request objects for card operations and returns each one as an RxJava Single that
 * first looks up the device IP address through HelperRepository and then passes that result,
 * together with the request, to a mapper holding the CardRepository. Request fields come from the
 * method arguments, from the logged-in user and app settings on BCRMovil.instance, or are fixed in
 * code. Most methods also pass the request to CardRepository.attachUserCredentials. A numeric
 * selector given to CardRequestMapper, or to CardBaseRequestMapper for the base request, is what
 * separates the operations. The public fields other than cardRepository are neither read nor
 * written here and are left for callers to share.
 */
package tns.bcr.banca.movil.viewmodel.main.card;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CardBaseRequestMapper;
import tns.bcr.banca.movil.data.repository.CardRepository;
import tns.bcr.banca.movil.data.repository.CardRequestMapper;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.CardOptionRequest;
import tns.bcr.banca.movil.data.request.CardTransactionDocumentRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.CreditCardsRequest;
import tns.bcr.banca.movil.data.request.GenerateCardDataTV;
import tns.bcr.banca.movil.data.request.VirtualVerifyUserResquest;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.VerifyUserCardsResponse;
import tns.bcr.banca.movil.model.CardPinModel;
import tns.bcr.banca.movil.model.CreditDebitCardModel;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.PinCommission;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;

public class CardViewModel extends ViewModel {
    /**
     * Set from CardRepository.getInstance in the constructor. generateCardDataToken and
     * verifyVirtualUser fetch the instance again before use, while the other methods pass the
     * field to their mappers as it stands.
     */
    public CardRepository cardRepository;

    public CardPinModel cardPin;
    public CreditDebitCardModel creditDebitCard;
    public ServiceCardModel serviceCard = null;
    public CreditDebitCardEnum cardType;
    public PinCommission pinCommission;

    /**
     * Both flags start false, and nothing in this class changes them.
     */
    public boolean isFlagged = false;
    public boolean isBlocked = false;

    public VerifyUserCardsResponse verifyUserCards;
    public String token;
    public GenerateCardDataTokenResponse.Data generateCardData;
    public GetCardDataTokenResponse.Data getCardDataToken;
    /**
     * Static, so one value is shared by every CardViewModel instance.
     */
    public static String emptyString = "";

    public CardViewModel() {
        cardRepository = CardRepository.getInstance();
    }

    /**
     * Does not call attachUserCredentials; it copies the user name and session token from
     * BCRMovil.instance.user itself, so with no user set it throws NullPointerException. The first
     * argument is sent as the action and userID as the data field. The device id comes from the
     * fraud analysis SDK, and the request goes to CardRequestMapper with selector 7.
     */
    public final Single generateCardDataToken(int generateCardDatatoken, String userID) {
        cardRepository = CardRepository.getInstance();
        UserModel user = BCRMovil.instance.user;
        GenerateCardDataTV requestModel = new GenerateCardDataTV();
        requestModel.setOsVersion(BCRMovil.instance.operatingSystem);
        requestModel.setClientIP("");
        requestModel.setDeviceId(BCRMovil.instance.getFraudAnalysisSdk().getDeviceID());
        requestModel.setAction(generateCardDatatoken);
        requestModel.setData(userID);
        requestModel.setAppVersion(BCRMovil.instance.appVersion);

        requestModel.setToken(BCRMovil.instance.user.getToken());
        requestModel.setOperationCode("01");
        requestModel.setUser(user.getUser());

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(7, cardRepository, requestModel));

    }

    /**
     * Fixed-value variant of submitCardOptionWithFactor. It always sets target "B", security
     * factor "X", an empty description and no security factor transaction, and reads the device
     * name and OS version from a FingerprintVU built on the current activity. Both variants use
     * selector 8, so they differ only in what the request carries.
     */
    public final Single submitCardOption(
            String cardNumber, String reasonCode, String hisOffice,
            String dispatchCode, String cardType, String siccCode
    ) {
        FingerprintVU txManager = new FingerprintVU(BCRMovil.instance.currentActivity);
        CardOptionRequest cardOptionRequest = new CardOptionRequest();
        cardOptionRequest.setCreditCard(cardNumber);
        cardOptionRequest.setTarget("B");
        cardOptionRequest.setReasonCode(reasonCode);
        cardOptionRequest.setIdOffice(hisOffice);
        cardOptionRequest.setSecurityFactor("X");
        cardOptionRequest.setDispatchCode(dispatchCode);
        cardOptionRequest.setDescription("");
        cardOptionRequest.setSecurityFactorTransaction(null);
        cardOptionRequest.setTypeCard(cardType);
        cardOptionRequest.setAppVersion(BCRMovil.instance.appVersion);
        cardOptionRequest.setOsVersion(txManager.getOsVersion());
        cardOptionRequest.setDeviceName(txManager.getDeviceName());
        cardOptionRequest.setSICCIdentificacion(siccCode);
        CardRepository.attachUserCredentials(cardOptionRequest);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(8, cardRepository, cardOptionRequest));
    }

    /**
     * Unlike submitCardOption, this takes the target, factor, description and factor transaction
     * from the caller, and it sets no app version, OS version or device name before credentials
     * are attached.
     */
    public final Single submitCardOptionWithFactor(
            String cardNumber, String target, String reasonCode, String hisOffice,
            String securityFactor, String dispatchCode, String description,
            SecurityFactorTransactionModel factorTransactionModel, String siccCode
    ) {
        CardOptionRequest cardOptionRequest = new CardOptionRequest();
        cardOptionRequest.setCreditCard(cardNumber);
        cardOptionRequest.setTarget(target);
        cardOptionRequest.setReasonCode(reasonCode);
        cardOptionRequest.setIdOffice(hisOffice);
        cardOptionRequest.setSecurityFactor(securityFactor);
        cardOptionRequest.setDispatchCode(dispatchCode);
        cardOptionRequest.setDescription(description);
        cardOptionRequest.setSecurityFactorTransaction(factorTransactionModel);
        cardOptionRequest.setSICCIdentificacion(siccCode);

        CardRepository.attachUserCredentials(cardOptionRequest);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(8, cardRepository, cardOptionRequest));
    }

    /**
     * Copies the user name and token from BCRMovil.instance.user, so a user must be set. The
     * catalog name and entity code pass through unchanged, and selector 5 is used; getParameter
     * forwards here.
     */
    public final Single requestCatalog(String catalogName, String codigoEntidad) {
        CatalogRequest catalogRequest = new CatalogRequest();
        catalogRequest.setCatalog(catalogName);
        catalogRequest.setEntityCode(codigoEntidad);

        UserModel user = BCRMovil.instance.user;
        catalogRequest.setUser(user.getUser());
        catalogRequest.setToken(user.getToken());

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(5, cardRepository, catalogRequest));
    }

    /**
     * sessionID is parsed with Integer.parseInt before any Single exists, so a null or non-numeric
     * value throws NumberFormatException straight to the caller instead of arriving as a stream
     * error; for example, "12" is sent as 12. The client IP starts empty, and selector 9 is used.
     */
    public final Single requestCreditCards(
            String deviceName, String sessionID, String osVersion,
            String token, String channel, String user,
            String appVersion, String xSiccCode
    ) {

        CreditCardsRequest creditCardsRequest = new CreditCardsRequest();
        creditCardsRequest.setDeviceName(deviceName);
        creditCardsRequest.setOsVersion(osVersion);
        creditCardsRequest.setSessionId(Integer.parseInt(sessionID));
        creditCardsRequest.setClientIP("");
        creditCardsRequest.setToken(token);
        creditCardsRequest.setChannel(channel);
        creditCardsRequest.setUser(user);
        creditCardsRequest.setAppVersion(appVersion);
        creditCardsRequest.setSICCIdentificacion(xSiccCode);

        CardRepository.attachUserCredentials(creditCardsRequest);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(9, cardRepository, creditCardsRequest));
    }

    /**
     * Sets the same fields as requestCreditCards except the SICC identification, with the same
     * synchronous parse of sessionID. It is the only method here that goes through
     * CardBaseRequestMapper, whose selector 1 is passed last.
     */
    public final Single sendBaseRequest(
            String deviceName, String sessionID, String osVersion,
            String token, String channel, String user,
            String appVersion
    ) {

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setDeviceName(deviceName);
        baseRequest.setOsVersion(osVersion);
        baseRequest.setSessionId(Integer.parseInt(sessionID));
        baseRequest.setClientIP("");
        baseRequest.setToken(token);
        baseRequest.setChannel(channel);
        baseRequest.setUser(user);
        baseRequest.setAppVersion(appVersion);

        CardRepository.attachUserCredentials(baseRequest);

        return HelperRepository.getIpAddress().
                flatMap(new CardBaseRequestMapper(cardRepository, baseRequest, 1));
    }

    /**
     * Sends start record 0 and record count 0 and takes the SICC identification from the logged-in
     * user's personal identification. It shares selector 10 and the request type with
     * getAccountStatus, which sends a period instead of a date range.
     */
    public final Single requestTransactionDocument(
            String cardNumber, String dateFrom, String dateTo, String currencyProduct
    ) {

        CardTransactionDocumentRequest cardTransactionDocumentRequest = new CardTransactionDocumentRequest();
        UserModel user = BCRMovil.instance.user;
        cardTransactionDocumentRequest.setCreditCard(cardNumber);
        cardTransactionDocumentRequest.setStartRecord(0);
        cardTransactionDocumentRequest.setRecordCount(0);
        cardTransactionDocumentRequest.setDateFrom(dateFrom);
        cardTransactionDocumentRequest.setDateTo(dateTo);
        cardTransactionDocumentRequest.setCurrency(currencyProduct);
        cardTransactionDocumentRequest.setSICCIdentificacion(user.getPersonalIdentification());

        CardRepository.attachUserCredentials(cardTransactionDocumentRequest);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(10, cardRepository, cardTransactionDocumentRequest));
    }

    /**
     * Requests the card's account statement for one period; the first page is asked for.
     */
    public final Single getAccountStatus(String cardNumber, String period, String currency, String currencyCreditCard) {
        CardTransactionDocumentRequest cardTransactionDocumentRequest = new CardTransactionDocumentRequest();
        cardTransactionDocumentRequest.setCreditCard(cardNumber);
        cardTransactionDocumentRequest.setPeriod(period);
        cardTransactionDocumentRequest.setCurrency(currency);
        cardTransactionDocumentRequest.setCurrencyCreditCard(currencyCreditCard);
        cardTransactionDocumentRequest.resetNumPage(0);
        cardTransactionDocumentRequest.resetTotalByPage(0);
        // Reads BCRMovil.instance.user directly, so it throws NullPointerException when no user is
        // set.
        cardTransactionDocumentRequest.setSICCIdentificacion(BCRMovil.instance.user.getPersonalIdentification());

        CardRepository.attachUserCredentials(cardTransactionDocumentRequest);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(10, cardRepository, cardTransactionDocumentRequest));
    }

    /**
     * Credentials are attached before the OS and app version are set, so the request carries these
     * two values whatever the attach step wrote. The verified flag is always sent as false, and
     * selector 4 is used.
     */
    public final Single verifyVirtualUser() {
        cardRepository = CardRepository.getInstance();

        VirtualVerifyUserResquest virtualVerifyUserResquest = new VirtualVerifyUserResquest();
        CardRepository.attachUserCredentials(virtualVerifyUserResquest);
        virtualVerifyUserResquest.setOsVersion(BCRMovil.instance.operatingSystem);
        virtualVerifyUserResquest.setAppVersion(BCRMovil.instance.appVersion);
        virtualVerifyUserResquest.setVerified(false);

        return HelperRepository.getIpAddress()
                .flatMap(new CardRequestMapper(4, cardRepository, virtualVerifyUserResquest));
    }

    // Other names its callers outside the core folders use for the members above.
    public final Single getParameter(String catalogName, String codigoEntidad) { return requestCatalog(catalogName, codigoEntidad); }

    /**
     * The card flow in progress and its data; the lock screen clears both when it leaves for home.
     */
    public boolean isInProcess;
    public Object processData;

    /**
     * The virtual card terms value read from the catalog, opened by the terms screen.
     */
    public static String virtualTermsValue;
}
