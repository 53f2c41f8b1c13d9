/*
 * Wraps the BaseResponse fields with a MarchamoGetPlanBCRData read from the JSON key "data", which
 * is null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class MarchamoPlanBCRResponse extends BaseResponse implements Serializable {

    private MarchamoGetPlanBCRData data;

    public MarchamoGetPlanBCRData getData() {
        return data;
    }

    public void setData(MarchamoGetPlanBCRData data) {
        this.data = data;
    }

}
