/*
 * Gson model for one loan: its data record plus header rows and additional-information rows, both
 * kept as LoansInfoModel lists. Every member is read-only, and a list is null when its key is
 * absent.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoansModel implements Serializable {

    @Expose
    @SerializedName("loanData")
    private LoansDataModel loanData;

    @Expose
    @SerializedName("Header")
    private List<LoansInfoModel> Header;

    /**
     * Maps the JSON key "Additional_Information", whereas the getter is named
     * getAdditionalInformation.
     */
    @Expose
    @SerializedName("Additional_Information")
    private List<LoansInfoModel> additional_Information;

    public List<LoansInfoModel> getAdditionalInformation() {
        return additional_Information;
    }

    public List<LoansInfoModel> getHeader() {
        return Header;
    }

    public LoansDataModel getLoanData() {
        return loanData;
    }
}
