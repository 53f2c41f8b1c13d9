/*
 * Subcategory holding an integer code, a name and a list of HubConnectivityModel. A
 * HubCategoryModel holds a list of these in SubCategories. The connectivity list is stored and
 * returned by reference.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class HubSubCategoriesModel implements Cloneable, Serializable {

    private int Code;
    private String Name;
    private List<HubConnectivityModel> Connectivities;

    public HubSubCategoriesModel() {
    }

    /**
     * The connectivities list is kept as passed, and null stays null.
     */
    public HubSubCategoriesModel(int code, String name, List<HubConnectivityModel> connectivities) {
        Code = code;
        Name = name;
        Connectivities = connectivities;
    }

    public int getCode() {
        return Code;
    }

    public List<HubConnectivityModel> getConnectivities() {
        return Connectivities;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setConnectivities(List<HubConnectivityModel> connectivities) {
        Connectivities = connectivities;
    }

    public void setName(String name) {
        Name = name;
    }
}
