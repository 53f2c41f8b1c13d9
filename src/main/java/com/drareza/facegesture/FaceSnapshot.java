/*
 * Copies from an ML Kit Face the values the gesture checks need: the box corner and size, the
 * smile and eye-open probabilities, and the head angles. A null tracking ID or probability is
 * stored as 0, so comparisons never unbox a null.
 */
package com.drareza.facegesture;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;

public class FaceSnapshot {

    public final int trackingId;
    public final PointF position;
    public final float width;
    public final float height;
    public final float smilingProbability;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final float eulerY;
    public final float eulerZ;

    public FaceSnapshot(Face face) {
        this.trackingId = face.getTrackingId() != null ? face.getTrackingId().intValue() : 0;
        // position holds only the box's top-left corner; FaceChecks.isCentered combines it with
        // width and height.
        this.position = new PointF(face.getBoundingBox().left, face.getBoundingBox().top);
        this.width = face.getBoundingBox().width();
        this.height = face.getBoundingBox().height();

        this.smilingProbability = face.getSmilingProbability() != null ? face.getSmilingProbability().floatValue() : 0.0f;
        this.leftEyeOpenProbability = face.getLeftEyeOpenProbability() != null ? face.getLeftEyeOpenProbability().floatValue() : 0.0f;
        this.rightEyeOpenProbability = face.getRightEyeOpenProbability() != null ? face.getRightEyeOpenProbability().floatValue() : 0.0f;
        // eulerY is the sideways head turn that Gesture.update tests against plus or minus 10
        // degrees for MoveFaceStep; eulerZ is the in-plane tilt.
        this.eulerY = face.getHeadEulerAngleY();
        this.eulerZ = face.getHeadEulerAngleZ();
    }

    @Override
    public final String toString() {
        return "VuFace{id=" + this.trackingId + ", position=" + this.position + ", width=" + this.width + ", height=" + this.height + ", smilingProbability=" + this.smilingProbability + ", leftEyeOpenProbability=" + this.leftEyeOpenProbability + ", rightEyeOpenProbability=" + this.rightEyeOpenProbability + ", eulerY=" + this.eulerY + ", eulerZ=" + this.eulerZ + "}";
    }
}
