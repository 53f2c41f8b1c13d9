package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the end operation request.
 */
public class OperationEndResponse extends GenericResponse {
}
