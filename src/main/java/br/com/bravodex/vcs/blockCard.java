/*
 * Immutable serializable description of a token requestor: a name, a numeric id, a client id, a
 * logo URL, a list of token type strings and a list of wipeCards entries, each mapped to a JSON
 * field by annotation. The no-argument constructor leaves every field null. The six-argument
 * constructor stores its arguments as given. Getters return the stored references themselves,
 * including both lists.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@HstJsonObject
public class blockCard implements Serializable {

    @HstJsonField("tokenRequestorName")                      					private final String tokenRequestorName;
    /**
     * Boxed Long, so it is null after the no-argument constructor rather than zero.
     */
    @HstJsonField("tokenRequestorID")                      						private final Long tokenRequestorID;
    @HstJsonField("invocationMethods")                      					private final List<wipeCards> invocationMethods;
    @HstJsonField("clientID")                      								private final String clientID;
    /**
     * Declared as ArrayList while invocationMethods is a List, so the six-argument constructor
     * needs that concrete type for this argument.
     */
    @HstJsonField("tokenTypes")                      							private final ArrayList<String> tokenTypes;
    @HstJsonField("logoURL")                      								private final String logoURL;

    public blockCard() {
        this.tokenRequestorName = null;
        this.tokenRequestorID = null;
        this.invocationMethods = null;
        this.clientID = null;
        this.tokenTypes = null;
        this.logoURL = null;
    }

    /**
     * Fixed serial id, so serialized instances stay readable as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = -6806896802980501962L;

    public final Long getTokenRequestorID() {
        return tokenRequestorID;
    }

    public final String getClientID() {
        return clientID;
    }

    public final String getLogoURL() {
        return logoURL;
    }

    public final String getTokenRequestorName() {
        return tokenRequestorName;
    }

    public final ArrayList<String> getTokenTypes() {
        return tokenTypes;
    }

    /**
     * Argument order differs from field order: name, client id, token types, logo URL, requestor
     * id, invocation methods; no argument is checked for null.
     */
    public blockCard(String tokenRequestorName, String clientID, ArrayList<String> tokenTypes, String logoURL, Long tokenRequestorID, List<wipeCards> invocationMethods) {
        super();
        this.tokenRequestorName = tokenRequestorName;
        this.clientID = clientID;
        this.tokenTypes = tokenTypes;
        this.logoURL = logoURL;
        this.tokenRequestorID = tokenRequestorID;
        this.invocationMethods = invocationMethods;
    }
    
    public final List<wipeCards> getInvocationMethods() {
        return invocationMethods;
    }

}
