package com.drareza.vuonboardingsdk.service.api.models.onboarding;

/**
 * Request body that opens a trace; its answer gives the trace id.
 */
public class InitTraceTransactionBody {
}
