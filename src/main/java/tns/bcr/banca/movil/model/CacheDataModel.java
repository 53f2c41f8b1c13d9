/*
 * Cached data response extending the core base response. Data holds the cached content as a
 * string, defaulting to empty, together with a creation epoch and an update flag.
 */
package tns.bcr.banca.movil.model;

import tns.bcr.banca.movil.data.response.BaseTNSCoreResponse;

public class CacheDataModel extends BaseTNSCoreResponse {
    private String Data = "";
    /**
     * With Gson's default naming, the JSON keys equal these capitalized field names exactly.
     */
    private int CreateDateEpoch;
    private boolean NeedUpdate;

    public int getCreateDateEpoch() {
        return CreateDateEpoch;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
