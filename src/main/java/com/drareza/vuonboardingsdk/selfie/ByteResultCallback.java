/*
 * Camera picture callback that captures an activity, a flag and a name when it is built. When the
 * photo arrives, it forwards them with the image bytes to SelfieActivity.processCapturedPicture.
 */
package com.drareza.vuonboardingsdk.selfie;

import com.drareza.facegesture.CameraHelper;

public final class ByteResultCallback implements CameraHelper.PictureCallback {
    public final SelfieActivity activity;
    public final boolean enabled;
    public final String name;

    public ByteResultCallback(SelfieActivity activity, boolean enabled, String name) {
        this.activity = activity;
        this.enabled = enabled;
        this.name = name;
    }

    @Override
    public void onPictureTaken(byte[] image) {
        SelfieActivity.processCapturedPicture(activity, enabled, name, image);
    }
}
