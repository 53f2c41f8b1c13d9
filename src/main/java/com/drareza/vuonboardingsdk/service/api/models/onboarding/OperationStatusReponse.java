package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the operation status request.
 */
public class OperationStatusReponse extends GenericResponse {
}
