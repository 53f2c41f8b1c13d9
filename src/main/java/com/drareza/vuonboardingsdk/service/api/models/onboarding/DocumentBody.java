package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Request body that uploads a document image (front, back or extra) to an operation.
 */
public class DocumentBody extends OperationBody {
}
