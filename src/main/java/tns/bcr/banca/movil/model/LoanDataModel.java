/*
 * Read-only Gson container for a loan screen's data: a banner list, a functionality list, an
 * informative legend and a loan list. No field has a default, so each list is null when its JSON
 * key is absent.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoanDataModel implements Serializable {

    @Expose
    @SerializedName("Banner")
    private List<LoansInfoModel> banner;

    /**
     * The JSON key "FunctionalityList" comes from the annotation, so the capitalized field name
     * can be renamed without changing what Gson reads.
     */
    @Expose
    @SerializedName("FunctionalityList")
    private List<FunctionalitiesModel> Functionalities;

    @Expose
    @SerializedName("InformativeLegend")
    private String informativeLegend;

    @Expose
    @SerializedName("Loans")
    private List<LoansModel> loans;

    public List<LoansInfoModel> getBanner() {
        return banner;
    }

    public List<FunctionalitiesModel> getFunctionalities() {
        return Functionalities;
    }

    public String getInformativeLegend() {
        return informativeLegend;
    }

    public List<LoansModel> getLoans() {
        return loans;
    }
}
