/*
 * Reads a coupon list and an informative legend from the data object into a static nested Data
 * that has full getters and setters.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.CouponModel;

public class GetCDPCouponsResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built and filled without a response instance, for
     * example with new GetCDPCouponsResponse.Data(), and then passed to setData.
     */
    public static class Data implements Serializable {
        @SerializedName("Coupons")
        private List<CouponModel> coupons;
        @SerializedName("InformativeLegend")
        private String informativeLegend;

        public List<CouponModel> getCoupons() {
            return coupons;
        }

        public String getInformativeLegend() {
            return informativeLegend;
        }

        public void setCoupons(List<CouponModel> coupons) {
            this.coupons = coupons;
        }

        public void setInformativeLegend(String informativeLegend) {
            this.informativeLegend = informativeLegend;
        }

    }
}
