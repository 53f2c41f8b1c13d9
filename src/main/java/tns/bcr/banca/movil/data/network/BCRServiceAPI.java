/*
 * Declares the Retrofit contract the app uses to reach the bank's backend. Each abstract method
 * maps to one POST whose relative path is resolved against the Retrofit base URL, and its single
 * argument is serialized as the request body by the configured converter. Methods returning Single
 * are lazy: the request starts on subscription and ends with one value or an error. Methods
 * returning Call must be executed or enqueued, and each Call object runs once. Several methods
 * share a path and differ only in request and response types, so the body decides what the server
 * does and the declared return type alone decides how the reply is parsed.
 */
package tns.bcr.banca.movil.data.network;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tns.bcr.banca.movil.data.request.AccountBaseRequest;
import tns.bcr.banca.movil.data.request.AccountDTRRequest;
import tns.bcr.banca.movil.data.request.AccountPermisionRequest;
import tns.bcr.banca.movil.data.request.AccountRecentTransactionsRequest;
import tns.bcr.banca.movil.data.request.AccountRequest;
import tns.bcr.banca.movil.data.request.AccountTransDocumentRequest;
import tns.bcr.banca.movil.data.request.AccountV2Request;
import tns.bcr.banca.movil.data.request.AffiliationRequest;
import tns.bcr.banca.movil.data.request.ApplyBCRTransferRequest;
import tns.bcr.banca.movil.data.request.ApplyLoanPaymentRequest;
import tns.bcr.banca.movil.data.request.ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.AutomaticSavingDetailRequest;
import tns.bcr.banca.movil.data.request.AutomaticSavingsRequest;
import tns.bcr.banca.movil.data.request.AutomaticSavingsVerifyCreateRequest;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.BiometryFacialRequest;
import tns.bcr.banca.movil.data.request.BiometryLoginRequest;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.request.CSc3ApplyPaymentRequest;
import tns.bcr.banca.movil.data.request.CardMovementRequest;
import tns.bcr.banca.movil.data.request.CardOptionRequest;
import tns.bcr.banca.movil.data.request.CardPinRequest;
import tns.bcr.banca.movil.data.request.CardTransactionDocumentRequest;
import tns.bcr.banca.movil.data.request.CashAdvanceRequest;
import tns.bcr.banca.movil.data.request.CatalogRequest;
import tns.bcr.banca.movil.data.request.ChangeAccountRestrictionRequest;
import tns.bcr.banca.movil.data.request.ChangeCardRestrictionRequest;
import tns.bcr.banca.movil.data.request.CheckVersionRequest;
import tns.bcr.banca.movil.data.request.ConfigurationChangePasswordRequest;
import tns.bcr.banca.movil.data.request.ConfigurationRequest;
import tns.bcr.banca.movil.data.request.ConnectivityConcentratorRequest;
import tns.bcr.banca.movil.data.request.CreditCardsRequest;
import tns.bcr.banca.movil.data.request.CustomUserNameRequest;
import tns.bcr.banca.movil.data.request.DTRTransferRequest;
import tns.bcr.banca.movil.data.request.DebitHoursRequest;
import tns.bcr.banca.movil.data.request.DeleteAccountRequest;
import tns.bcr.banca.movil.data.request.DonationDataRequest;
import tns.bcr.banca.movil.data.request.DonationRequest;
import tns.bcr.banca.movil.data.request.DynamicDataEntryRequest;
import tns.bcr.banca.movil.data.request.DynamicKeyValidateRequest;
import tns.bcr.banca.movil.data.request.EmailRequest;
import tns.bcr.banca.movil.data.request.EnvelopeBaseRequest;
import tns.bcr.banca.movil.data.request.EnvelopeSaveRequest;
import tns.bcr.banca.movil.data.request.EnvelopeTransactionRequest;
import tns.bcr.banca.movil.data.request.FaceRequest;
import tns.bcr.banca.movil.data.request.GeneralTokenBaseRequest;
import tns.bcr.banca.movil.data.request.GenerateCardDataTV;
import tns.bcr.banca.movil.data.request.GenerateCardDataTokenRequest;
import tns.bcr.banca.movil.data.request.GetCDPCouponsRequest;
import tns.bcr.banca.movil.data.request.GetCacheDataRequest;
import tns.bcr.banca.movil.data.request.GetCacheDataStateRequest;
import tns.bcr.banca.movil.data.request.GetCardDataRequest;
import tns.bcr.banca.movil.data.request.GetCardDataTokenRequest;
import tns.bcr.banca.movil.data.request.GetChangerateRequest;
import tns.bcr.banca.movil.data.request.GetDataNonceRequest;
import tns.bcr.banca.movil.data.request.GetLoansRequest;
import tns.bcr.banca.movil.data.request.HubConnFavDeleteMultipleRequest;
import tns.bcr.banca.movil.data.request.HubConnFavModifyRequest;
import tns.bcr.banca.movil.data.request.HubConnFavSaveRequest;
import tns.bcr.banca.movil.data.request.HubConnectivityDataRequest;
import tns.bcr.banca.movil.data.request.HubConnectivityRequest;
import tns.bcr.banca.movil.data.request.HubFavoriteRequest;
import tns.bcr.banca.movil.data.request.HubGetPendingsRequest;
import tns.bcr.banca.movil.data.request.InitDataRequest;
import tns.bcr.banca.movil.data.request.JWTTransactionRequest;
import tns.bcr.banca.movil.data.request.JudicialBaseRequest;
import tns.bcr.banca.movil.data.request.JudicialPaymentRequest;
import tns.bcr.banca.movil.data.request.LogBCRGPRequest;
import tns.bcr.banca.movil.data.request.LogBCRRequest;
import tns.bcr.banca.movil.data.request.LoginFailNotificationRequest;
import tns.bcr.banca.movil.data.request.LoyaltyPlanValidateRequest;
import tns.bcr.banca.movil.data.request.ManageFavoritesRequest;
import tns.bcr.banca.movil.data.request.ManageStateRequest;
import tns.bcr.banca.movil.data.request.MarchamoApplyRequest;
import tns.bcr.banca.movil.data.request.MarchamoGetBillRequest;
import tns.bcr.banca.movil.data.request.NativeBiometryLoginRequest;
import tns.bcr.banca.movil.data.request.OfficeRequest;
import tns.bcr.banca.movil.data.request.OpenAccountValidateRequest;
import tns.bcr.banca.movil.data.request.OpeningAccountApplyRequest;
import tns.bcr.banca.movil.data.request.PINTransferApplyRequest;
import tns.bcr.banca.movil.data.request.PINTransferVerifyRequest;
import tns.bcr.banca.movil.data.request.PaymentRequest;
import tns.bcr.banca.movil.data.request.ProfileRequest;
import tns.bcr.banca.movil.data.request.PswChangeRequest;
import tns.bcr.banca.movil.data.request.PswRecoverRequest;
import tns.bcr.banca.movil.data.request.RUCIdentificationRequest;
import tns.bcr.banca.movil.data.request.RecoverPswApplyRequest;
import tns.bcr.banca.movil.data.request.RecoverUserApplyRequest;
import tns.bcr.banca.movil.data.request.RegisterAccountApplyRequest;
import tns.bcr.banca.movil.data.request.RegisterApplyRequest;
import tns.bcr.banca.movil.data.request.RegisterBiometryRequest;
import tns.bcr.banca.movil.data.request.RegisterVirtualKeyRequest;
import tns.bcr.banca.movil.data.request.SINPEApplyPAFRequest;
import tns.bcr.banca.movil.data.request.SINPEMovilTransferRequest;
import tns.bcr.banca.movil.data.request.SetTokenNotificationRequest;
import tns.bcr.banca.movil.data.request.ShortCutRequest;
import tns.bcr.banca.movil.data.request.TransferRequest;
import tns.bcr.banca.movil.data.request.TransferVerifyPAFRequest;
import tns.bcr.banca.movil.data.request.UpdateAccountRequest;
import tns.bcr.banca.movil.data.request.UpdateUserNameRequest;
import tns.bcr.banca.movil.data.request.UserRecoveryRequest;
import tns.bcr.banca.movil.data.request.VUAddDeviceRequest;
import tns.bcr.banca.movil.data.request.VUCheckOTPRequest;
import tns.bcr.banca.movil.data.request.VUSendOTPRequest;
import tns.bcr.banca.movil.data.request.VerifyBCRTransferRequest;
import tns.bcr.banca.movil.data.request.VerifyCDPRequest;
import tns.bcr.banca.movil.data.request.VerifyLoanPaymentRequest;
import tns.bcr.banca.movil.data.request.VirtualAddressRequest;
import tns.bcr.banca.movil.data.request.VirtualCardRequest;
import tns.bcr.banca.movil.data.request.VirtualGetTransactionDetailRequest;
import tns.bcr.banca.movil.data.request.VirtualKeyCheckOTPRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyApplyRequest;
import tns.bcr.banca.movil.data.request.VirtualVerifyDownloadRequest;
import tns.bcr.banca.movil.data.response.AccountBaseResponse;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.AccountRecentResponse;
import tns.bcr.banca.movil.data.response.AccountTransDocumentResponse;
import tns.bcr.banca.movil.data.response.AccountV2Response;
import tns.bcr.banca.movil.data.response.AffiliationResponse;
import tns.bcr.banca.movil.data.response.ApplyBCRTransferResponse;
import tns.bcr.banca.movil.data.response.ApplyLoanPaymentResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavinPLanTypeResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingCatalogResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingDetailResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingVerifyCreateResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsCreateResponse;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.BiometryLoginResponse;
import tns.bcr.banca.movil.data.response.BiometryStateResponse;
import tns.bcr.banca.movil.data.response.CDPApplyResponse;
import tns.bcr.banca.movil.data.response.CardTransactionDocumentResponse;
import tns.bcr.banca.movil.data.response.CardsDataResponse;
import tns.bcr.banca.movil.data.response.CashAdvanceResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.data.response.CheckVersionBaseResponse;
import tns.bcr.banca.movil.data.response.ConfigurationChangePasswordResponse;
import tns.bcr.banca.movil.data.response.ConfigurationExpirationDateResponse;
import tns.bcr.banca.movil.data.response.ConfigurationManageResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.data.response.DTRTransferResponse;
import tns.bcr.banca.movil.data.response.DebitHoursResponse;
import tns.bcr.banca.movil.data.response.DeleteAccountResponse;
import tns.bcr.banca.movil.data.response.DetailAccountResponse;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.data.response.DonationResponse;
import tns.bcr.banca.movil.data.response.DynamicDataEntryResponse;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.data.response.EnvelopeBaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeCategoryResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetAccountsResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetTransactionsResponse;
import tns.bcr.banca.movil.data.response.FacialResponse;
import tns.bcr.banca.movil.data.response.GPCardResponse;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetCDPCatalogResponse;
import tns.bcr.banca.movil.data.response.GetCDPCouponsResponse;
import tns.bcr.banca.movil.data.response.GetCardDataResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.data.response.GetDataNonceResponse;
import tns.bcr.banca.movil.data.response.HubConnFavModifyResponse;
import tns.bcr.banca.movil.data.response.HubConnFavSaveResponse;
import tns.bcr.banca.movil.data.response.HubConnectivityDataResponse;
import tns.bcr.banca.movil.data.response.HubConnectivityResponse;
import tns.bcr.banca.movil.data.response.InitDataResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.data.response.IsBiometryActiveResponse;
import tns.bcr.banca.movil.data.response.JudicialPaymentResponse;
import tns.bcr.banca.movil.data.response.JudicialValidationBaseResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanApplyResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanValidateResponse;
import tns.bcr.banca.movil.data.response.ManageFavoritesResponse;
import tns.bcr.banca.movil.data.response.MarchamoApplyResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetBillResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetInitDataResponse;
import tns.bcr.banca.movil.data.response.MarchamoGetShippingDataResponse;
import tns.bcr.banca.movil.data.response.MarchamoPlanBCRResponse;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.data.response.NativeBiometryLoginResponse;
import tns.bcr.banca.movil.data.response.OfficeResponse;
import tns.bcr.banca.movil.data.response.OpenAccountValidateResponse;
import tns.bcr.banca.movil.data.response.OpeningAccountApplyResponse;
import tns.bcr.banca.movil.data.response.PINTransferAccountsResponse;
import tns.bcr.banca.movil.data.response.PINTransferApplyResponse;
import tns.bcr.banca.movil.data.response.PINTransferVerifyResponse;
import tns.bcr.banca.movil.data.response.PaymentResponse;
import tns.bcr.banca.movil.data.response.ProductResponse;
import tns.bcr.banca.movil.data.response.ProfileResponse;
import tns.bcr.banca.movil.data.response.PswChangeResponse;
import tns.bcr.banca.movil.data.response.PswRecoverResponse;
import tns.bcr.banca.movil.data.response.RUCIdentificationResponse;
import tns.bcr.banca.movil.data.response.RecoverPswApplyResponse;
import tns.bcr.banca.movil.data.response.RecoverUserApplyResponse;
import tns.bcr.banca.movil.data.response.RegisterAccValidateDataResponse;
import tns.bcr.banca.movil.data.response.RegisterBiometryResponse;
import tns.bcr.banca.movil.data.response.RegisterVirtualKeyResponse;
import tns.bcr.banca.movil.data.response.SINPEMovilTransferResponse;
import tns.bcr.banca.movil.data.response.SetTokenNotificationResponse;
import tns.bcr.banca.movil.data.response.ShortCutsResponse;
import tns.bcr.banca.movil.data.response.ThemeResponse;
import tns.bcr.banca.movil.data.response.TransferApplyPAFResponse;
import tns.bcr.banca.movil.data.response.TransferVerifyPAFResponse;
import tns.bcr.banca.movil.data.response.UserCardResponse;
import tns.bcr.banca.movil.data.response.UserCertificatesResponse;
import tns.bcr.banca.movil.data.response.UserLoansDataResponse;
import tns.bcr.banca.movil.data.response.UserRecoveryResponse;
import tns.bcr.banca.movil.data.response.ValidateUserSecurityFactorDataResponse;
import tns.bcr.banca.movil.data.response.ValidateVirtualKeyResponse;
import tns.bcr.banca.movil.data.response.VerifyBCRTransferResponse;
import tns.bcr.banca.movil.data.response.VerifyCDPResponse;
import tns.bcr.banca.movil.data.response.VerifyLoanPaymentResponse;
import tns.bcr.banca.movil.data.response.VerifyUserCardsResponse;
import tns.bcr.banca.movil.data.response.VirtualBaseResponse;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.data.response.VirtualTransactionDetailResponse;
import tns.bcr.banca.movil.data.response.VirtualVerifyApplyResponse;
import tns.bcr.banca.movil.data.response.WalletCardResponse;
import tns.bcr.banca.movil.model.CacheDataModel;
import tns.bcr.banca.movil.model.CacheDataStateModel;
import tns.bcr.banca.movil.model.ChangeRateModel;

