/*
 * Cache state response extending the core base response, holding a list of state records. The list
 * starts empty, so getData returns null only if setData or parsing stores null.
 */
package tns.bcr.banca.movil.model;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.response.BaseTNSCoreResponse;

public class CacheDataStateModel extends BaseTNSCoreResponse {
    private List<CacheDataStateDataModel> Data = new ArrayList<>();

    public List<CacheDataStateDataModel> getData() {
        return Data;
    }

    public void setData(List<CacheDataStateDataModel> data) {
        Data = data;
    }
}
