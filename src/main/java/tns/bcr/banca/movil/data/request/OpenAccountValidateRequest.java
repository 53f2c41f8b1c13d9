/*
 * Holds an identification type and identification for an account-opening validation, set through
 * two setters over the BaseRequest fields; the no-argument constructor leaves both null.
 */
package tns.bcr.banca.movil.data.request;

public class OpenAccountValidateRequest extends BaseRequest {
    private String identificationType;
    private String rucIdentification;
    private String action;
    private Object data;

    public OpenAccountValidateRequest() {
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }
}
