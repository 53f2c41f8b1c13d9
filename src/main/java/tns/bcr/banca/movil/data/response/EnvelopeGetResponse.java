/*
 * Reads an envelope listing from the JSON data object into a nested ResponseModel that holds a
 * count, the envelope items and the origin balance, each with a getter and a setter.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.EnvelopeModel;

public class EnvelopeGetResponse extends BaseResponse {

    @SerializedName("data")
    private ResponseModel data;

    public ResponseModel getData() {
        return data;
    }

    public class ResponseModel {
        /**
         * count is read from the payload separately from items, so setItems does not recompute it
         * and the two can disagree; for example, setting a three-item list leaves count at its
         * earlier value.
         */
        @SerializedName("count")
        private int count;

        @SerializedName("items")
        private ArrayList<EnvelopeModel> items;

        public double originBalance;

        public int getCount() {
            return count;
        }

        public ArrayList<EnvelopeModel> getItems() {
            return items;
        }

        public double getOriginBalance() {
            return originBalance;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(ArrayList<EnvelopeModel> items) {
            this.items = items;
        }

        public void setOriginBalance(double originBalance) {
            this.originBalance = originBalance;
        }
    }

}
