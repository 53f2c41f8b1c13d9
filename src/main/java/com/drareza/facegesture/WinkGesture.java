/*
 * A wink gesture that records which eye is closed while scoring frames, then fixes its code and
 * icon to that side when the image is set.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;

import bcr.movil.R;

public class WinkGesture extends Gesture implements GestureContract  {
    public Side side;

    public WinkGesture(String key, String code, int img, int seconds, int seconds_timeout, int threshold, String instruction) {
        super(key, code, img, seconds, seconds_timeout, threshold, instruction);
    }

    @Override
    public final boolean setImage(Bitmap bmp) {
        // side is the last side recorded by update; it is null before any correct frame, which
        // falls to the left branch.
        if (this.side == Side.Right) {
            this.code = "SBR";
            this.drawableRes = R.drawable.gesture_winkrighteye;
        } else {
            this.code = "SBL";
            this.drawableRes = R.drawable.gesture_winklefteye;
        }
        this.bitmap = bmp;
        return true;
    }

    @Override
    public final int getWeight() {
        return 50;
    }

    @Override
    public final boolean update(FaceSnapshot face, FaceBaseline baseline) {
        // Scoring starts only once the base class has marked the gesture active. A frame with both
        // eyes or neither eye closed counts as incorrect and returns false, though active stays
        // true.
        boolean alive = super.update(face, baseline);
        if (alive) {
            if (FaceChecks.isLeftEyeOpen(face, baseline) && !FaceChecks.isRightEyeOpen(face, baseline)) {
                // A closed right eye records Right, so side names the closed eye.
                this.side = Side.Right;
                this.correctFrames++;
            } else if (FaceChecks.isRightEyeOpen(face, baseline) && !FaceChecks.isLeftEyeOpen(face, baseline)) {
                this.side = Side.Left;
                this.correctFrames++;
            } else {
                this.incorrectFrames++;
                alive = false;
            }
        }
        return alive;
    }
}
