/*
 * Base for judicial requests that holds a case number and a depositor id written as
 * depositorIdentification, and passes RUC, device id and currency to the BaseRequest constructor.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

public class JudicialBaseRequest extends BaseRequest {

    private String caseNumber;
    @SerializedName(value = "depositorIdentification")
    private String depositId;

    public JudicialBaseRequest(String caseNumber, String depositId, String rucIdentification, String deviceId, String currency) {
        super(rucIdentification, deviceId, currency);
        this.caseNumber = caseNumber;
        this.depositId = depositId;
    }
}
