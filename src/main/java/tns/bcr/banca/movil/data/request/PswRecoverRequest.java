/*
 * Holds one password recovery step. The constructor stores its argument as key, and setters add
 * the date-time, the device id and the user, process and phase fields.
 */
package tns.bcr.banca.movil.data.request;

public class PswRecoverRequest extends BaseRequest {

    private String key;
    private String dateTime;
    private String deviceId;

    /**
     * The argument named id lands in key, the same field that setKey writes.
     */
    public PswRecoverRequest(String id) {
        this.key = id;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * Recovery step data: the user, the process and the phase of the recovery flow.
     */
    private String userId;
    /**
     * phaseId and phase are separate Strings, filled independently of each other.
     */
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
