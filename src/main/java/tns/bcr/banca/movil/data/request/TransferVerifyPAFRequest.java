/*
 * Carries a Gson-annotated verification payload for a transfer: the RFDXM, CFGHT and DFGHP
 * strings, a third-party flag, two identifications and device info. It matches the first seven
 * fields of SINPEApplyPAFRequest. It has no security-factor object and no currency, expiration or
 * last-page fields.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferVerifyPAFRequest extends BaseRequest {

    @Expose
    @SerializedName("RFDXM")
    private String RFDXM;

    @Expose
    @SerializedName("CFGHT")
    private String CFGHT;

    @Expose
    @SerializedName("DFGHP")
    private String DFGHP;

    /**
     * This is a primitive, so an unset flag is sent as false rather than left out.
     */
    @Expose
    @SerializedName("IsTPTransfer")
    private boolean IsTPTransfer;

    @Expose
    @SerializedName("rucIdentification")
    private String rucIdentification;

    @Expose
    @SerializedName("SICCIdentificacion")
    private String SICCIdentificacion;

    @Expose
    @SerializedName("deviceInfo")
    private String deviceInfo;


    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setCFGHT(String CFGHT) {
        this.CFGHT = CFGHT;
    }

    public final void setDFGHP(String DFGHP) {
        this.DFGHP = DFGHP;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setIsTPTransfer(boolean IsTPTransfer) {
        this.IsTPTransfer = IsTPTransfer;
    }

    public final void setRFDXM(String RFDXM) {
        this.RFDXM = RFDXM;
    }

}
