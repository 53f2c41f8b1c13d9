/*
 * Product listing: the BaseResponse fields plus a GetProductModel under the key "data". Its only
 * field is the ProductModel list under "products".
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.ProductModel;

public class ProductResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GetProductModel data;

    public GetProductModel getData() {
        return data;
    }

    public void setData(GetProductModel data) {
        this.data = data;
    }

    /**
     * Non-static inner class, tied to an enclosing response; getProducts returns null when
     * "products" is absent.
     */
    public class GetProductModel {

        @SerializedName("products")
        private ArrayList<ProductModel> products;

        public ArrayList<ProductModel> getProducts() {
            return products;
        }

    }
}
