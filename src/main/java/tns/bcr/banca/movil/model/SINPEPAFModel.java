/*
 * Builds a transfer payload with source IBAN, amount, reason, destination client name and
 * destination phone, and Gson maps each field to the key shown. The class has only setters, so
 * code writes it and serialization reads it.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SINPEPAFModel implements Serializable {

    @SerializedName("cuentaIbanOrigen")
    @Expose
    private String cuentaIbanOrigen;

    @SerializedName("monto")
    @Expose
    private double monto;

    @SerializedName("motivo")
    @Expose
    private String motivo;

    @SerializedName("nombreClienteDestino")
    @Expose
    private String nombreClienteDestino;

    /**
     * The phone is a long, so a leading zero is dropped and an unset phone is sent as 0; an unset
     * amount is likewise sent as 0.0.
     */
    @SerializedName("telefonoDestino")
    @Expose
    private long telefonoDestino;

    public void setCuentaIbanOrigen(String cuentaIbanOrigen) {
        this.cuentaIbanOrigen = cuentaIbanOrigen;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public void setNombreClienteDestino(String nombreClienteDestino) {
        this.nombreClienteDestino = nombreClienteDestino;
    }

    public void setTelefonoDestino(long telefonoDestino) {
        this.telefonoDestino = telefonoDestino;
    }
}
