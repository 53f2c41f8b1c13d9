/*
 * Loyalty plan listing: the BaseResponse fields plus a Data object read from the key "data", which
 * holds a count and a list of LoyaltyPlanModel.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.LoyaltyPlanModel;

public class LoyaltyPlanResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * count comes from the JSON key "Count" and is not derived from items, so it can differ
         * from items.size(). items is null when "Items" is missing.
         */
        @SerializedName("Count")
        private int count;

        @SerializedName("Items")
        private ArrayList<LoyaltyPlanModel> items;

        public int getCount() {
            return count;
        }

        public ArrayList<LoyaltyPlanModel> getItems() {
            return items;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(ArrayList<LoyaltyPlanModel> items) {
            this.items = items;
        }

    }
}
