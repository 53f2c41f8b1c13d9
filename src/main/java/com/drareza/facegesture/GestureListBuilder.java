/*
 * Builds the ordered gesture list for a session from Intent extras. The requested count is clamped
 * to 1 to 4, and one slot is reserved for a face turn unless that is disabled. The remaining slots
 * are filled from the enabled wink, eyes-closed and smile gestures, which are drawn once each,
 * shuffled and trimmed. A MoveFaceStep with a random side is then appended at the end. Each
 * gesture's texts, durations and minimum score come from extras, with built-in defaults when an
 * extra is absent.
 */
package com.drareza.facegesture;

import android.app.Activity;
import android.content.Intent;

import bcr.movil.R;

import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

import java.util.ArrayList;
import java.util.Collections;

public abstract class GestureListBuilder {
    public static ArrayList buildGestures(Activity context, Intent intent) {
        String string;
        // A count of 0 returns an empty list at once, even when the face turn is enabled, while a
        // negative count is clamped up to 1 below.
        int i = intent.getIntExtra(context.getString(R.string.GESTURES_AMOUNT), 3);
        ArrayList<GestureContract> gestures = new ArrayList<>();
        if (i == 0)
            return gestures;
        boolean disableFaceMoveGesture = intent.getBooleanExtra(context.getString(R.string.DISABLE_FACE_MOVE_GESTURE), false);
        int validGesturesAmount = i;
        if (validGesturesAmount < 1)
            validGesturesAmount = 1;

        if (validGesturesAmount > 4)
            validGesturesAmount = 4;

        // Example: a count of 3 with the face turn enabled leaves 2 slots for the other gestures;
        // a count of 1 leaves 0, so only the face turn is added.
        if (!disableFaceMoveGesture)
            validGesturesAmount -= 1;

        gestures = new ArrayList<>();

        if (validGesturesAmount > 0) {
            ArrayList<GestureContract> validGestures = new ArrayList<>();

            if (!intent.getBooleanExtra(context.getString(R.string.DISABLE_WINK_GESTURE), false)) {
                string = (String) OnboardingUtils.resolveText(intent, "Guiñe un ojo", context.getString(R.string.WINK_EYE_MESSAGE), context.getString(R.string.WINK_EYE_TEXT));
                String wink_help_message = (String) OnboardingUtils.resolveText(intent, "Mantener el ojo cerrado hasta escuchar el sonido.", context.getString(R.string.WINK_HELP_MESSAGE), context.getString(R.string.WINK_HELP_TEXT));
                // These become the minimum and maximum duration in the Gesture constructor, so the
                // maximum must not be below the minimum.
                int wink_seconds_timeout = intent.getIntExtra(context.getString(R.string.WINK_MIN_SECONDS), 3);
                int wink_max_extra_seconds_timeout = intent.getIntExtra(context.getString(R.string.WINK_MAX_SECONDS), 4);
                int wink_minimum_score = intent.getIntExtra(context.getString(R.string.WINK_MINIMUM_SCORE), 60);
                // A score outside 1 to 100 falls back to 50, while an absent extra gives 60.
                if (wink_minimum_score < 1 || wink_minimum_score > 100)
                    wink_minimum_score = 50;
                // Side.values() is Right, Left, so rounding Math.random() picks each side about
                // half the time. The icon is only a starting value, because setImage rewrites it
                // from the side actually winked.
                WinkGesture winkGesture = new WinkGesture(string, "key_closedEye", Side.values()[(int) Math.round(Math.random())] == Side.Left ? R.drawable.gesture_winklefteye : R.drawable.gesture_winkrighteye, wink_seconds_timeout, wink_max_extra_seconds_timeout, wink_minimum_score, wink_help_message);
                winkGesture.instructionRes = R.raw.instruction_wink;
                validGestures.add(winkGesture);
            }

            if (!intent.getBooleanExtra(context.getString(R.string.DISABLE_EYES_CLOSED_GESTURE), false)) {
                string = (String) OnboardingUtils.resolveText(intent, "Cierre los ojos", context.getString(R.string.CLOSE_EYES_MESSAGE), context.getString(R.string.CLOSE_EYES_TEXT));
                String eyes_closed_help_message = (String) OnboardingUtils.resolveText(intent, "Mantener los ojos cerrados hasta escuchar el sonido.", context.getString(R.string.CLOSE_EYES_HELP_MESSAGE), context.getString(R.string.CLOSE_EYES_HELP_TEXT));
                int eyes_closed_min_seconds = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MIN_SECONDS), 3);
                int eyes_closed_max_extra_seconds = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MAX_SECONDS), 4);
                int eyes_closed_minimum_score = intent.getIntExtra(context.getString(R.string.EYES_CLOSED_MINIMUM_SCORE), 60);
                if (eyes_closed_minimum_score < 1 || eyes_closed_minimum_score > 100)
                    eyes_closed_minimum_score = 50;
                EyesClosedStep eyesClosedStep = new EyesClosedStep(string, "SCE", R.drawable.gesture_eyesclosed, eyes_closed_min_seconds, eyes_closed_max_extra_seconds, eyes_closed_minimum_score, eyes_closed_help_message);
                eyesClosedStep.instructionRes = R.raw.instruction_eyes_closed;
                validGestures.add(eyesClosedStep);
            }

            if (!intent.getBooleanExtra(context.getString(R.string.DISABLE_SMILE_GESTURE), false)) {
                string = (String) OnboardingUtils.resolveText(intent, "Sonria", context.getString(R.string.SMILE_MESSAGE), context.getString(R.string.SMILE_TEXT));
                String smile_help_message = (String) OnboardingUtils.resolveText(intent, "Sonreir mostrando los dientes.", context.getString(R.string.SMILE_HELP_MESSAGE), context.getString(R.string.SMILE_HELP_TEXT));
                int smile_min_seconds = intent.getIntExtra(context.getString(R.string.SMILE_MIN_SECONDS), 3);
                int smile_max_extra_seconds = intent.getIntExtra(context.getString(R.string.SMILE_MAX_SECONDS), 4);
                int smile_minimum_score = intent.getIntExtra(context.getString(R.string.SMILE_MINIMUM_SCORE), 60);
                if (smile_minimum_score < 1 || smile_minimum_score > 100)
                    smile_minimum_score = 50;
                SmileGesture smileGesture = new SmileGesture(string, "SS", R.drawable.gesture_smile, smile_min_seconds, smile_max_extra_seconds, smile_minimum_score, smile_help_message);
                smileGesture.instructionRes = R.raw.instruction_smile;
                validGestures.add(smileGesture);
            }

            if (validGestures.size() > 0) {
                GestureContract selectedGesture;
                double totalWeight = 0.0;

                // The wink weighs 50; if the other two keep Gesture's default of 100, the total is
                // 250.
                for (GestureContract gesture : validGestures)
                    totalWeight += (double)gesture.getWeight();

                // Weighted random pick until every enabled gesture has been added once
                while (gestures.size() != validGestures.size()) {
                    // Subtracting each weight from a random point in [0, totalWeight) finds the
                    // gesture whose cumulative range holds it. Example: with weights 50, 100, 100
                    // and a point of 120, 120 - 50 = 70, then 70 - 100 is 0 or less, so the second
                    // gesture is picked.
                    double i2 = totalWeight * Math.random();
                    int j = 0;
                    while (true) {
                        if (j < validGestures.size()) {
                            i2 -= validGestures.get(j).getWeight();
                            if (i2 <= 0.0D) {
                                selectedGesture = validGestures.get(j);
                                break;
                            }

                            j += 1;
                            continue;
                        }
                        j = -1;

                        selectedGesture = validGestures.get(j);
                        break;
                    }
                    // Repeated picks are discarded, so the outer loop runs until every enabled
                    // gesture has been drawn once.
                    if (!gestures.contains(selectedGesture))
                        gestures.add(selectedGesture);
                }
            }

            // After shuffling, entries are removed from the front until validGesturesAmount
            // remain, so which gestures survive depends on the shuffle.
            Collections.shuffle(gestures);
            while (gestures.size() > validGesturesAmount)
                gestures.remove(0);
        }

        // On an empty list this shuffle does nothing.
        Collections.shuffle(gestures);

        if (!disableFaceMoveGesture) {
            // Inserting at the current size places the face turn after every other gesture.
            int move_face_seconds_pos = gestures.size();
            String move_face_left = (String) OnboardingUtils.resolveText(intent, "Mirá tu hombro izquierdo", context.getString(R.string.MOVE_FACE_TO_LEFT_MESSAGE), context.getString(R.string.MOVE_FACE_TO_LEFT_TEXT));
            string = (String) OnboardingUtils.resolveText(intent, "Mirá tu hombro derecho", context.getString(R.string.MOVE_FACE_TO_RIGHT_MESSAGE), context.getString(R.string.MOVE_FACE_TO_RIGHT_TEXT));
            String move_face_help_message = (String) OnboardingUtils.resolveText(intent, "Girar la cara lentamente hacia los hombros.", context.getString(R.string.MOVE_FACE_HELP_MESSAGE), context.getString(R.string.MOVE_FACE_HELP_TEXT));
            // These angles go only to MoveFaceStep; the plus or minus 10 degree start test in
            // Gesture.update is separate from them.
            int minimum_angle = intent.getIntExtra(context.getString(R.string.MINIMUM_ANGLE), 22);
            int max_agle_jump_allowed = intent.getIntExtra(context.getString(R.string.MAX_ANGLE_JUMP_ALLOWED), 30);
            // The same coin flip as the wink picks the side, and the matching left or right text
            // goes with it.
            Side selectedSide = Side.values()[(int)Math.round(Math.random())];

            gestures.add(move_face_seconds_pos, new MoveFaceStep(selectedSide.equals(Side.Left) ? move_face_left : string, selectedSide, minimum_angle, max_agle_jump_allowed, move_face_help_message));
        }
        return gestures;
    }
}
