/*
 * Maps a commission response through four Gson keys; only the numeric TYUEQ value is readable from
 * outside.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class PinCommission {

    @SerializedName("JDHYU")
    private String jdhyu;

    @SerializedName("KMLKJ")
    private String kmlkj;

    @SerializedName("PORTF")
    private String portf;

    /**
     * A double, so it reads as 0.0 when the JSON lacks this key.
     */
    @SerializedName("TYUEQ")
    private double tyueq;

    public double getTyueq() {
        return tyueq;
    }
}
