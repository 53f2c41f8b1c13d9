/*
 * Turns a screen-capture consent result into a running recording for a MediaRecordComponent. It
 * obtains the MediaProjection, mirrors the screen into a virtual display drawn on the recorder's
 * input surface, and then starts the recorder. startRecording must have run first, so that
 * screenConfig is set and the recorder is prepared with a surface video source.
 */
package com.drareza.vuonboardingsdk.document.utils;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

public final class VirtualDisplayStarter implements Runnable {
    public final MediaRecordComponent owner;
    public final Integer resultCode;
    public final Intent resultData;

    public VirtualDisplayStarter(MediaRecordComponent owner, Integer resultCode, Intent resultData) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final void run() {
        MediaRecordComponent va = owner;
        // getMediaProjection returns null when the result code is not RESULT_OK, and
        // createVirtualDisplay then throws NullPointerException.
        MediaProjection projection = va.projection =
                va.projectionManager.getMediaProjection(resultCode, resultData);
        MediaRecordComponent.CaptureConfig config = va.screenConfig;
        // getSurface is only valid on a recorder that was prepared with VideoSource.SURFACE; the
        // display takes its size and density from screenConfig.
        VirtualDisplay vd =
                projection.createVirtualDisplay(
                        "Activity",
                        config.width,
                        config.height,
                        config.densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        va.recorder.getSurface(),
                        null,
                        null
                );
        va.virtualDisplay = vd;
        va.recording = true;
        // The recorder starts only after the virtual display is attached to its surface.
        va.recorder.start();
    }
}
