/*
 * Starting data for the Marchamo flow: a list of AssuranceModel, a list of PlateTypeModel and two
 * strings, all read by field name.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.AssuranceModel;
import tns.bcr.banca.movil.model.PlateTypeModel;

public class MarchamoGetInitData implements Serializable {

    private List<AssuranceModel> AssuranceList;

    private List<PlateTypeModel> PlateTypeList;

    /**
     * ShippingCost is kept as a string, not a number, and has no getter in this class.
     */
    private String ShippingCost,
            ServiceName;

    public List<AssuranceModel> getAssuranceList() {
        return AssuranceList;
    }

    public List<PlateTypeModel> getPlateTypeList() {
        return PlateTypeList;
    }

    public String getServiceName() {
        return ServiceName;
    }

}
