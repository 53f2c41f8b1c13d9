/*
 * Static tests compare a FaceSnapshot with a FaceBaseline using fixed margins; the file also has a
 * frame-position test and a collector of failed gesture instructions. Gesture.update and
 * WinkGesture call the eye and smile tests on every frame, so these margins decide how readily
 * gestures start and score.
 */
package com.drareza.facegesture;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FaceChecks {
    public static boolean isNeutral(FaceSnapshot face, FaceBaseline baseline) {
        return !isSmiling(face, baseline) && isRightEyeOpen(face, baseline) && isLeftEyeOpen(face, baseline);
    }
    
    public static boolean isSmiling(FaceSnapshot face, FaceBaseline baseline) {
        // Example: a baseline of 0.2 needs at least 0.3 now, so 0.29 is not a smile.
        return face.smilingProbability >= (baseline.smilingProbability + 0.1);
    }

    public static boolean isRightEyeOpen(FaceSnapshot face, FaceBaseline baseline) {
        float currentProb = face.rightEyeOpenProbability;
        // Example: a baseline of 0.9 puts the cutoff at 0.5, so 0.45 reads closed; a baseline
        // below 0.4 makes the cutoff negative, and any probability of 0 or more then reads open.
        boolean isOpen = currentProb >= (baseline.rightEyeOpenProbability - 0.4);
        Log.d("OPEN_EYE", "Right | Current: " + currentProb + " | Initial: " + baseline.rightEyeOpenProbability + " | isopening " + isOpen);
        return isOpen;
    }

    public static boolean isLeftEyeOpen(FaceSnapshot face, FaceBaseline baseline) {
        float currentProb = face.leftEyeOpenProbability;
        boolean isOpen = currentProb >= (baseline.leftEyeOpenProbability - 0.4);
        Log.d("OPEN_EYE", "Left | Current: " + currentProb + " | Initial: " + baseline.leftEyeOpenProbability + " | isopening " + isOpen);
        return isOpen;
    }

    // Checks that the face box lies inside the margins of a 640x480 frame
    public static boolean isCentered(FaceSnapshot face) {
        int i = 640;
        int i2 = 480;
        int x = (int) Math.ceil(face.position.x);
        int y = (int) Math.abs(Math.ceil(face.position.y));
        int w = (int) Math.ceil(face.width);
        int h = (int) Math.ceil(face.height);
        // Example: x 100 and width 200 give x 150 and wd 100, so the horizontal tests cover only
        // the middle half of the box, from 150 to 250.
        x += w / 4;
        y = androidx.datastore.preferences.core.a_2.b(h, 3, 8, y);
        int wd = w / 2;
        int hd = h / 2;
        // The vertical limits are 524.8 and 115.2, taken from i; the horizontal limits below are
        // 62.4 and 417.6, taken from i2.
        if (((double) (y + hd)) >= 0.82d * ((double) i)) {
            return false;
        }
        if (((double) y) <= 0.18d * ((double) i)) {
            return false;
        }
        if (((double) x) <= 0.13d * ((double) i2)) {
            return false;
        }
        if (((double) (x + wd)) >= 0.87d * ((double) i2)) {
            return false;
        }
        return true;
    }

    public static String[] getInvalidKeys(List gestures) {
        ArrayList invalidKeys = new ArrayList();
        Iterator it = gestures.iterator();
        while (it.hasNext()) {
            GestureContract gesture = (GestureContract) it.next();
            // Only non-neutral gestures are reported, and every element must be a GestureContract
            // or the cast throws.
            if (!gesture.getClass().equals(NeutralFaceStep.class) && gesture.getResult().equals(GestureState.Invalid)) {
                invalidKeys.add(gesture.getInstruction());
            }
        }
        return (String[]) invalidKeys.toArray(new String[0]);
    }
}
