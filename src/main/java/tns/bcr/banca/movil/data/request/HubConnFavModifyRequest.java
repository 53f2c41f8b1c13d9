/*
 * Carries an integer favorite id, a short name, a service number and a RUC identification for one
 * hub favorite.
 */
package tns.bcr.banca.movil.data.request;

public class HubConnFavModifyRequest extends BaseRequest {

    private String rucIdentification;
    /**
     * favoriteId is a primitive int, so a request whose id was never set carries 0.
     */
    private int favoriteId;
    private String serviceNumber;
    private String favoriteShortName;

    public final void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    public final void setFavoriteShortName(String favoriteShortName) {
        this.favoriteShortName = favoriteShortName;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
}
