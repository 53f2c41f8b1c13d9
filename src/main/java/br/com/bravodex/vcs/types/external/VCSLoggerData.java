/*
 * Immutable pair of an external id and a message for VCSLogger.logMessage. Both are set once in
 * the constructor, never changed, and may be null.
 */
package br.com.bravodex.vcs.types.external;

public class VCSLoggerData {

    public String getExternalId() {
        return this.mExternalId;
    }

    public String getMessage() {
        return this.mMessage;
    }

    private final String mExternalId;
    private final String mMessage;

    public VCSLoggerData(
            final String externalId,
            final String message
    ) {
        this.mExternalId = externalId;
        this.mMessage = message;
    }
}
