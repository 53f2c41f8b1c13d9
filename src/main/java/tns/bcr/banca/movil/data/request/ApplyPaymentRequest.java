/*
 * Gathers what applying a payment needs: the agreement and connectivity codes and names, a
 * template code with its field values, and the paying account data. It also takes a security
 * factor and optional favorite data, each set by its own setter in any order. The fields have no
 * @SerializedName, so under Gson's default naming the JSON keys match these capitalized field
 * names.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.AccountData;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.SecurityFactorTransaction;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplateApplyPayment;

public class ApplyPaymentRequest extends BaseRequest {
    private String AgreementCode;
    private String AgreementName;
    private String ConnectivityCode;
    private String ConnectivityName;
    /**
     * An int, so it is 0 if setTemplateCode is never called.
     */
    private int TemplateCode;
    private SecurityFactorTransaction SecurityFactorTransaction;
    private List<TemplateApplyPayment> TemplateFieldDataList;
    private AccountData AccountData;
    private HubFavoriteModel FavoriteData;

    public final void setFavoriteData(HubFavoriteModel model) {
        FavoriteData = model;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransaction transaction) {
        SecurityFactorTransaction = transaction;
    }

    public final void setTemplateCode(int templateCode) {
        TemplateCode = templateCode;
    }

    /**
     * Takes a raw List, so its elements are not checked to be TemplateApplyPayment when it is
     * stored.
     */
    public final void setTemplateFieldDataList(List list) {
        TemplateFieldDataList = list;
    }

    public final void setAccountData(AccountData data) {
        AccountData = data;
    }

    public final void setAgreementCode(String agreementCode) {
        AgreementCode = agreementCode;
    }

    public final void setAgreementName(String agreementName) {
        AgreementName = agreementName;
    }

    public final void setConnectivityCode(String connectivityCode) {
        ConnectivityCode = connectivityCode;
    }

    public final void setConnectivityName(String connectivityName) {
        ConnectivityName = connectivityName;
    }
}
