package com.drareza.vuonboardingsdk.service.api.models.onboarding;

import com.drareza.vuonboardingsdk.service.api.models.GenericResponse;

/**
 * Answer of the document front upload.
 */
public class AddFrontResponse extends GenericResponse {
}
