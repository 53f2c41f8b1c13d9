package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Code and message that every onboarding service response carries.
 */
public class GenericResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
