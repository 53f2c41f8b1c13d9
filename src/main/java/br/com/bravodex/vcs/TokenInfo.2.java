package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;
import java.util.List;

/**
 * Token details: status, requestor and reference IDs, expiration date, HCE data
 * and presentation types.
 */


@HstJsonObject
public class TokenInfo implements Serializable {
    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = -5245649029981616422L;

    /**
     * The annotation values are the JSON keys. Renaming a Java field leaves its key unchanged, but
     * editing a value changes the wire format.
     */
    @HstJsonField(value = "tokenStatus")
    private final String tokenStatus;

    @HstJsonField(value = "tokenRequestorID")
    private final String tokenRequestorID;

    @HstJsonField(value = "tokenReferenceID")
    private final String tokenReferenceID;

    @HstJsonField(value = "last4")
    private final String last4;

    /**
     * Marked sensitive, unlike the other fields, so the JSON layer can treat the expiration date
     * apart from the rest.
     */
    @HstJsonField(value = "expirationDate")
    @HstJsonSensitive
    private final ExpirationDate expirationDate;

    @HstJsonField(value = "hceData")
    private final HceData hceData;

    @HstJsonField(value = "seCardPerso")
    private final String seCardPerso;

    @HstJsonField(value = "presentationTypes")
    private final List<String> presentationTypes;

    @HstJsonField(value = "encTokenInfo")
    private final String encTokenInfo;

    @HstJsonField(value = "atc")
    private final String atc;

    /**
     * Leaves every field null. Since the fields are final, an instance is only filled in through
     * the full constructor or the JSON binding.
     */
    public TokenInfo() {
        this.tokenStatus = null;
        this.tokenRequestorID = null;
        this.tokenReferenceID = null;
        this.last4 = null;
        this.expirationDate = null;
        this.hceData = null;
        this.seCardPerso = null;
        this.presentationTypes = null;
        this.encTokenInfo = null;
        this.atc = null;
    }

    public TokenInfo(String tokenStatus, String tokenRequestorID, String tokenReferenceID, String last4, ExpirationDate expirationDate, HceData hceData, String seCardPerso, List<String> presentationTypes, String encTokenInfo, String atc) {
        this.tokenStatus = tokenStatus;
        this.tokenRequestorID = tokenRequestorID;
        this.tokenReferenceID = tokenReferenceID;
        this.last4 = last4;
        this.expirationDate = expirationDate;
        this.hceData = hceData;
        this.seCardPerso = seCardPerso;
        // The list is kept as given, so the caller's later changes to it show through.
        this.presentationTypes = presentationTypes;
        this.encTokenInfo = encTokenInfo;
        this.atc = atc;
    }

    public final String getLast4() {
                return last4;
        
        
    }

    public final String getEncTokenInfo() {
                return encTokenInfo;
        
        
    }

    public final ExpirationDate getExpirationDate() {
                return expirationDate;
        
        
    }

    public final String getTokenStatus() {
                return tokenStatus;
        
        
    }

    public final HceData getHceData() {
                return hceData;
        
        
    }

    public final String getTokenRequestorID() {
                return tokenRequestorID;
        
        
    }

    public final String getAtc() {
                return atc;
        
        
    }

    public final String getTokenReferenceID() {
                return tokenReferenceID;
        
        
    }
}
