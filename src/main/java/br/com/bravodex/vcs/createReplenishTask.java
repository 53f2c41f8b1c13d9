/*
 * Immutable request carrying a mobile keyset id, an authentication code, encrypted data and a
 * token unique reference, each written to JSON under the key in its HstJsonField annotation.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class createReplenishTask implements Serializable {
    private static final long serialVersionUID = 4387217564810784661L;

    @HstJsonField("mobileKeysetId")
    private final String mobileKeysetId;
    @HstJsonField("authenticationCode")
    private final String authenticationCode;
    /**
     * Carries the HstJsonSensitive marker in addition to its JSON key, and it is the only field in
     * this class that does.
     */
    @HstJsonField("encryptedData")
    @HstJsonSensitive
    private final String encryptedData;
    @HstJsonField("tokenUniqueReference")
    private final String tokenUniqueReference;

    /**
     * Every field stays null, and because the fields are final the four-argument constructor is
     * the only code here that sets them.
     */
    public createReplenishTask() {
        this.mobileKeysetId = null;
        this.authenticationCode = null;
        this.encryptedData = null;
        this.tokenUniqueReference = null;
    }

    public createReplenishTask(String mobileKeysetId, String authenticationCode, String encryptedData,
                               String tokenUniqueReference) {
        this.mobileKeysetId = mobileKeysetId;
        this.authenticationCode = authenticationCode;
        this.encryptedData = encryptedData;
        this.tokenUniqueReference = tokenUniqueReference;
    }
}
