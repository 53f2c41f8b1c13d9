package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Request body that opens a new onboarding operation.
 */
public class OperationNewBody extends OperationBody {
}
