/*
 * Builds the Gson request body for a transfer with several destinations: one block of origin data
 * plus a list of destination entries, under the JSON keys given by @SerializedName. Callers set
 * the origin block with setDatosTransaccion and add or replace destination entries through the
 * list.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionPAFApplyModel implements java.io.Serializable {

    /**
     * One destination: account, amount and short name. The amount is a boxed Double, so it may be
     * null, and Gson omits null fields by default.
     */
    public static class AccountData implements Serializable {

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
     * Origin side of the transfer. Unlike the destination amounts, the balance and amount here are
     * strings, so formatting them is left to the caller.
     */
    public static class TransactionData implements Serializable {

        @SerializedName("cuentaOrigen")
        private String cuentaOrigen;

        @SerializedName("motivo")
        private String motivo;

        @SerializedName("nombreCortoOrigen")
        private String nombreCortoOrigen;

        @SerializedName("saldoCtaOrigen")
        private String saldoCtaOrigen;

        @SerializedName("montoOrigen")
        private String montoOrigen;

        public TransactionData() {
        }

        public TransactionData(String cuentaOrigen, String motivo, String nombreCortoOrigen, String saldoCtaOrigen, String montoOrigen) {
            this.cuentaOrigen = cuentaOrigen;
            this.motivo = motivo;
            this.nombreCortoOrigen = nombreCortoOrigen;
            this.saldoCtaOrigen = saldoCtaOrigen;
            this.montoOrigen = montoOrigen;
        }

    }

    @SerializedName("datosTransaccion")
    private TransactionData datosTransaccion;

    @SerializedName("datosCuenta")
    private ArrayList<AccountData> datosCuenta;

    /**
     * Starts with an empty list so entries can be added before any setter is called;
     * datosTransaccion stays null until it is set.
     */
    public TransactionPAFApplyModel() {
        this.datosCuenta = new ArrayList<>();
    }

    /**
     * Returns the live list, so adding to it changes what gets serialized.
     */
    public ArrayList<AccountData> getDatosCuenta() {
        return datosCuenta;
    }

    public void setDatosCuenta(ArrayList<AccountData> datosCuenta) {
        this.datosCuenta = datosCuenta;
    }

    public void setDatosTransaccion(TransactionData datosTransaccion) {
        this.datosTransaccion = datosTransaccion;
    }
}
