/*
 * Serializable hub category holding an integer code, a name, a list of HubSubCategoriesModel and
 * an expanded flag for display state. It implements Cloneable without overriding clone.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class HubCategoryModel implements Cloneable, Serializable {

    private int Code;
    private String Name;
    private List<HubSubCategoriesModel> SubCategories;
    /**
     * This annotation keeps expanded out of JSON only when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; a default Gson still maps it. The field is not
     * transient, so Java serialization includes it.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean expanded;

    public HubCategoryModel() {
        // A category made with this constructor starts collapsed.
        expanded = false;
    }

    /**
     * The subcategory list is stored by reference, not copied.
     */
    public HubCategoryModel(int code, String name, List<HubSubCategoriesModel> subCategories, boolean expanded) {
        Code = code;
        Name = name;
        SubCategories = subCategories;
        this.expanded = expanded;
    }

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public List<HubSubCategoriesModel> getSubCategories() {
        return SubCategories;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSubCategories(List<HubSubCategoriesModel> subCategories) {
        SubCategories = subCategories;
    }
}
