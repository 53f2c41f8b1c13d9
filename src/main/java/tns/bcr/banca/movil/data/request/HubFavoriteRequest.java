/*
 * Names one hub favorite by a string id, unlike the int id in HubConnFavModifyRequest, together
 * with a RUC identification.
 */
package tns.bcr.banca.movil.data.request;

public class HubFavoriteRequest extends BaseRequest {

    private String FavoriteId;
    private String rucIdentification;

    public final void setFavoriteId(String value) {
        FavoriteId = value;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }
}
