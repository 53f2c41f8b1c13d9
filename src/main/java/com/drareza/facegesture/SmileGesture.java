/*
 * Counts each frame the base update accepts: it is correct when the face smiles more than the
 * resting baseline, and incorrect otherwise, with the smile value logged.
 */
package com.drareza.facegesture;

import android.util.Log;

public class SmileGesture
        extends Gesture
        implements GestureContract {

    public SmileGesture(String originalCode, String codeKeyId, int resourceId, int minimumFrameAmount,
                        int maximumFrameAmount, int percentCorrectFrameMinimum, String instruction) {
        super(originalCode, codeKeyId, resourceId, minimumFrameAmount, maximumFrameAmount,
              percentCorrectFrameMinimum, instruction);
    }

    /**
     * A frame is correct when the face smiles more than its baseline. Frames the base rejects are
     * not counted.
     */
    @Override
    public final boolean update(FaceSnapshot snapshot, FaceBaseline baseline) {
        // The base update decides whether the frame counts at all; when it returns false, neither
        // counter moves and false is returned.
        boolean hit = super.update(snapshot, baseline);
        if (hit) {
            // The frame's result is now the smile check alone, so what is returned matches the
            // counter that was raised.
            hit = FaceChecks.isSmiling(snapshot, baseline);
            if (hit)
                this.correctFrames++;
            else {
                Log.d("STEP 1", "Smile: " + snapshot.smilingProbability);
                this.incorrectFrames++;
            }
        }
        return hit;
    }
}
