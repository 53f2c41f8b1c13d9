/*
 * Holds six string values that Gson turns into a JSON request body, each under a key spelled
 * exactly like its field. The values are filled only through setters and there are no getters, so
 * they are read only by reflection during serialization.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyBCRTransferRequest extends BaseRequest implements Serializable {

    @Expose
    @SerializedName("RFDXM")
    private String RFDXM;

    @Expose
    @SerializedName("CFGHT")
    private String CFGHT;

    @Expose
    @SerializedName("DFGHP")
    private String DFGHP;

    @Expose
    @SerializedName("rucIdentification")
    private String rucIdentification;

    @Expose
    @SerializedName("SICCIdentificacion")
    private String SICCIdentificacion;

    @Expose
    @SerializedName("deviceInfo")
    private String deviceInfo;


    /**
     * Each setter stores its argument unchanged, and a field never set stays null, which Gson's
     * default settings leave out of the output.
     */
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

    public final void setRFDXM(String RFDXM) {
        this.RFDXM = RFDXM;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

}
