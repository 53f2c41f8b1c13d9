/*
 * Holds the state of the login recovery flow and runs its two network steps. encryptRecoveryData
 * formats the current date and has the security SDK encrypt with a key derived from it. It stores
 * the result in encryptedData and passes it to the user repository's recoverUser, along with the
 * fragment that receives results. callApi reads that stored encryptedData, so it sends the default
 * value unless an encryption has succeeded first.
 */
package tns.bcr.banca.movil.viewmodel.lobby;

import androidx.lifecycle.ViewModel;

import bcr.movil.R;

import com.pellavio.security.BCRSecurity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.AffiliationRepository;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.TransactionResultObserver;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.model.RecoverDataValidationModel;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.LoginRecoveryFragment;

public class LoginRecoveryViewModel extends ViewModel {

    public String token;
    public String userId;
    public String recoveryCode;
    public boolean isValidated;
    public boolean isEncrypted = false;
    /**
     * Set only by a successful encryption, with line breaks removed; callApi sends this value.
     */
    public String encryptedData = "";
    public String sdkKey = "";
    public RecoveryDataObject recoveryData;
    public RecoverDataValidationModel validationModel;
    public ArrayList userList;
    public final AffiliationRepository affiliationRepository = AffiliationRepository.getInstance();

    /**
     * validationModel must be set before calling, since its token is read without a check. Fields
     * are copied into locals here, so reassigning them later does not reach the pending request.
     */
    public final void callApi(HelperCallback callback, ActionEnum action) {
        UserRepository repository = UserRepository.getInstance();
        RecoveryDataObject recoveryData = this.recoveryData;
        String token = this.token;
        String validationToken = validationModel.getToken();
        String encryptedData = this.encryptedData;
        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());
        String operatingSystem = BCRMovil.instance.operatingSystem;
        String version = BCRMovil.instance.appVersion;
        HelperRepository.getInstance();
        // The API call only goes out when the helper is ready
        if (HelperRepository.hasNetwork()) {
            // The IP lookup's result goes to a TransactionResultObserver holding all request
            // values; when hasNetwork is false nothing is sent and callback is never called.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new TransactionResultObserver(repository, recoveryData, validationToken, encryptedData,
                            operatingSystem, version, token, callback, action));
        }
    }

    /**
     * The pattern comes from a string resource and uses the default locale; the same formatted
     * date goes to both key derivation and recoverUser.
     */
    public final void encryptRecoveryData(RecoveryDataObject recoveryData, ActionEnum action, LoginRecoveryFragment fragment) {

        SimpleDateFormat sdf = new SimpleDateFormat(BCRMovil.instance.getString(R.string.recover_data_date_format));
        String encryptionDate = sdf.format(new Date());
        String operatingSystem = BCRMovil.instance.operatingSystem;
        String version = BCRMovil.instance.appVersion;

        try {
            FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": SDK Start.");

            // The SDK reports through the observer. An exception thrown while starting it is only
            // recorded, and neither recoverUser nor fragment.onError runs.
            BCRSecurity.getInstance().encryptWithDerivedKey(encryptionDate, recoveryData.getUserId(), version, sdkKey, new SingleObserver<String>() {
                private final String uuid = "DEFAULT-F51E-4E4C-874C-D82D81270CF8";

                @Override
                public void onSubscribe(Disposable d) {
                    CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Subscribe.", "*** SDK", "onSubscribe " + "BCRSecurity");
                }

                @Override
                public void onSuccess(String o) {

                    String encryptedData = o;
                    CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Success.", "*** SDK Encripted", encryptedData);
                    // Line breaks are stripped before storing, so both this call and callApi send
                    // a single-line value.
                    String transformedEncryptedData = encryptedData.replace("\n", "");
                    LoginRecoveryViewModel.this.encryptedData = transformedEncryptedData;
                    UserRepository.getInstance().recoverUser(LoginRecoveryViewModel.this.recoveryData, uuid, transformedEncryptedData, operatingSystem, version, action, encryptionDate, sdkKey, fragment);

                }

                @Override
                public void onError(Throwable e) {
                    CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, new StringBuilder(), ": SDK Error.", "*** SDK", "ERROR");
                    fragment.onError(action);
                }

            }, BCRMovil.instance.getApplicationContext());

        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
        }
    }
}
