/*
 * Static entry points for judicial-deposit favorites and payments. Each method reads the user name
 * and token from the session user. It then observes the IP-address LiveData from HelperRepository
 * on the current activity, handing over an observer that carries every request argument and the
 * callback; the request itself runs in that observer. Favorite calls proceed only when
 * a_2.B(LogPrefixEnum.CALL_API) is true and the payment only when HelperRepository.hasNetwork() is
 * true; otherwise the method returns without calling the callback. itemList and total are static,
 * so all instances and callers share one copy.
 */
package tns.bcr.banca.movil.viewmodel.main.judicial;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.Serializable;
import java.util.ArrayList;

import org.bouncycastle.asn1.cryptopro.a_2;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.repository.ApiCallObserver;
import tns.bcr.banca.movil.data.repository.FavoriteRepository;
import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.repository.JudicialPaymentObserver;
import tns.bcr.banca.movil.data.repository.JudicialRepository;
import tns.bcr.banca.movil.data.repository.TransactionResultObserver;
import tns.bcr.banca.movil.model.GenericItemListModel;
import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class JudicialViewModel extends AndroidViewModel implements Serializable {

    /**
     * Static fields live as long as the process, so a value set by one screen stays visible after
     * this view model is cleared.
     */
    public static GenericItemListModel itemList;
    public static double total;

    public JudicialViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * oldName and newName go to an ApiCallObserver; when the guard is false nothing is sent and
     * the callback is not invoked.
     */
    public static void updateFavorite(String oldName, String newName, ActionEnum action, HelperCallback callback) {

        UserModel userModel = BCRMovil.instance.user;

        FavoriteRepository repository = FavoriteRepository.getInstance();
        String user = userModel.getUser();
        String token = userModel.getToken();

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // the trailing argument selects the request variant
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new ApiCallObserver(repository, user, token, oldName, newName, callback, action, 4));
        }
    }

    public static void addFavoriteAccount(String beneficiaryName, String accountNumber, String identification, String originName, ActionEnum action, HelperCallback callback) {

        UserModel userModel = BCRMovil.instance.user;

        FavoriteRepository repository = FavoriteRepository.getInstance();
        String user = userModel.getUser();
        String token = userModel.getToken();

        if (a_2.B(LogPrefixEnum.CALL_API)) {
            // The four account strings go to a TransactionResultObserver with variant 1. Observing
            // on currentActivity ties delivery to that activity's lifecycle, and the observer is
            // removed when the activity is destroyed.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new TransactionResultObserver(repository, user, token, beneficiaryName, accountNumber, identification, originName, callback, action, 1));
        }
    }

    /**
     * Accepts a non-blank account number of at most 13 characters, and only when the name also
     * passes isValidName: "1234567890123" with "Ana" passes, while a 14-character number fails.
     */
    public static boolean isValidAccountNumber(String accountNumber, String name) {

        return accountNumber != null && !accountNumber.trim().isEmpty() && accountNumber.length() <= 13 && isValidName(name);
    }

    /**
     * Length is counted on the untrimmed name, so 3 to 30 characters including spaces are allowed:
     * "  a" passes because it is 3 long and not blank, while "ab" fails.
     */
    public static boolean isValidName(String name) {

        return name != null && !name.trim().isEmpty() && name.length() >= 3 && name.length() <= 30;
    }

    public static void sendJudicialPayment(String depositNumber, String originType, String originIBANAccount, String originName, Double debitAmount, Double exchangeRate,
                                           String depositorIdentification, String depositorName, String caseNumber,
                                           String currency, String currencyDescription, String depositType, String conceptDescription, String recordType,
                                           double originAmount, double amount, ArrayList beneficiaries,
                                           String beneficiaryName, String startDate, String endDate,
                                           SecurityFactorTransactionModel transaction, ActionEnum action, HelperCallback callback) {

        // Unlike the favorite methods, this also reads the user's identification and sends it with
        // the payment.
        UserModel userModel = BCRMovil.instance.user;

        JudicialRepository repository = JudicialRepository.getInstance();
        String identification = userModel.getIdentification();
        String token = userModel.getToken();
        String user = userModel.getUser();

        HelperRepository.getInstance();
        if (HelperRepository.hasNetwork()) {
            // Argument order matters: the observer takes the token before the user, and the user's
            // identification sits between caseNumber and currency, not beside the depositor's
            // data.
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity,
                    new JudicialPaymentObserver(
                            repository,
                            token,
                            user,
                            depositNumber,
                            originType,
                            originIBANAccount,
                            originName,
                            debitAmount,
                            exchangeRate,
                            depositorIdentification,
                            depositorName,
                            caseNumber,
                            identification,
                            currency,
                            currencyDescription,
                            depositType,
                            conceptDescription,
                            recordType,
                            originAmount,
                            amount,
                            beneficiaries,
                            beneficiaryName,
                            startDate,
                            endDate,
                            transaction,
                            callback,
                            action
                    ));
        }
    }
}
