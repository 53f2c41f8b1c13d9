/*
 * Response for creating a plan; it adds a package-private data payload, exposed through a getter
 * only, to the BaseResponse fields.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingsCreateResponse extends BaseResponse{
    AutomaticSavingCreateResponseData data;

    public AutomaticSavingCreateResponseData getData() {
        return data;
    }
}
