/*
 * Carries an action code and a data string that are fixed at construction, plus a device id that
 * callers set afterwards through setDeviceId.
 */
package tns.bcr.banca.movil.data.request;

public class RegisterBiometryRequest extends BaseRequest {

    private int action;
    private String data;

    public RegisterBiometryRequest(int action, String data) {
        this.action = action;
        this.data = data;
    }

    private String deviceId;

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
