/*
 * Holds an account being registered: type, name, product value, short name and a list of
 * SummaryValuesModel rows. The list is stored and returned by reference, so every holder shares
 * and can change the same list.
 */
package tns.bcr.banca.movil.model;

import java.util.ArrayList;

public class RegisterAccountModel {


    private String accountType, name, productValue, shortName;
    private ArrayList<SummaryValuesModel> summaryValuesModels;

    public String getAccountType() {
        return accountType;
    }

    /**
     * Splits productValue into characters 0 to 9, 10 to 20 and the rest. A null value, or one
     * shorter than 21 characters, returns null instead of throwing.
     */
    public String[] getIbanSplited() {
        try {
            String toReturnIban[] = {getProductValue().substring(0, 10), getProductValue().substring(10, 21),
                    getProductValue().substring(21)};
            return toReturnIban;
        } catch (Exception e) {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getProductValue() {
        return productValue;
    }

    public String getShortName() {
        return shortName;
    }

    public ArrayList<SummaryValuesModel> getSummaryValuesModels() {
        return summaryValuesModels;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSummaryValuesModels(ArrayList<SummaryValuesModel> summaryValuesModels) {
        this.summaryValuesModels = summaryValuesModels;
    }
}
