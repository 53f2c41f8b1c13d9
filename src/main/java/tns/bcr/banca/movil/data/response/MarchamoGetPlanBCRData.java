/*
 * Holds the PlanBCRModel list read from the JSON key "PlanBCRList"; the list stays null, not
 * empty, when the key is missing.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.model.PlanBCRModel;

public class MarchamoGetPlanBCRData implements Serializable {

    private List<PlanBCRModel> PlanBCRList;

    public List<PlanBCRModel> getPlanBCRList() {
        return PlanBCRList;
    }

}
