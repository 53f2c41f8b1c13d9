/*
 * Log request carrying a response code and description, an event module and type, info text, a
 * transaction value, and request and response text, each set separately.
 */
package tns.bcr.banca.movil.data.request;

public class LogBCRGPRequest extends BaseRequest {

    /**
     * Every field stays null until its setter runs, and nothing here requires any particular set
     * of them to be filled.
     */
    private String responseCode;
    private String responseDescription;
    private String eventModule;
    private String eventType;
    private String info;
    private String transaction;
    private Object request;
    private String response;

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public final void setTransaction(String transaction) {
        this.transaction = transaction;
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
}
