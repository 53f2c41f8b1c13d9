/*
 * Maps the reply to a transfer into another account: the "data" object becomes TransferData, whose
 * fields are bound to capitalised JSON keys through @SerializedName. Every value, including the
 * amounts and the exchange rate, is kept as a String, so the caller must parse it before any
 * arithmetic or numeric formatting. TransferData has only getters and no setters, so only
 * deserialization fills it.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ApplyBCRTransferResponse
 * Respuesta para aplicar una transferencia a otra cuenta bcr
 */
public class ApplyBCRTransferResponse extends BaseResponse implements Serializable {
    @SerializedName("data")
    private TransferData data;

    public TransferData getData() {
        return data;
    }

    public class TransferData {
        /**
         * This is separate from TransferAmount below; the reply carries both amounts together with
         * ExchangeRate.
         */
        @SerializedName("DebitAmount")
        private String debitAmount;
        @SerializedName("DestinyAccount")
        private String destinyAccount;
        @SerializedName("DestinyNameClient")
        private String destinyNameClient;
        @SerializedName("Document")
        private String document;
        @SerializedName("ExchangeRate")
        private String exchangeRate;
        @SerializedName("OriginAccount")
        private String originAccount;
        @SerializedName("OriginAccountOwner")
        private String originAccountOwner;
        /**
         * Free-text reason returned with the transfer; it is null when the key is missing.
         */
        @SerializedName("Reason")
        private String reason;
        @SerializedName("TransferAmount")
        private String transferAmount;

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getDestinyAccount() {
            return destinyAccount;
        }

        public String getDestinyNameClient() {
            return destinyNameClient;
        }

        public String getDocument() {
            return document;
        }

        public String getExchangeRate() {
            return exchangeRate;
        }

        public String getOriginAccount() {
            return originAccount;
        }

        public String getOriginAccountOwner() {
            return originAccountOwner;
        }

        public String getReason() {
            return reason;
        }

        public String getTransferAmount() {
            return transferAmount;
        }


    }
}
