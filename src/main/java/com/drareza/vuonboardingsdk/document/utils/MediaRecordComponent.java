/*
 * Records the device screen to a video file and maps capture screens to labels used in the file
 * name. configureScreen picks a capture size from the screen metrics and the high-quality
 * camcorder profile, stores it in screenConfig and creates a fresh MediaRecorder. startRecording
 * calls configureScreen, sets up and prepares the recorder, then either asks for screen-capture
 * consent or marks recording as started if a projection already exists. stopRecording ends the
 * recorder, releases the projection and returns the output path.
 */
package com.drareza.vuonboardingsdk.document.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.VirtualDisplay;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;

import bcr.movil.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaRecordComponent {
    /**
     * Looked up in startRecording with the display rotation plus 90 as the key; SparseIntArray.get
     * returns 0 for a key it does not hold.
     */
    public static final SparseIntArray rotationMap = new SparseIntArray();
    public static final Integer requestCode = 3;

    public static final String videoPathKey = "videoPath";
    public MediaProjectionManager projectionManager;
    public MediaProjection projection;
    public VirtualDisplay virtualDisplay;
    public MediaRecorder recorder;
    public CaptureConfig screenConfig;

    /**
     * Stays empty until startRecording builds a file name, so stopRecording returns "" if
     * recording was never set up.
     */
    public String outputPath = "";

    public final Activity activity;

    /**
     * Set to true only when startRecording runs with an existing projection; stopRecording does
     * nothing unless it is true.
     */
    public Boolean recording = false;

    public MediaRecordComponent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Maps an activity's simple class name to a capture label, so two different class names each
     * give CaptureBack or CaptureFront. Unknown names give NO_ACTIVITY, and a null name throws
     * NullPointerException from the String switch.
     */
    public static String labelForActivity(String activityName) {
        String value;
        switch (activityName) {
            case "DocumentBackActivity":
                value = "CaptureBack";
                break;
            case "DocumentBarcodeActivity":
                value = "CaptureQR";
                break;
            case "CaptureBackActivity":
                value = "CaptureBack";
                break;
            case "SelfieActivity":
                value = "CaptureSelfie";
                break;
            case "CaptureFrontActivity":
                value = "CaptureFront";
                break;
            case "DocumentFrontActivity":
                value = "CaptureFront";
                break;
            default:
                value = "NO_ACTIVITY";
                break;
        }
        return value;
    }

    public static void requestStoragePermission(Activity activity) {
        Intent intent = activity.getIntent();
        // The extra's key is the text of a string resource, not a fixed literal; a missing extra
        // falls back to the built-in message.
        String message = intent.getStringExtra(activity.getString(R.string.RECORDING_NOT_AVAILABLE_MESSAGE));
        if (message == null) {
            message = "La grabación no esta disponible en este sistema operativo";
        }

        // From API 29 upward only a toast is shown and no permission is requested; older versions
        // ask for both storage permissions with request code 3.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, R.style.DialogCustom);
            Toast.makeText(wrapper, message, Toast.LENGTH_LONG).show();
        } else {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public final void configureScreen() {
        DisplayMetrics metrics;
        metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);

        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int densityDPI = metrics.densityDpi;

        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int videoFrameWidth = camcorderProfile != null ? camcorderProfile.videoFrameWidth : -1;
        int videoFrameHeight = camcorderProfile != null ? camcorderProfile.videoFrameHeight : -1;
        int videoFrameRate = camcorderProfile != null ? camcorderProfile.videoFrameRate : 30;

        // At 100 percent the scaled size equals the real screen size, for example 1080 * 100 / 100
        // = 1080.
        int scaledWidth = screenWidth * 100 / 100;
        int scaledHeight = screenHeight * 100 / 100;

        CaptureConfig config;
        // Both values are -1 only when no camcorder profile was returned, and then the screen size
        // is used with a frame rate of 30.
        if (videoFrameWidth == -1 && videoFrameHeight == -1) {
            config = new CaptureConfig(scaledWidth, scaledHeight, videoFrameRate, densityDPI);
        } else {
            // Profile sizes are given landscape-first, so portrait swaps them to compare against
            // the screen.
            int width = landscape ? videoFrameWidth : videoFrameHeight;
            int height = landscape ? videoFrameHeight : videoFrameWidth;
            if (width < scaledWidth || height < scaledHeight) {
                // Keep the screen's aspect ratio within the profile's frame size
                if (landscape) {
                    // Landscape example: a 2560x1440 screen with a 1920x1080 profile gives 2560 *
                    // 1080 / 1440 = 1920, so 1920x1080. Portrait example: a 1440x2560 screen gives
                    // width 1080 and height 2560 * 1080 / 1440 = 1920.
                    width = scaledWidth * height / scaledHeight;
                } else {
                    height = scaledHeight * width / scaledWidth;
                }
                config = new CaptureConfig(width, height, videoFrameRate, densityDPI);
            } else {
                config = new CaptureConfig(scaledWidth, scaledHeight, videoFrameRate, densityDPI);
            }
        }

        screenConfig = config;
        // Releases any earlier recorder so repeated calls do not keep the old native recorder
        // alive.
        if (recorder != null) {
            recorder.release();
        }
        recorder = new MediaRecorder();
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public final void startRecording(Activity activity, Integer quality) {
        try {
            configureScreen();
            // MediaRecorder needs this order: source before output format, encoder and size after
            // the format, and prepare last.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(screenConfig.width, screenConfig.height);
            recorder.setVideoFrameRate(screenConfig.frameRate);

            String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Onboarding_"
                    + labelForActivity(activity.getClass().getSimpleName())
                    + "_"
                    + new SimpleDateFormat("dd-MM-yyyy-hh_mm_ss").format(new Date())
                    + ".mp4";
            outputPath = dir;
            recorder.setOutputFile(dir);
            Integer bitRate;
            // Bit rates are in bits per second. Quality 1 gives 409600 and 5 gives 1572864; 3 and
            // any other value give 1048576. A null quality throws NullPointerException on
            // unboxing, which the IOException handler does not catch.
            switch (quality) {
                case 1:
                    bitRate = 400 * 1024;
                    break;
                case 2:
                    bitRate = 750 * 1024;
                    break;
                case 4:
                    bitRate = 1280 * 1024;
                    break;
                case 5:
                    bitRate = 1536 * 1024;
                    break;
                default:
                    bitRate = 1024 * 1024;
                    break;
            }
            recorder.setVideoEncodingBitRate(bitRate);
            Display display = activity.getWindowManager().getDefaultDisplay();
            int rotation = display.getRotation();
            int value = rotation + 90;
            recorder.setOrientationHint(rotationMap.get(value));
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Without a projection, the system screen-capture consent screen is launched with request
        // code 2503, and recording is not set here.
        if (projection == null) {
            Intent intent = projectionManager.createScreenCaptureIntent();
            activity.startActivityForResult(intent, 2503);
        } else {
            recording = true;
        }
    }

    public final String stopRecording() {
        if (recording) {
            recording = false;
            // stop is only called after recording was set, and reset returns the recorder to its
            // idle state so it can be set up again.
            recorder.stop();
            recorder.reset();
            if (virtualDisplay != null) {
                virtualDisplay.release();
                if (projection != null) {
                    projection.stop();
                    projection = null;
                }
                // The service is stopped only when a virtual display exists.
                activity.stopService(new Intent(activity, MediaRecorderService.class));
            }
            projection = null;
        }
        return outputPath;
    }

    /**
     * Immutable capture settings chosen by configureScreen; startRecording reads width, height and
     * frame rate from it.
     */
    public static final class CaptureConfig {
        public final int width;                                                                                                      public final int height;
        public final int frameRate;
        public final int densityDpi;

        public CaptureConfig(int width, int height, int frameRate, int densityDpi) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.densityDpi = densityDpi;
        }
    }
}
