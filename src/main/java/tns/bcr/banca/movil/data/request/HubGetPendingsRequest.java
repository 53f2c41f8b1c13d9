/*
 * Carries the same agreement, connectivity, template and favorite data as HubConnFavSaveRequest,
 * but without currency or RUC identification, and it adds getters. A second set of differently
 * named methods forwards to the same members, so callers using either naming reach identical
 * state.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.TemplateFieldDataListRequestModel;

public class HubGetPendingsRequest extends BaseRequest {

    private String AgreementCode;
    private String ConnectivityCode;
    private String ConnectivityName;
    private int TemplateCode;
    private List<TemplateFieldDataListRequestModel> TemplateFieldDataList;
    private HubFavoriteModel FavoriteData;

    public final String getAgreementCode() {
        return AgreementCode;
    }

    public final String getConnectivityCode() {
        return ConnectivityCode;
    }

    public final String getConnectivityName() {
        return ConnectivityName;
    }

    public final int getTemplateCode() {
        return TemplateCode;
    }

    /**
     * Returns the stored list itself as a raw List rather than a copy, so changes made through it
     * change the request.
     */
    public final List getTemplateFieldDataList() {
        return TemplateFieldDataList;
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

    public final void setFavoriteData(HubFavoriteModel model) {
        FavoriteData = model;
    }

    public final void setTemplateCode(int templateCode) {
        TemplateCode = templateCode;
    }

    public final void setTemplateFieldDataList(List list) {
        TemplateFieldDataList = list;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setCodeConnectivity(String value) { setConnectivityCode(value); }
    /**
     * Each alias delegates to a primary accessor, so both names reach one field. For example,
     * setCodeAgreement(x) followed by getAgreementCode() returns x.
     */
    public final void setCodeAgreement(String value) { setAgreementCode(value); }
    public final void setFavorite(HubFavoriteModel model) { setFavoriteData(model); }
    /**
     * Unlike the other aliases, this one touches no field of this class; it forwards to the
     * inherited setClientDeviceId.
     */
    public final void setDeviceId(String deviceId) { setClientDeviceId(deviceId); }
    public final String getDescriptionConnectivity() { return getConnectivityName(); }
    public final String getCodeConnectivity() { return getConnectivityCode(); }
    public final String getCodeAgreement() { return getAgreementCode(); }
    public final List getFields() { return getTemplateFieldDataList(); }

    // Other names its callers outside the core folders use for the members above.
}
