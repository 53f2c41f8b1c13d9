/*
 * Holds a list of connectivity payment items together with a count and the service number they
 * belong to, read and written through getters and setters.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.ConnectivityPaymentComboBox;
import tns.bcr.banca.movil.model.ConnectivityPaymentModel;

public class ConnectivityPaymentData {

    /**
     * Boxed Integer, so it stays null when no value is set, and callers that unbox it must check
     * for null first.
     */
    private Integer count;

    private List<ConnectivityPaymentModel> items;

    private String serviceNumber;

    private ConnectivityPaymentComboBox comboBox;

    private String inputServiceNumber;

    /**
     * A primitive boolean, so it defaults to false when never set, unlike count which defaults to
     * null.
     */
    private boolean showComboBox;

    public Integer getCount() {
        return count;
    }

    public List<ConnectivityPaymentModel> getItems() {
        return items;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItems(List<ConnectivityPaymentModel> items) {
        this.items = items;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
}
