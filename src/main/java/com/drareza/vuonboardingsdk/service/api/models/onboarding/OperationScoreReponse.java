package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the operation score request.
 */
public class OperationScoreReponse extends GenericResponse {
}
