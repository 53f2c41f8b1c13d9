/*
 * Describes an account for a virtual card: currency, device id, account number and name, extra and
 * extra code, and device model, each written through its own setter. Despite its name, it extends
 * BaseRequest rather than VirtualBaseRequest, so it carries none of the client IP, token or
 * version fields.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualCardAccountRequest extends BaseRequest {

    private String currency;

    private String deviceId;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String accountNumber;
    private String accountName;
    private String extra;
    private String extraCode;
    private String deviceModel;

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
