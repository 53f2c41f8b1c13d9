package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Answer of the face anti-spoofing upload: the code and message every service response carries.
 */
public class FaceAntispoofGenericResponse extends GenericResponse {
}