/**
 * - Descripción: Endpoints para consumo de servicios de BCR.
 */
public interface BCRServiceAPI {
    //////////////////////////////////////////////////////////////////////////////////////
    ///////////////////             GP-BCR       ///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    @POST("CreditCard/GetCreditCards")
    Single<CreditCardDataResponse> getCreditCards(@Body CreditCardsRequest request);

    /**
     * Debit cards reuse CreditCardDataResponse, so one parsing path serves both card lists, and
     * the body is a plain BaseRequest with no card-specific fields.
     */
    @POST("DebitCard/GetDebitCards")
    Single<CreditCardDataResponse> getDebitCards(@Body BaseRequest request);

    /**
     * Returns a Call rather than a Single, so the caller runs execute() off the main thread or
     * enqueue() with a callback. One Call object can run only once; clone() gives a fresh one for
     * a retry.
     */
    @POST("ConnectivitiesHub/GetTemplateAgreements")
    Call<ConnectivityConcentratorResponse> getTemplateAgreements(@Body ConnectivityConcentratorRequest rq);

    /**
     * Shares the ConnectivitiesHub/ApplyPayment path with applyConnectivityPaymentCSC3. Only the
     * body type differs, so the fields sent decide which payment is applied, and both parse into
     * ConnectivityConcentratorResponse.
     */
    @POST("ConnectivitiesHub/ApplyPayment")
    Call<ConnectivityConcentratorResponse> applyConnectivityPayment(@Body ApplyPaymentRequest rq);

