/*
 * A liveness step that asks for a neutral face. Each frame goes first through the base Gesture
 * check, and FaceChecks.isNeutral then decides against the baseline. A match counts as a correct
 * frame, and a miss counts as incorrect and logs the smile and eye probabilities.
 */
package com.drareza.facegesture;

import android.util.Log;

public class NeutralFaceStep
        extends Gesture
        implements GestureContract {


    public NeutralFaceStep(String originalCode, String codeKeyId, int resourceId,
                           int minimumFrameAmount, int maximumFrameAmount,
                           int percentCorrectFrameMinimum, String instruction) {
        super(originalCode, codeKeyId, resourceId, minimumFrameAmount, maximumFrameAmount,
              percentCorrectFrameMinimum, instruction);
    }

    @Override
    public final boolean update(FaceSnapshot snapshot, FaceBaseline baseline) {
        // Frames the base class rejects leave both counters unchanged and return false.
        boolean valid = super.update(snapshot, baseline) ;
        if (valid) {
            if (valid = FaceChecks.isNeutral(snapshot, baseline))
                this.correctFrames++;
            else {
                Log.d("STEP 1", "Neutral: " +snapshot.smilingProbability + " Left: " +snapshot.leftEyeOpenProbability + " Right: " +snapshot.rightEyeOpenProbability);
                this.incorrectFrames++;
            }
        }
        return valid;
    }
}
