package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Request body of a plain log line sent to the log service.
 */
public class OnboardingLogInfoBody {
}
