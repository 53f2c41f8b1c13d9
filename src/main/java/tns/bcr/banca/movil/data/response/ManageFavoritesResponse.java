/*
 * Favorites-management response holding the BaseResponse fields, a FavoriteData under key "data"
 * and a list under "dataValues". Only data has a setter, so dataValues is filled only by Gson's
 * reflective parsing.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.data.entity.FavoriteData;
import tns.bcr.banca.movil.model.ConnectivitySearchTypeModel;

public class ManageFavoritesResponse extends BaseResponse {

    private FavoriteData data;
    private List<ConnectivitySearchTypeModel> dataValues;

    public FavoriteData getData() {
        return data;
    }

    public List<ConnectivitySearchTypeModel> getDataValues() {
        return dataValues;
    }

    public void setData(FavoriteData data) {
        this.data = data;
    }

}
