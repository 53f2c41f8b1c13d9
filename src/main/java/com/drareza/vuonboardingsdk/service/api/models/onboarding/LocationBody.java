package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Request body that adds the device location to an operation.
 */
public class LocationBody extends OperationBody {
}
