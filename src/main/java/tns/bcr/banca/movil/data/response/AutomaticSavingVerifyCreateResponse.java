/*
 * Response for verifying a plan creation: BaseResponse status fields plus a package-private data
 * payload exposed through a getter only.
 */
package tns.bcr.banca.movil.data.response;

public class AutomaticSavingVerifyCreateResponse extends BaseResponse{
    AutomaticSavingVerifyCreateResponseData data;

    public AutomaticSavingVerifyCreateResponseData getData() {
        return data;
    }
}
