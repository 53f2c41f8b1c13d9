package tns.bcr.banca.movil.data.response;

import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateFieldDataList;

/**
 * Object created for deserialize json data coming from ConnectivityConcentrator service
 *
 */

public class ConnectivityConcentratorResponse extends BaseResponse {

    /**
     * Null until assigned; getData does not build a default list.
     */
    private TemplateFieldDataList data;

    public TemplateFieldDataList getData() {
        return data;
    }

    public void setData(TemplateFieldDataList data) {
        this.data = data;
    }

}
