/*
 * Holds the state of one face-gesture step: a randomised time window, correct and incorrect frame
 * counts, an optional bitmap and an active flag. start() resets the counts and stamps startDate.
 * update() applies an activation rule picked by the exact runtime class until the step becomes
 * active. getTimedState and getProgress measure a_2.f() against startDate plus timeoutMillis, and
 * getResult rates the frame counts against threshold.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;

import bcr.movil.R;

import java.util.Date;
import java.util.Random;

public abstract class Gesture {
    public int correctFrames;
    public final String instruction;
    public final String key;
    /**
     * A percentage, since getResult divides it by 100.
     */
    public final int threshold;
    public Bitmap bitmap;
    public int incorrectFrames;
    public String code;
    public int drawableRes;
    public int timeoutMillis;
    public Date startDate;
    public boolean active = false;
    public int instructionRes;
    public Gesture(String key, String code, int img, int seconds, int seconds_timeout, int threshold, String instruction) {
        this.threshold = threshold;
        this.instruction = instruction;
        this.key = key;
        this.code = code;
        // Random duration between the minimum and maximum seconds, in milliseconds
        int i = seconds_timeout <= seconds ? seconds * 1000 : seconds * 1000 + new Random().nextInt((seconds_timeout * 1000) - (seconds * 1000));
        this.timeoutMillis = i;
        this.drawableRes = img;
    }

    public final int getInstructionRes() {
        return this.instructionRes;
    }

    public boolean setImage(Bitmap bmp) {
        this.bitmap = bmp;
        return true;
    }

    public final String getLabel() {
        // Compares the exact class, so any other subclass gets "". The wink and move-face variants
        // are told apart by drawableRes.
        return this.getClass().equals(NeutralFaceStep.class) ? "Neutral" : (this.getClass().equals(SmileGesture.class) ? "Sonrisa" : (this.getClass().equals(EyesClosedStep.class) ? "Ojos Cerrados" : (this.getClass().equals(WinkGesture.class) ? (this.drawableRes == R.drawable.gesture_winklefteye ? "Guiño Izquierdo" : "Guiño Derecho") : (this.getClass().equals(MoveFaceStep.class) ? (this.drawableRes == R.drawable.gesture_movefaceleft ? "Gesto no a Izquierda" : "Gesto no a Derecha") : ""))));
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public int getWeight() {
        return 100;
    }

    public final double getProgress() {
        // This is 0 until started and active. Otherwise it is the gap from startDate over
        // timeoutMillis, not capped, so it can pass 1.
        return (!this.active || this.startDate == null) ? 0.0d : (double) (androidx.datastore.preferences.core.a_2.f() - this.startDate.getTime()) / this.timeoutMillis;
    }

    public String getErrorMessage() {
        return this.incorrectFrames > this.correctFrames ? "Frames incorrectos superan los correctos" : "n/a";
    }

    public final int getCorrectFrames() {
        return this.correctFrames;
    }

    public final int getIncorrectFrames() {
        return this.incorrectFrames;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getKey() {
        return this.key;
    }

    public GestureState getResult() {
        // With 8 correct, 2 incorrect and threshold 75, 0.8 >= 0.75 gives Valid. With no frames,
        // 0/0 is NaN, the comparison fails and the result is Invalid.
        return (double) this.correctFrames / (this.incorrectFrames + this.correctFrames) >= this.threshold / 100.0d ? GestureState.Valid : GestureState.Invalid;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    public final String getBitmapEncoded() {
        return BitmapEncoder.encode(this.bitmap);
    }

    public String describe() {
        return "Gesto " + getLabel() + System.getProperty("line.separator") + "Frames Correctos: " + this.correctFrames + " Incorrectos: " + this.incorrectFrames;
    }

    public GestureState getTimedState() {
        // Only the time window decides this, and a step that was never started stays Processing.
        if (this.startDate != null && androidx.datastore.preferences.core.a_2.f() >= this.startDate.getTime() + this.timeoutMillis) {
            return GestureState.Valid;
        }
        return GestureState.Processing;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Because active is set here, later update() calls return true without running any face check.
     */
    public final void start() {
        this.startDate = new Date();
        this.active = true;
        this.incorrectFrames = 0;
        this.correctFrames = 0;
    }

    public boolean update(FaceSnapshot face, FaceBaseline baseline) {
        boolean isTurned;
        // Checks run only while inactive. Once active, every later call returns true.
        if (!this.active) {
            if (getClass().equals(NeutralFaceStep.class)) {
                this.active = FaceChecks.isNeutral(face, baseline);
            } else if (getClass().equals(SmileGesture.class)) {
                this.active = FaceChecks.isSmiling(face, baseline);
            } else if (getClass().equals(EyesClosedStep.class)) {
                this.active = !FaceChecks.isRightEyeOpen(face, baseline) && !FaceChecks.isLeftEyeOpen(face, baseline);
            } else if (getClass().equals(WinkGesture.class)) {
                this.active = (FaceChecks.isLeftEyeOpen(face, baseline) && !FaceChecks.isRightEyeOpen(face, baseline)) || (FaceChecks.isRightEyeOpen(face, baseline) && !FaceChecks.isLeftEyeOpen(face, baseline));
            } else if (getClass().equals(MoveFaceStep.class)) {
                // The left variant needs eulerY of at least 10 and the other variant at most -10,
                // so eulerY 12 activates only the left one.
                if (drawableRes == R.drawable.gesture_movefaceleft) {
                    if (face.eulerY < 10.0f) {
                        isTurned = false;
                    } else {
                        isTurned = true;
                    }
                    this.active = isTurned;
                } else {
                    if (face.eulerY > -10.0f) {
                        isTurned = false;
                    } else {
                        isTurned = true;
                    }
                    this.active = isTurned;
                }
            }
        }
        // A class not listed above never activates here and returns false until start() is called.
        return this.active;
    }
}
