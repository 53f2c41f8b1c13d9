/*
 * Holds a state change with its security factor transaction, a biometry indicator and the device
 * model, set through setters over the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class ManageStateRequest extends BaseRequest {

    @SerializedName("securityFactorTransaction")
    @Expose
    private SecurityFactorTransactionModel securityFactorTransaction;
    @SerializedName("biometryIndicator")
    @Expose
    private boolean biometryIndicator;

    /**
     * setEnable below writes this same field, so whichever of the two runs last decides the value
     * sent.
     */
    public final void setBiometryIndicator(boolean biometryIndicator) {
        this.biometryIndicator = biometryIndicator;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setEnable(boolean value) { setBiometryIndicator(value); }

    @SerializedName("deviceModel")
    private String deviceModel;

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
