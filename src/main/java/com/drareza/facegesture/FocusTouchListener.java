/*
 * Turns a tap on the controller's preview into a CameraX focus and metering request. CameraTask
 * builds it with the CameraControl of the bound camera; a down event is accepted, and the matching
 * up event converts the touch position to normalized coordinates and starts focusing there.
 */
package com.drareza.facegesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

public final class FocusTouchListener implements View.OnTouchListener {
    public final CameraController controller;
    public final CameraControl cameraControl;

    public FocusTouchListener(CameraController cameraController, CameraControl cameraControl) {
        this.controller = cameraController;
        this.cameraControl = cameraControl;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CameraController cameraController = this.controller;
        cameraController.getClass();
        // Returning true for ACTION_DOWN (0) keeps the view delivering the rest of the gesture,
        // including the ACTION_UP (1) handled below.
        if (motionEvent.getAction() == 0) {
            return true;
        }
        if (motionEvent.getAction() == 1) {
            MeteringPointFactory meteringPointFactory = cameraController.previewView.getMeteringPointFactory();
            PointF point = meteringPointFactory.convertPoint(motionEvent.getX(), motionEvent.getY());
            float x = point.x;
            float y = point.y;
            MeteringPoint meteringPoint = new MeteringPoint();
            meteringPoint.mNormalizedX = x;
            meteringPoint.mNormalizedY = y;
            // The region size is 0.15 in MeteringPoint's relative units, and the factory's aspect
            // ratio is copied so the point maps onto the preview surface.
            meteringPoint.mSize = 0.15f;
            meteringPoint.mSurfaceAspectRatio = meteringPointFactory.mSurfaceAspectRatio;
            FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(meteringPoint);
            this.cameraControl.startFocusAndMetering(builder.build());
            return true;
        }
        // Moves and any other actions are left unhandled.
        return false;
    }
}
