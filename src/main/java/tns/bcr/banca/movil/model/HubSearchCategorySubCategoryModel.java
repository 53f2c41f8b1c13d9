/*
 * Flattened search entry holding a code and name, a sub-code and sub-name, a composed name, a
 * connectivity list, and the HubCategoryModel and HubSubCategoriesModel objects themselves rather
 * than copies. The constructor sets everything; afterwards only code and name can change. subCode
 * and subName have no getters.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class HubSearchCategorySubCategoryModel implements Cloneable, Serializable {

    private int Code;
    private String Name;
    private List<HubConnectivityModel> connectivityModelList;

    private int subCode;
    private String subName;
    private String composeName;

    private HubCategoryModel hubCategoryModel;
    private HubSubCategoriesModel hubSubCategoriesModel;


    /**
     * All eight arguments are stored as given: the lists and models by reference, and composeName
     * exactly as the caller built it.
     */
    public HubSearchCategorySubCategoryModel(int code, String name, List<HubConnectivityModel> connectivityModelList, int subCode, String subName, String composeName, HubCategoryModel hubCategoryModel, HubSubCategoriesModel hubSubCategoriesModel) {
        Code = code;
        Name = name;
        this.connectivityModelList = connectivityModelList;
        this.subCode = subCode;
        this.subName = subName;
        this.composeName = composeName;
        this.hubCategoryModel = hubCategoryModel;
        this.hubSubCategoriesModel = hubSubCategoriesModel;
    }

    public int getCode() {
        return Code;
    }

    public String getComposeName() {
        return composeName;
    }

    public List<HubConnectivityModel> getConnectivityModelList() {
        return connectivityModelList;
    }

    public HubCategoryModel getHubCategoryModel() {
        return hubCategoryModel;
    }

    public HubSubCategoriesModel getHubSubCategoriesModel() {
        return hubSubCategoriesModel;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
