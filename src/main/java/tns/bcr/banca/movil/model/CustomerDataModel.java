/*
 * Holds a customer's contact and identity values. With no annotations or setters, they come in
 * through Gson under JSON keys equal to the capitalised field names, and three of them have
 * getters.
 */
package tns.bcr.banca.movil.model;

public class CustomerDataModel {

    private String CustomerEmail;

    private String CustomerIdentificationNumber;

    private String CustomerIdentificationType;

    private String CustomerName;

    private String InvoiceAddress;

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getInvoiceAddress() {
        return InvoiceAddress;
    }
}
