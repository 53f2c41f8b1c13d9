/*
 * Holds an immutable card profile, an iccKek string and a tokenUniqueReference for JSON mapping
 * through the HstJson annotations and for Java serialization. All three values are set once by a
 * constructor and never change afterwards.
 */
package br.com.bravodex.tokenization.vault.mdes.core.to.internal;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class TokenCardDetails implements Serializable {
    private static final long serialVersionUID = -9098110204016205024L;

    /**
     * Java serialization of an instance with a non-null profile requires CardProfileData to be
     * Serializable too.
     */
    @HstJsonField("cardProfile")
    private final CardProfileData cardProfile;

    @HstJsonField("iccKek")
    @HstJsonSensitive
    private final String iccKek;

    @HstJsonField("tokenUniqueReference")
    private final String tokenUniqueReference;

    /**
     * Every field is left null here, so both getters return null on a default instance.
     */
    public TokenCardDetails() {
        this.cardProfile = null;
        this.iccKek = null;
        this.tokenUniqueReference = null;
    }

    public TokenCardDetails(final CardProfileData cardProfile, final String iccKek, final String tokenUniqueReference) {
        super();
        this.cardProfile = cardProfile;
        this.iccKek = iccKek;
        this.tokenUniqueReference = tokenUniqueReference;
    }

    /**
     * The getters are final, so a subclass can't change what they return even though the class
     * itself can be extended.
     */
    public final String getIccKek() {
        return this.iccKek;
    }

    public final String getTokenUniqueReference() {
        return this.tokenUniqueReference;
    }
}
