/*
 * Connectivity entry holding an integer code, a name and a list of HubAgreementModel.
 * HubSubCategoriesModel and HubSearchCategorySubCategoryModel hold lists of these entries.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class HubConnectivityModel implements Cloneable, Serializable {

    private int Code;
    private String Name;
    private List<HubAgreementModel> Agreements;

    public HubConnectivityModel() {
    }

    /**
     * The agreements list is kept by reference, so later edits to the caller's list are visible
     * here.
     */
    public HubConnectivityModel(int code, String name, List<HubAgreementModel> agreements) {
        Code = code;
        Name = name;
        Agreements = agreements;
    }

    public List<HubAgreementModel> getAgreements() {
        return Agreements;
    }

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setAgreements(List<HubAgreementModel> agreements) {
        Agreements = agreements;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
