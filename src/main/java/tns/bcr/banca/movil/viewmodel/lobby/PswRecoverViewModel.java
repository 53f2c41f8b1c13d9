/*
 * Keeps the state of a password recovery between its steps and drives its two calls.
 * encryptRecoveryData passes the formatted current date, the user id, the app version and
 * securityKey to BCRSecurity.encryptWithDerivedKey. It stores the single-line result in
 * encryptedData and asks UserRepository to recover the password, reporting failures to the
 * step-one fragment. recoverPassword sends recoveryData, encryptedData and the token and session
 * id of validationModel through PasswordRecoveryObserver once the IP address is fetched, so
 * validationModel must be set before it runs.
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
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.PasswordRecoveryObserver;
import tns.bcr.banca.movil.data.repository.UserRepository;
import tns.bcr.banca.movil.model.PswRecoverObject;
import tns.bcr.banca.movil.model.RecoverDataValidationModel;
import tns.bcr.banca.movil.model.RecoveryDataObject;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery.PswRecoverStepOneFragment;

public class PswRecoverViewModel extends ViewModel {

    public PswRecoverObject recoverObject;
    public RecoveryDataObject recoveryData;
    public RecoverDataValidationModel validationModel;
    public ArrayList validationList;

    public String recoveryCode;
    public String recoveryToken;
    public String recoveryPhone;
    public String recoveryEmail;
    public String userIdentification;

    /**
     * Both start empty rather than null. encryptedData is overwritten on a successful encryption
     * and read by recoverPassword; securityKey is read by encryptRecoveryData and passed on to the
     * repository.
     */
    public String encryptedData = "";
    public String securityKey = "";

    public boolean recoveryComplete;
    public boolean recoveryValidated;

    public PswRecoverViewModel() {
    }

    /**
     * Reads validationModel for both the token and the session id, so a null validationModel
     * throws before anything is logged. It sends whatever encryptedData holds at call time. With
     * no network nothing is requested and the callback is never invoked.
     */
    public final void recoverPassword(HelperCallback callback, ActionEnum action) {
        final UserRepository repository = UserRepository.getInstance();

        final RecoveryDataObject recoveryDataObject = this.recoveryData;
        String userIdentif  = this.userIdentification;
        String token  = this.validationModel.getToken();
        String dataRecovery  = this.encryptedData;
        String idSession  = this.validationModel.getIDSession();

        FirebaseManager.logServiceConsumed(LogPrefixEnum.CALL_API.getCode());

        String OS  = BCRMovil.instance.operatingSystem;
        String versionIdentif  = BCRMovil.instance.appVersion;

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new PasswordRecoveryObserver(repository, recoveryDataObject, token, dataRecovery, OS, versionIdentif, userIdentif, idSession, callback, action));
        }

    }

    /**
     * Formats the current time with the recover_data_date_format resource pattern and starts an
     * asynchronous encryption; the method returns before the result arrives. On success the
     * observer stores the text and calls UserRepository.recoverPassword. On error the step-one
     * fragment's onError receives the action. Exceptions thrown while starting the call are only
     * recorded and are not reported to the fragment.
     */
    public final void encryptRecoveryData(RecoveryDataObject recoveryDataObject, ActionEnum actionEnum, PswRecoverStepOneFragment pswRecoverStepOneFragment) {
        SimpleDateFormat format = new SimpleDateFormat(BCRMovil.instance.getString(R.string.recover_data_date_format));
        String recoveryDate = format.format(new Date());

        final String bioVerifyOS = BCRMovil.instance.operatingSystem;
        // The app version is what goes out under the name bioVerifyServerTime, both to the
        // encryption and to the repository.
        final String bioVerifyServerTime = BCRMovil.instance.appVersion;

        // Final copies let the anonymous observer reach this view model and the fragment after
        // this method has returned.
        final PswRecoverViewModel pswRecoverViewModel = this;
        final PswRecoverStepOneFragment pswRecoverStep1 = pswRecoverStepOneFragment;

        try {

            final ActionEnum action = actionEnum;
            final String dateRecovery = recoveryDate;
            final String bioVerifyDeviceId = "YOUR_DEFAULT_TOKEN";

            FirebaseManager.logMessage(LogPrefixEnum.SDK_SEC.getCode() + ": " + "SDK Start.");

            BCRSecurity.getInstance().encryptWithDerivedKey(recoveryDate, recoveryDataObject.getUserId(),
                    bioVerifyServerTime,securityKey, new SingleObserver<String>(){

                        @Override
                        public void onSubscribe(Disposable d) {
                            StringBuilder builder = new StringBuilder();
                            CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, builder, ": " + "SDK Subscribe.", "*** SDK", "onSubscribe BCRSecurity");
                        }

                        @Override
                        public void onSuccess(String encrypted) {
                            StringBuilder builder = new StringBuilder();
                            CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, builder, ": " + "SDK Success.", "*** SDK Encripted", encrypted);

                            // Removing newline characters keeps the result on one line. For
                            // example, a value returned as "ab\ncd" is stored and sent as "abcd".
                            String encryStringFormat = encrypted.replace("\n" , "");
                            pswRecoverViewModel.encryptedData = encryStringFormat;

                            UserRepository repository = UserRepository.getInstance();
                            // recoveryData and securityKey are read from the view model when
                            // encryption finishes, not when it started.
                            repository.recoverPassword(pswRecoverViewModel.recoveryData, bioVerifyDeviceId, encryStringFormat,
                                    bioVerifyOS, bioVerifyServerTime, action, dateRecovery, pswRecoverViewModel.securityKey, pswRecoverStep1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            StringBuilder builder = new StringBuilder();
                            CommonUtils.logWithPrefix(LogPrefixEnum.SDK_SEC, builder, ": " + "SDK Error.", "*** SDK", "ERROR");

                            pswRecoverStep1.onError(action);
                        }
                },BCRMovil.instance.getApplicationContext());

        }catch (Exception exception){
            ExceptionManager.recordException(exception);
        }
    }


}
