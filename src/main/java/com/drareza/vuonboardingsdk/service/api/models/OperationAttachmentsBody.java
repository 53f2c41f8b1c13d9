package com.drareza.vuonboardingsdk.service.api.models;

import com.drareza.vuonboardingsdk.service.api.models.onboarding.OperationBody;

/**
 * Request body that adds attachments to an operation.
 */
public class OperationAttachmentsBody extends OperationBody {
}
