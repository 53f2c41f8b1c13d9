package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Fields every onboarding operation request carries: the user and the operation it belongs to.
 */
public class OperationBody {

    protected String userName;
    protected String operationId;
    protected String operationGuid;

    public String getUserName() {
        return userName;
    }
}
