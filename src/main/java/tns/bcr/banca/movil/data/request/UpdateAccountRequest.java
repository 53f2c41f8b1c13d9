/*
 * Holds the same five strings as RegisterApplyRequest: product value, short name, extra, extra
 * code and device model. Each has its own setter and none is read back here. The two classes share
 * no code, so each keeps its own copy of these fields.
 */
package tns.bcr.banca.movil.data.request;

public class UpdateAccountRequest extends BaseRequest {

    private String productValue;
    private String shortName;

    public final void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }

    private String extra;
    private String extraCode;
    private String deviceModel;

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
