/*
 * Holds a remote-management response: valueOf fills the encrypted payload and error fields from
 * raw JSON bytes through flexjson, and toJsonString writes them back out. Success is judged only
 * by the absence of an error code.
 */
package com.sylatix.mpsdk.remotemanagement.json.encrypted;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.EmptyTransformer;

import flexjson.JSON;
import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class CmsDResponse {

    @JSON(name = "encryptedData")
    private String encryptedData;
    @JSON(name = "errorCode")
    private String errorCode;
    @JSON(name = "errorDescription")
    private String errorDescription;

    private final UserAuthenticationDataAuthenticationMethod1 mLogUtils = UserAuthenticationDataAuthenticationMethod1.getInstance("REMOTE MANAGEMENT");

    public static CmsDResponse valueOf(final byte[] bytes) {
        final ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        // No charset is given, so the bytes are decoded with the platform default charset.
        final InputStreamReader reader = new InputStreamReader(stream);
        return new JSONDeserializer<CmsDResponse>().deserialize(reader, CmsDResponse.class);
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Kept out of JSON so serialization does not emit this derived flag as a field.
     */
    @JSON(include = false)
    public boolean isSuccess() {
        // An empty error code still counts as failure; only null means success.
        return errorCode == null;
    }

    public void setEncryptedData(String encryptedData){
        this.encryptedData = encryptedData;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String toJsonString() {
        final JSONSerializer serializer = new JSONSerializer();
        // Drops the class property flexjson would otherwise add for each object.
        serializer.exclude("*.class");
        serializer.transform(new EmptyTransformer(), void.class);
        return serializer.serialize(this);
    }

    @Override
    public String toString() {
        // Returns a fixed label, so the string form never shows the payload or error fields.
        return "CmsDResponse";
    }
}
