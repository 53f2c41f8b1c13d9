/*
 * The BaseResponse fields plus an OfficeData read from the JSON key "data".
 */
package tns.bcr.banca.movil.data.response;

public class OfficeResponse extends BaseResponse {

    private OfficeData data;

    public OfficeData getData() {
        return data;
    }

    public void setData(OfficeData data) {
        this.data = data;
    }



}
