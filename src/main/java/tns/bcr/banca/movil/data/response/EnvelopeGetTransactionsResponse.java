/*
 * Reads envelope transactions from the JSON data object into a nested ResponseModel that holds a
 * count, a date string, the envelope and origin balances and the transaction items.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.TransactionModel;

public class EnvelopeGetTransactionsResponse extends BaseResponse {

    @SerializedName("data")
    private ResponseModel data;

    public ResponseModel getData() {
        return data;
    }

    public class ResponseModel {
        @SerializedName("count")
        private int count;
        /**
         * The date stays a raw string and is not parsed here, so callers must handle its format.
         */
        private String date;
        /**
         * envelopeBalance has a getter but no setter, unlike originBalance, so it changes only
         * through deserialization or direct access to the public field.
         */
        public double envelopeBalance;
        /**
         * The list is null when the items key is absent, and count is kept independently of its
         * size.
         */
        @SerializedName("items")
        private ArrayList<TransactionModel> items;
        public double originBalance;

        public int getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public double getEnvelopeBalance() {
            return envelopeBalance;
        }

        public ArrayList<TransactionModel> getItems() {
            return items;
        }

        public double getOriginBalance() {
            return originBalance;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setItems(ArrayList<TransactionModel> items) {
            this.items = items;
        }

        public void setOriginBalance(double originBalance) {
            this.originBalance = originBalance;
        }
    }

}
