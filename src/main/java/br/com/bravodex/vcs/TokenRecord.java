package br.com.bravodex.vcs;

/**
 * JSON keys come from the HstJsonField names, so renaming a Java field leaves the JSON keys
 * unchanged.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class TokenRecord extends ResponseEnvelope {

    public TokenRecord(long timeStamp, int statusCode, String message) {
        super(timeStamp, statusCode, message);
    }

    public TokenRecord() {
    }

    public TokenRecord(long timeStamp, int statusCode, String message, String nonce) {
        super(timeStamp, statusCode, message);
        this.nonce = nonce;
    }

    public TokenRecord(long timeStamp, int statusCode, String message, String nonce, long cloudProjectNumber) {
        super(timeStamp, statusCode, message);
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    /**
     * Boxed, so this is null until assigned; unboxing a null result throws NullPointerException.
     */
    public final Long getCloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    public final String getNonce() {
        return this.nonce;
    }

    @br.com.bravodex.json.annotations.HstJsonField("nonce")
    private String nonce;
    @br.com.bravodex.json.annotations.HstJsonField("cloudProjectNumber")
    private Long cloudProjectNumber;
}
