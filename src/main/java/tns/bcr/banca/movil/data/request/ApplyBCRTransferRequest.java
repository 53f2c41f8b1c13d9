/*
 * Holds the extra fields of a BCR transfer request on top of BaseRequest, which Gson writes under
 * the names given in each @SerializedName annotation. The class declares only setters, so callers
 * fill it field by field before serialization, and @Expose keeps each field when Gson is built to
 * require that mark.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyBCRTransferRequest  extends BaseRequest {

    @SerializedName("SICCIdentificacion")
    @Expose
    private String SICCIdentificacion;

    @SerializedName("deviceInfo")
    @Expose
    private String deviceInfo;

    @SerializedName("rucIdentification")
    @Expose
    private String rucIdentification;

    @SerializedName("identificationType")
    @Expose
    private String identificationType;

    @SerializedName("CFGHT")
    @Expose
    private String CFGHT;

    @SerializedName("DFGHP")
    @Expose
    private String DFGHP;

    @SerializedName("RFDXM")
    @Expose
    private String RFDXM;

    /**
     * The field keeps its capitalized JSON-style name, so the lowercase parameter is assigned
     * without a this prefix.
     */
    public final void setSICCIdentificacion(String siccIdentificacion) {
        SICCIdentificacion = siccIdentificacion;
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

    public final void setRFDXM(String RFDXM) {
        this.RFDXM = RFDXM;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }
}
