/*
 * Holds one app event for logging: its group, type and module, the request and response text, and
 * the response code and description. Each value is set through its own setter, on top of the
 * BaseRequest fields. A field whose setter is never called stays null.
 */
package tns.bcr.banca.movil.data.request;

public class LogBCRRequest extends BaseRequest {

    /**
     * Typed Object, yet its only setter takes a String.
     */
    private Object request;
    private String info;

    private String eventType;

    private String eventModule;

    private String response;
    private String responseCode;

    private String responseDescription;

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public final void setEventModule(String eventModule) {
        this.eventModule = eventModule;
    }

    public final void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    public final void setResponse(String response) {
        this.response = response;
    }

    private String eventGroup;

    public final void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }
}
