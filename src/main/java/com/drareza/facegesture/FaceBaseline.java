package com.drareza.facegesture;

/**
 * The user's resting face: the smile and eye-open values that FaceChecks compares each frame
 * against.
 */
public class FaceBaseline {

    public final float smilingProbability;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;

    public FaceBaseline(FaceSnapshot neutralFace) {
        this.smilingProbability = neutralFace.smilingProbability;
        this.leftEyeOpenProbability = neutralFace.leftEyeOpenProbability;
        this.rightEyeOpenProbability = neutralFace.rightEyeOpenProbability;
    }
}
