/*
 * Response carrying card parameters; data passes through its getter and setter unchanged.
 */
package tns.bcr.banca.movil.data.response;

public class CardParameterResponse extends BaseResponse {

    private CardParameterData data;

    public CardParameterData getData() {
        return data;
    }

    public void setData(CardParameterData data) {
        this.data = data;
    }

}
