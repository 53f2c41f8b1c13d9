/*
 * One liveness step that asks the user to close both eyes. Each frame goes first through the base
 * Gesture check. If that passes, the frame counts as correct only when FaceChecks finds neither
 * eye open against the baseline. Otherwise it counts as incorrect and its probabilities are
 * logged.
 */
package com.drareza.facegesture;

import android.util.Log;

public class EyesClosedStep
        extends Gesture
        implements GestureContract {

    public EyesClosedStep(String originalCode, String codeKeyId, int resourceId, int minimumFrameAmount,
                          int maximumFrameAmount, int percentCorrectFrameMinimum, String instruction) {
        super(originalCode, codeKeyId, resourceId, minimumFrameAmount, maximumFrameAmount,
              percentCorrectFrameMinimum, instruction);
    }

    @Override
    public final boolean update(FaceSnapshot snapshot, FaceBaseline baseline) {
        // Frames the base class rejects change neither counter here.
        boolean hit = super.update(snapshot, baseline) ;
        if (hit) {
            hit = !FaceChecks.isRightEyeOpen(snapshot, baseline) && !FaceChecks.isLeftEyeOpen(snapshot, baseline);
            if (hit)
                this.correctFrames++;
            else {
                Log.d("STEP 1", "EyesClosed: " +snapshot.smilingProbability + " Left: " +snapshot.leftEyeOpenProbability + " Right: " +snapshot.rightEyeOpenProbability);
                this.incorrectFrames++;
            }
        }
        // True only when the base check passed and both eyes were judged closed.
        return hit;
    }

}
