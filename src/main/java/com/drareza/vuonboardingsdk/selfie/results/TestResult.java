/*
 * Builds a pass/fail summary from a list of gesture contracts. Every contract whose code is not
 * "SN" becomes a GestureResult, the valid ones are counted, and the rest are counted as invalid.
 * The test passes when the valid count reaches requiredValid.
 */
package com.drareza.vuonboardingsdk.selfie.results;

import com.drareza.facegesture.Gesture;
import com.drareza.facegesture.GestureContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestResult implements Serializable {
    public final boolean passed;
    public final int requiredValid;
    public final int validCount;
    public final int invalidCount;
    public final ArrayList gestures;

    public TestResult(int requiredValid, List gestures) {
        this.requiredValid = requiredValid;
        this.gestures = new ArrayList();

        // Every contract whose code is not "SN" must be a Gesture, because it is cast to one
        // before wrapping.
        for(GestureContract contract : (List<GestureContract>) gestures) {
            if (!contract.getCode().equals("SN")) {
                this.gestures.add(new GestureResult((Gesture) contract));
            }
        }

        int validCount = 0;
        for (GestureResult gesture : (ArrayList<GestureResult>) this.gestures) {
            validCount += gesture.valid ? 1 : 0;
        }
        this.validCount = validCount;
        this.invalidCount = this.gestures.size() - this.validCount;
        // Example: 3 gestures with 2 valid and requiredValid 2 pass; requiredValid 0 passes even
        // with no gestures.
        this.passed = this.validCount >= this.requiredValid;
    }
}
