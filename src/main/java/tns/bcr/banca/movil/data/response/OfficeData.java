/*
 * Wraps the OfficeModel list read from the JSON key "Offices"; it is null when the key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.OfficeModel;

public class OfficeData {

    private List<OfficeModel> Offices;

    public List<OfficeModel> getOffices() {
        return Offices;
    }

}
