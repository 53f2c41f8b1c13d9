/*
 * Request carrying only a RUC identification beyond what BaseRequest holds.
 */
package tns.bcr.banca.movil.data.request;

public class HubConnectivityRequest extends BaseRequest {

    private String rucIdentification;

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }
}
