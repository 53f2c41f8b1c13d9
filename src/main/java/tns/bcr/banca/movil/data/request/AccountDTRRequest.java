/*
 * Adds origin account, currency, device info and reference fields to the base request. Each is
 * written by its own setter in any order, and the class has no getters.
 */
package tns.bcr.banca.movil.data.request;

public class AccountDTRRequest extends BaseRequest {
    private String currency;
    private String deviceInfo;
    private String originAccount;

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    private String reference;

    public final void setReference(String reference) {
        this.reference = reference;
    }
}
