/*
 * Singleton that starts network-dependent requests and writes audit log entries, each only after
 * fetching the public IP address. Each entry point checks connectivity through HelperRepository
 * and observes the LiveData from fetchIpAddress on the current activity. It then hands the address
 * to an observer that builds and sends the actual request. writeBitacora keeps the device
 * description in instance state, so it is built once and reused.
 */
package tns.bcr.banca.movil.data.repository;

import android.os.Handler;
import android.util.Log;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import br.com.bravodex.vcs.components.managers.IndexedRunnable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.model.BitacoraWalletBaseRequest;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

public class GeneralRepository {
    private static GeneralRepository instance;

    public static synchronized GeneralRepository getInstance() {
        if (instance == null) {
            instance = new GeneralRepository();
        }
        return instance;
    }

    /**
     * Does nothing when hasNetwork returns false, so in that case the callback gets neither
     * onSuccess nor onError; an exception while starting the lookup reports onError with
     * ActionEnum.SEND.
     */
    public final void sendWithNetworkCheck(final String requestType, final String request, final HelperCallback callback) {
        try {
            if (HelperRepository.getInstance().hasNetwork())
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new MultiRequestObserver(this, requestType, request, callback));
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            callback.onError(ActionEnum.SEND);
        }
    }

    /**
     * Device description cached by writeBitacora; because the repository is a singleton, it is
     * shared by all callers and stays null until the SDK lookup first succeeds.
     */
    private String bitacoraInfo;

    public final void writeBitacora(String requestType, String status, String description, Object request, BitacoraWalletBaseRequest uri) {
        getInstance();
        try {
            // If the SDK lookup throws, the field stays null, this entry is sent with a null
            // device, and the lookup is tried again on the next call.
            if (bitacoraInfo == null) {
                FraudAnalysisSDK fraudAnalysisSDK = BCRMovil.instance.getFraudAnalysisSdk();
                bitacoraInfo = fraudAnalysisSDK.getDeviceName() + " " + BCRMovil.instance.operatingSystem + " " + fraudAnalysisSDK.getOsVersion();
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        Log.i("LOG_BCR", "Bitacora Info: " + bitacoraInfo);
        String device = bitacoraInfo;
        HelperRepository.getInstance();
        if (HelperRepository.hasNetworkWithoutMessage())
            HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new ApiCallObserver(requestType, status, device, uri, request, description));
        Log.i("LOG_BCR", "HANDLER STARTED");
        // Posted after 200 ms on the main looper whether or not the IP lookup above was started.
        new Handler(BCRMovil.instance.getMainLooper()).postDelayed(new IndexedRunnable(3), 200);
    }

    public static void writeLogBCROnNewHandler(String intentionAction, String status, String errorCode, String exceptionMessage, String deviceIssuer, String wallet) {
        try {
            GeneralRepository repository = GeneralRepository.getInstance();
            // The user is read now, when the log is requested, not later when the IP address
            // arrives.
            final UserModel user = BCRMovil.instance.user;
            HelperRepository.getInstance();
            if (HelperRepository.hasNetworkWithoutMessage())
                HelperRepository.getInstance().fetchIpAddress().observe(BCRMovil.instance.currentActivity, new BitacoraEventObserver(repository, status, intentionAction, errorCode, exceptionMessage, user, deviceIssuer, wallet));
            Log.i("LOG_BCR", "HANDLER STARTED");
            new Handler(BCRMovil.instance.getMainLooper()).postDelayed(new IndexedRunnable(4), 200);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            Log.i("LOG_BCR", "Error en writeLogBCROnNewHandler");
        }
    }

    // Other names its callers outside the core folders use for the members above.
}
