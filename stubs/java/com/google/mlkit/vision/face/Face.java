// Stand-in for ML Kit Face: one detected face with its box, head angles and classification values.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/**
 * Built with a public constructor and holding only box, tracking id, Y and Z angles and
 * classification values; ML Kit's Face also has landmarks, contours and the X angle.
 */
public class Face {

    private final Rect boundingBox;
    private final Integer trackingId;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final Float smilingProbability;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;

    public Face(Rect boundingBox, Integer trackingId, float headEulerAngleY, float headEulerAngleZ,
                Float smilingProbability, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public Float getSmilingProbability() {
        return smilingProbability;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
