/*
 * Saves a hub connectivity favorite from its agreement code, connectivity code and name, a
 * template code with its field data list, the favorite model, a currency and a RUC identification.
 * All of these are set one at a time with no cross-checks.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.TemplateFieldDataListRequestModel;

public class HubConnFavSaveRequest extends BaseRequest {

    private String rucIdentification;
    private String currency;
    private String AgreementCode;
    private String ConnectivityCode;
    private String ConnectivityName;
    /**
     * TemplateCode is an int and reads as 0 if never set.
     */
    private int TemplateCode;
    private List<TemplateFieldDataListRequestModel> TemplateFieldDataList;
    private HubFavoriteModel FavoriteData;

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public final void setTemplateCode(int templateCode) {
        TemplateCode = templateCode;
    }

    /**
     * Takes a raw List, so nothing checks that its entries are TemplateFieldDataListRequestModel
     * until they are read.
     */
    public final void setTemplateFieldDataList(List list) {
        TemplateFieldDataList = list;
    }

    public final void setAgreementCode(String value) {
        AgreementCode = value;
    }

    public final void setConnectivityCode(String value) {
        ConnectivityCode = value;
    }

    public final void setConnectivityName(String value) {
        ConnectivityName = value;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFavoriteData(HubFavoriteModel model) {
        FavoriteData = model;
    }
}
