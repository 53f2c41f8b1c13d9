/*
 * Certificate-of-deposit response holding additional information entries, certificate data and an
 * informative legend, read by Gson from keys such as Additional_Information. The fields have
 * getters but no setters, so their values come from parsing. Writing an instance with Java
 * serialization also requires the nested model types to be serializable.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.enums.AdditionalInfoCouponModel;

public class CDPsModel implements Serializable {

    @Expose
    @SerializedName("Additional_Information")
    private List<AdditionalInfoCouponModel> additionalInformation;

    @Expose
    @SerializedName("CertificateData")
    private CertificateDataModel certificateData;

    @Expose
    @SerializedName("InformativeLegend")
    private String informativeLegend;

    public List<AdditionalInfoCouponModel> getAdditionalInformation() {
        return additionalInformation;
    }

    public CertificateDataModel getCertificateData() {
        return certificateData;
    }

    public String getInformativeLegend() {
        return informativeLegend;
    }
}
