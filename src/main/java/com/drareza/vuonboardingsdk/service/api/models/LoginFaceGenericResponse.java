package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Answer of the face login request.
 */
public class LoginFaceGenericResponse extends GenericResponse {
}
