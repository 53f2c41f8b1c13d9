/*
 * Immutable, JSON-mapped, serializable pair of status and reason strings, with equality by value
 * over both fields.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.io.Serializable;

@HstJsonObject
public class StatusResponse implements Serializable {
    /**
     * A fixed serial id keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = -8878634717485661549L;

    @HstJsonField("status")
    private final String status;
    @HstJsonField("reason")
    private final String reason;

    public StatusResponse(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    /**
     * Both fields are null in the no-argument form, and equals and hashCode handle that.
     */
    public StatusResponse() {
        this.status = null;
        this.reason = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatusResponse that = (StatusResponse) o;
        if (reason != null ? !reason.equals(that.reason) : that.reason != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 31 and mixes reason before status; a null field contributes 0, so an all-null
        // instance hashes to 31*31 = 961.
        int result = 31 + (reason != null ? reason.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