    /**
     * As a Single, nothing is sent until subscription. A non-2xx reply reaches onError as an
     * HttpException instead of yielding a MovementResponse.
     */
    @POST("CreditCard/GetTransactionDetail")
    Single<MovementResponse> getCardTransactionDetail(@Body CardMovementRequest rq);

    /**
     * Posts to CreditCard/GetCards with only the base request and parses UserCardResponse, which
     * is a different path and response type from getCreditCards.
     */
    @POST("CreditCard/GetCards")
    Single<UserCardResponse> getCreditCardsOnline(@Body BaseRequest rq);

    /**
     * The card document request carries the selection, and CardTransactionDocumentResponse fixes
     * how the reply is read.
     */
    @POST("CreditCard/GetTransactionsDocument")
    Single<CardTransactionDocumentResponse> getCardTransactionDocument(@Body CardTransactionDocumentRequest rq);

    /**
     * Office lookup takes its own OfficeRequest and parses OfficeResponse.
     */
    @POST("CreditCard/Offices")
    Single<OfficeResponse> getCreditCardOffice(@Body OfficeRequest rq);

    /**
     * One of three methods on NativeAppService/GetCatalog. This is the Single form;
     * getNativeCatalog and getCatalogCall give a Call for the same request and response types.
     */
    @POST("NativeAppService/GetCatalog")
    Single<CatalogResponse> getCatalog(@Body CatalogRequest rq);

    /**
     * First of the methods sharing NativeAppService/GetData. Because the path is identical, the
     * server can tell these requests apart only by their body, and the declared
     * DonationDataResponse is what the reply is parsed into.
     */
    @POST("NativeAppService/GetData")
    Single<DonationDataResponse> getDonationData(@Body DonationDataRequest rq);

    /**
     * Card option changes read only the common fields of BaseResponse to learn the result.
     */
    @POST("CreditCard/Options")
    Single<BaseResponse> changeCardOption(@Body CardOptionRequest rq);

    /**
     * Unlike changeCardOption, this uses a Call, so the caller picks the thread and callback
     * handling itself.
     */
    @POST("CreditCard/ChangeCardRestriction")
    Call<BaseResponse> changeCardRestriction(@Body ChangeCardRestrictionRequest rq);

    /**
     * Again uses NativeAppService/GetData, now with CardPinRequest and CardsDataResponse. The
     * pairing of these two types is the only thing tying this call to the data it expects.
     */
    @POST("NativeAppService/GetData")
    Single<CardsDataResponse> getCardPin(@Body CardPinRequest rq);

    /**
     * Call variant on the shared GetData path, returning GetCardDataResponse.
     */
    @POST("NativeAppService/GetData")
    Call<GetCardDataResponse> getCardData(@Body GetCardDataRequest rq);

    /**
     * Generated card data comes back as a bare BaseResponse, so only its common result fields are
     * available from this reply.
     */
    @POST("NativeAppService/GetData")
    Single<BaseResponse> getGeneratedCard(@Body GenerateCardDataTV rq);

    /**
     * Wallet cards parse into WalletCardResponse, while the _GP path below returns a different
     * type for the same request.
     */
    @POST("CreditCard/EWalletGetCards")
    Single<WalletCardResponse> getMonederoCards(@Body BaseRequest rq);

    /**
     * Takes the same BaseRequest as getMonederoCards but uses a distinct path and GPCardResponse,
     * so the two results are not interchangeable.
     */
    @POST("CreditCard/EWalletGetCards_GP")
    Single<GPCardResponse> getMonederoCardsGP(@Body BaseRequest rq);

    /**
     * PaymentVerify and PaymentConfirm take the same PaymentRequest and return the same
     * PaymentResponse, so one built request object can be sent to both.
     */
    @POST("CreditCard/PaymentVerify")
    Single<PaymentResponse> creditCardPaymentVerify(@Body PaymentRequest rq);

    /**
     * Each subscription to the returned Single starts a new HTTP call, so subscribing twice sends
     * the confirmation twice.
     */
    @POST("CreditCard/PaymentConfirm")
    Single<PaymentResponse> creditCardPaymentConfirm(@Body PaymentRequest rq);

    /**
     * Verify and Apply for cash advances share CashAdvanceRequest and CashAdvanceResponse, just as
     * the card payment pair above does.
     */
    @POST("CashAdvance/Verify")
    Single<CashAdvanceResponse> verifyCashAdvance(@Body CashAdvanceRequest rq);

    /**
     * An error reply arrives as onError on the Single, not as a response object carrying a failure
     * flag.
     */
    @POST("CashAdvance/Apply")
    Single<CashAdvanceResponse> applyCashAdvance(@Body CashAdvanceRequest rq);

