/*
 * Serializable tree node holding a description, a transaction code, two labels and a list of child
 * FunctionalitiesModel nodes, which may nest to any depth. Order is neither set by the constructor
 * nor reachable through an accessor, so it stays 0 unless it is set reflectively. Java
 * serialization of a node also serializes all of its children.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class FunctionalitiesModel implements Serializable {
    private String Description;
    private String TransactionCode;
    private String Label;
    private String Label2;
    private int Order;
    private List<FunctionalitiesModel> FunctionalityList;

    /**
     * The child list is stored by reference, so later changes to the caller's list show through
     * getFunctionalityList. A null list is kept as null.
     */
    public FunctionalitiesModel(String Description, String TransactionCode, String Label, String Label2, List<FunctionalitiesModel> FunctionalityList) {
        this.Description = Description;
        this.TransactionCode = TransactionCode;
        this.Label = Label;
        this.Label2 = Label2;
        this.FunctionalityList = FunctionalityList;
    }

    public String getDescription() {
        return Description;
    }

    public List<FunctionalitiesModel> getFunctionalityList() {
        return FunctionalityList;
    }

    public String getLabel() {
        return Label;
    }

    public String getLabel2() {
        return Label2;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setLabel(String label) {
        Label = label;
    }
}
