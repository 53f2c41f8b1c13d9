/*
 * Checks a turn-the-head gesture to one side by collecting yaw angles from face snapshots and
 * judging them after the base gesture's own checks. update filters each accepted snapshot by side,
 * counts correct and incorrect frames and records the absolute yaw of non-zero angles.
 * evaluateAngles derives the unique-angle count, peak angle and largest jump, stores them with a
 * text summary, and getResult, getTimedState and getErrorMessage read those results.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.util.Log;

import bcr.movil.R;

import java.util.ArrayList;

public class MoveFaceStep
        extends Gesture
        implements GestureContract {
    /**
     * Absolute yaw values in arrival order; evaluateAngles relies on that order to measure jumps.
     */
    public final ArrayList<Float> angles = new ArrayList<Float>();

    /**
     * Filled by evaluateAngles and read by getErrorMessage, so error text reflects the latest
     * evaluation.
     */
    public int    uniqueAngles, maxAngle, measuredJump;
    public String summary;

    public boolean alert   = false;
    public boolean alerted = false;

    public final Side side;
    public final int  minAngle, requiredAngles, maxJump;

    public MoveFaceStep(String originalCode, Side side,
                 int minAngle, int maxJump, String message) {
        super(originalCode, "key_faceMoved_base64",
                side.equals(Side.Left) ? R.drawable.gesture_movefaceleft : R.drawable.gesture_movefaceright,
                5, 6,
                50, message);


        this.side           = side;
        // Five-second limit and two required unique angles; the code and instruction resource
        // follow the side.
        this.timeoutMillis  = 5000;
        this.minAngle       = minAngle;
        this.requiredAngles = 2;
        this.maxJump        = maxJump;
        if (this.side == Side.Left) {
            this.instructionRes = R.raw.instruction_move_left;
            this.code = "SML";
        } else {
            this.instructionRes = R.raw.instruction_move_right;
            this.code = "SMR";
        }
    }

    @Override
    public final boolean setImage(Bitmap bitmap) {

        // Keeps only the first bitmap offered; true means it was stored, false that one was
        // already held.
        boolean hit;
        if (hit = this.bitmap == null)
            this.bitmap = bitmap;
        return hit;
    }

    @Override
    public final String getErrorMessage() {
        String error = super.getErrorMessage(),
               meant = "n/a";
        // The checks run in priority order, jump first, so only the first failing limit is
        // reported; with all passing the "n/a" text is kept.
        if (error == meant) {
            if (this.measuredJump > this.maxJump)
                error = "Salto de angulo mayor al permitido (" + this.maxJump + " grados esperados)";
            else {
                if (this.maxAngle <= this.minAngle)
                    error = "Angulo mínimo no alcanzado (" + this.minAngle + " grados esperados)";
                else {
                    if (this.uniqueAngles <= this.requiredAngles)
                        error = "Cantidad de ángulos únicos no alcanzados (" + this.requiredAngles + " ángulos esperados )";
                    else
                        error = meant;
                }
            }
        }
        return error;
    }

    @Override
    public final GestureState getResult() {

        GestureState state = super.getResult(),
                     mine  = GestureState.Valid;
        // evaluateAngles runs only when the base result is Valid, so the angle fields and summary
        // are refreshed only then.
        return (state.equals(mine) ? this.evaluateAngles() : false) ? mine : GestureState.Invalid;
    }

    @Override
    public final String describe() {
        // Null until evaluateAngles has run at least once.
        return this.summary;
    }

    @Override
    public final GestureState getTimedState() {

        GestureState state = super.getTimedState(),
                     mine  = GestureState.Valid;
        if (state.equals(mine)) {
            if (!this.evaluateAngles())
                state = GestureState.Invalid;
        } else
            if (this.alert) {
                state        = GestureState.Alert;
                this.alerted = true;
            }
        return (state != GestureState.Invalid) ? state : mine;
    }

    @Override
    public final boolean update(FaceSnapshot snapshot, FaceBaseline baseline) {

        // Side checks happen only on snapshots the base gesture accepts; otherwise nothing is
        // counted or recorded.
        boolean ok = super.update(snapshot, baseline) ? true : false;
        if (ok) {
            Log.d("JNV", "Move face angle: " +(snapshot.eulerY));
            float  angle    = snapshot.eulerY,
                   eyeRight = snapshot.rightEyeOpenProbability,
                   eyeLeft  = snapshot.leftEyeOpenProbability,
                   smile    = snapshot.smilingProbability;
            String left     = "Left: ", right = "Right: ", prefix = "Move face: ";
            switch (this.side) {
            case Left:
                // For Left, any yaw above -10 is accepted: -5 counts as correct, -20 as incorrect.
                if (ok = angle > -10) this.correctFrames++;
                else {
                    Log.d("STEP 1", prefix + smile + " " + left +eyeLeft + " " + right +eyeRight);
                   this.incorrectFrames++;
                }
                break;
            case Right:
                if (ok = angle < 10) this.correctFrames++;
                else {
                    Log.d("STEP 1", "Neutral: " + smile + " " + left +eyeLeft + " " + right +eyeRight);
                    this.incorrectFrames++;
                }
                break;
            }
            // Zero yaw is skipped; the magnitude is stored so both sides compare with positive
            // limits.
            if ((ok) && (angle != 0D)) {

                angle    = Math.abs(angle);
                this.alert   = angle > this.minAngle && this.alerted == false ? true : false;
                this.angles.add(angle);
            }
        }
        return ok;
    }

    public final boolean evaluateAngles() {
        Double max  = 0D, jump                     = 0D, min = null;
        Float  last = null;
        boolean ok  = true;

        ArrayList<Integer> uniqueAngles = new ArrayList<Integer>();
        StringBuilder sb = new StringBuilder();
        sb.append("Gesto No a " + (this.side == Side.Left ? "Izquierda" : "Derecha"));
        sb.append(System.getProperty("line.separator"));
        for (float angle : this.angles) {

            if (min == null || angle < min)
                min    = (double)angle;
            if (angle > max)
                max    = (double)angle;
            if (uniqueAngles.size() == 0 || uniqueAngles.contains((int)angle) == false) {

                Log.d("JNV_ANGLE", String.valueOf((int)angle));
                uniqueAngles.add((int)angle);
            }

            // jump starts at the first angle and then keeps the largest rise; falls are ignored.
            // Angles 3.2, 3.9, 8.1, 15 give rises 0.7, 4.2, 6.9, so jump is 6.9 and measuredJump
            // 6.
            double diff;
            if (last == null)
                jump  = (double)angle;
            else
                if ((double)(diff = angle - last) > jump)
                    jump  = diff;
            // A first angle above maxJump, or a rise above it, fails the check and ends the loop,
            // so later angles are not counted.
            if (((last == null) && (angle > maxJump)) || ((last != null) && (angle - last > maxJump))) {

                sb.append(String.format("Cambio Brusco de angulos: %s a %s | ", last == null ? "0" : last, angle));
                ok = false;
                break;
            }
            last = angle;
        }
        sb.append("Salto maximo de ángulo: " + jump + " | ");

        this.uniqueAngles  = uniqueAngles.size();
        this.maxAngle = (int)Math.ceil(max);
        this.measuredJump = (int)(double)jump;

        // Passing also needs more than requiredAngles unique whole-degree values and a peak above
        // minAngle: the angles above give 3, 8 and 15, three values, and with minAngle 10 the peak
        // 15 passes.
        ok &= uniqueAngles.size() <= this.requiredAngles ? false : max > this.minAngle ? true : false;
        double[] array = new double[uniqueAngles.size()];
        for (int i = 0;  i <  uniqueAngles.size(); i++)
            array[i] = uniqueAngles.get(i);


        sb.append(String.format("Cantidad de angulos: %s " + "(esperados %s) | " + "Valor Maximo de angulo: %s " + "(esperado: %s) | " + 
                                "Frames Correctos: %s Incorrectos: %s | Paso Prueba: %s", 
                                uniqueAngles.size(),  this.requiredAngles,  max,  this.minAngle,  
                                this.correctFrames,  this.incorrectFrames, 
                                ok ? "SI" : "NO"));
        sb.append(System.getProperty("line.separator"));
        this.summary = sb.toString();
        return ok;
    }
}
