/*
 * Extends ShippingOptionModel with a location (province, canton, district) and a list of offices
 * available for that option.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.util.List;

public class OfficeOptionBCRModel extends ShippingOptionModel implements Serializable {

    private String Canton;

    private String District;

    /**
     * getOfficeList returns this list object itself, so changes a caller makes to it also change
     * this model.
     */
    private List<OfficeBCRModel> OfficeList;

    private String Province;

    public String getCanton() {
        return Canton;
    }

    public List<OfficeBCRModel> getOfficeList() {
        return OfficeList;
    }

    public void setCanton(String canton) {
        this.Canton = canton;
    }
}
