/*
 * Response for the plan listing; it adds a public data envelope to BaseResponse, and getData and
 * setData pass the reference through untouched.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingsResponse extends BaseResponse {

    public AutomaticSavingResponseData data;

    public AutomaticSavingResponseData getData() {
        return data;
    }

    public void setData(AutomaticSavingResponseData data) {
        this.data = data;
    }
}
