package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Request body that adds the document's barcode data to an operation.
 */
public class DataBody extends OperationBody {
}
