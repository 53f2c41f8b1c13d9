/*
 * Groups a customer's data with a list of service cards. With no annotations, Gson maps the JSON
 * keys CustomerData and ServiceCardList straight onto the capitalised field names, and the class
 * has no setters.
 */
package tns.bcr.banca.movil.model;

import java.util.List;

public class CreditDebitCardModel {

    private CustomerDataModel CustomerData;

    private List<ServiceCardModel> ServiceCardList;

    public CustomerDataModel getCustomerData() {
        return CustomerData;
    }

    public List<ServiceCardModel> getServiceCardList() {
        return ServiceCardList;
    }

}
