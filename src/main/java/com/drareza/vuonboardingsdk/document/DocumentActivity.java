/*
 * Runs a camera screen that captures one side of a document, leaving frame analysis to subclasses
 * through onFrameAvailable and the abstract callbacks. onCreate reads the launching Intent's
 * options into parameters and binds the views. It then either opens TutorialActivity or, with the
 * tutorial disabled, checks camera permission and starts the CameraSource; handleCaptureResult
 * also starts the camera after an OK result. Subclasses hold the current frame in currentBitmap,
 * test it with checkBlur, checkDarkness and checkGlare, read it with scanBarcode, and show it with
 * openPreview, whose confirmation either completes the capture or restarts detection. The failure
 * and cancel paths shown here end in finishWithError, which returns RESULT_CANCELED with an
 * errorCode and an errorNumber offset by 100 for DocumentFrontActivity and by 200 otherwise.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.google.android.material.snackbar.Snackbar;
import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.BlurDetector;
import com.drareza.facegesture.CameraHolder;
import com.drareza.facegesture.CameraSource;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.Session;
import com.drareza.facegesture.SoundLoader;
import com.drareza.vuonboardingsdk.camera.GraphicOverlay;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.camera.CameraSourcePreview;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.DocumentParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.document.utils.MediaRecorderService;
import com.drareza.vuonboardingsdk.document.utils.VirtualDisplayStarter;
import com.drareza.vuonboardingsdk.service.api.models.onboarding.SaveDocumentLogBody;
import com.drareza.vuonboardingsdk.utils.DocumentParser;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public abstract class DocumentActivity extends BaseCameraActivity implements CameraSource.BackgroundListener {

    /**
     * Result of the barcode read; resetDetection replaces it with an empty Document, and
     * scanBarcode replaces it with one built from a non-empty scanned value.
     */
    protected Document document;
    /**
     * Stays null when createCameraSource skips its work, after releaseCamera2, or after a failed
     * start; initCamera treats a non-null value as a live capture.
     */
    protected CameraSource cameraSource = null;
    /**
     * Created in startCamera only when screen recording is enabled (parameters.autoFocus false);
     * every use checks it for null first.
     */
    private MediaRecordComponent mediaRecorder;
    /**
     * Path returned by stopRecording when the user confirms the preview, set just before
     * onCaptureComplete runs.
     */
    protected String recordingFile;
    private MediaPlayer soundPlayer;
    /**
     * Mute state shared by the button, autoMuteIfSilent and the SoundLoader calls, which receive
     * it when a sound is loaded.
     */
    private boolean soundMuted = false;
    /**
     * Frame that checkBlur, checkDarkness, checkGlare and scanBarcode read; none of them checks it
     * for null, so it must be set before they are called.
     */
    protected Bitmap currentBitmap;
    private CountDownTimer autoFocusTimer;
    private Date startTime;
    protected Date detectionStart;
    /**
     * Null when extra images are not requested; otherwise the bounded queue built by
     * initFrameQueue, rebuilt empty on every resetDetection.
     */
    protected Queue frameQueue;
    /**
     * Must be non-null before onCreate, since readIntentParameters writes into it before anything
     * else runs.
     */
    protected DocumentParameters parameters;
    protected String previewOnlyUnused;
    private Button muteButton;
    /**
     * Set by the three quality checks when they stop a capture and cleared by resetDetection.
     */
    protected boolean detectionTriggered;
    protected Bitmap lastDetectedImage;
    /**
     * Guard that lets openPreview launch only one PreviewActivity per detection round;
     * resetDetection clears it.
     */
    private boolean previewOpened;
    /**
     * Set by finishWithError and cleared by resetDetection.
     */
    protected boolean finished;
    /**
     * Copied from the "complete" extra of an OK result in handleCaptureResult; with the tutorial
     * enabled, createCameraSource builds nothing until it is true.
     */
    protected boolean captureComplete;
    protected Date captureDate;
    /**
     * While true, resetDetection does nothing; handleCorrectionResult clears it before deciding
     * whether to complete or restart.
     */
    protected boolean resultPending;
    protected GraphicOverlay graphicOverlay;
    protected CameraSourcePreview cameraPreview;
    protected String tutorialImage;
    protected VuBarcodeScanner barcodeScanner;
    /**
     * Written under lock by scanBarcode's callbacks, which set it false when a scan ends either
     * way.
     */
    protected boolean processing;
    protected final Object lock = new Object();
    /**
     * Layout passed to setContentView in onCreate, so it must hold a valid layout id before
     * onCreate runs.
     */
    protected int layoutId;
    protected Integer responseCode;

    /**
     * Public static bridges that forward to the instance methods, most of them private; several of
     * the lambdas below call through them, and being public they let code outside this class reach
     * the private methods.
     */
    public static void runReportBlurred(DocumentActivity a, int i) {
        a.reportBlurred(i);
    }

    public static void runReportGlaredImage(DocumentActivity a, int i) {
        a.reportGlaredImage(i);
    }

    public static void askCameraPermission(Activity activity, String[] permissions, View view) {
        sendPermissionRequest(activity, permissions, view);
    }

    public static void runFinishCaptureManually(DocumentActivity a, View v) {
        a.finishCaptureManually(v);
    }

    public static void runShowBlurredDialog(DocumentActivity a, int i) {
        a.showBlurredDialog(i);
    }

    public static void runHandleCorrectionResult(DocumentActivity a, ActivityResult result) {
        a.handleCorrectionResult(result);
    }

    public static void runLoadSound(DocumentActivity a, MediaPlayer player) {
        a.loadSound(player);
    }

    public static void runStartAutoFocusTimer(DocumentActivity a) {
        a.startAutoFocusTimer();
    }

    public static void runSetSoundMuted(DocumentActivity a, boolean muted) {
        a.setSoundMuted(muted);
    }

    public static void runToggleSound(DocumentActivity a, View v) {
        a.toggleSound(v);
    }

    public static void runShowGlaredDialog(DocumentActivity a, int i) {
        a.showGlaredDialog(i);
    }

    public static void runCameraPermissionDenied(DocumentActivity a, DialogInterface d, int i) {
        a.onCameraPermissionDenied(d, i);
    }

    public static void runHandleCaptureResult(DocumentActivity a, ActivityResult result) {
        a.handleCaptureResult(result);
    }

    public static void runShowDarkenedDialog(DocumentActivity a, int i) {
        a.showDarkenedDialog(i);
    }

    public static void runReportDarkImage(DocumentActivity a, int i) {
        a.reportDarkImage(i);
    }

    /**
     * Forwards to releaseCamera2.
     */
    public static void runReleaseCamera(DocumentActivity a) {
        a.releaseCamera2();
    }


    public abstract void onCaptureComplete();

    public abstract void onResetDetection();

    public abstract VuBarcodeScanner createBarcodeScanner(Constants.Countries country);

    public abstract int getScreenId();

    @Override
    public abstract void onFrameAvailable(ByteBuffer yBuf, int imageWidth, int imageHeight, int quarterRotations);

    /**
     * Blur check runs only when blur detection is on (parameters.autoCapture, filled from
     * DISABLE_BLUR_DETECTION or the inverted ENABLE_BLUR, is false). BlurDetector gets
     * parameters.retryLimit, which defaults to 200 from BLUR_THRESHOLD. The capture stops only
     * when parameters.skipIntro, read from PREVENT_CAPTURE_WHEN_BLUR_DETECTED or
     * BLUR_NOT_TAKE_PHOTO, is also true; then the UI thread gets a DocumentIndexTask with kind 2
     * and the method returns true.
     */
    public boolean checkBlur(int time) {
        if (!this.parameters.autoCapture) {
            boolean blurred = BlurDetector.isBlurred(this.currentBitmap, this.parameters.retryLimit, true);
            if (this.parameters.skipIntro && blurred) {
                this.detectionTriggered = true;
                runOnUiThread(new DocumentIndexTask(this, time, 2));
                return true;
            }
        }
        return false;
    }

    /**
     * Dark check runs only when parameters.showOverlay, read from DISABLE_DARK_DETECTION with
     * default true, is false, so it is off unless that extra is false.
     */
    public boolean checkDarkness(int time) {
        if (!this.parameters.showOverlay) {
            Bitmap b = this.currentBitmap;
            // Threshold comes from the "darkThreshold" extra, default 30.
            int darkThreshold = this.parameters.timeoutSeconds;
            Canvas cc = new Canvas();
            // Draws the whole frame into a 10 by 10 bitmap so the average below covers exactly 100
            // sampled pixels whatever the frame size.
            Bitmap bm = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            cc.setBitmap(bm);
            Rect r = new Rect(0, 0, 10, 10);
            cc.drawBitmap(b, null, r, null);
            int[] pixels = new int[100];
            bm.getPixels(pixels, 0, 10, 0, 0, 10, 10);
            int sum = 0;

            for (int pixel : pixels) {
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                double[] hsv = FrameConverter.convert(new double[]{red, green, blue});
                // Adds the floor of the first component FrameConverter.convert returns for each
                // pixel; the sum is kept as an int.
                sum = (int) ((double) sum + (int) Math.floor(hsv[0]));
            }

            double avg = (double) sum / 100;
            // Example: a sum of 2970 gives an average of 29.7, floored to 29, which is at or below
            // the default 30, so the frame counts as dark; a sum of 3100 gives 31 and does not.
            boolean isDark = (int) Math.floor(avg) <= darkThreshold;
            // The capture stops only when parameters.allowGallery, from
            // PREVENT_CAPTURE_WHEN_DARK_DETECTED with default true, is also set; the posted
            // DocumentIndexTask gets kind 1.
            if (this.parameters.allowGallery && isDark) {
                this.detectionTriggered = true;
                runOnUiThread(new DocumentIndexTask(this, time, 1));
                return true;
            }
        }
        return false;
    }

    /**
     * Glare check runs only when parameters.allowFlip, read from DISABLE_GLARE_DETECTION with
     * default true, is false; the threshold is a percentage taken from the "glareThreshold" extra,
     * default 7.
     */
    public boolean checkGlare(int time) {
        if (!this.parameters.allowFlip) {
            Bitmap b = this.currentBitmap;
            int glareThreshold = this.parameters.blurThreshold;
            Bitmap bmpz;
            Bitmap bmp;
            int newHeight;
            int newWidth;
            // Scale so that the longer side has about 10 pixels
            if (b.getWidth() > b.getHeight()) {
                // The integer division happens before the float conversion. Example: a 1280 by 720
                // frame gives step 128, so newWidth is 10 and newHeight is round(5.625), which is
                // 6.
                float step = b.getWidth() / 10;
                newHeight = Math.round(b.getHeight() / step);
                newWidth = Math.round(b.getWidth() / step);
            } else {
                float step = b.getHeight() / 10;
                newHeight = Math.round(b.getHeight() / step);
                newWidth = Math.round(b.getWidth() / step);
            }

            bmpz = Bitmap.createScaledBitmap(b, newWidth, newHeight, false);
            Canvas canvasz = new Canvas(bmpz);
            canvasz.drawBitmap(bmpz, 0.0F, 0.0F, new Paint());
            bmp = bmpz;
            int[] pixels = new int[newWidth * newHeight];
            bmp.getPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight);
            int glared = 0;

            for (int pixel : pixels) {
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                double[] hsv = FrameConverter.convert(new double[]{red, green, blue});
                // A pixel counts as glared when the first component from FrameConverter.convert
                // exceeds 98.
                if (hsv[0] > 98) {
                    ++glared;
                }
            }

            // Example: 10 by 6 gives 60 pixels, and 60 times 7 over 100 rounds to 4, so 5 or more
            // glared pixels mark the frame; the integer product is computed before the float
            // division.
            boolean isGlared = Math.round(newWidth * newHeight * glareThreshold / 100.0F) < glared;
            // The capture stops only when parameters.vibrate, from
            // PREVENT_CAPTURE_WHEN_GLARE_DETECTED with default true, is also set; the posted
            // DocumentIndexTask gets kind 0.
            if (this.parameters.vibrate && isGlared) {
                this.detectionTriggered = true;
                runOnUiThread(new DocumentIndexTask(this, time, 0));
                return true;
            }
        }
        return false;
    }

    public abstract void onScanFinished();

    @Override
    public void onCreate(Bundle a) {
        // Runs before super.onCreate, so the options are already in parameters when the base class
        // and the view setup below read them.
        this.readIntentParameters();
        super.onCreate(a);
        this.startTime = new Date();
        this.setContentView(this.layoutId);
        long timestamp = Session.getInstance().timestamp;
        // bindViews may already start the camera or the tutorial, so it runs after setContentView
        // and before setupViews and resetDetection.
        this.bindViews();
        this.setupViews();
        this.autoMuteIfSilent();
        this.resetDetection();
    }

    /**
     * Starts a fresh detection round: it clears the per-round flags and images, restarts the
     * detection clock that isTimeExpired measures, clears the shared Session token and the Storage
     * capture, and empties the frame queue.
     */
    public void resetDetection() {
        if (!this.resultPending) {
            this.detectionTriggered = false;
            this.currentBitmap = null;
            this.finished = false;
            this.previewOpened = false;
            this.captureDate = null;
            this.document = new Document();
            this.lastDetectedImage = null;
            Log.d("NULL OBJ", "resetDetection: ");
            this.detectionStart = new Date();
            Session.getInstance().sessionToken = null;
            Storage.getInstance().capturedImage = null;
            Storage.getInstance().capturedData = null;
            this.initFrameQueue();
        }
    }

    /**
     * Does nothing when extra images are off; otherwise the queue's own add drops the oldest frame
     * once the limit is reached.
     */
    public void addFrame(Bitmap bmp) {
        if (this.frameQueue != null) {
            this.frameQueue.add(bmp);
        }
    }

    /**
     * Returns an empty list when extra images are off. Otherwise it encodes the queued frames
     * oldest first; a frame whose width is between 1000 and 2000 is encoded as is, and any other,
     * such as a 640 or 2400 wide one, is first passed through BitmapEncoder.scaleTo with 1000.
     */
    public List getCapturedImages() {
        ArrayList<String> images = new ArrayList();
        if (!this.parameters.grayscale) {
            for (Object o : frameQueue) {
                Bitmap bitmap = (Bitmap) o;
                Bitmap bitmapForEnc;
                if (bitmap.getWidth() >= 1000 && bitmap.getWidth() <= 2000) {
                    bitmapForEnc = bitmap;
                } else {
                    bitmapForEnc = BitmapEncoder.scaleTo(bitmap, 1000);
                }
                images.add(BitmapEncoder.encode(bitmapForEnc));
            }
        }
        return images;
    }

    private void finishCaptureManually(View view) {
        cancelCapture("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    public void cancelCapture(String detail) {
        // The attempt value 1 becomes errorNumber 101 on DocumentFrontActivity and 201 on other
        // subclasses.
        finishWithError(detail, "USER_CANCELLED", 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 3 carries the storage answer for screen recording: an empty or denied
        // result (-1) ends with attempt 4, and a grant starts recording with the quality level
        // from the VIDEO_QUALITY_LEVEL extra.
        if (requestCode == 3) {
            if (grantResults.length == 0 || grantResults[0] == -1) {
                showStorageMessage();
                finishWithError("Se denegó el permiso al almacenamiento para grabar la pantalla", "STORAGE_PERMISSION_DENIED", 4);
            } else {
                mediaRecorder.startRecording(this, getIntent().getIntExtra(getString(R.string.VIDEO_QUALITY_LEVEL), MediaRecordComponent.requestCode));
            }
        }

        // Request code 2 is the camera request sent by requestCameraAccess and
        // sendPermissionRequest; 0 means granted, and a denial shows a dialog whose OK button ends
        // the capture with attempt 5.
        if (requestCode == 2) {
            if (grantResults.length != 0 && grantResults[0] == 0) {
                this.startTutorialOrCamera();
            } else {
                DialogInterface.OnClickListener cameraDenied = (dialog, which) -> runCameraPermissionDenied(this, dialog, which);
                (new AlertDialog.Builder(this)).setTitle(getString(R.string.app_name)).setMessage(R.string.no_camera_permission).setPositiveButton(R.string.ok, cameraDenied).show();
            }
        } else {
            // Every code other than 2, including 3, is also passed on to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2503 handles screen capture consent: on RESULT_OK (-1) it starts
        // MediaRecorderService and 200 ms later runs VirtualDisplayStarter with the code and
        // consent data on a Handler bound to the current thread's looper; on RESULT_CANCELED (0)
        // it ends with attempt 3.
        if (requestCode == 2503) {
            if (resultCode == -1) {
                MediaRecordComponent recorder = this.mediaRecorder;
                Integer code = resultCode;
                Context recorderContext = recorder.activity;
                recorderContext.startService(new Intent(recorderContext, MediaRecorderService.class));
                new Handler().postDelayed(new VirtualDisplayStarter(recorder, code, data), 200L);
            } else if (resultCode == 0) {
                this.finishWithError("No se pudo iniciar la grabación", "SCREEN_RECORDING_ERROR", 3);
            }
        }

    }

    /**
     * A result other than RESULT_OK cancels the capture. An OK result stores the "complete" flag,
     * default true, before startCamera, because createCameraSource reads that flag.
     */
    private void handleCaptureResult(ActivityResult result) {
        Intent i = result.getData();
        if (result.getResultCode() != -1) {
            this.cancelCapture("Fin incorrecto: El usuario finalizo la captura manualmente");
        } else {
            this.captureComplete = i.getBooleanExtra("complete", true);
            this.startCamera();
        }

    }

    private void handleCorrectionResult(ActivityResult result) {
        Intent i = result.getData();
        // Cleared before branching so that the resetDetection inside restartCapture is not
        // skipped.
        this.resultPending = false;
        if (result.getResultCode() == -1) {
            // When "correct" is true the recording is stopped and its path kept before
            // onCaptureComplete runs; when it is false detection restarts, and any result other
            // than OK cancels the capture.
            if (i.getBooleanExtra("correct", false)) {
                if (this.mediaRecorder != null) {
                    this.recordingFile = this.mediaRecorder.stopRecording();
                }

                this.onCaptureComplete();
            } else {
                this.restartCapture();
            }
        } else {
            this.cancelCapture("Fin incorrecto: El usuario finalizo la captura manualmente");
        }

    }

    @Override
    public void onBackPressed() {
        this.sendCancelResult();
        this.cancelCapture("Fin incorrecto: El usuario finalizo la captura manualmente");
    }

    /**
     * Without a recorder it sets no result; with one it stops recording and puts the file path
     * under videoPathKey with RESULT_CANCELED.
     */
    private void sendCancelResult() {
        if (this.mediaRecorder != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(MediaRecordComponent.videoPathKey, this.mediaRecorder.stopRecording());
            this.setResult(0, resultIntent);
        }

    }

    /**
     * Title, message and button labels come from the Intent extras, with the string resources as
     * fallbacks. The yes button gets a DocumentResultListener with code 2 and the no button a
     * SheetStateCommand with the time and code 2.
     */
    private void showGlaredDialog(int time) {
        String imageGlaredTitle = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageGlaredTitle), this.getString(R.string.IMAGE_GLARED_TITLE));
        String imageGlaredMessage = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageGlaredMessage), this.getString(R.string.IMAGE_GLARED_MESSAGE));
        String yesLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.yesLabel), this.getString(R.string.YES_LABEL), this.getString(R.string.YES_TEXT));
        String noLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.noLabel), this.getString(R.string.NO_LABEL), this.getString(R.string.NO_TEXT));
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = imageGlaredTitle;
        builder.message = imageGlaredMessage;
        builder.okText = yesLabel;
        builder.cancelText = noLabel;
        builder.positiveListener = new DocumentResultListener(this, 2);
        builder.negativeListener = new SheetStateCommand(time, 2, this);
        builder.build().show();
    }

    /**
     * Built the same way as showGlaredDialog, except that the no button gets SheetStateCommand
     * code 0.
     */
    private void showBlurredDialog(int time) {
        String imageBlurredTitle = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageBlurredTitle), this.getString(R.string.IMAGE_BLURRED_TITLE));
        String imageBlurredMessage = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageBlurredMessage), this.getString(R.string.IMAGE_BLURRED_MESSAGE));
        String yesLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.yesLabel), this.getString(R.string.YES_LABEL), this.getString(R.string.YES_TEXT));
        String noLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.noLabel), this.getString(R.string.NO_LABEL), this.getString(R.string.NO_TEXT));
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = imageBlurredTitle;
        builder.message = imageBlurredMessage;
        builder.okText = yesLabel;
        builder.cancelText = noLabel;
        builder.positiveListener = new DocumentResultListener(this, 2);
        builder.negativeListener = new SheetStateCommand(time, 0, this);
        builder.build().show();
    }

    /**
     * Built the same way as showGlaredDialog, except that the no button gets SheetStateCommand
     * code 1.
     */
    private void showDarkenedDialog(int time) {
        String imageDarkenedTitle = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageDarkenedTitle), this.getString(R.string.IMAGE_DARKENED_TITLE));
        String imageDarkenedMessage = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.imageDarkenedMessage), this.getString(R.string.IMAGE_DARKENED_MESSAGE));
        String yesLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.yesLabel), this.getString(R.string.YES_LABEL), this.getString(R.string.YES_TEXT));
        String noLabel = (String) OnboardingUtils.getExtraValue(this.getIntent(), this.getString(R.string.noLabel), this.getString(R.string.NO_LABEL), this.getString(R.string.NO_TEXT));
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = imageDarkenedTitle;
        builder.message = imageDarkenedMessage;
        builder.okText = yesLabel;
        builder.cancelText = noLabel;
        builder.positiveListener = new DocumentResultListener(this, 2);
        builder.negativeListener = new SheetStateCommand(time, 1, this);
        builder.build().show();
    }

    /**
     * The time argument is passed on as the attempt number, so it becomes errorNumber after the
     * 100 or 200 offset.
     */
    private void reportBlurred(int time) {
        this.finishWithError("Fin incorrecto: La imagen está borrosa", "IMAGE_BLURRED", time);
    }

    private void reportDarkImage(int time) {
        this.finishWithError("Fin incorrecto: La imagen está oscura", "IMAGE_DARK", time);
    }

    private void reportGlaredImage(int time) {
        this.finishWithError("Fin incorrecto: La imagen presenta un destello de luz", "IMAGE_GLARED", time);
    }

    /**
     * Without portrait mode the preview gets orientation 2. With the tutorial disabled
     * (parameters.mirrored) the camera starts at once if permission is already granted (0) and is
     * requested otherwise; with the tutorial enabled the tutorial opens first.
     */
    private void bindViews() {
        this.graphicOverlay = findViewById(R.id.graphicOverlay);
        this.cameraPreview = findViewById(R.id.preview);
        if (!this.parameters.lockOrientation) {
            this.cameraPreview.setOrientation(2);
        }

        if (this.parameters.mirrored) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                this.requestCameraAccess();
            } else {
                this.startCamera();
            }
        } else {
            this.startTutorialOrCamera();
        }

        this.findViewById(R.id.ivClose).setOnClickListener(view -> runFinishCaptureManually(this, view));
    }

    private void setupViews() {
        // The mute button is wired only when audio is enabled (parameters.confirmPhoto false) and
        // is hidden otherwise.
        this.loadCloseButton();
        ((TextView) this.findViewById(R.id.tvTitle)).setText(this.parameters.subtitle);
        ((TextView) this.findViewById(R.id.tvInstructions)).setText(this.parameters.alignHint);
        this.muteButton = this.findViewById(R.id.btMute);
        if (!this.parameters.confirmPhoto) {
            this.muteButton.setOnClickListener(view -> runToggleSound(this, view));
        } else {
            this.muteButton.setVisibility(4 /*View.INVISIBLE*/);
        }

        // DocumentFrontActivity uses the front guide asset and every other subclass the back one.
        this.setCustomBackground(this.getClass().equals(DocumentFrontActivity.class) ? "documentFrontGuide.png" : "documentBackGuide.png");
        this.applyPreviewLayout();
    }

    /**
     * Created only when extra images are enabled. The overriding add keeps at most quality
     * frames by dropping the oldest. Example: with a count of 3, the fourth add removes the first
     * frame.
     */
    private void initFrameQueue() {
        if (!this.parameters.grayscale) {
            this.frameQueue = new LinkedList() {
                public boolean add(Object bitmap) {
                    boolean bool = false;
                    if (!DocumentActivity.this.parameters.grayscale) {
                        if (this.size() > DocumentActivity.this.parameters.quality - 1) {
                            this.remove();
                        }
                        bool = super.add((Bitmap) bitmap);
                    }

                    return bool;
                }
            };
        }
    }

    /**
     * Asks for CAMERA with request code 2 directly, or first shows an indefinite Snackbar whose OK
     * action goes through PermissionClickListener when a rationale should be shown.
     */
    private void requestCameraAccess() {
        String[] permissions = new String[]{"android.permission.CAMERA"};
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            ActivityCompat.requestPermissions(this, permissions, 2);
        } else {
            View.OnClickListener permission = new PermissionClickListener(this, permissions, 0);
            Snackbar.make(this.getWindow().getDecorView(), R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, permission).show();
        }
    }

    /**
     * Builds and starts a new camera source before clearing detection state, then schedules
     * autofocus again; this is the path taken when the preview is rejected.
     */
    public void restartCapture() {
        this.createCameraSource();
        this.startCameraSource();
        this.resetDetection();
        this.scheduleAutoFocus();
    }

    /**
     * Stops the source once, then again while holding its lock, then the preview's source, and
     * finally nulls the field so initCamera no longer treats the capture as live.
     */
    private void releaseCamera2() {
        CameraSource source = this.cameraSource;
        if (source != null) {
            source.stop();
            synchronized (source.lock) {
                source.stop();
            }
            CameraSource previewSource = this.cameraPreview.cameraSource;
            if (previewSource != null) {
                previewSource.stop();
            }
            this.cameraSource = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation is locked from resume only when the tutorial is disabled.
        if (this.parameters.mirrored) {
            this.lockOrientation(this.parameters.lockOrientation);
        }
    }

    private void createCameraSource() {
        // Equivalent to mirrored or captureComplete: with the tutorial enabled, nothing is built
        // until the tutorial has returned complete. The country index must be a valid index into
        // Constants.Countries.values().
        if (this.parameters.mirrored || !this.parameters.mirrored && this.captureComplete) {
            barcodeScanner = createBarcodeScanner(Constants.Countries.values()[parameters.countryIndex]);
            // Portrait mode gives rotation 1 and otherwise 0, while setOrientation below receives
            // the opposite value.
            int orientation = this.parameters.lockOrientation ? 1 : 0;
            // With focus on touch enabled (showGuides false) the source uses "auto" focus so
            // focusOnTouch can drive it; otherwise it uses "continuous-picture".
            if (!this.parameters.showGuides) {
                CameraSource.Builder builder = new CameraSource.Builder(this.getApplicationContext());
                builder.configure();
                builder.setOrientation(!this.parameters.lockOrientation ? 1 : 0);
                builder.cameraSource.focusMode = "auto";
                builder.applyDefaults();
                builder.setupPreview();
                builder.rotation = orientation;
                this.cameraSource = builder.build();
            } else {
                CameraSource.Builder builder = new CameraSource.Builder(this.getApplicationContext());
                builder.cameraSource.focusMode = "continuous-picture";
                builder.setOrientation(!this.parameters.lockOrientation ? 1 : 0);
                builder.configure();
                builder.applyDefaults();
                builder.setupPreview();
                builder.rotation = orientation;
                this.cameraSource = builder.build();
            }

            // Registers this activity as the source's BackgroundListener, the interface whose
            // onFrameAvailable subclasses implement.
            this.cameraSource.backgroundListener = this;
        }
    }

    private void startCamera() {
        this.createCameraSource();
        this.startCameraSource();
        // The instruction sound plays only when audio is enabled; the player is created with the
        // current mute state.
        if (!this.parameters.confirmPhoto) {
            Context application = this.getApplicationContext();
            this.soundPlayer = SoundLoader.load(R.raw.documentos, application, new com.drareza.vuonboardingsdk.selfie.CompletionListener(this, 2), this.soundMuted);
        }

        this.scheduleAutoFocus();
        // parameters.autoFocus holds the screen-recording-disabled flag, so a recorder is created
        // and storage permission is requested only when recording is enabled;
        // onRequestPermissionsResult starts the recording when request code 3 is granted.
        if (!this.parameters.autoFocus) {
            this.mediaRecorder = new MediaRecordComponent(this);
            MediaRecordComponent.requestStoragePermission(this);
        }

        this.resetDetection();
    }

    /**
     * Does nothing when no source was built. Otherwise it gives the preview the overlay and the
     * source, marks the start as requested and starts it; on IOException the source is stopped
     * under its lock and dropped.
     */
    private void startCameraSource() {
        CameraSource source = this.cameraSource;
        if (source != null) {
            try {
                CameraSourcePreview preview = this.cameraPreview;
                preview.overlay = this.graphicOverlay;
                preview.cameraSource = source;
                preview.startRequested = true;
                preview.startCameraSource();
            } catch (IOException ignored) {
                CameraSource failedSource = this.cameraSource;
                synchronized (failedSource.lock) {
                    failedSource.stop();
                }
                this.cameraSource = null;
            }
        }

    }

    /**
     * Posts DocumentTask code 1 to the main looper only when focus on touch is enabled, the same
     * case in which the source uses "auto" focus.
     */
    public void scheduleAutoFocus() {
        if (!this.parameters.showGuides) {
            (new Handler(Looper.getMainLooper())).post(new DocumentTask(this, 1));
        }

    }

    public void clearOverlay() {
        // Posts DocumentTask code 0 on the UI thread; openPreview and finishWithError call it
        // before leaving the camera screen.
        runOnUiThread(new DocumentTask(this, 0));
    }

    /**
     * Needs barcodeScanner from createCameraSource and a current frame. Both callbacks clear
     * processing under lock before onScanFinished, so the subclass sees processing false whether
     * the scan succeeded or failed.
     */
    public void scanBarcode() {
        barcodeScanner.scan(currentBitmap, new VuBarcodeScanner.ScanCallback() {
            @Override
            public void onScanned(VuBarcodeScanner.ScanResult result) {
                // A null or empty value leaves the current document untouched; for any country
                // other than DESCONOCIDO the value is also parsed into the document.
                if (result.value != null && !result.value.isEmpty()) {
                    document = new Document(result.value);
                    if (Constants.Countries.values()[parameters.countryIndex] != Constants.Countries.DESCONOCIDO) {
                        DocumentParser.parseDocument(document, getApplicationContext());
                    }
                }
                synchronized (lock) {
                    processing = false;
                }
                onScanFinished();
            }

            @Override
            public void onError() {
                synchronized (lock) {
                    processing = false;
                }
                onScanFinished();
            }
        });
    }

    /**
     * With the tutorial disabled the camera starts directly; otherwise the tutorial opens and the
     * camera waits for its result.
     */
    private void startTutorialOrCamera() {
        if (!this.parameters.mirrored) {
            this.openTutorial();
        } else {
            this.startCamera();
        }

    }

    private void openTutorial() {
        Context context = this;
        Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra("image", tutorialImage);
        // The tutorial gets orientation 1 unless portrait mode is on, the same mapping the camera
        // builder's setOrientation uses.
        intent.putExtra("tutorialOrientation", !this.parameters.lockOrientation ? 1 : 0);
        intent.putExtra(context.getString(R.string.COLOR_HEX), this.parameters.title);
        intent.putExtra(context.getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), this.parameters.flashEnabled);
        intent.putExtra(context.getString(R.string.TUTORIAL_TITLE), this.parameters.documentHint);
        intent.putExtra(context.getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), this.parameters.surfaceHint);
        intent.putExtra(context.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), this.parameters.continueLabel);
        // Launched through the base class resultLauncher with a DocumentResultListener carrying
        // code 0.
        resultLauncher.launch(intent, new DocumentResultListener(this, 0));
    }

    /**
     * When the onboarding_resources asset is missing, the layout's own close image stays.
     * Otherwise the decoded bitmap is passed to BitmapEncoder.scaleTo with the intrinsic width of
     * the current drawable, and the stream is closed before scaling.
     */
    private void loadCloseButton() {
        InputStream istr = this.openAssetStream("closeButton.png");
        if (istr != null) {
            ImageView close = this.findViewById(R.id.ivClose);
            Bitmap rescaled = BitmapFactory.decodeStream(istr);
            try {
                istr.close();
            } catch (IOException ignored) {
            }
            rescaled = BitmapEncoder.scaleTo(rescaled, close.getDrawable().getIntrinsicWidth());
            close.setImageBitmap(rescaled);
        }

    }

    /**
     * Opens at most one preview until resetDetection clears previewOpened. The image travels
     * through Session.sessionToken rather than an Intent extra, and the overlay is cleared before
     * the launch with DocumentResultListener code 1.
     */
    public void openPreview(String image) {
        if (!this.previewOpened) {
            this.previewOpened = true;
            Context context = this;
            Intent i = new Intent(context, PreviewActivity.class);
            Session.getInstance().sessionToken = image;
            i.putExtra(context.getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), this.parameters.photoConfirmHint);
            i.putExtra(context.getString(R.string.COLOR_HEX), this.parameters.title);
            i.putExtra(context.getString(R.string.PREVIEW_CONFIRMATION_TITLE), this.parameters.confirmTitle);
            i.putExtra(context.getString(R.string.YES_PREVIEW_LABEL), this.parameters.yesLabel);
            i.putExtra(context.getString(R.string.NO_PREVIEW_LABEL), this.parameters.noLabel);
            i.putExtra(context.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), this.parameters.continueLabel);
            i.putExtra(context.getString(R.string.ENABLE_PORTRAIT_MODE), this.parameters.lockOrientation);
            clearOverlay();
            resultLauncher.launch(i, new DocumentResultListener(this, 1));
        }

    }

    private void toggleSound(View view) {
        // Flips the stored flag first, then applies the new value on the UI thread.
        this.setSoundMutedOnUiThread(this.soundMuted = !this.soundMuted);
    }

    private void setSoundMutedOnUiThread(boolean muted) {
        this.runOnUiThread(() -> runSetSoundMuted(this, muted));
    }

    /**
     * Muting only zeroes the player volume. Unmuting raises the music stream (3) to its maximum
     * when it is at 0, then restores full player volume; without a player only the button icon
     * changes. Any exception is printed and ignored.
     */
    private void setSoundMuted(boolean muted) {
        try {
            if (muted) {
                this.muteButton.setBackgroundResource(R.drawable.icon_sound_off);
                if (this.soundPlayer != null) {
                    this.soundPlayer.setVolume(0.0F, 0.0F);
                }
            } else {
                this.muteButton.setBackgroundResource(R.drawable.icon_sound_on);
                if (this.soundPlayer != null) {
                    AudioManager audio = (AudioManager) this.getSystemService("audio");
                    if (audio.getStreamVolume(3) < 1) {
                        audio.setStreamVolume(3, audio.getStreamMaxVolume(3), 0);
                    }

                    this.soundPlayer.setVolume(1.0F, 1.0F);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call creates and starts a new AutoFocusTimer and keeps only the latest in the field.
     */
    private void startAutoFocusTimer() {
        this.autoFocusTimer = new AutoFocusTimer(this);
        this.autoFocusTimer.start();
    }

    /**
     * A null event focuses on the centre of the window, which is what AutoFocusTimer uses. The
     * focus and metering area is a 200 px square around the point, clipped to the camera range,
     * at weight 1000.
     */
    public void focusOnTouch(MotionEvent event) {
        // Worked example on a 1080 by 1920 window tapped at 540, 960: the touch square is 440..640
        // by 860..1060, which maps to -186..185 by -105..104. A tap at 0, 0 maps its left edge to
        // -1185, which the intersect below clips to -1000.
        CameraHolder holder = this.cameraSource;
        if (holder != null) {
            View screen = this.getWindow().getDecorView();
            float winW = (float) (screen.getWidth() / 2);
            float winH = (float) (screen.getHeight() / 2);
            if (event != null) {
                int pointerId = event.getPointerId(0);
                int pointerIndex = event.findPointerIndex(pointerId);
                winW = event.getX(pointerIndex);
                winH = event.getY(pointerIndex);
            }

            Camera camera = holder.camera;
            if (camera != null) {
                Camera.Parameters cameraParameters = camera.getParameters();
                Rect touchRect = new Rect((int) (winW - 100.0F), (int) (winH - 100.0F), (int) (winW + 100.0F), (int) (winH + 100.0F));
                // Map the touched area to the camera's -1000..1000 coordinate space
                Rect focusRect = new Rect(touchRect.left * 2000 / screen.getWidth() - 1000,
                        touchRect.top * 2000 / screen.getHeight() - 1000, touchRect.right * 2000 / screen.getWidth() - 1000,
                        touchRect.bottom * 2000 / screen.getHeight() - 1000);
                focusRect.intersect(-1000, -1000, 1000, 1000);
                List<String> supportedFocusModes = cameraParameters.getSupportedFocusModes();
                // The areas are applied only when the camera reports "auto" among its focus modes;
                // a failure while setting them or focusing is logged and otherwise ignored.
                if (supportedFocusModes != null && supportedFocusModes.contains("auto")) {
                    try {
                        ArrayList<Camera.Area> focusAreas = new ArrayList<>();
                        focusAreas.add(new Camera.Area(focusRect, 1000));
                        cameraParameters.setFocusAreas(focusAreas);
                        cameraParameters.setMeteringAreas(focusAreas);
                        holder.camera.setParameters(cameraParameters);
                        holder.camera.autoFocus(null);
                    } catch (Exception e) {
                        Log.i("CameraSource", "Unable to autofocus");
                    }
                }
            }
        }

    }

    /**
     * With audio enabled, a music stream (3) at volume 0 starts the screen muted, and the mute
     * button shows the muted icon.
     */
    private void autoMuteIfSilent() {
        if (!this.parameters.confirmPhoto) {
            AudioManager am = (AudioManager) this.getSystemService("audio");
            if (am.getStreamVolume(3) < 1) {
                this.soundMuted = true;
                this.setSoundMutedOnUiThread(true);
            }
        }

    }

    private void onCameraPermissionDenied(DialogInterface dialogInterface, int i) {
        // Attempt 5 becomes errorNumber 105 or 205.
        this.finishWithError("Fin incorrecto: No hay permisos para utilizar la camara", "CAMERA_PERMISSION_DENIED", 5);
    }

    private static void sendPermissionRequest(Activity activity, String[] permissions, View view) {
        // Uses request code 2, the code that onRequestPermissionsResult treats as the camera
        // answer.
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }

    @Override
    public void initCamera() {
        // A camera source that is still set means a capture was under way, so the activity ends
        // with attempt 6 (106 or 205 plus one, that is 206). onPause stops only the preview's
        // source and leaves this field set.
        if (this.cameraSource != null) {
            this.finishWithError("Fin incorrecto: No está permitida la salida a segundo plano", "BACKGROUND_TASKING_ERROR", 6);
        }

    }

    /**
     * Example: reportDarkImage(3) on DocumentFrontActivity returns errorCode IMAGE_DARK and
     * errorNumber 103, and the same call on another subclass returns 203. The result is
     * RESULT_CANCELED (0), set after sendCancelResult, and the same number is passed to
     * sendDocumentLog before finish.
     */
    public void finishWithError(String detail, String errorCode, int attempts) {
        this.finished = true;
        boolean front = this.getClass().equals(DocumentFrontActivity.class);
        int errorNumber = attempts + (front ? 100 : 200);
        this.clearOverlay();
        this.onResetDetection();
        long timestamp = Session.getInstance().timestamp;
        this.sendCancelResult();
        Intent intent = new Intent();
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("errorNumber", errorNumber);
        this.setResult(0, intent);
        this.sendDocumentLog(errorNumber);
        this.finish();
    }

    /**
     * Nothing is logged without a session id. VUOnboardingSDK holds no trace loader to send it
     * with, so the body is built but not sent, and the capture still finishes.
     */
    public void sendDocumentLog(int responseCode) {
        if (Session.getInstance().sessionId == null) {
            return;
        }
        SaveDocumentLogBody body = new SaveDocumentLogBody();
        body.setTraceId(Session.getInstance().sessionId);
        body.setScreenId(this.getScreenId());
        body.setBeginAt(startTime);
        body.setEndAt(new Date());
        body.setCaptureResponseNumber(responseCode);
    }

    /**
     * Most flags prefer a newer key and fall back to an older key with the opposite meaning.
     * Example: mirrored takes DISABLE_TUTORIAL when present, otherwise SHOW_TUTORIAL equal to 0,
     * whose default of 1 leaves the tutorial on. The country index tries SCAN_COUNTRY_ID, then
     * SCAN_COUNTRY, then 0.
     */
    public void readIntentParameters() {
        Intent intent = this.getIntent();
        this.parameters.lockOrientation = intent.getBooleanExtra(this.getString(R.string.ENABLE_PORTRAIT_MODE), false);
        this.parameters.countryIndex = intent.getIntExtra(this.getString(R.string.SCAN_COUNTRY_ID), intent.getIntExtra(this.getString(R.string.SCAN_COUNTRY), 0));
        this.parameters.mirrored = intent.getBooleanExtra(this.getString(R.string.DISABLE_TUTORIAL), intent.getIntExtra(this.getString(R.string.SHOW_TUTORIAL), 1) == 0);
        this.parameters.debugMode = intent.getBooleanExtra(this.getString(R.string.DISABLE_PREVIEW), intent.getIntExtra(this.getString(R.string.SHOW_PREVIEW), 1) == 0);
        this.parameters.flashEnabled = intent.getBooleanExtra(this.getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), !intent.getBooleanExtra(this.getString(R.string.BUTTON_CLOSE_TUTORIAL_ENABLED), true));
        this.parameters.showGuides = intent.getBooleanExtra(this.getString(R.string.DISABLE_FOCUS_ON_TOUCH), !intent.getBooleanExtra(this.getString(R.string.FOCUS_ON_TOUCH), false));
        this.parameters.autoFocus = intent.getBooleanExtra(this.getString(R.string.DISABLE_SCREEN_RECORDING), !intent.getBooleanExtra(this.getString(R.string.ENABLE_SCREEN_RECORDING), false));
        this.parameters.showHints = intent.getBooleanExtra(this.getString(R.string.DISABLE_CUSTOM_BACKGROUND), !intent.getBooleanExtra(this.getString(R.string.SHOW_CUSTOM_BACKGROUND), false));
        this.parameters.autoCapture = intent.getBooleanExtra(this.getString(R.string.DISABLE_BLUR_DETECTION), !intent.getBooleanExtra(this.getString(R.string.ENABLE_BLUR), false));
        this.parameters.showOverlay = intent.getBooleanExtra(this.getString(R.string.DISABLE_DARK_DETECTION), true);
        this.parameters.allowFlip = intent.getBooleanExtra(this.getString(R.string.DISABLE_GLARE_DETECTION), true);
        this.parameters.confirmPhoto = intent.getBooleanExtra(this.getString(R.string.DISABLE_AUDIO), !intent.getBooleanExtra(this.getString(R.string.ENABLE_AUDIO), false));
        this.parameters.skipIntro = OnboardingUtils.getBooleanExtraFromAny(intent, this.getString(R.string.PREVENT_CAPTURE_WHEN_BLUR_DETECTED), this.getString(R.string.BLUR_NOT_TAKE_PHOTO));
        this.parameters.allowGallery = intent.getBooleanExtra(this.getString(R.string.PREVENT_CAPTURE_WHEN_DARK_DETECTED), true);
        this.parameters.vibrate = intent.getBooleanExtra(this.getString(R.string.PREVENT_CAPTURE_WHEN_GLARE_DETECTED), true);
        this.parameters.photoConfirmHint = (String) OnboardingUtils.getExtraValue(intent, "Si la calidad de la foto le parece correcta, presione el botón Si", this.getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), this.getString(R.string.PREVIEW_CONFIRMATION_TEXT));
        String defaultColor = this.getResources().getString(R.string.color);
        this.parameters.title = (String) OnboardingUtils.getExtraValue(intent, defaultColor, this.getString(R.string.COLOR_HEX), this.getString(R.string.COLOR));
        this.parameters.documentHint = (String) OnboardingUtils.getExtraValue(intent, "", this.getString(R.string.TUTORIAL_TITLE));
        this.parameters.continueLabel = (String) OnboardingUtils.getExtraValue(intent, "Continuar", this.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), this.getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT));
        this.parameters.confirmTitle = (String) OnboardingUtils.getExtraValue(intent, "Confirmación de fotografía", this.getString(R.string.PREVIEW_CONFIRMATION_TITLE));
        this.parameters.yesLabel = (String) OnboardingUtils.getExtraValue(intent, "Si", this.getString(R.string.YES_PREVIEW_LABEL), this.getString(R.string.YES_PREVIEW_TEXT));
        this.parameters.noLabel = (String) OnboardingUtils.getExtraValue(intent, "No", this.getString(R.string.NO_PREVIEW_LABEL), this.getString(R.string.NO_PREVIEW_TEXT));
        String imageBlurredTitle = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageBlurredTitle), this.getString(R.string.IMAGE_BLURRED_TITLE));
        String imageBlurredMessage = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageBlurredMessage), this.getString(R.string.IMAGE_BLURRED_MESSAGE));
        String imageDarkenedTitle = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageDarkenedTitle), this.getString(R.string.IMAGE_DARKENED_TITLE));
        String imageDarkenedMessage = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageDarkenedMessage), this.getString(R.string.IMAGE_DARKENED_MESSAGE));
        String imageGlaredTitle = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageGlaredTitle), this.getString(R.string.IMAGE_GLARED_TITLE));
        String imageGlaredMessage = (String) OnboardingUtils.getExtraValue(intent, this.getString(R.string.imageGlaredMessage), this.getString(R.string.IMAGE_GLARED_MESSAGE));
        this.parameters.retryLimit = intent.getIntExtra(this.getString(R.string.BLUR_THRESHOLD), 200);
        this.parameters.timeoutSeconds = intent.getIntExtra("darkThreshold", 30);
        this.parameters.blurThreshold = intent.getIntExtra("glareThreshold", 7);
        this.parameters.grayscale = intent.getBooleanExtra(this.getString(R.string.DISABLE_EXTRA_IMAGES_RESULT), !intent.getBooleanExtra(this.getString(R.string.RETURN_EXTRA_IMAGES), false));
        if (!this.parameters.grayscale) {
            int vibrateCount = intent.getIntExtra(this.getString(R.string.EXTRA_IMAGES_AMOUNT), 1);
            // The extra image count is clamped to 1..10: 0 or a negative value gives 1, 15 gives
            // 10, and 4 stays 4; the queue is built at once with that limit.
            vibrateCount = vibrateCount <= 0 ? 1 : (vibrateCount > 10 ? 10 : vibrateCount);
            this.parameters.quality = vibrateCount;
            this.initFrameQueue();
        }

    }

    /**
     * Compares the time since detectionStart, which resetDetection sets, with countdownSeconds in
     * milliseconds; for example 10 seconds gives a limit of 10000.
     */
    public boolean isTimeExpired() {
        return androidx.datastore.preferences.core.a_2.f() - this.detectionStart.getTime() >= this.parameters.countdownSeconds * 1000L;
    }

    private void loadSound(MediaPlayer p) {
        // DocumentFrontActivity plays frente and every other subclass dorso, each loaded with the
        // current mute state.
        int soundId = this.getClass().equals(DocumentFrontActivity.class) ? R.raw.frente : R.raw.dorso;
        Context application = this.getApplicationContext();
        this.soundPlayer = SoundLoader.load(soundId, application, null, this.soundMuted);
    }

    /**
     * Looks up the name under onboarding_resources and returns null when the asset cannot be
     * opened; callers must check for null and close the stream.
     */
    private InputStream openAssetStream(String name) {
        String path = String.format("onboarding_resources/%s", name);
        AssetManager assetManager = this.getAssets();

        InputStream istr;
        try {
            istr = assetManager.open(path);
        } catch (IOException ignored) {
            istr = null;
        }

        return istr;
    }

    private void applyPreviewLayout() {
        // In portrait mode the guide frame, instructions and title are attached to the HP and VP
        // guidelines; sides 3, 4, 6 and 7 are ConstraintSet TOP, BOTTOM, START and END.
        if (this.parameters.lockOrientation) {
            ConstraintLayout layout = findViewById(R.id.parentConstraintLayout);
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(R.id.vSquarePoints, 3, R.id.guidelineHP1, 3, 0);
            set.connect(R.id.vSquarePoints, 4, R.id.guidelineHP2, 4, 0);
            set.connect(R.id.vSquarePoints, 6, R.id.guidelineVP1, 6, 0);
            set.connect(R.id.vSquarePoints, 7, R.id.guidelineVP2, 7, 0);
            set.connect(R.id.tvInstructions, 6, R.id.guidelineVP1, 6, 0);
            set.connect(R.id.tvInstructions, 7, R.id.guidelineVP2, 7, 0);
            set.connect(R.id.tvTitle, 6, R.id.guidelineVP1, 6, 0);
            set.connect(R.id.tvTitle, 7, R.id.guidelineVP2, 7, 0);
            set.connect(R.id.tvTitle, 3, R.id.guidelineHP1, 3, 0);
            set.applyTo(layout);
        }

    }

    /**
     * A longer side between 720 and 1920 is kept; otherwise the longer side becomes 1320 and the
     * other keeps the aspect ratio. Example: 4000 by 3000 gives ratio 1.333 and a 1320 by 990
     * result, and a 480 by 640 portrait frame becomes 990 by 1320.
     */
    public Bitmap scaleBitmap(Bitmap originalBitmap) {
        int bitmapSideLenght = originalBitmap.getWidth() > originalBitmap.getHeight() ? originalBitmap.getWidth() : originalBitmap.getHeight();
        if (bitmapSideLenght >= 720 && bitmapSideLenght <= 1920) {
            return originalBitmap;
        } else {
            double ratio = originalBitmap.getWidth() > originalBitmap.getHeight() ? (double) originalBitmap.getWidth() / (double) originalBitmap.getHeight() : (double) originalBitmap.getHeight() / (double) originalBitmap.getWidth();
            int newWidth = 1320;
            int newHeight = (int) ((double) newWidth / ratio);
            return Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth() > originalBitmap.getHeight() ? newWidth : newHeight, originalBitmap.getWidth() > originalBitmap.getHeight() ? newHeight : newWidth, true);
        }
    }

    /**
     * A missing or undecodable asset leaves backgroundImage null and the stream is closed in every
     * case. parameters.showHints holds the custom-background-disabled flag.
     */
    public void setCustomBackground(String name) {
        InputStream inputStream = this.openAssetStream(name);
        Drawable backgroundImage = null;
        if (inputStream != null) {
            try {
                backgroundImage = Drawable.createFromStream(inputStream, "watermark");
            } catch (Exception e) {
                backgroundImage = null;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        View instructions = this.findViewById(R.id.vSquarePoints);
        if (backgroundImage != null) {
            // With a decoded image and custom background enabled, the guide frame and title are
            // hidden and the image fills ivCustomBackground.
            if (!this.parameters.showHints) {
                instructions.setBackground(null);
                instructions.setVisibility(8 /*View.GONE*/);
                this.findViewById(R.id.tvTitle).setVisibility(8 /*View.GONE*/);
                ImageView customBackgroundView = this.findViewById(R.id.ivCustomBackground);
                customBackgroundView.setVisibility(View.VISIBLE);
                customBackgroundView.setImageDrawable(backgroundImage);
            } else {
                // With custom background disabled, the image replaces the guide frame's background
                // and the texts and custom view are hidden.
                this.findViewById(R.id.tvInstructions).setVisibility(8 /*View.GONE*/);
                this.findViewById(R.id.tvTitle).setVisibility(8 /*View.GONE*/);
                this.findViewById(R.id.ivCustomBackground).setVisibility(8 /*View.GONE*/);
                instructions.setBackground(null);
                instructions.setBackground(backgroundImage);
            }
        } else if (!this.parameters.showHints) {
            instructions.setBackground(null);
            instructions.setVisibility(8 /*View.GONE*/);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCameraOnPause();
    }

    /**
     * Stops only the preview's source and leaves cameraSource set, which initCamera later checks.
     */
    private void releaseCameraOnPause() {
        if (this.cameraSource != null) {
            CameraSource previewSource = this.cameraPreview.cameraSource;
            if (previewSource != null) {
                previewSource.stop();
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        // A touch focuses only on ACTION_UP (1) and only when focus on touch is enabled; the event
        // is always reported as handled.
        if (!this.parameters.showGuides && motionEvent.getAction() == 1) {
            this.focusOnTouch(motionEvent);
        }

        return true;
    }

}
