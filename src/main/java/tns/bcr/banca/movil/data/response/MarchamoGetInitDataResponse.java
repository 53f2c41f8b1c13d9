/*
 * Wraps the BaseResponse fields with a MarchamoGetInitData read from the JSON key "data", which is
 * null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class MarchamoGetInitDataResponse extends BaseResponse implements Serializable {

    private MarchamoGetInitData data;

    public MarchamoGetInitData getData() {
        return data;
    }

    public void setData(MarchamoGetInitData data) {
        this.data = data;
    }

}
