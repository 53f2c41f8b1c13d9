/*
 * Shared helpers for the repository layer: public IP lookup, connectivity checks and detection of
 * session-expired responses. fetchIpAddress returns a fresh LiveData on each call, fills it once
 * from an asynchronous request, then detaches the current activity's observers. The connectivity
 * checks defer to the current activity and answer true when that check fails, so callers go ahead.
 * The session validators show an error dialog and return false only for session-expired codes;
 * every other case, including exceptions, returns true.
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.model.enums.CrashReportEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.util.LoaderView;
import tns.bcr.banca.movil.util.NetworkHelper;

/**
 * Looks up the public IP address, checks the network and handles session-expired responses.
 */
public class HelperRepository {
    private static HelperRepository instance;

    public static HelperRepository getInstance() {
        if (instance == null) {
            instance = new HelperRepository();
        }
        return instance;
    }

    /**
     * Returns null, not an error Single, when building the request throws, so callers must check
     * for null before subscribing.
     */
    public static Single<String> getIpAddress() {
        Single<String> single;
        try {
            single = ManagerAPI.getIPServiceAPI().fetchSingle(ManagerAPI.getIpUrl());
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            single = null;
        }
        return single;
    }

    public static boolean hasNetwork() {
        boolean answer;
        try {
            answer = BCRMovil.instance.currentActivity.testNetwork();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            StringBuilder key = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, key, ": ");
            key.append(CrashReportEnum.NETWORK_STATUS.getCode());
            FirebaseManager.logMessage(key.append(": true").toString());
            FirebaseManager.setCrashKeyBoolean(CrashReportEnum.NETWORK_STATUS.getCode(), true);
            // Any failure, such as a null current activity, counts as connected; the
            // NETWORK_STATUS crash key is set to true so reports show the assumed state.
            answer = true;
        }
        return answer;
    }

    /**
     * Whether the device has a network connection, as NetworkHelper reads it for the application.
     */
    public static boolean isNetworkAvailable() {
        return NetworkHelper.isNetworkAvailable(BCRMovil.instance);
    }

    public static boolean hasNetworkWithoutMessage() {
        boolean answer;
        try {
            // Same fallback as hasNetwork, but it uses the activity's check that shows no message
            // to the user.
            answer = BCRMovil.instance.currentActivity.testNetworkWithoutMessage();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            StringBuilder key = new StringBuilder();
            CommonUtils.appendLogPrefix(LogPrefixEnum.CUSTOM_VALUE, key, ": ");
            key.append(CrashReportEnum.NETWORK_STATUS.getCode());
            FirebaseManager.logMessage(key.append(": true").toString());
            FirebaseManager.setCrashKeyBoolean(CrashReportEnum.NETWORK_STATUS.getCode(), true);
            answer = true;
        }
        return answer;
    }

    public static boolean validateSessionResponse(BaseResponse response) {
        try {
            // False only when the body is non-null, unsuccessful and carries SESSION_EXPIRED or
            // SESSION_EXPIRED_VK. A null body or any other code returns true, and a null code
            // throws and is caught, which also returns true.
            if (response != null && !response.isSuccessful() && (response.getCode().equals(AppCodeEnum.SESSION_EXPIRED.getCode()) || response.getCode().equals(AppCodeEnum.SESSION_EXPIRED_VK.getCode()))) {
                BaseActivity activity = BCRMovil.instance.currentActivity;
                // With no current activity, the expired session still yields false, but no dialog
                // is shown.
                if (activity == null) return false;
                String title = (response.getTitle() != null && !response.getTitle().isEmpty()) ? response.getTitle() : BCRMovil.instance.getString(R.string.alert_textview_warning);
                if (LoaderView.getInstance().showing)
                    LoaderView.getInstance().hide();
                activity.showDialog(AlertTypeEnum.ERROR, title, response.getDescription(), activity, new SessionAlertDismiss(response, activity));
                return false;
            }
            return true;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return true;
        }
    }

    //Deja el titulo en null cuando la respuesta no trae uno.
    public static boolean validateSessionResponseDefaultTitle(BaseResponse response) {
        try {
            // Unlike validateSessionResponse, only SESSION_EXPIRED matches here, and the dialog
            // context comes from currentFragment, so a null fragment throws and the method returns
            // true without a dialog.
            if (response != null && !response.isSuccessful() && response.getCode().equals(AppCodeEnum.SESSION_EXPIRED.getCode())) {
                String title = (response.getTitle() != null && response.getTitle().isEmpty()) ? BCRMovil.instance.getString(R.string.alert_textview_warning) : response.getTitle();
                if (LoaderView.getInstance().showing)
                    LoaderView.getInstance().hide();
                BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, title, response.getDescription(), BCRMovil.instance.currentFragment.getContext(), new AlertDismissAction(0));
                return false;
            }
            return true;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return true;
        }
    }


    /**
     * Removes every observer the current activity registered on this LiveData; it is called right
     * after setValue, so observers active at that moment still get the value first.
     */
    public final void notifyLiveData(MutableLiveData<String> liveData) {
        liveData.removeObservers(BCRMovil.instance.currentActivity);
    }

    /**
     * Address delivered when the lookup fails, when it returns an empty or null body, or when
     * validation throws.
     */
    private final String DEFAULT_IP = "0.0.0.0";

    public final MutableLiveData<String> fetchIpAddress() {
        final MutableLiveData<String> data = new MutableLiveData<>();
        ManagerAPI.getIPServiceAPI().fetchCall(ManagerAPI.getIpUrl()).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                data.setValue(DEFAULT_IP);
                notifyLiveData(data);
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Retrofit gives a non-2xx reply a null body, so such a reply also yields
                    // DEFAULT_IP; only a non-empty body goes through Helper.validateIpv4.
                    String ipAddress = response.body() != null && !response.body().equals("") ? Helper.validateIpv4(response.body()) : DEFAULT_IP;
                    // deviceIp is updated here, even with DEFAULT_IP for an empty body, but not on
                    // failure or exception.
                    BCRMovil.instance.deviceIp = ipAddress;
                    data.setValue(ipAddress);
                    notifyLiveData(data);
                } catch (Exception e) {
                    data.setValue(DEFAULT_IP);
                    notifyLiveData(data);
                }
            }
        });
        return data;
    }

    // Other names its callers outside the core folders use for the members above.
}
