package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the server information request.
 */
public class ServerInformationResponse extends GenericResponse {
}
