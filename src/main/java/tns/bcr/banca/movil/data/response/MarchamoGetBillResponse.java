/*
 * Wraps the BaseResponse fields with a MarchamoGetBillData read from the JSON key "data", which is
 * null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class MarchamoGetBillResponse extends BaseResponse implements Serializable {

    private MarchamoGetBillData data;

    public MarchamoGetBillData getData() {
        return data;
    }

    public void setData(MarchamoGetBillData data) {
        this.data = data;
    }

}