    /**
     * Call twin of getDonationData, with the same path, request and response; only the execution
     * model differs.
     */
    @POST("NativeAppService/GetData")
    Call<DonationDataResponse> getDonationDataCall(@Body DonationDataRequest rq);

    //////////////////////////////////////////////////////////////////////////////////////
    ///////////////////             NATIVO       ///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    @POST("User/Login")
    Call<BiometryLoginResponse> biometryLogin(@Body BiometryLoginRequest rq);

    /**
     * Facial validation is posted as a FaceRequest; biometryRegister sends the same request type
     * to a different path.
     */
    @POST("Biometry/Validate")
    Single<FacialResponse> getBiometryValidate(@Body FaceRequest rq);

    /**
     * Virtual key validation needs no fields beyond BaseRequest.
     */
    @POST("VirtualKey/Validate")
    Single<ValidateVirtualKeyResponse> validateVirtualKey(@Body BaseRequest rq);

    /**
     * Registration of the virtual key has its own request and response types.
     */
    @POST("VirtualKey/Register")
    Single<RegisterVirtualKeyResponse> registerVirtualKey(@Body RegisterVirtualKeyRequest rq);

    /**
     * Account opening uses this validation Call and applyOpeningAccount, which take different
     * request types, so the validation body is not simply resent.
     */
    @POST("Account/OpeningAccountValidate")
    Call<OpenAccountValidateResponse> validateOpenAccount(@Body OpenAccountValidateRequest rq);

    /**
     * Apply step for account opening, returned as a Single with its own request type.
     */
    @POST("Account/openingAccountApply")
    Single<OpeningAccountApplyResponse> applyOpeningAccount(@Body OpeningAccountApplyRequest rq);

    /**
     * OTP check in the virtual key flow, returned as a Call.
     */
    @POST("VirtualKey/CheckOTP")
    Call<VirtualKeyCheckOTPResponse> virtualKeyCheckOtp(@Body VirtualKeyCheckOTPRequest rq);

    /**
     * Reuses FaceRequest from getBiometryValidate but parses BiometryStateResponse, the same type
     * biometryManageState returns.
     */
    @POST("Biometry/Register")
    Single<BiometryStateResponse> biometryRegister(@Body FaceRequest rq);

    /**
     * The VU methods return the bare BaseResponse, so callers read only its common result fields.
     */
    @POST("VU/AddDevice")
    Call<BaseResponse> vuAddDevice(@Body VUAddDeviceRequest rq);

    /**
     * Each VU step has its own request type but shares the BaseResponse reply.
     */
    @POST("VU/SendOTP")
    Call<BaseResponse> vuSendOTP(@Body VUSendOTPRequest rq);

    /**
     * The outcome of this OTP check is visible only through BaseResponse's common fields.
     */
    @POST("VU/CheckOTP")
    Call<BaseResponse> vuCheckOTP(@Body VUCheckOTPRequest rq);

    /**
     * First of four methods posting to Bitacora/EventLogToBCR. They differ in request type
     * (BitacoraRequest, LogBCRGPRequest, LogBCRRequest) and in Call versus Single, and all of them
     * parse a BaseResponse.
     */
    @POST("Bitacora/EventLogToBCR")
    Call<BaseResponse> bitacoraEventLogToBCR(@Body BitacoraRequest rq);

    /**
     * Same log endpoint with a LogBCRGPRequest body; the server receives only what that type
     * serializes.
     */
    @POST("Bitacora/EventLogToBCR")
    Call<BaseResponse> bitacoraEventLogToBCRGP(@Body LogBCRGPRequest rq);

    /**
     * Sending an email reports back through BaseResponse alone.
     */
    @POST("NativeAppService/SendEmail")
    Call<BaseResponse> sendEmail(@Body EmailRequest rq);

    /**
     * The exchange rate is parsed straight into ChangeRateModel, a model class rather than a
     * Response wrapper, so the converter maps the reply body onto it directly.
     */
    @POST("NativeAppService/GetChangerate")
    Call<ChangeRateModel> getChangeRate(@Body GetChangerateRequest rq);

    /**
     * Themes need only the base request.
     */
    @POST("Configuration/GetThemes")
    Single<ThemeResponse> getThemes(@Body BaseRequest rq);

    /**
     * Configuration changes go through the single ManageConfiguration path, with all inputs
     * carried in ConfigurationRequest.
     */
    @POST("Configuration/ManageConfiguration")
    Single<ConfigurationManageResponse> manageConfiguration(@Body ConfigurationRequest rq);

    /**
     * Single form of ManageProfilePicture; manageProfilePicture below sends the same
     * ProfileRequest as a Call.
     */
    @POST("Configuration/ManageProfilePicture")
    Single<ProfileResponse> manageProfilePictureAsync(@Body ProfileRequest request);

    /**
     * Both forms parse ProfileResponse, so switching between them changes only how the request is
     * run.
     */
    @POST("Configuration/ManageProfilePicture")
    Call<ProfileResponse> manageProfilePicture(@Body ProfileRequest request);

    /**
     * Loyalty Verify and Apply take the same LoyaltyPlanValidateRequest but parse different
     * response types.
     */
    @POST("LoyaltyPlans/Verify")
    Call<LoyaltyPlanValidateResponse> loyaltyPlanVerify(@Body LoyaltyPlanValidateRequest rq);

    /**
     * The plan listing is a Single that sends only the base request.
     */
    @POST("LoyaltyPlans/GetAll")
    Single<LoyaltyPlanResponse> loyaltyPlanGetAll(@Body BaseRequest rq);

    /**
     * Shares its request type with loyaltyPlanVerify, so one object can serve both calls.
     */
    @POST("LoyaltyPlans/Apply")
    Call<LoyaltyPlanApplyResponse> loyaltyPlanApply(@Body LoyaltyPlanValidateRequest rq);

    /**
     * Password change from configuration, returned as a Call.
     */
    @POST("User/ChangePassword")
    Call<ConfigurationChangePasswordResponse> changePassword(@Body ConfigurationChangePasswordRequest rq);

    /**
     * Posts to User/Register with an AffiliationRequest and parses AffiliationResponse.
     */
    @POST("User/Register")
    Call<AffiliationResponse> biometryRegisterUser(@Body AffiliationRequest rq);

    /**
     * Version check against User/ValidateVersion, returned as a Call.
     */
    @POST("User/ValidateVersion")
    Call<CheckVersionBaseResponse> checkVersion(@Body CheckVersionRequest rq);

    /**
     * Single variant of bitacoraEventLogToBCR, with the same BitacoraRequest body and path.
     */
    @POST("Bitacora/EventLogToBCR")
    Single<BaseResponse> bitacoraEventLogToBCRSingle2(@Body BitacoraRequest rq);

    /**
     * Takes BiometryFacialRequest, a different type from the FaceRequest used to validate and
     * register.
     */
    @POST("Biometry/IsActive")
    Single<IsBiometryActiveResponse> isBiometryActive(@Body BiometryFacialRequest rq);

    /**
     * Native biometry login has its own path, separate from the User/Login biometry login.
     */
    @POST("NativeBiometry/Login")
    Call<NativeBiometryLoginResponse> nativeBiometryLogin(@Body NativeBiometryLoginRequest rq);

