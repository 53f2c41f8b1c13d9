/*
 * Identifies a hub connectivity by agreement code, connectivity code and name, on top of the
 * session data that the base constructor fills in.
 */
package tns.bcr.banca.movil.data.request;

public class ConnectivityConcentratorRequest extends BaseRequest {
    private String AgreementCode;
    private String ConnectivityCode;
    private String ConnectivityName;

    public void setAgreementCode(String value)
    {
        this.AgreementCode = value;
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
