/*
 * Wraps a dynamic key model as the data payload of a standard base response.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.DynamicKeyModel;

public class DynamicKeyResponse extends BaseResponse {

    private DynamicKeyModel data;

    public DynamicKeyModel getData() {
        return data;
    }

    public void setData(DynamicKeyModel data) {
        this.data = data;
    }
}
