/*
 * Builds a log entry that records an event: its type and module, device and OS details, the
 * request and response exchanged, status and error detail, and date and time stamps. Callers
 * create it empty and fill it through setters. A few methods store fixed values instead of taking
 * arguments. Alias setters near the end forward to the main setters, so different callers can use
 * their own names. Date and time come from the device clock when setDefaultDate and setDefaultTime
 * run, not when the object is built.
 */
package tns.bcr.banca.movil.data.request;

public class BitacoraRequest extends VirtualBaseRequest {
    private String eventType;
    private String eventModule;
    private String document;
    private int amount;
    private String currency;
    private String additionalValues;
    private String deviceId;
    private String deviceName;
    private String HTMLMessage;
    private String info;
    private String osVersion;
    private String request;
    private String response;
    private String responseCode;
    private String responseDescription;
    private String transaction;
    private String channel;
    private String transactionCode;
    private String status;
    private String errorDetail;
    private String eventDescription;
    private String eventDetail;
    private String pushToken;
    private String terminal;


    public BitacoraRequest() {

    }

    /**
     * Stores an empty string rather than null; this is the only place the class writes
     * additionalValues.
     */
    public void resetAdditionalValues() {
        this.additionalValues = "";
    }

    /**
     * Writes the fixed code "01"; no setter here takes another currency.
     */
    public void setDefaultCurrency(){
        this.currency = "01";
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Writes "0" as the document value; this class has no other setter for document.
     */
    public void setDefaultDocument() {
        this.document = "0";
    }

    public void setEventModule(String eventModule) {
        this.eventModule = eventModule;
    }
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Puts a fixed text into HTMLMessage, and this is the only method that writes that field.
     */
    public void setTermsMessage() {
        this.HTMLMessage = "TERMINOS Y CONDICIONES TAR VIR";
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    public void setRequest(String request) {
        this.request = request;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Fraud and verification details, each stored unchanged by its final setter.
     */
    private String bioVerifyErrorCode;
    private String operationType;
    private String emailAddress;
    private String probableFraud;
    private String serviceCode;
    private String personalIdentification;

    public final void setBioVerifyErrorCode(String bioVerifyErrorCode) {
        this.bioVerifyErrorCode = bioVerifyErrorCode;
    }

    public final void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public final void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final void setProbableFraud(String probableFraud) {
        this.probableFraud = probableFraud;
    }

    public final void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public final void setPersonalIdentification(String personalIdentification) {
        this.personalIdentification = personalIdentification;
    }

    private String date;
    private String time;

    /**
     * Stamps the entry with today's date (dd/MM/yyyy) and the current time (HH:mm:ss).
     */
    public final void setDefaultDate() {
        // Only the date is set here, formatted in the device's default locale. For day 5 of month
        // 3 the result starts "05/03/", followed by the four-digit year. The time field is filled
        // separately by setDefaultTime.
        this.date = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    public final void setDefaultTime() {
        // Uses the 24-hour pattern, so 2:07:09 in the afternoon becomes "14:07:09". Creating a new
        // formatter on each call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared.
        this.time = new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setDeviceIp(String clientIP) { setClientIP(clientIP); }
    /**
     * Routes to eventModule, the field that names the module in this entry.
     */
    public final void setModule(String eventModule) { setEventModule(eventModule); }
    public final void setType(String eventType) { setEventType(eventType); }
    public final void setDescription(String eventDescription) { setEventDescription(eventDescription); }
    public final void setDetail(String eventDetail) { setEventDetail(eventDetail); }
    /**
     * Sets only the time; callers that also need the date must call setDefaultDate.
     */
    public final void setCurrentTime() { setDefaultTime(); }

    private String origin;
    private String reference;

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }
}
