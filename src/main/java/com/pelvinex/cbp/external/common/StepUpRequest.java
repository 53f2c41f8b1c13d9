/*
 * Read-only holder of one step-up option: identifier, method, payload, source and value. With no
 * setters or constructor, its getters return null unless the fields are filled by reflection.
 */
package com.pelvinex.cbp.external.common;

public class StepUpRequest {
    private String identifier;
    private String method;
    private String requestPayload;
    private String source;
    private String value;

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getRequestPayload() {
        return requestPayload;
    }

    public String getSource() {
        return source;
    }

    public String getValue() {
        return value;
    }
}
