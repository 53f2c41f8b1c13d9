/*
 * Collects the data for one user recovery step: identification, product, date-time, identification
 * type and a key, plus the user, process and phase identifiers. The only constructor takes the
 * key, so every instance starts with one, and setKey can replace it later.
 */
package tns.bcr.banca.movil.data.request;

public class UserRecoveryRequest extends BaseRequest {

    private String rucIdentification;

    private String Product;

    private String dateTime;

    private String identificationType;

    private String key;

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setProduct(String Product) {
        this.Product = Product;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    /**
     * There is no no-argument constructor. Each instance gets its key here, and that key is null
     * if the caller passes null.
     */
    public UserRecoveryRequest(String key) {
        this.key = key;
    }

    /**
     * Recovery step data: the user, the process and the phase of the recovery flow.
     */
    private String userId;
    private String processId;
    private String phaseId;
    private String phase;

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setProcessId(String processId) {
        this.processId = processId;
    }

    public final void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public final void setPhase(String phase) {
        this.phase = phase;
    }
}
