/*
 * Maps the JSON "data" object onto the inner DataResponse. That object groups two amounts, an
 * exchange rate, a document string, source and destiny objects from the request package, and a
 * list of connectivity summary rows. The getters return the stored values and references
 * unchanged.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tns.bcr.banca.movil.data.request.VirtualDestiny;
import tns.bcr.banca.movil.data.request.VirtualSource;
import tns.bcr.banca.movil.model.ConnectivitySummaryModel;

public class VirtualVerifyApplyResponse extends BaseResponse {
    @SerializedName("data")
    private DataResponse dataResponse;

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing response.
     */
    public class DataResponse{

        /**
         * amount, amountDebit and exchangeRate are stored independently; nothing here computes one
         * from the others, so they agree only if the sender made them agree.
         */
        private double amount;
        private double amountDebit;
        private String document;
        private double exchangeRate;
        /**
         * Source and destiny reuse the request-package types VirtualDestiny and VirtualSource.
         */
        private VirtualDestiny destiny;
        private VirtualSource source;
        /**
         * Read through getSummaryValues, which returns the list itself, so changes made by a
         * caller show here.
         */
        private List<ConnectivitySummaryModel> SummaryValues;

        public double getAmount() {
            return amount;
        }

        public double getAmountDebit() {
            return amountDebit;
        }

        public VirtualDestiny getDestiny() {
            return destiny;
        }

        public String getDocument() {
            return document;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public VirtualSource getSource() {
            return source;
        }

        public List<ConnectivitySummaryModel> getSummaryValues() {
            return SummaryValues;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmountDebit(double amountDebit) {
            this.amountDebit = amountDebit;
        }

        public void setDestiny(VirtualDestiny destiny) {
            this.destiny = destiny;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setSource(VirtualSource source) {
            this.source = source;
        }

    }
}
