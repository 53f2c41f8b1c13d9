/*
 * The BaseResponse fields plus a MovementData read from the JSON key "data".
 */
package tns.bcr.banca.movil.data.response;

public class MovementResponse extends BaseResponse {

    private MovementData data;

    public MovementData getData() {
        return data;
    }

    public void setData(MovementData data) {
        this.data = data;
    }



}
