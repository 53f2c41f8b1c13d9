// Stand-in for ML Kit FaceDetector: the detection model is not here, so frames go to the engine a
// test installs with FaceDetection.setEngine; with none installed no face is found.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        FaceDetection.Engine engine = FaceDetection.engine;
        try {
            List<Face> faces = engine != null ? engine.detect(image, options) : new ArrayList<Face>();
            return Tasks.forResult(faces);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void close() {
    }
}
