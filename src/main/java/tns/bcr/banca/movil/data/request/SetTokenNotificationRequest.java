/*
 * Packs a notification token with the caller's identifications and device details (uuid, brand,
 * fingerprint, model), plus an optional event description and an event payload of any type. All
 * fields are private and filled through setters.
 */
package tns.bcr.banca.movil.data.request;

public class SetTokenNotificationRequest extends BaseRequest {

    private String rucIdentification;

    private String SICCIdentificacion;

    private String TokenNotification;

    private String Uuid;

    private String Brand;

    private String Fingerprint;

    private String identificationType;

    private String Model;

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setTokenNotification(String TokenNotification) {
        this.TokenNotification = TokenNotification;
    }

    public final void setUuid(String Uuid) {
        this.Uuid = Uuid;
    }

    public final void setBrand(String Brand) {
        this.Brand = Brand;
    }

    public final void setFingerprint(String Fingerprint) {
        this.Fingerprint = Fingerprint;
    }

    public final void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public final void setModel(String Model) {
        this.Model = Model;
    }

    public final void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    private String eventDescription;
    /**
     * This is declared as Object, so any value can be attached. What reaches the request depends
     * on its runtime type and on whatever serializes it, and null means no payload was set.
     */
    private Object eventData;

    public final void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public final void setEventData(Object eventData) {
        this.eventData = eventData;
    }
}
