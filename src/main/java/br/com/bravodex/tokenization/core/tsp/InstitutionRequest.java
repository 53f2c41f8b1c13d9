/*
 * Pairs a request id with an institution code as a Serializable JSON object. toString delegates
 * the text to ObjectDescriber and also updates two static counters shared by every instance.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.vcs.ObjectDescriber;

import java.io.Serializable;

@HstJsonObject
public class InstitutionRequest implements Serializable {

    /**
     * Both counters are static, so toString calls on any instance, from any thread, read and write
     * the same values.
     */
    private static int lastState;

    private static int state = 1;

    private static final long serialVersionUID = 6613295116302289012L;

    @HstJsonField(value = "requestID")
    private final Long requestID;

    @HstJsonField(value = "institutionCode")
    private final String institutionCode;

    public InstitutionRequest() {
        super();
        this.requestID = null;
        this.institutionCode = null;

    }

    public InstitutionRequest(final Long requestID, final String institutionCode) {

        this.requestID = requestID;
        this.institutionCode = institutionCode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        state = (lastState + 0x4d) % 128;

        // The text form comes entirely from ObjectDescriber.
        String message = ObjectDescriber.describe(this);

        // Worked example: with lastState 0, state becomes 77, next is 164 and lastState becomes
        // 36; 164 is even, so the described text is returned.
        int next = state + 0x57;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return message;
    }

}
