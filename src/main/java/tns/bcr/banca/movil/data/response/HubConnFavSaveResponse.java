/*
 * Returns the saved hub favorite model from the data payload, and has no setter.
 */
package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.model.HubFavoriteModel;

public class HubConnFavSaveResponse extends BaseResponse {

    private HubFavoriteModel data;

    public HubFavoriteModel getData() {
        return data;
    }
}
