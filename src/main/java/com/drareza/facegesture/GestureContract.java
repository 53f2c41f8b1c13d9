/*
 * Common view of a gesture step, used by GestureListBuilder and FaceChecks. Its methods match the
 * public methods of Gesture, so a Gesture subclass such as WinkGesture can implement it with the
 * inherited code.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;

public interface GestureContract {

    int getInstructionRes();

    boolean setImage(Bitmap bmp);

    String getLabel();

    int getDrawableRes();

    int getWeight();

    double getProgress();

    String getErrorMessage();

    int getCorrectFrames();

    int getIncorrectFrames();

    String getCode();

    String getKey();

    GestureState getResult();

    String getInstruction();

    String getBitmapEncoded();

    String describe();

    GestureState getTimedState();

    Bitmap getBitmap();

    boolean isActive();
    void start();
    boolean update(FaceSnapshot face, FaceBaseline baseline);
}
