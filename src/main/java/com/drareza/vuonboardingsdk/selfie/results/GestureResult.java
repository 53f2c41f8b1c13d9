/*
 * Copies a Gesture's code, label, frame counts and threshold into a serializable snapshot. It
 * derives a rounded success percentage and sets the valid flag when the gesture's result is Valid.
 */
package com.drareza.vuonboardingsdk.selfie.results;

import com.drareza.facegesture.Gesture;
import com.drareza.facegesture.GestureState;

import java.io.Serializable;

public class GestureResult implements Serializable {
    public final String gestureName;
    public final String label;
    public final int validCount;
    public final int invalidCount;
    public final int attempts;
    public final int successPercent;
    public final boolean valid;

    public GestureResult(Gesture gesture) {
        gestureName = gesture.code;
        label = gesture.getLabel();
        validCount = gesture.correctFrames;
        invalidCount = gesture.incorrectFrames;
        attempts = gesture.threshold;
        // Example: 7 valid and 3 invalid frames give 70. With zero frames of either kind, 0/0 is
        // NaN and Math.round returns 0.
        successPercent = (int) Math.round(((double) validCount / (double) (invalidCount + validCount)) * 100.0);
        valid = gesture.getResult() == GestureState.Valid;
    }
}
