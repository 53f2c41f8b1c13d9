/*
 * Product listing for the DTR query: the BaseResponse fields plus a ProductDTRData under "data",
 * which holds a count and a list of SinpeAccountModel.
 */
package tns.bcr.banca.movil.data.response;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.SinpeAccountModel;

public class ProductDTRResponse extends BaseResponse {

    private ProductDTRData data;

    public ProductDTRData getData() {
        return data;
    }

    public void setData(ProductDTRData data) {
        this.data = data;
    }

    public class ProductDTRData {

        /**
         * count is not computed from items, so it may differ from items.size(); items is null when
         * absent.
         */
        private int count;
        private ArrayList<SinpeAccountModel> items;

        public int getCount() {
            return count;
        }

        public ArrayList<SinpeAccountModel> getItems() {
            return items;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(ArrayList<SinpeAccountModel> items) {
            this.items = items;
        }

    }
}
