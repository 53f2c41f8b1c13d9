/*
 * Runs ML Kit face detection synchronously on a bitmap and turns each detected Face into a
 * FaceSnapshot. The detector is created once per wrapper in fast mode. Classification is on, which
 * supplies the smile and eye-open probabilities, and tracking is on, which supplies tracking IDs;
 * landmarks and contours are off.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.ArrayList;

public class FaceDetectorWrapper {
    public final FaceDetector detector =
            FaceDetection.getClient(
                    new FaceDetectorOptions.Builder()
                            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                            .enableTracking()
                            .build());

    public final FaceSnapshot detectFirstFace(Bitmap bmp) {
        ArrayList faces = this.detectFaces(bmp);
        // Null covers both no face found and a failed detection, and callers cannot tell them
        // apart.
        return faces != null && !faces.isEmpty() ? (FaceSnapshot) faces.get(0) : null;
    }

    public final ArrayList detectFaces(Bitmap bmp) {
        final InputImage image = InputImage.fromBitmap(bmp, 0);
        ArrayList faces = new ArrayList();
        try {
            // Tasks.await blocks until detection finishes and throws when called on the main
            // thread, so run this from a background thread; any exception yields null.
            for (Face face : Tasks.await(detector.process(image))) {
                faces.add(new FaceSnapshot(face));
            }
            return faces;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
