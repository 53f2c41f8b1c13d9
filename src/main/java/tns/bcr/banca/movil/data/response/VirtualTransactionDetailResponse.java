/*
 * Reads the virtual card detail reply into DataResponse, which keeps period movements in items and
 * authorized charges in a second list. Each list has its own count and success flag, so the two
 * parts are reported separately. Both nested classes expose only getters, so their values come
 * solely from JSON deserialization.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Respuesta con los movimientos y cargos autorizados de la tarjeta virtual.
 */
public class VirtualTransactionDetailResponse extends BaseResponse {

    /**
     * Gson fills this from the key data; the annotation, not the field name, must match the JSON.
     */
    @SerializedName("data")
    private DataResponse dataResponse;

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public static class DataResponse {

        private List<Transactions> items;

        private List<Transactions> authorizedCharges;

        private int count;

        private int countAuthorizedCharges;

        private boolean succesfulPeriodTransactions;

        private boolean succesfulAuthorizedCharges;

        public int getCount() {
            return count;
        }

        public int getCountAuthorizedCharges() {
            return countAuthorizedCharges;
        }

        public boolean isSuccesfulPeriodTransactions() {
            return succesfulPeriodTransactions;
        }

        public boolean isSuccesfulAuthorizedCharges() {
            return succesfulAuthorizedCharges;
        }

        public List<Transactions> getItems() {
            return items;
        }

        public List<Transactions> getAuthorizedCharges() {
            return authorizedCharges;
        }
    }

    public static class Transactions {

        private String description;

        private String document;

        private String date;

        private String type;

        private String lastFourDigits;

        /**
         * Primitive: a missing amount reads as 0.0, not null.
         */
        private double amount;

        private String currency;

        public String getDescription() {
            return description;
        }

        public String getDocument() {
            return document;
        }

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getLastFourDigits() {
            return lastFourDigits;
        }

        public double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
