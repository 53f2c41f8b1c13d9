/*
 * Holds five strings for a register-apply call on top of the BaseRequest fields: product value,
 * short name, extra, extra code and device model. Each string has its own setter and nothing here
 * reads them back, so they can leave the object only by reflection, as in serialization.
 */
package tns.bcr.banca.movil.data.request;

public class RegisterApplyRequest extends BaseRequest {

    private String productValue;
    private String shortName;
    private String extra;
    private String extraCode;
    private String deviceModel;

    public final void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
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