    /**
     * Wrapped by the default manageState at the end of the interface, so both names send this same
     * request.
     */
    @POST("Biometry/ManageState")
    Single<BiometryStateResponse> biometryManageState(@Body ManageStateRequest rq);

    /**
     * Cache data parses directly into CacheDataModel, and the state check below parses into
     * CacheDataStateModel.
     */
    @POST("NativeAppService/GetCacheData")
    Single<CacheDataModel> getCacheData(@Body GetCacheDataRequest rq);

    /**
     * Fourth logger on Bitacora/EventLogToBCR, sending a LogBCRRequest.
     */
    @POST("Bitacora/EventLogToBCR")
    Call<BaseResponse> bitacoraEventLogToBCRBiometry(@Body LogBCRRequest rq);

    /**
     * getNativeCatalog and getCatalogCall have the same path, request and response, so either one
     * produces the same HTTP request.
     */
    @POST("NativeAppService/GetCatalog")
    Call<CatalogResponse> getNativeCatalog(@Body CatalogRequest rq);

    /**
     * Same signature as getNativeCatalog under another name.
     */
    @POST("NativeAppService/GetCatalog")
    Call<CatalogResponse> getCatalogCall(@Body CatalogRequest rq);

    /**
     * Wrapped by notifyLoginFail at the end of the interface.
     */
    @POST("Biometry/LoginFailNotification")
    Single<BaseResponse> biometryLoginFailNotification(@Body LoginFailNotificationRequest rq);

    /**
     * Returns CacheDataStateModel rather than the full CacheDataModel returned by getCacheData.
     */
    @POST("NativeAppService/GetCacheDataState")
    Single<CacheDataStateModel> getCacheState(@Body GetCacheDataStateRequest rq);

    /**
     * Security factor validation needs only the base request.
     */
    @POST("User/ValidateUserSecurityFactor")
    Call<ValidateUserSecurityFactorDataResponse> validateUserSecurityFactor(@Body BaseRequest rq);

    /**
     * Own accounts parse into AccountBaseResponse, the type also used by getAccounts,
     * upgradeAccountLevels, validateAccount, getAllSavingsAccount, getAccountsSinpe and
     * getDTRDestinyAccounts.
     */
    @POST("Account/GetAllOwnAccounts")
    Call<AccountBaseResponse> getAllOwnAccounts(@Body BaseRequest rq);

    /**
     * Token form of generated card data on the shared GetData path, parsed as
     * GetCardDataTokenResponse.
     */
    @POST("NativeAppService/GetData")
    Call<GetCardDataTokenResponse> getGeneratedCardToken(@Body GetCardDataTokenRequest request);

    /**
     * Generated card account data also uses GetData, here with GenerateCardDataTokenRequest.
     */
    @POST("NativeAppService/GetData")
    Call<GenerateCardDataTokenResponse> getGeneratedCardAccount(@Body GenerateCardDataTokenRequest request);

    /**
     * Posts to NativeAppService/GetAppCacheData and reads the reply as
     * ConfigurationExpirationDateResponse.
     */
    @POST("NativeAppService/GetAppCacheData")
    Single<ConfigurationExpirationDateResponse> nativeAppCacheDateExpiration(@Body BaseRequest rq);

