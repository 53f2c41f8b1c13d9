/*
 * Holds the parsed JSON for a verification response: a list of destination-account entries, one
 * origin-transaction block, and the "exp" and "iat" strings. The no-arg constructor starts the
 * account list empty. Gson calls that constructor when one exists, so the list stays empty, not
 * null, unless the JSON carries "datosCuenta". Both nested classes implement Serializable because
 * Java serialization of the outer object also writes the list elements and the transaction block.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InternalPAFVerifyModel implements Serializable {

    /**
     * Each element pairs a destination account with an amount and a short name. Order follows the
     * JSON array.
     */
    @SerializedName("datosCuenta")
    private ArrayList<AccountData> datosCuenta;
    @SerializedName("datosTransaccion")
    private TransactionData datosTransaccion;
    /**
     * Both "exp" and "iat" have setters but no getters in this class, so the values leave the
     * object only through serialization or reflection.
     */
    @SerializedName("exp")
    private String exp;
    @SerializedName("iat")
    private String iat;

    /**
     * Without this initialization, an object built here and filled only through the setters would
     * return null from getDatosCuenta.
     */
    public InternalPAFVerifyModel() {
        datosCuenta = new ArrayList<>();
    }

    public ArrayList<AccountData> getDatosCuenta() {
        return datosCuenta;
    }

    public TransactionData getDatosTransaccion() {
        return datosTransaccion;
    }

    /**
     * Stores the given reference as is. Passing null makes getDatosCuenta return null, which
     * undoes the constructor's empty list.
     */
    public void setDatosCuenta(ArrayList<AccountData> datosCuenta) {
        this.datosCuenta = datosCuenta;
    }

    public void setDatosTransaccion(TransactionData datosTransaccion) {
        this.datosTransaccion = datosTransaccion;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }


    /**
     * The amount is a boxed Double, so it is null when the JSON omits "monto". Callers that unbox
     * it must check for null first.
     */
    public static class AccountData implements Serializable{
        @SerializedName("cuentaDestino")
        private String cuentaDestino;
        @SerializedName("monto")
        private Double monto;
        @SerializedName("nombreCortoDestino")
        private String nombreCortoDestino;

        public AccountData() {
        }

        public AccountData(String cuentaDestino, Double monto, String nombreCortoDestino) {
            this.cuentaDestino = cuentaDestino;
            this.monto = monto;
            this.nombreCortoDestino = nombreCortoDestino;
        }

        public String getCuentaDestino() {
            return cuentaDestino;
        }

        public Double getMonto() {
            return monto;
        }

        public String getNombreCortoDestino() {
            return nombreCortoDestino;
        }

        public void setCuentaDestino(String cuentaDestino) {
            this.cuentaDestino = cuentaDestino;
        }

        public void setMonto(Double monto) {
            this.monto = monto;
        }

        public void setNombreCortoDestino(String nombreCortoDestino) {
            this.nombreCortoDestino = nombreCortoDestino;
        }
    }

    /**
     * Has getters but no setters, so its values come only from the four-argument constructor or
     * from deserialization. The origin balance is kept as text, not as a number.
     */
    public static class TransactionData implements Serializable{

        @SerializedName("cuentaOrigen")
        private String cuentaOrigen;
        @SerializedName("motivo")
        private String motivo;
        @SerializedName("nombreCortoOrigen")
        private String nombreCortoOrigen;
        @SerializedName("saldoCtaOrigen")
        private String saldoCtaOrigen;

        public TransactionData() {
        }

        public TransactionData(String cuentaOrigen, String motivo, String nombreCortoOrigen, String saldoCtaOrigen) {
            this.cuentaOrigen = cuentaOrigen;
            this.motivo = motivo;
            this.nombreCortoOrigen = nombreCortoOrigen;
            this.saldoCtaOrigen = saldoCtaOrigen;
        }

        public String getCuentaOrigen() {
            return cuentaOrigen;
        }

        public String getMotivo() {
            return motivo;
        }

        public String getNombreCortoOrigen() {
            return nombreCortoOrigen;
        }

        public String getSaldoCtaOrigen() {
            return saldoCtaOrigen;
        }
    }
}
