package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Answer of the face registration request.
 */
public class RegisterFaceGenericResponse extends GenericResponse {
}
