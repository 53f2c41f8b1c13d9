package com.drareza.vuonboardingsdk.service.api.models;

/**
 * Request body of the face anti-spoofing upload.
 */
public class FaceAntispoofBody {
}
