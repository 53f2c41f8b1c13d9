package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the init trace request: the trace id becomes the session id.
 */
public class InitTraceTransactionResponse extends GenericResponse {

    private String traceId;

    public String getTraceId() {
        return traceId;
    }
}
