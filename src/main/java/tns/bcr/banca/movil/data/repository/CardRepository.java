package tns.bcr.banca.movil.data.repository;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.Single;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.network.BCRServiceAPI;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.request.CardMovementRequest;
import tns.bcr.banca.movil.data.request.CardOptionRequest;
import tns.bcr.banca.movil.data.request.CardPinRequest;
import tns.bcr.banca.movil.data.request.CardTransactionDocumentRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.CreditCardsRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.GenerateCardDataTV;
import tns.bcr.banca.movil.data.request.OfficeRequest;
import tns.bcr.banca.movil.data.request.PaymentRequest;
import tns.bcr.banca.movil.data.request.VirtualAddressRequest;
import tns.bcr.banca.movil.data.request.VirtualGetTransactionDetailRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyApplyRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyDownloadRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyUserResquest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.Helper;

/**
 * Repository wrapper for calling {@link BCRServiceAPI}.
 */
public class CardRepository {
    /**
     * Shared instance; getInstance sets its API client before publishing it here.
     */
    private static CardRepository repository = null;
    private BCRServiceAPI mBCRServiceAPI;

    /**
     * Synchronized, so concurrent first calls build a single instance. The API client is fetched
     * from ManagerAPI once and reused by every static method.
     */
    public static synchronized CardRepository getInstance() {

        if (CardRepository.repository == null) {
            CardRepository mRepository = new CardRepository();
            mRepository.mBCRServiceAPI = ManagerAPI.getBCRServiceAPI();
            CardRepository.repository = mRepository;
        }

        return CardRepository.repository;
    }

    /**
     * Fills the request's user and token from the user held on BCRMovil.instance. None of the
     * methods below call this, so callers must do it themselves before passing a request in. A
     * null user throws here.
     */
    public static void attachUserCredentials(BaseRequest mRequest) {
        final UserModel mUser = BCRMovil.instance.user;
        mRequest.setUser(mUser.getUser());
        mRequest.setToken(mUser.getToken());
    }

    public static Single sendDonation(CardRepository repository, DonationDataRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getDonationData(request);
    }

    /**
     * Sends the payment to the verify endpoint, creditCardPaymentVerify. submitPayment below sends
     * the same request type to the confirm endpoint.
     */
    public static Single makePayment(CardRepository repository, PaymentRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.creditCardPaymentVerify(request);
    }

    /**
     * Goes to creditCardPaymentConfirm with the request unchanged apart from the IP.
     */
    public static Single submitPayment(CardRepository repository, PaymentRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.creditCardPaymentConfirm(request);
    }

    /**
     * Calls getCreditCards; only the IP is added to what the caller built.
     */
    public static Single getCreditCards(CardRepository repository, CreditCardsRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getCreditCards(request);
    }

    /**
     * Despite its name, this sends the PIN request to the API's getCardPin endpoint.
     */
    public static Single changeCardPin(CardRepository repository, CardPinRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getCardPin(request);
    }

    /**
     * Reads from getCreditCardsOnline using a plain BaseRequest.
     */
    public static Single getAccountSummary(CardRepository repository, BaseRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getCreditCardsOnline(request);
    }

    /**
     * Calls loyaltyPlanGetAll, not a limits-specific endpoint.
     */
    public static Single getCardLimits(CardRepository repository, BaseRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.loyaltyPlanGetAll(request);
    }

    /**
     * Goes to changeCardOption, an endpoint named for changing a card option rather than reading
     * one.
     */
    public static Single getCardOptions(CardRepository repository, CardOptionRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.changeCardOption(request);
    }

    /**
     * Movements come from getCardTransactionDetail.
     */
    public static Single getCardMovements(CardRepository repository, CardMovementRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getCardTransactionDetail(request);
    }

    /**
     * Calls getCardTransactionDocument with the document request.
     */
    public static Single
    getTransactionDocument(CardRepository repository, CardTransactionDocumentRequest request, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getCardTransactionDocument(request);
    }

    /**
     * Uses getMonederoCardsGP, while getUserProfile uses getMonederoCards; both take a
     * BaseRequest.
     */
    public static Single getCardAccounts(CardRepository repository, BaseRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.getMonederoCardsGP(request);
    }

