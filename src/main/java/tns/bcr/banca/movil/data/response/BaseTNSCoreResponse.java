/*
 * Carries the success flag, code and message shared by responses from tnsCore services, plus a map
 * that starts out empty.
 */
package tns.bcr.banca.movil.data.response;

import java.util.HashMap;
import java.util.Map;

/**
 * Representa los atributos principales que responden en todo servicio que consuma tnsCore
 */
public class BaseTNSCoreResponse {
    /**
     * The capitalized names IsSuccess, Code and Message match the payload keys exactly when fields
     * are deserialized by name.
     */
    private boolean IsSuccess;
    private String Code,
            Message;

    private Map<String, Object> additionalProperties = new HashMap<>();

    public String getCode() {
        return Code;
    }

    /**
     * Reads false when the flag was never set.
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
