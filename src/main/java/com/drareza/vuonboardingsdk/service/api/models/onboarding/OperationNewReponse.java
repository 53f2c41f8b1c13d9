package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the new operation request, read by OperationNewReponseAdapter.
 */
public class OperationNewReponse extends GenericResponse {

    private String operationId;
    private String operationGuid;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationGuid() {
        return operationGuid;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }
}
