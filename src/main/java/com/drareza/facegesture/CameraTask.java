/*
 * Runs one of five camera jobs for a CameraController, chosen by taskId and fed one untyped
 * argument that each case casts as it needs. Ids 0 to 3 take a Bitmap frame (barcode scan, face
 * crop, blur check, brightness check) and report through the controller's callback. Cases 1 to 3
 * then clear a controller flag under the controller's lock. Any other id takes a camera-provider
 * future and binds a back-camera preview and frame analyzer to the controller's activity.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;

import java.util.Collections;

public final class CameraTask implements Runnable {
    /**
     * Selects the branch in run; ids other than 0 to 3 fall to the binding branch, so the argument
     * must then be a ListenableFuture.
     */
    public final int taskId;
    public final CameraController controller;
    public final Object argument;

    public CameraTask(CameraController cameraController, Object argument, int taskId) {
        this.taskId = taskId;
        this.controller = cameraController;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int orientation;
        switch (this.taskId) {
            case 0:
                CameraController cameraController = this.controller;
                // The scan result arrives later through a BarcodeListener that holds both the
                // controller and the scanned frame.
                cameraController.barcodeScanner.scan((Bitmap) this.argument, new BarcodeListener(cameraController, (Bitmap) this.argument));
                return;
            case 1:
                CameraController cameraController2 = this.controller;
                Bitmap bitmap = (Bitmap) this.argument;
                cameraController2.getClass();
                // Only a non-null crop is forwarded; a null result skips the callback but still
                // clears the flag below.
                Bitmap processed = FaceCropper.crop(bitmap);
                if (processed != null) {
                    cameraController2.callback.onFrame(processed);
                }
                synchronized (cameraController2.lock) {
                    cameraController2.processing = false;
                }
                return;
            case 2:
                CameraController cameraController3 = this.controller;
                Bitmap bitmap2 = (Bitmap) this.argument;
                cameraController3.getClass();
                try {
                    FlexIDParameters flexIDParameters = cameraController3.config.params;
                    // With auto-capture off the check is skipped and only the flag is reset.
                    if (flexIDParameters.autoCapture) {
                        if (BlurDetector.isBlurred(bitmap2, flexIDParameters.timeout, false)) {
                            // When isBlurred returns true for this frame with the parameters'
                            // timeout, the camera-closed callback fires and startTime is cleared.
                            cameraController3.callback.onCameraClosed();
                            cameraController3.startTime = null;
                        }
                    }
                } catch (Exception unused) {
                }
                // Exceptions from the check are swallowed above, so the captured flag is reset on
                // every path that reaches here.
                synchronized (cameraController3.lock) {
                    cameraController3.captured = false;
                }
                return;
            case 3:
                CameraController cameraController4 = this.controller;
                Bitmap bitmap3 = (Bitmap) this.argument;
                cameraController4.getClass();
                int height = bitmap3.getHeight();
                int width = bitmap3.getWidth();
                // Reads the whole frame into one array so the loop can sum each colour channel.
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                bitmap3.getPixels(pixels, 0, width, 0, 0, width, height);
                // Integer division truncates: an all-white 2x2 frame gives 3060 / 12 = 255 and
                // fires, but an average of 250.9 becomes 250 and does not.
                int redSum = 0;
                int blueSum = 0;
                int greenSum = 0;
                int count = 0;
                for (int index = 0; index < pixelCount; index++) {
                    int pixel = pixels[index];
                    redSum += Color.red(pixel);
                    greenSum += Color.green(pixel);
                    blueSum += Color.blue(pixel);
                    count++;
                }
                // Average brightness over all channels; near white means overexposed
                if (((redSum + blueSum + greenSum) / (count * 3)) > 250) {
                    cameraController4.callback.onReady();
                    cameraController4.startTime = null;
                }
                synchronized (cameraController4.lock) {
                    // Cleared on both outcomes of the brightness test.
                    cameraController4.stopped = false;
                }
                return;
            default:
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                CameraController cameraController5 = this.controller;
                PreviewView previewView = cameraController5.previewView;
                AppCompatActivity appCompatActivity = cameraController5.activity;
                // A landscape configuration (2) selects a 1920x1080 target and anything else
                // 1080x1920; preview and analysis use the same size.
                if (appCompatActivity.getResources().getConfiguration().orientation == 2) {
                    orientation = 1;
                } else {
                    orientation = 2;
                }
                Size size = orientation == 1 ? new Size(1920, 1080) : new Size(1080, 1920);
                // The current display rotation becomes the target rotation of both use cases.
                int rotation = ((WindowManager) appCompatActivity.getSystemService("window")).getDefaultDisplay().getRotation();
                try {
                    // get blocks until the provider future completes.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) listenableFuture.get();
                    Preview.Builder builder = new Preview.Builder();
                    builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, size);
                    MutableOptionsBundle mutableOptionsBundle = builder.getMutableConfig();
                    Config.Option option = ImageOutputConfig.OPTION_TARGET_ROTATION;
                    mutableOptionsBundle.insertOption(option, rotation);
                    mutableOptionsBundle.insertOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, rotation);
                    Preview preview = builder.build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    ImageAnalysis.Builder builder2 = new ImageAnalysis.Builder();
                    MutableOptionsBundle mutableOptionsBundle2 = builder2.getMutableConfig();
                    // Backpressure strategy 0 keeps only the latest frame, dropping frames while
                    // the analyzer is busy.
                    mutableOptionsBundle2.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
                    mutableOptionsBundle2.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, size);
                    mutableOptionsBundle2.insertOption(option, rotation);
                    Config.Option option2 = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
                    Object obj = null;
                    try {
                        obj = mutableOptionsBundle2.retrieveOption(option2);
                    } catch (IllegalArgumentException unused2) {
                    }
                    // Throws only when both the aspect-ratio and resolution options are present. Since resolution was set above,
                    // the presence of the aspect ratio alone is enough.
                    if (obj != null) {
                        Object obj2 = null;
                        try {
                            obj2 = mutableOptionsBundle2.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
                        } catch (IllegalArgumentException unused3) {
                        }
                        if (obj2 != null) {
                            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                        }
                    }
                    // The analysis use case is built directly from an immutable OptionsBundle of
                    // the builder's options rather than through the builder's build method.
                    ImageAnalysis imageAnalysis = new ImageAnalysis(new ImageAnalysisConfig(OptionsBundle.from(mutableOptionsBundle2)));
                    // Each frame goes to the controller's analyze method on its camera executor.
                    imageAnalysis.setAnalyzer(cameraController5.cameraExecutor, cameraController5::analyze);
                    // Unbinding first removes use cases left by an earlier run before the new
                    // preview and analysis pair is bound.
                    processCameraProvider.unbindAll();
                    // Binding ties the camera to the activity lifecycle, and its CameraControl
                    // feeds the touch listener set on the preview.
                    previewView.setOnTouchListener(new FocusTouchListener(cameraController5, processCameraProvider.bindToLifecycle(appCompatActivity, cameraSelector, null, Collections.emptyList(), new UseCase[]{preview, imageAnalysis}).getCameraControl()));
                    return;
                } catch (Exception e) {
                    // Any failure while binding is only printed, and the preview then gets no
                    // touch listener from this run.
                    e.printStackTrace();
                    return;
                }
        }
    }
}
