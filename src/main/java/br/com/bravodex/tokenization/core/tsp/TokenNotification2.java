/*
 * Holds a TSP token notification: a token id and status, together with either a notification id
 * and auth code or a cryptogram, as the constructors choose. Each field maps to JSON through
 * HstJsonField. It declares no equals or hashCode, so those come from its superclass chain.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class TokenNotification2 extends TspRequest {
    private static final long serialVersionUID = -5742991115064473348L;

    @HstJsonField("notificationId")
    private final long notificationId;

    @HstJsonField("notificationAuthCode")
    private final String notificationAuthCode;
    /**
     * idToken and status are the only fields marked mandatory for JSON.
     */
    @HstJsonField(value = "idToken", mandatory = true)
    private final long idToken;

    @HstJsonField(value = "status", mandatory = true)
    private final String status;

    @HstJsonField("cryptogram")
    private final byte[] cryptogram;

    /**
     * Used for the notification-id path: the id and auth code are set and the cryptogram stays
     * null.
     */
    public TokenNotification2(long baseRegistrationId, String entityType, int idLifeCycleStatus, String side, String idEntityType, String idEntity, long latitude, long longitude, long notificationId, String notificationAuthCode, long idToken, String status) {
        super(baseRegistrationId, entityType, idLifeCycleStatus, side, idEntityType, idEntity, latitude, longitude);
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.idToken = idToken;
        this.status = status;
        this.cryptogram = null;
    }

    /**
     * Used for the cryptogram path: notificationId is 0 and notificationAuthCode is null, so the
     * two paths never fill both groups.
     */
    public TokenNotification2(long baseRegistrationId, String entityType, int idLifeCycleStatus, String side, String idEntityType, String idEntity, long latitude, long longitude, byte[] cryptogram, long idToken, String status) {
        super(baseRegistrationId, entityType, idLifeCycleStatus, side, idEntityType, idEntity, latitude, longitude);
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.idToken = idToken;
        this.status = status;
        this.cryptogram = cryptogram;
    }

    /**
     * Every field is left at zero or null, including the mandatory idToken and status, so an
     * object built this way has no values for the JSON mapping's required fields.
     */
    public TokenNotification2() {
        super();
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.idToken = 0;
        this.status = null;
        this.cryptogram = null;
    }
}
