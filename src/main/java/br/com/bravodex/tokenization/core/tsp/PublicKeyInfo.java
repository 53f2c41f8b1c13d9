/*
 * Carries a public key string, required by its HstJsonField annotation, on top of the TspRequest
 * fields. It also holds an optional notification id, notification authorisation code and walltId.
 * The no-argument constructor leaves every value empty, as null or 0. The full constructor passes
 * the eight shared values to TspRequest and stores its own four values unchecked.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class PublicKeyInfo extends TspRequest {

    private static final long serialVersionUID = -3771250347401153086L;

    @HstJsonField(value = "publicKey", mandatory = true)
    private final String      publicKey;

    @HstJsonField(value = "notificationId", mandatory = false)
    protected final long      notificationId;

    @HstJsonField(value = "notificationAuthCode", mandatory = false)
    protected final String    notificationAuthCode;

    @HstJsonField(value = "walltId", mandatory = false)
    protected final String    walltId;

    public PublicKeyInfo() {

        this.publicKey = null;
        // A long field cannot hold null, so 0 stands for no notification id.
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.walltId = null;
    }

    public PublicKeyInfo(   long    id,
                            String  name,
                            int     type,
                            String  code,
                            String  description,
                            String  statusNote,
                            long    createdTime,
                            long    updatedTime,
                            String  publicKey,
                            long    notificationId,
                            String  notificationAuthCode,
                            String  walltId) {

        // The argument order must match TspRequest's constructor: id, name, type, code,
        // description, statusNote, createdTime, updatedTime.
        super(  id,
                name,
                type,
                code,
                description,
                statusNote,
                createdTime,
                updatedTime);

        this.publicKey = publicKey;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.walltId = walltId;
    }
}
