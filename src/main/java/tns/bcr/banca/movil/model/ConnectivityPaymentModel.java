/*
 * Holds the data for one connectivity payment, built in a single step from a
 * ConnectivityAccountModel whose values are copied field by field into this object. Most values,
 * amounts and limits included, are kept as text, and nothing here parses or checks them. After
 * construction, only amount, due date, name, period and service can be changed through setters.
 * Every other field keeps the value taken at construction.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectivityPaymentModel {

    private String service;
    private String name;
    private String amount;
    private String dueDate;
    private String billNumber;
    private String documentNumber;
    private String higherAmount;
    private String lowerAmount;
    private String connectivityType;
    private String connectivityDesc;
    private String paymentCurrency;
    private String period;
    private ConnectivityPaymentComboBox comboBox;
    /**
     * Copied as a primitive from isEnableAmount, so it is false whenever the source reports false.
     * Nothing here derives it from the higher and lower amount limits.
     */
    private boolean enableAmount;
    /**
     * Only this field carries Gson annotations, so it is written and read under the JSON key
     * summaryValues. The field name matches its element type name but holds the list.
     */
    @Expose
    @SerializedName("summaryValues")
    private List<ConnectivitySummaryModel> ConnectivitySummaryModel;

    /**
     * Reads every value through the source model's getters, so a null argument throws
     * NullPointerException before any field is set. The summary list is stored as the reference
     * the getter returns; this constructor builds no new list of its own.
     */
    public ConnectivityPaymentModel(ConnectivityAccountModel obj) {
        this.service = obj.getService();
        this.name = obj.getName();
        this.amount = obj.getAmount();
        this.dueDate = obj.getDueDate();
        this.billNumber = obj.getBillNumber();
        this.documentNumber = obj.getDocumentNumber();
        this.higherAmount = obj.getHigherAmount();
        this.lowerAmount = obj.getLowerAmount();
        this.connectivityType = obj.getConnectivityType();
        this.connectivityDesc = obj.getConnectivityDesc();
        this.paymentCurrency = obj.getPaymentCurrency();
        this.period = obj.getPeriod();
        this.comboBox = obj.getComboBox();
        this.enableAmount = obj.isEnableAmount();
        this.ConnectivitySummaryModel = obj.getConnectivitySummaryModelList();

    }

    public String getAmount() {
        return amount;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public ConnectivityPaymentComboBox getComboBox() {
        return comboBox;
    }

    public String getConnectivityDesc() {
        return connectivityDesc;
    }

    public List<ConnectivitySummaryModel> getConnectivitySummaryModel() {
        return ConnectivitySummaryModel;
    }

    public String getConnectivityType() {
        return connectivityType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getHigherAmount() {
        return higherAmount;
    }

    public String getLowerAmount() {
        return lowerAmount;
    }

    public String getName() {
        return name;
    }

    public String getPaymentCurrency() {
        return paymentCurrency;
    }

    public String getPeriod() {
        return period;
    }

    public String getService() {
        return service;
    }

    public boolean isEnableAmount() {
        return enableAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setService(String service) {
        this.service = service;
    }
}
