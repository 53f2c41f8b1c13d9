/*
 * Movement listing with two parallel result sets. One is period transactions (count, items,
 * description, success flag); the other is authorized charges (countAuthorizedCharges,
 * authorizedCharges, description, success flag). All fields are read by field name.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.MovementModel;

public class MovementData {

    /**
     * The counts are separate server values, not list sizes; setCount does not touch items, and
     * setItems does not update count.
     */
    private int count;
    private int countAuthorizedCharges;

    private List<MovementModel> items;
    private List<MovementModel> authorizedCharges;

    private String descriptionPeriodTransactions;
    private String descriptionAuthorizedCharges;

    /**
     * The JSON keys include the "is" prefix as written. Both flags default to false when missing,
     * so an absent flag reads as unsuccessful.
     */
    private boolean isSuccesfulPeriodTransactions;
    private boolean isSuccesfulAuthorizedCharges;

    public int getCount() {
        return count;
    }

    public int getCountAuthorizedCharges() {
        return countAuthorizedCharges;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public List<MovementModel> getItems() {
        return items;
    }

    public List<MovementModel> getAuthorizedCharges() {
        return authorizedCharges;
    }

    public void setItems(List<MovementModel> items) {
        this.items = items;
    }

    public String getDescriptionAuthorizedCharges() {
        return descriptionAuthorizedCharges;
    }

    public String getDescriptionPeriodTransactions() {
        return descriptionPeriodTransactions;
    }

    public boolean isSuccesfulAuthorizedCharges() {
        return isSuccesfulAuthorizedCharges;
    }

    public boolean isSuccesfulPeriodTransactions() {
        return isSuccesfulPeriodTransactions;
    }

}
