/*
 * Wraps the BaseResponse fields with a MarchamoApplyData read from the JSON key "data", which is
 * null when that key is absent.
 */
package tns.bcr.banca.movil.data.response;

import java.io.Serializable;

public class MarchamoApplyResponse extends BaseResponse implements Serializable {

    private MarchamoApplyData data;

    public MarchamoApplyData getData() {
        return data;
    }

    public void setData(MarchamoApplyData data) {
        this.data = data;
    }

}
