/*
 * Logs the registration of a push token with the event log service each time an observed value
 * arrives. onChanged treats the value as the token and combines it with fixed event fields and
 * with the device data passed to the constructor. It takes credentials from the user model or,
 * when that is null, from the fallback user and token. The request is sent only when the resulting
 * user is non-empty, and a PushLogCallback built on the same repository handles the asynchronous
 * reply. Every exception is recorded through ExceptionManager and goes no further than this
 * method.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

import androidx.lifecycle.Observer;

import retrofit2.Call;

import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.UserModel;
import tns.bcr.banca.movil.util.ExceptionManager;

public final class BitacoraEventObserver implements Observer {
    public final GeneralRepository repository;
    /**
     * Fixed event fields sent with every request: the channel, the transaction code, the status,
     * and empty error and event details.
     */
    public final String channel = "C";
    public final String transactionCode = "PUSHTKN";
    public final String status = "0";
    public final String errorDetail = "";
    public final String deviceId;
    public final String deviceName;
    public final String eventDescription = "Registro de Token Push";
    public final String eventDetail = "";
    public final String ipAddress;
    public final String terminal;
    /**
     * May be null. In that case fallbackUser and fallbackToken supply the request credentials.
     */
    public final UserModel userModel;
    public final String fallbackUser;
    public final String fallbackToken;

    public BitacoraEventObserver(final GeneralRepository repository,
                                 final String deviceId,
                                 final String deviceName,
                                 final String ipAddress,
                                 final String terminal,
                                 final UserModel userModel,
                                 final String fallbackUser,
                                 final String fallbackToken) {
        this.repository = repository;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.terminal = terminal;
        this.userModel = userModel;
        this.fallbackUser = fallbackUser;
        this.fallbackToken = fallbackToken;
    }

    @Override
    public final void onChanged(final Object response) {
        // The cast assumes the observed value is a String. A null value is passed on as a null
        // push token.
        final String pushToken = (String) response;
        BitacoraRequest request;
        // If building the request throws, the error is recorded and nothing is sent.
        try {
            request = new BitacoraRequest();
            request.setChannel(channel);
            request.setTransactionCode(transactionCode);
            request.setStatus(status);
            request.setErrorDetail(errorDetail);
            request.setDeviceId(deviceId);
            request.setDeviceName(deviceName);
            request.setEventDescription(eventDescription);
            request.setEventDetail(eventDetail);
            request.setPushToken(pushToken);
            request.setClientIP(ipAddress);
            request.setTerminal(terminal);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            return;
        }
        try {
            // Without a logged-in user the fallback credentials are used
            if (userModel != null) {
                request.setUser(userModel.getUser());
                request.setToken(userModel.getToken());
            } else {
                request.setUser(fallbackUser);
                request.setToken(fallbackToken);
            }
            // A null or empty user stops here, and only the skip message is logged. For example, a
            // null userModel with fallbackUser "" ends at this check.
            if (request.getUser() != null && !request.getUser().isEmpty()) {
                // The call is enqueued asynchronously, and its result goes to
                // PushLogCallback.
                Call<BaseResponse> call = ManagerAPI.getBCRServiceAPI().bitacoraEventLogToBCR(request);
                Log.i("Bitacora/EventLogToExampleBank", "Bitacora Request");
                call.enqueue(new PushLogCallback(repository));
                return;
            }
            Log.i("Bitacora/EventLogToExampleBank", "Event wasn't invoke. Reason: None user was set");
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

}
