/*
 * Wraps the list of additional information entries for a coupon, read from the JSON key
 * Additional_Information.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.enums.AdditionalInfoCouponModel;

public class CouponModel implements Serializable{

    @SerializedName("Additional_Information")
    private List<AdditionalInfoCouponModel> additionalInformation;

    public List<AdditionalInfoCouponModel> getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInfoCouponModel> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

}
