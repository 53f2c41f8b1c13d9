/*
 * Abstract type holding one public android.hardware.Camera reference, with no behavior.
 */
package com.drareza.facegesture;

import android.hardware.Camera;

public abstract class CameraHolder {
    public Camera camera;
}
