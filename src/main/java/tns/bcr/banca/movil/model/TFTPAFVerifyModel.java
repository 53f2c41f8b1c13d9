/*
 * Builds a transfer-verification payload with destination and source IBANs, the amount to debit, a
 * reason and the source short name, and Gson maps each field to the Spanish JSON key shown.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TFTPAFVerifyModel implements Serializable {

    @SerializedName("cuentaIbanDestino")
    @Expose
    private String cuentaIbanDestino;

    @SerializedName("cuentaIbanOrigen")
    @Expose
    private String cuentaIbanOrigen;

    /**
     * The amount is a primitive double, so an unset amount is sent as 0.0 instead of being left
     * out, and decimal amounts are held only approximately.
     */
    @SerializedName("montoADebitar")
    @Expose
    private double montoADebitar;

    @SerializedName("motivo")
    @Expose
    private String motivo;

    @SerializedName("nombreCortoOrigen")
    @Expose
    private String nombreCortoOrigen;

    public void setCuentaIbanDestino(String cuentaIbanDestino) {
        this.cuentaIbanDestino = cuentaIbanDestino;
    }

    public void setCuentaIbanOrigen(String cuentaIbanOrigen) {
        this.cuentaIbanOrigen = cuentaIbanOrigen;
    }

    public void setMontoADebitar(double montoADebitar) {
        this.montoADebitar = montoADebitar;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public void setNombreCortoOrigen(String nombreCortoOrigen) {
        this.nombreCortoOrigen = nombreCortoOrigen;
    }
}
