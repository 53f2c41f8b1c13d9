/*
 * Shipping response that reads a MarchamoGetShippingData from the key "data" and offers shortcuts
 * straight to its two options.
 */
package tns.bcr.banca.movil.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tns.bcr.banca.movil.model.OfficeOptionBCRModel;
import tns.bcr.banca.movil.model.ShippingOptionModel;

public class MarchamoGetShippingDataResponse extends BaseResponse implements Serializable {

    @SerializedName("data")
    private MarchamoGetShippingData data;

    public MarchamoGetShippingData getData() {
        return data;
    }

    /**
     * Goes through getData(), so it throws NullPointerException when data is null; check getData()
     * first if the key may be missing.
     */
    public ShippingOptionModel getDataCorreosCR() {
        return getData().getCorreosCR();
    }

    /**
     * Same chain as getDataCorreosCR, with the same null rule.
     */
    public OfficeOptionBCRModel getDataOfficeBCR() {
        return getData().getOfficeBCR();
    }

    public void setData(MarchamoGetShippingData data) {
        this.data = data;
    }

}