    /**
     * RUC identification lookup, returned as a Call.
     */
    @POST("NativeAppService/GetRUCIdentification")
    Call<RUCIdentificationResponse> getRUCIdentification(@Body RUCIdentificationRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             CUENTAS             /////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("Account/GetAccounts")
    Call<DetailAccountResponse> getAccountsDetail(@Body BaseRequest rq);

    /**
     * Uses AccountBaseRequest, whereas getMyAccounts posts to GetAllV2 with AccountV2Request and
     * parses AccountV2Response.
     */
    @POST("Account/GetAll")
    Call<AccountBaseResponse> getAccounts(@Body AccountBaseRequest base);

    /**
     * The V2 list is not interchangeable with getAccounts because both its request and response
     * types differ.
     */
    @POST("Account/GetAllV2")
    Call<AccountV2Response> getMyAccounts(@Body AccountV2Request request);

    /**
     * Recent, period and authorized transactions share AccountRecentTransactionsRequest and
     * AccountRecentResponse and differ only in path.
     */
    @POST("Account/GetRecentTransactions")
    Call<AccountRecentResponse> getRecentTransactions(@Body AccountRecentTransactionsRequest rq);

    /**
     * The account movement document has its own request and response pair.
     */
    @POST("Account/GetMovementsDocument")
    Call<AccountTransDocumentResponse> getTransactionDocument(@Body AccountTransDocumentRequest rq);

    /**
     * Has the same types as getRecentTransactions, so one request builder can feed both.
     */
    @POST("Account/GetPeriodTransactions")
    Call<AccountRecentResponse> getPeriodTransactions(@Body AccountRecentTransactionsRequest rq);

    /**
     * Loan data is requested with GetLoansRequest.
     */
    @POST("Loans/GetUserLoansData")
    Call<UserLoansDataResponse> getloansData(@Body GetLoansRequest rq);

    /**
     * Loan apply and verify each have their own request and response types.
     */
    @POST("Loans/ApplyLoanPayment")
    Call<ApplyLoanPaymentResponse> applyLoanPayment(@Body ApplyLoanPaymentRequest rq);

    /**
     * Verify side of loan payments, returned as a Call.
     */
    @POST("Loans/VerifyLoanPayment")
    Call<VerifyLoanPaymentResponse> verifyLoanPayment(@Body VerifyLoanPaymentRequest rq);

    /**
     * Validation takes RegisterApplyRequest while registerApply takes RegisterAccountApplyRequest,
     * so they are two different types.
     */
    @POST("Account/RegisterValidate")
    Call<RegisterAccValidateDataResponse> registerValidate(@Body RegisterApplyRequest rq);

    /**
     * Account registration reports back through BaseResponse alone.
     */
    @POST("Account/RegisterApply")
    Call<BaseResponse> registerApply(@Body RegisterAccountApplyRequest rq);

    /**
     * A short name update reports back through BaseResponse alone.
     */
    @POST("Account/UpdateShortName")
    Call<BaseResponse> updateShortNameAccount(@Body UpdateAccountRequest rq);

    /**
     * Third user of AccountRecentTransactionsRequest and AccountRecentResponse.
     */
    @POST("Account/GetAuthorizedTransactions")
    Call<AccountRecentResponse> getAuthorizedTransactions(@Body AccountRecentTransactionsRequest rq);

    /**
     * Account deletion parses its own DeleteAccountResponse.
     */
    @POST("Account/DeleteAccount ")
    Call<DeleteAccountResponse> deleteAccount(@Body DeleteAccountRequest rq);

    /**
     * An account restriction change returns the bare BaseResponse, as changeCardRestriction does
     * for cards.
     */
    @POST("Account/ChangeAccountRestriction")
    Call<BaseResponse> accountChangeAccountRestriction(@Body ChangeAccountRestrictionRequest rq);

    /**
     * Level upgrades return the account list type AccountBaseResponse.
     */
    @POST("Account/UpgradeAccountLevels")
    Call<AccountBaseResponse> upgradeAccountLevels(@Body BaseRequest rq);

    /**
     * Validation also parses AccountBaseResponse.
     */
    @POST("Account/ValidateAccount")
    Call<AccountBaseResponse> validateAccount(@Body BaseRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             AHORROS             /////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("AutoSaving/getSavingCatalog")
    Call<AutomaticSavingCatalogResponse> getSavingCatalog(@Body BaseRequest rq);

    /**
     * verifySaving and createSaving take the same AutomaticSavingsVerifyCreateRequest but parse
     * different responses.
     */
    @POST("AutoSaving/verifySaving")
    Call<AutomaticSavingVerifyCreateResponse> verifySaving(@Body AutomaticSavingsVerifyCreateRequest rq);

    /**
     * Shares its request type with verifySaving, so one object can be sent to both.
     */
    @POST("AutoSaving/createSaving")
    Call<AutomaticSavingsCreateResponse> createSaving(@Body AutomaticSavingsVerifyCreateRequest rq);

    /**
     * The savings account list uses the general AccountBaseResponse.
     */
    @POST("AutoSaving/Account_GetAll")
    Call<AccountBaseResponse> getAllSavingsAccount(@Body BaseRequest rq);

    /**
     * Debit hours are requested with DebitHoursRequest.
     */
    @POST("AutoSaving/getDebitHours")
    Call<DebitHoursResponse> getDebitHours(@Body DebitHoursRequest rq);

    /**
     * Saving products parse into AutomaticSavinPLanTypeResponse.
     */
    @POST("AutoSaving/getSavingProducts")
    Call<AutomaticSavinPLanTypeResponse> getSavingsProducts(@Body BaseRequest rq);

    /**
     * The savings list takes AutomaticSavingsRequest.
     */
    @POST("AutoSaving/getSavings")
    Call<AutomaticSavingsResponse> getSavings(@Body AutomaticSavingsRequest rq);

    /**
     * Details for one saving use AutomaticSavingDetailRequest.
     */
    @POST("AutoSaving/getSavingsDetails")
    Call<AutomaticSavingDetailResponse> getSavingsDetails(@Body AutomaticSavingDetailRequest rq);
    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             HUB Conectividades CSC3             /////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("ConnectivitiesHub/GetMenuHub")
    Single<HubConnectivityResponse> getHubConnectivityMenu(@Body HubConnectivityRequest rq);

    /**
     * Same ApplyPayment path as applyConnectivityPayment, with CSc3ApplyPaymentRequest as the
     * body.
     */
    @POST("ConnectivitiesHub/ApplyPayment")
    Call<ConnectivityConcentratorResponse> applyConnectivityPaymentCSC3(@Body CSc3ApplyPaymentRequest rq);

    /**
     * Pending favorites and single delete share HubFavoriteRequest.
     */
    @POST("ConnectivitiesHub/GetPendingFavoriteHub")
    Call<ConnectivityConcentratorResponse> getPendingFavoriteHub(@Body HubFavoriteRequest rq);

    /**
     * Deleting one favorite uses the same HubFavoriteRequest as getPendingFavoriteHub.
     */
    @POST("ConnectivitiesHub/DeleteFavoriteHub")
    Call<BaseResponse> deleteFavoriteHub(@Body HubFavoriteRequest rq);

    /**
     * Deleting several favorites uses its own request type.
     */
    @POST("ConnectivitiesHub/DeleteMultipleFavoriteHub")
    Call<BaseResponse> deleteMultipleFavoritesHub(@Body HubConnFavDeleteMultipleRequest rq);

    /**
     * Hub data comes through the shared GetData path.
     */
    @POST("NativeAppService/GetData")
    Call<HubConnectivityDataResponse> getHubConnectivityData(@Body HubConnectivityDataRequest rq);

    /**
     * Saving a favorite parses HubConnFavSaveResponse.
     */
    @POST("ConnectivitiesHub/SaveFavoriteHub")
    Call<HubConnFavSaveResponse> saveFavoriteHub(@Body HubConnFavSaveRequest rq);

    /**
     * Updating a favorite parses HubConnFavModifyResponse.
     */
    @POST("ConnectivitiesHub/UpdateFavoriteHub")
    Call<HubConnFavModifyResponse> favoriteModifyHubConectividad(@Body HubConnFavModifyRequest rq);

    /**
     * Pendings parse into ConnectivityConcentratorResponse, like the hub payment calls.
     */
    @POST("ConnectivitiesHub/GetPendings")
    Call<ConnectivityConcentratorResponse> getHubConectividadPendings(@Body HubGetPendingsRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             MARCHAMO             /////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("Marchamo/GetInitData")
    Call<MarchamoGetInitDataResponse> getMarchamoInitData(@Body BaseRequest rq);

    /**
     * Marchamo apply is the only Single in its group; the other Marchamo methods return Call.
     */
    @POST("Marchamo/Apply")
    Single<MarchamoApplyResponse> applyMarchamoPayment(@Body MarchamoApplyRequest rq);

    /**
     * The bill lookup uses MarchamoGetBillRequest.
     */
    @POST("Marchamo/GetBill")
    Call<MarchamoGetBillResponse> getMarchamoBill(@Body MarchamoGetBillRequest rq);

    /**
     * Parses AccountCardResponse, the same type getAllAccountsAndCards reads from the VirtualCard
     * path.
     */
    @POST("Marchamo/GetAllAccountAndCreditCardV2")
    Call<AccountCardResponse> getMarchamoAllAccountAndCreditCard(@Body BaseRequest rq);

    /**
     * Shipping data needs only the base request.
     */
    @POST("Marchamo/GetShippingData")
    Call<MarchamoGetShippingDataResponse> getMarchamoShippingData(@Body BaseRequest rq);

    /**
     * Plan BCR data needs only the base request.
     */
    @POST("Marchamo/GetPlanBCRData")
    Call<MarchamoPlanBCRResponse> getMarchamoPlanBCR(@Body BaseRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             TRANSFERENCIAS             /////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("Tranfer/VerifyInternal")
    Call<InternalTransferResponse> verifyInternalTransfer(@Body TransferRequest rq);

    /**
     * verifyInternalTransfer and this method share TransferRequest and InternalTransferResponse.
     */
    @POST("Tranfer/ApplyInternal")
    Call<InternalTransferResponse> applyInternalTransfer(@Body TransferRequest rq);

    /**
     * Donation verify and apply share DonationRequest and DonationResponse.
     */
    @POST("Tranfer/DonationVerify")
    Call<DonationResponse> verifyDonation(@Body DonationRequest rq);

    /**
     * Apply counterpart, using the same types as verifyDonation.
     */
    @POST("Tranfer/DonationApply")
    Call<DonationResponse> applyDonation(@Body DonationRequest rq);

    /**
     * BCR account transfers use dedicated types for apply and verify.
     */
    @POST("Tranfer/ApplyBCRTransferAccounts")
    Call<ApplyBCRTransferResponse> applyBCRTransfer(@Body ApplyBCRTransferRequest rq);

    /**
     * Verify side of BCR transfers.
     */
    @POST("Tranfer/VerifyBCRTransferAccounts")
    Call<VerifyBCRTransferResponse> verifyBCRTransfer(@Body VerifyBCRTransferRequest rq);

    /**
     * PIN transfer destination accounts need only the base request.
     */
    @POST("PINTransfer/PINDestinyAccounts")
    Call<PINTransferAccountsResponse> getPINDestinyAccounts(@Body BaseRequest rq);

    /**
     * PINVerify and PINApply use distinct request types.
     */
    @POST("PINTransfer/PINVerify")
    Call<PINTransferVerifyResponse> pinTransferVerify(@Body PINTransferVerifyRequest rq);

    /**
     * Apply side of the PIN transfer, using PINTransferApplyRequest.
     */
    @POST("PINTransfer/PINApply")
    Call<PINTransferApplyResponse> pinTransferApply(@Body PINTransferApplyRequest rq);

    /**
     * verifyPINTransfer and applyPINTransfer send the same TransferVerifyPAFRequest, but their
     * reply types differ.
     */
    @POST("PINTransfer/VerifyPINTransfer")
    Call<TransferVerifyPAFResponse> verifyPINTransfer(@Body TransferVerifyPAFRequest rq);

    /**
     * Apply side, returning TransferApplyPAFResponse.
     */
    @POST("PINTransfer/ApplyPINTransfer")
    Call<TransferApplyPAFResponse> applyPINTransfer(@Body TransferVerifyPAFRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////             SINPE MOVIL             /////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////

    @POST("SINPEMovil/GetAccounts")
    Call<AccountBaseResponse> getAccountsSinpe(@Body AccountRequest rq);

    /**
     * validateSinpe and applySinpe share SINPEMovilTransferRequest and SINPEMovilTransferResponse.
     */
    @POST("SINPEMovil/Transfer_Validate")
    Call<SINPEMovilTransferResponse> validateSinpe(@Body SINPEMovilTransferRequest rq);

    /**
     * Apply counterpart with the same types as validateSinpe.
     */
    @POST("SINPEMovil/Transfer_Apply")
    Call<SINPEMovilTransferResponse> applySinpe(@Body SINPEMovilTransferRequest rq);

    /**
     * Reuses TransferVerifyPAFRequest and TransferVerifyPAFResponse from the PIN transfer flow,
     * while the apply call below uses SINPEApplyPAFRequest.
     */
    @POST("SINPEMovil/VerifySINPEMovil")
    Call<TransferVerifyPAFResponse> verifySinpeMovilPAF(@Body TransferVerifyPAFRequest rq);

    /**
     * Parses TransferApplyPAFResponse, which it shares with applyPINTransfer.
     */
    @POST("SINPEMovil/ApplySINPEMovil")
    Call<TransferApplyPAFResponse> applySinpeMovilPAF(@Body SINPEApplyPAFRequest rq);

    /**
     * DTR destination accounts parse as AccountBaseResponse.
     */
    @POST("SINPEMovil/DTRDestinyAccounts")
    Call<AccountBaseResponse> getDTRDestinyAccounts(@Body AccountDTRRequest rq);

    /**
     * DTR verify and apply share DTRTransferRequest and DTRTransferResponse.
     */
    @POST("SINPEMovil/DTRVerify")
    Call<DTRTransferResponse> verifyDTRTransfer(@Body DTRTransferRequest rq);

    /**
     * Apply side of the DTR transfer.
     */
    @POST("SINPEMovil/DTRApply")
    Call<DTRTransferResponse> applyDTRTransfer(@Body DTRTransferRequest rq);

    ////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////             JUDICIAL             /////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////
    @POST("JudicialPayment/GetBill")
    Call<JudicialValidationBaseResponse> getJudicialPaymentBill(@Body JudicialBaseRequest rq);

    /**
     * Verify and apply share JudicialPaymentRequest and JudicialPaymentResponse, while the bill
     * lookup uses JudicialBaseRequest.
     */
    @POST("JudicialPayment/Verify")
    Call<JudicialPaymentResponse> judicialPaymentVerify(@Body JudicialPaymentRequest rq);

    /**
     * Apply counterpart with the same types as judicialPaymentVerify.
     */
    @POST("JudicialPayment/Apply")
    Call<JudicialPaymentResponse> judicialPaymentApply(@Body JudicialPaymentRequest rq);

    /************************************ENVELOPE****************************************/
    @POST("Envelope/GetAll")
    Call<EnvelopeGetResponse> getAllEnvelopes(@Body EnvelopeBaseRequest request);

    /**
     * Delete and GetTransactions reuse EnvelopeBaseRequest from getAllEnvelopes.
     */
    @POST("Envelope/Delete")
    Call<EnvelopeBaseResponse> deleteEnvelope(@Body EnvelopeBaseRequest rq);

    /**
     * Categories need only the base request.
     */
    @POST("Envelope/GetCategories")
    Call<EnvelopeCategoryResponse> getCategories(@Body BaseRequest rq);

    /**
     * Envelope accounts need only the base request.
     */
    @POST("Envelope/GetAccounts")
    Call<EnvelopeGetAccountsResponse> getEnvelopesAccounts(@Body BaseRequest rq);

    /**
     * Transactions are selected through EnvelopeBaseRequest.
     */
    @POST("Envelope/GetTransactions")
    Call<EnvelopeGetTransactionsResponse> getTransactionsEnvelopes(@Body EnvelopeBaseRequest rq);

    /**
     * Saving an envelope returns EnvelopeBaseResponse.
     */
    @POST("Envelope/Save")
    Call<EnvelopeBaseResponse> saveEnvelope(@Body EnvelopeSaveRequest rq);

    /**
     * Upload and Download share EnvelopeTransactionRequest and EnvelopeBaseResponse and differ
     * only in path.
     */
    @POST("Envelope/Upload")
    Call<EnvelopeBaseResponse> uploadEnvelopeTransaccion(@Body EnvelopeTransactionRequest rq);

    /**
     * Download side of the envelope transaction pair.
     */
    @POST("Envelope/Download")
    Call<EnvelopeBaseResponse> DownloadEnvelopeTransaccion(@Body EnvelopeTransactionRequest rq);

    /**************************************************************************
     *********************Operaciones Monedero Virtual*************************
     **************************************************************************/
    @POST("VirtualCard/GetVirtualCards_v2")
    Call<CreditCardDataResponse> getVirtualCards(@Body VirtualCardRequest rq);

    /**
     * Parses the same AccountCardResponse as getMarchamoAllAccountAndCreditCard.
     */
    @POST("VirtualCard/GetAllAccountAndCreditCardV2")
    Call<AccountCardResponse> getAllAccountsAndCards(@Body BaseRequest rq);

    /**
     * Call form; verifyUserCardsAsync sends the same request as a Single.
     */
    @POST("VirtualCard/VerifyUserCards")
    Call<VerifyUserCardsResponse> verifyUserCards(@Body BaseRequest rq);

    /**
     * Single form of VirtualCard/VerifyUserCards.
     */
    @POST("VirtualCard/VerifyUserCards")
    Single<VerifyUserCardsResponse> verifyUserCardsAsync(@Body BaseRequest rq);

    /**
     * VerifyLoadFund and ApplyLoadFund share VirtualVerifyApplyRequest and
     * VirtualVerifyApplyResponse.
     */
    @POST("VirtualCard/VerifyLoadFund")
    Single<VirtualVerifyApplyResponse> verifyLoadFundVC(@Body VirtualVerifyApplyRequest request);

    /**
     * Apply side of loading funds.
     */
    @POST("VirtualCard/ApplyLoadFund")
    Single<VirtualVerifyApplyResponse> applyLoadFundVC(@Body VirtualVerifyApplyRequest request);

    /**
     * The download verification has its own request type and returns only BaseResponse.
     */
    @POST("VirtualCard/VerifyDownloadFund")
    Single<BaseResponse> verifyLoadFundToBankAccountVC(@Body VirtualVerifyDownloadRequest request);

    /**
     * An address change parses into VirtualBaseResponse.
     */
    @POST("VirtualCard/ChangeAddress")
    Single<VirtualBaseResponse> virtualChangeAddress(@Body VirtualAddressRequest request);

    /**
     * Transaction detail for the virtual card parses VirtualTransactionDetailResponse.
     */
    @POST("VirtualCard/GetTransactionDetail")
    Single<VirtualTransactionDetailResponse> virtualGetTransactionDetail(@Body VirtualGetTransactionDetailRequest request);

    /************************************CDP CDP*****************************************/
    @POST("CDP/GetUserCertificates")
    Call<UserCertificatesResponse> getUserCertificates(@Body GeneralTokenBaseRequest rq);

    /**
     * Coupons are requested with GetCDPCouponsRequest.
     */
    @POST("CDP/GetCDPCoupons")
    Call<GetCDPCouponsResponse> getCDPCoupons(@Body GetCDPCouponsRequest rq);

    /**
     * Uses GeneralTokenBaseRequest, as getUserCertificates does.
     */
    @POST("CDP/GetCDPCatalog")
    Call<GetCDPCatalogResponse> getCDPCatalog(@Body GeneralTokenBaseRequest rq);

    /**
     * CDP verification takes VerifyCDPRequest.
     */
    @POST("CDP/CDPVerify")
    Call<VerifyCDPResponse> cdpVerify(@Body VerifyCDPRequest rq);

    /**
     * Apply takes JWTTransactionRequest rather than the VerifyCDPRequest used by cdpVerify.
     */
    @POST("CDP/CDPApply")
    Call<CDPApplyResponse> cdpApply(@Body JWTTransactionRequest rq);

    /************************************SHORCUT****************************************/
    @POST("Shorcut/ManageShorcuts")
    Call<ShortCutsResponse> manageShortcuts(@Body ShortCutRequest request);

    /************************************FAVORITES**********************************/
    @POST("Favorites/Manager")
    Call<ManageFavoritesResponse> manageFavorites(@Body ManageFavoritesRequest request);

    /************************************Application********************************/
    @POST("User/GetInitData")
    Call<InitDataResponse> getInitData(@Body InitDataRequest request);

    /*************************AUTENTICACION**************************/
    @POST("User/SendOTPUserRecovery")
    Call<UserRecoveryResponse> userRecoverySendOTP(@Body UserRecoveryRequest request);

    /**
     * Password recovery validation parses PswRecoverResponse.
     */
    @POST("User/RecoveryPasswordValidate")
    Call<PswRecoverResponse> userRecoveryPasswordValidate(@Body PswRecoverRequest request);

    /**
     * The recovery password change parses PswChangeResponse.
     */
    @POST("User/RecoveryChangePassword")
    Call<PswChangeResponse> userRecoveryChangePassword(@Body PswChangeRequest request);

    /**
     * A nonce is requested through NativeAppService/GetDataNonce.
     */
    @POST("NativeAppService/GetDataNonce")
    Call<GetDataNonceResponse> getDataNonce(@Body GetDataNonceRequest request);

    /**
     * Logout reports back through BaseResponse alone.
     */
    @POST("User/LogOut")
    Call<BaseResponse> logout(@Body BaseRequest request);

    /**
     * Products need only the base request.
     */
    @POST("User/GetProducts")
    Call<ProductResponse> getProducts(@Body BaseRequest request);

    /**
     * dynamicCard and dynamicCardValidate both parse DynamicKeyResponse.
     */
    @POST("User/DynamicCard")
    Call<DynamicKeyResponse> dynamicCard(@Body BaseRequest request);

    /**
     * Validation sends DynamicKeyValidateRequest.
     */
    @POST("User/DynamicCardValidate")
    Call<DynamicKeyResponse> dynamicCardValidate(@Body DynamicKeyValidateRequest request);

    /**
     * The notification token is set with SetTokenNotificationRequest.
     */
    @POST("User/SetTokenNotification")
    Call<SetTokenNotificationResponse> setTokenNotification(@Body SetTokenNotificationRequest request);

    /**
     * Password recovery apply parses RecoverPswApplyResponse.
     */
    @POST("User/RecoveryPasswordApply")
    Call<RecoverPswApplyResponse> recoverPasswordApply(@Body RecoverPswApplyRequest request);

    /**
     * Posts to GenericData/GetCustomDataEntry.
     */
    @POST("GenericData/GetCustomDataEntry")
    Call<DynamicDataEntryResponse> getCustomDataEntry(@Body DynamicDataEntryRequest request);

    /**
     * Getting and updating the custom username share CustomUserNameResponse.
     */
    @POST("User/GetCustomUsername")
    Call<CustomUserNameResponse> getCustomUsername(@Body CustomUserNameRequest request);

    /**
     * The update uses UpdateUserNameRequest rather than CustomUserNameRequest.
     */
    @POST("User/UpdateCustomUsername")
    Call<CustomUserNameResponse> updateCustomUsername(@Body UpdateUserNameRequest request);

    /**
     * User recovery parses RecoverUserApplyResponse.
     */
    @POST("User/RecoveryUser")
    Call<RecoverUserApplyResponse> recoveryUser(@Body RecoverUserApplyRequest request);

    /**
     * Uses the shared GetData path again, this time with RegisterBiometryRequest.
     */
    @POST("NativeAppService/GetData")
    Call<RegisterBiometryResponse> registerBioemtryDataNTP(@Body RegisterBiometryRequest request);

    /**
     * Account permissions also come through the shared GetData path.
     */
    @POST("NativeAppService/GetData")
    Call<AccountPermissionResponse> getAccountPermission(@Body AccountPermisionRequest request);

    // Other names its callers outside the core folders use for the members above.
    default Single<BiometryStateResponse> manageState(ManageStateRequest rq) { return biometryManageState(rq); }
    /**
     * Retrofit invokes default interface methods directly, so this builds no request of its own
     * and returns the Single from biometryLoginFailNotification.
     */
    default Single<BaseResponse> notifyLoginFail(LoginFailNotificationRequest rq) { return biometryLoginFailNotification(rq); }
    /**
     * Returns the same lazy Single as getDonationData, so a request is made only when it is
     * subscribed to.
     */
    default Single<DonationDataResponse> postDonationData(DonationDataRequest rq) { return getDonationData(rq); }
}
