/*
 * Provides one shared repository for account requests. applyOpeningAccount builds an
 * account-opening request from the caller's data and device details, fetches the client IP, sends
 * the request through ManagerAPI off the main thread, and reports the reply to the given fragment
 * on the main thread. fetchAccounts, when a guard taking LogPrefixEnum.CALL_API returns true,
 * observes HelperRepository's IP-address fetch and hands the card data, callback and action to a
 * TransactionRequestObserver. requestAccounts forwards its arguments unchanged to fetchAccounts.
 */
package tns.bcr.banca.movil.data.repository;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.request.OpeningAccountApplyRequest;
import tns.bcr.banca.movil.data.response.OpeningAccountApplyResponse;
import tns.bcr.banca.movil.model.OpeningAccountLocationModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.view.modules.main.account.openaccount.OpenAccountFragment;

public class AccountRepository {

    /**
     * Created lazily by getInstance and then shared by every caller for as long as the class stays
     * loaded.
     */
    private static AccountRepository accountRepository;

    /**
     * synchronized makes the null test and the creation atomic, so concurrent first calls still
     * get a single instance.
     */
    public static synchronized AccountRepository getInstance() {
        if (accountRepository == null) accountRepository = new AccountRepository();
        return accountRepository;
    }

    public final void applyOpeningAccount(String customerProfileId,
                                    String documentNumber,
                                    OpeningAccountLocationModel location,
                                    String userReference,
                                    SecurityFactorTransactionModel securityFactorTransactionModel,
                                    String currency,
                                    String accountType,
                                    String accountReference,
                                    String productDate,
                                    String investmentDate,
                                    ActionEnum action,
                                    OpenAccountFragment fragment) {

        // Without a network, the method returns at once and the fragment gets no call.
        if (HelperRepository.getInstance().hasNetwork()) {
            try {
                // Device name and OS version come from the SDK object held by BCRMovil.instance.
                // They go into the request alongside the app's operating system and version
                // fields.
                FraudAnalysisSDK fraudAnalysisSdk = BCRMovil.instance.getFraudAnalysisSdk();
                OpeningAccountApplyRequest applyRequest = new OpeningAccountApplyRequest(
                        customerProfileId,
                        location,
                        userReference,
                        securityFactorTransactionModel,
                        documentNumber,
                        currency,
                        accountType,
                        accountReference,
                        BCRMovil.instance.operatingSystem,
                        BCRMovil.instance.appVersion,
                        productDate,
                        investmentDate,
                        fraudAnalysisSdk.getDeviceName(),
                        fraudAnalysisSdk.getOsVersion());

                // The IP lookup must finish first: flatMap sets the client IP on the request and
                // only then issues the API call. subscribeOn keeps both steps off the main thread,
                // and observeOn brings the result back to the main thread where the fragment is
                // called.
                HelperRepository.getIpAddress().flatMap((Function<String, SingleSource<? extends OpeningAccountApplyResponse>>) s -> {
                    applyRequest.setClientIP(s);
                    return ManagerAPI.getBCRServiceAPI().applyOpeningAccount(applyRequest);
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<OpeningAccountApplyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onSuccess(OpeningAccountApplyResponse response) {
                        // A false body flag is reported only if the session check accepts the
                        // response; otherwise the fragment gets no call from here.
                        if (response.isSuccessful())
                            fragment.onSuccess(action, response);
                        else if (HelperRepository.validateSessionResponse(response))
                            fragment.onError(action, response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error from either the IP lookup or the API call ends here, and the
                        // fragment receives only the action, with no response object.
                        fragment.onError(action);
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown synchronously while building the request or
                // subscribing, and reports them the same way as a stream error.
                fragment.onError(action);
            }
        }
    }

    /**
     * Returns immediately without a result; the callback is handed to the observer rather than
     * called here.
     */
    public final void fetchAccounts(boolean showLoadingDialog,
                              String cardLastDigits,
                              String idCardType,
                              String expirationDate,
                              String securityCode,
                              ActionEnum action,
                              HelperCallback callback) {


        // Nothing is fetched when this check returns false.
        if (org.bouncycastle.asn1.cryptopro.a_2.B(LogPrefixEnum.CALL_API)) {
            // Observation is bound to the activity that is current at call time. The observer
            // receives this repository, the loading-dialog flag, the card fields, the callback and
            // the action.
            HelperRepository.getInstance().fetchIpAddress().observe(
                    BCRMovil.instance.currentActivity,
                    new TransactionRequestObserver(
                            this,
                            showLoadingDialog,
                            cardLastDigits,
                            idCardType,
                            expirationDate,
                            securityCode,
                            callback,
                            action
                    )
            );
        }
    }

    // Other names its callers outside the core folders use for the members above.
    public final void requestAccounts(boolean showLoadingDialog, String cardLastDigits, String idCardType, String expirationDate, String securityCode, ActionEnum action, HelperCallback callback) { fetchAccounts(showLoadingDialog, cardLastDigits, idCardType, expirationDate, securityCode, action, callback); }
}
