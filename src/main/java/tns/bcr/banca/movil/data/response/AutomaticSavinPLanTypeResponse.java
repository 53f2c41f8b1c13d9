/*
 * Wraps an AutomaticSavingPLanTypeResponseData payload in data. The field is public and also has a
 * getter and setter, so it can be changed either directly or through the setter.
 */
package tns.bcr.banca.movil.data.response;

/**
 * AutomaticSavinPLanTypeResponse
 * Desc: Model para la respuesta de AutomaticSavinPLanType
 */
public class AutomaticSavinPLanTypeResponse extends BaseResponse {
    public AutomaticSavingPLanTypeResponseData data;

    public AutomaticSavingPLanTypeResponseData getData() {
        return data;
    }

    public void setData(AutomaticSavingPLanTypeResponseData data) {
        this.data = data;
    }
}
