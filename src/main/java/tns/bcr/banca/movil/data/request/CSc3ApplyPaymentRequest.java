/*
 * Carries a payment made against a hub connectivity template. It holds the favorite used, the
 * security-factor confirmation, the template code with its field values, the debit account, and
 * the agreement and connectivity the payment belongs to. The session token and device data come
 * from the base constructor; the caller sets everything else.
 */
package tns.bcr.banca.movil.data.request;

import java.util.List;

import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.AccountData;
import tns.bcr.banca.movil.util.hubConnectivities.customobjects.SecurityFactorTransaction;
import tns.bcr.banca.movil.util.hubConnectivities.entities.TemplatePaymentScenario3;

public class CSc3ApplyPaymentRequest extends BaseRequest {
    private HubFavoriteModel  FavoriteData;
    private SecurityFactorTransaction SecurityFactorTransaction;
    /**
     * The template code is numeric, unlike the agreement and connectivity codes, which are
     * strings.
     */
    private int TemplateCode;
    private List<TemplatePaymentScenario3> TemplateFieldDataList;
    private AccountData AccountData;
    private String AgreementCode;
    private String AgreementName;
    private String ConnectivityCode;
    private String ConnectivityName;

    public void setFavoriteData(HubFavoriteModel value)
    {
        this.FavoriteData = value;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransaction value)
    {
        this.SecurityFactorTransaction = value;
    }

    public void setTemplateCode(int value)
    {
        this.TemplateCode = value;
    }

    /**
     * Accepts a raw List, so nothing checks that the elements are TemplatePaymentScenario3 when
     * they are stored; callers must supply that type.
     */
    public void setTemplateFieldDataList(List value)
    {
        this.TemplateFieldDataList = value;
    }

    public void setAccountData(AccountData value)
    {
        this.AccountData = value;
    }

    public void setAgreementCode(String value)
    {
        this.AgreementCode = value;
    }

    public void setAgreementName(String value)
    {
        this.AgreementName = value;
    }

    public void setConnectivityCode(String value)
    {
        this.ConnectivityCode = value;
    }

    public void setConnectivityName(String value)
    {
        this.ConnectivityName = value;
    }
}
