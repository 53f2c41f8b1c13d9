package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.tokenization.core.tsp.ExpirationDate;

import java.io.Serializable;

/**
 * The ICC public key certificate of a {@link CardKeyProfile}: certificate, exponent and remainder, with an
 * expiration date.
 */
@HstJsonObject
public class IccPubKeyCert implements Serializable {
    @HstJsonField("certificate")
    @HstJsonSensitive
    private final String certificate;
    @HstJsonField("exponent")
    @HstJsonSensitive
    private final String exponent;
    @HstJsonField("remainder")
    @HstJsonSensitive
    private final String remainder;
    @HstJsonField("expirationDate")
    private final ExpirationDate expirationDate;

    public IccPubKeyCert() {
        this.certificate = null;
        this.exponent = null;
        this.remainder = null;
        this.expirationDate = null;
    }

    /**
     * Reads a field of args[0] chosen by the sum of the two keys: 0 certificate, 1 exponent, 2 expiration date,
     * 3 remainder.
     */
    public static Object dispatch(Object[] args, int key, int complement, int noise) {
        IccPubKeyCert cert = (IccPubKeyCert) args[0];
        switch (key + complement) {
            case 0:
                return cert.certificate;
            case 1:
                return cert.exponent;
            case 2:
                return cert.expirationDate;
            default:
                return cert.remainder;
        }
    }
}
