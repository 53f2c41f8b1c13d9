// Stand-in for ML Kit FaceDetection: hands out detectors that use the engine set here.
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public final class FaceDetection {

    /** Finds the faces of one frame; the device's model stands in this place. */
    public interface Engine {
        List<Face> detect(InputImage image, FaceDetectorOptions options) throws Exception;
    }

    static volatile Engine engine;

    private FaceDetection() {
    }

    public static void setEngine(Engine faceEngine) {
        engine = faceEngine;
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
