/*
 * Immutable, Java-serializable record of a process id and a hashed advertising id, mapped to the
 * JSON keys given in the HstJsonField annotations. Both getters also advance the static fields
 * shared by all instances.
 */
package br.com.bravodex.vcs.types.external;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

/**
 * Structure that keeps the process id and the hashed advertising id of the
 * issuer authentication.
 *
 */
@HstJsonObject
public class IssuerAuthentication implements Serializable {
    // Counters of the control-flow guards run by every accessor.
    private static int guardCounter = 0;
    /**
     * Java serialization skips static fields, so only the two string fields are serialized under
     * this fixed version id.
     */
    private static final long serialVersionUID = 5560322278711122864L;
    private static int guardState = 1;

    @HstJsonField("processID")
    private final String mProcessId;

    @HstJsonField("hashedAdvertisingID")
    private final String mAdvertisingId;

    /**
     * Both fields are final, so this constructor leaves them null for the object's whole life.
     */
    public IssuerAuthentication() {
        mProcessId = null;
        mAdvertisingId = null;
    }

    public IssuerAuthentication(String processId, String advertisingId) {
        mProcessId = processId;
        mAdvertisingId = advertisingId;
    }

    /**
     * Ends with NullPointerException when n3 is even; otherwise returns the captured field.
     */
    public String getAdvertisingId() {
        int counter = guardCounter;
        String result = mAdvertisingId;
        int n1 = (counter | 0x31) << 1;
        int n2 = -(~counter & 0x31 | counter & ~0x31);
        int n3 = ((n1 | n2) << 1) - (n2 ^ n1);
        guardState = n3 % 128;
        if (n3 % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * Has no throwing branch and only updates guardCounter.
     */
    public String getProcessId() {
        int state = guardState;
        String result = mProcessId;
        guardCounter = (((state | 0x35) << 1) - (state ^ 0x35)) % 128;
        return result;
    }
}
