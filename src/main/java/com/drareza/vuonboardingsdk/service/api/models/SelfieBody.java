package com.drareza.vuonboardingsdk.service.api.models;

/**
 * One selfie of a user operation.
 */
public class SelfieBody {
}