    /**
     * Calls verifyUserCardsAsync after setting the IP.
     */
    public static Single verifyVirtualUser(CardRepository repository, VirtualVerifyUserResquest request, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));

        return repository.mBCRServiceAPI.verifyUserCardsAsync(request);
    }

    /**
     * Besides the IP, stamps the app version and operating system from BCRMovil.instance, and the
     * OS version and device name from the fraud SDK, then calls verifyLoadFundToBankAccountVC. A
     * null vuSdk throws after the IP and app version are already written to the request.
     */
    public static Single downloadVirtualVerification(CardRepository repository, VirtualVerifyDownloadRequest request, FraudAnalysisSDK vuSdk, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        request.setVersion(BCRMovil.instance.appVersion);
        request.setOsVersion(vuSdk.getOsVersion());
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setDeviceName(vuSdk.getDeviceName());
        return repository.mBCRServiceAPI.verifyLoadFundToBankAccountVC(request);
    }

    /**
     * Sets the same fields as downloadVirtualVerification except the OS version, then calls
     * virtualGetTransactionDetail.
     */
    public static Single getVirtualTransactionDetail(CardRepository repository, VirtualGetTransactionDetailRequest request, FraudAnalysisSDK vuSdk, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        request.setVersion(BCRMovil.instance.appVersion);
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setDeviceName(vuSdk.getDeviceName());
        return repository.mBCRServiceAPI.virtualGetTransactionDetail(request);
    }

    /**
     * Fills the same device fields as downloadVirtualVerification and calls applyLoadFundVC.
     * confirmVirtualApplication sends this same request type to verifyLoadFundVC.
     */
    public static Single applyVirtualVerification(CardRepository repository, VirtualVerifyApplyRequest request, FraudAnalysisSDK vuSdk, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        request.setVersion(BCRMovil.instance.appVersion);
        request.setOsVersion(vuSdk.getOsVersion());
        request.setOperativeSystem(BCRMovil.instance.operatingSystem);
        request.setDeviceName(vuSdk.getDeviceName());
        return repository.mBCRServiceAPI.applyLoadFundVC(request);
    }

    /**
     * Only the app version is added here, with no OS or device details and no SDK needed.
     */
    public static Single confirmVirtualApplication(CardRepository repository, VirtualVerifyApplyRequest request, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        request.setVersion(BCRMovil.instance.appVersion);
        return repository.mBCRServiceAPI.verifyLoadFundVC(request);
    }

    /**
     * Calls virtualChangeAddress with just the IP added.
     */
    public static Single getVirtualAddress(CardRepository repository, VirtualAddressRequest request, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.virtualChangeAddress(request);
    }

    /**
     * Sends the log event through bitacoraEventLogToBCRSingle2.
     */
    public static Single logBitacoraEvent(CardRepository repository, BitacoraRequest request, String clientIP) {

        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.bitacoraEventLogToBCRSingle2(request);
    }

    /**
     * Calls getGeneratedCard with the IP set.
     */
    public static Single generateCardData(CardRepository repository, GenerateCardDataTV request, String clientIP){
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.getGeneratedCard(request);
    }

    /**
     * Offices come from getCreditCardOffice.
     */
    public static Single getOffices(CardRepository repository, OfficeRequest request, String clientIP)
    {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.getCreditCardOffice(request);
    }

    /**
     * Calls getMonederoCards, not a profile-named endpoint.
     */
    public static Single getUserProfile(CardRepository repository, BaseRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.getMonederoCards(request);
    }

    /**
     * Calls the API's getCatalog with the IP set.
     */
    public static Single getCatalog(CardRepository repository, CatalogRequest request, String clientIP){
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.getCatalog(request);
    }

    /**
     * Card details come from getDebitCards using a plain BaseRequest.
     */
    public static Single getCardDetails(CardRepository repository, BaseRequest request, String clientIP) {
        request.setClientIP(clientIP == null || clientIP.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(clientIP));
        return repository.mBCRServiceAPI.getDebitCards(request);
    }

    // Other names its callers outside the core folders use for the members above.
}
