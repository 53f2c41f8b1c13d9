/*
 * JSON-mapped, serializable reply header holding a request id, a return code and an optional error
 * text. Fields are set only through the constructors and read through final getters, and equality
 * compares all three.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class ResponseEnvelope implements Serializable {

    @HstJsonField("idRequest")
    private long idRequest;
    @HstJsonField("returnCode")
    private int returnCode;
    @HstJsonField("errorDescription")
    private String errorDescription;

    public ResponseEnvelope(long idRequest, int returnCode, String errorDescription) {
        this.idRequest = idRequest;
        this.returnCode = returnCode;
        this.errorDescription = errorDescription;
    }

    /**
     * The no-argument form leaves id and code at zero and the description null.
     */
    public ResponseEnvelope() {
        this.idRequest = 0;
        this.returnCode = 0;
        this.errorDescription =  null;
    }

    public final long getIdRequest() {
        return idRequest;
    }

    public final int getReturnCode() {
        return returnCode;
    }

    public final String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResponseEnvelope that = (ResponseEnvelope) o;

        // Null-tolerant description check: two null descriptions count as equal, but a null and a
        // non-null do not.
        if (errorDescription != null ? !errorDescription.equals(that.errorDescription) : that.errorDescription != null)
            return false;
        if (idRequest != that.idRequest) return false;
        return returnCode == that.returnCode;
    }

    @Override
    public int hashCode() {
        int result = 31 + (errorDescription != null ? errorDescription.hashCode() : 0);
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same mix
        // Long.hashCode uses.
        result = 31 * result + (int) (idRequest ^ (idRequest >>> 32));
        result = 31 * result + returnCode;
        return result;
    }
}
