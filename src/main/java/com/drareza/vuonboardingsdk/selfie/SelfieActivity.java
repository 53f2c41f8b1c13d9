package com.drareza.vuonboardingsdk.selfie;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.CameraSource;
import com.drareza.facegesture.FaceBaseline;
import com.drareza.facegesture.FaceDetectorWrapper;
import com.drareza.facegesture.FaceSnapshot;
import com.drareza.facegesture.GestureContract;
import com.drareza.facegesture.GestureListBuilder;
import com.drareza.facegesture.GestureState;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieCameraSourcePreview;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieOverlayStatusView;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieOverlayView;
import com.drareza.vuonboardingsdk.selfie.results.CaptureSelfieResult;
import com.drareza.vuonboardingsdk.selfie.results.TestResult;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Selfie capture with liveness gestures: the front camera's frames go through the face detector,
 * each gesture of the list is shown in turn, and the last frame of a passed test is returned as
 * the selfie. The static bridges are the entry points of the runnables and listeners beside it.
 */
public class SelfieActivity extends BaseCameraActivity {
    private static final int MAX_ATTEMPTS = 3;

    private final FaceDetectorWrapper faceDetector = new FaceDetectorWrapper();
    private final CaptureSelfieResult captureResult = new CaptureSelfieResult();
    private CameraSource cameraSource;
    private SelfieCameraSourcePreview preview;
    private SelfieOverlayView overlayView;
    private SelfieOverlayStatusView statusView;
    private TextView instructionText;
    private TextView statusText;
    private TextView attemptsText;
    private Button continueButton;
    private Button retryButton;
    private View loadingView;
    private MediaPlayer soundPlayer;
    private CountDownTimer inactivityTimer;
    private CountDownTimer waitTimer;
    private ArrayList gestures = new ArrayList();
    private FaceBaseline baseline;
    private Bitmap lastFrame;
    private int currentTest;
    private int remainingAttempts = MAX_ATTEMPTS;
    private boolean faceDetected;
    private boolean processFinished;
    private boolean testCompleted;
    private boolean waitRunning;

    // Static bridges for ActionClickListener.
    public static void onCloseClick(SelfieActivity a, View v) { a.cancelCapture(); }
    public static void onRetryClick(SelfieActivity a, View v) { a.restartTests(); }
    public static void onHelpClick(SelfieActivity a, View v) { a.openTutorial(); }
    public static void onCancelClick(SelfieActivity a, View v) { a.cancelCapture(); }
    public static void onBackClick(SelfieActivity a, View v) { a.onBackPressed(); }
    public static void onContinueClick(SelfieActivity a, View v) { a.takeSelfie(); }

    // Static bridges for ActionDialogListener and DialogClickListener.
    public static void onDialogPositive(SelfieActivity a) { a.restartTests(); }
    public static void onTutorialResult(SelfieActivity a, ActivityResult result) { a.handleTutorialResult(result); }
    public static void onResultScreenResult(SelfieActivity a, ActivityResult result) { a.handleResultScreen(result); }
    public static void runDialogClick(SelfieActivity a, DialogInterface dialog, int which) { a.cancelCapture(); }

    // Static bridges for ActionRunnable.
    public static void updateInstructions(SelfieActivity a) { a.showStep(a.currentTest); }
    public static void updateOverlay(SelfieActivity a) { a.statusView.setFaceDetected(a.faceDetected); a.overlayView.invalidate(); }
    public static void updateProgress(SelfieActivity a) { showStatusText(a, a.progressText()); }
    public static void updateButtons(SelfieActivity a) { a.continueButton.setVisibility(a.testCompleted ? View.VISIBLE : View.GONE); a.retryButton.setVisibility(a.testCompleted ? View.GONE : View.VISIBLE); }
    public static void updateStatus(SelfieActivity a) { a.statusView.setTestBegun(!a.gestures.isEmpty()); a.statusView.invalidate(); }
    public static void updatePreview(SelfieActivity a) { a.startPreview(); }
    public static void updateLayout(SelfieActivity a) { a.preview.requestLayout(); }

    // Static bridges for BooleanRunnable, IndexRunnable, TextRunnable, FlagRunnable.
    public static void onFaceDetected(SelfieActivity a, Boolean detected) { a.faceDetected = Boolean.TRUE.equals(detected); updateOverlay(a); }
    public static void onLivenessChecked(SelfieActivity a, Boolean passed) { a.handleLiveness(passed); }
    public static void showStep(SelfieActivity a, int index) { a.showStep(index); }
    public static void showRemainingAttempts(SelfieActivity a, int remaining) { a.attemptsText.setText("Intentos restantes: " + remaining); }
    public static void showInstructionText(SelfieActivity a, String text) { a.instructionText.setText(text); }
    public static void showStatusText(SelfieActivity a, String text) { a.statusText.setText(text); }
    public static void setLoadingVisible(SelfieActivity a, boolean visible) { a.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE); }
    public static void setButtonsEnabled(SelfieActivity a, boolean enabled) { a.continueButton.setEnabled(enabled); a.retryButton.setEnabled(enabled); }
    public static void showMessageDialog(SelfieActivity a, String title, String message, String okText) { a.showMessageDialog(title, message, okText); }

    // Static bridges for CompletionListener, ByteResultCallback and the timers.
    public static void onInstructionSoundCompleted(SelfieActivity a, MediaPlayer mp) { mp.release(); a.soundPlayer = null; }
    public static void onFeedbackSoundCompleted(SelfieActivity a, MediaPlayer mp) { mp.release(); a.soundPlayer = null; }
    public static void processCapturedPicture(SelfieActivity a, boolean enabled, String name, byte[] image) { a.processCapturedPicture(enabled, name, image); }
    public static boolean isProcessFinished(SelfieActivity a) { return a.processFinished; }
    public static boolean isTestCompleted(SelfieActivity a) { return a.testCompleted; }
    public static int getCurrentTest(SelfieActivity a) { return a.currentTest; }
    public static void onTestTimeout(SelfieActivity a, int test) { a.handleLiveness(Boolean.FALSE); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vu_activity_selfie);
        lockOrientation(true);
        preview = findViewById(R.id.selfie_preview);
        overlayView = findViewById(R.id.selfie_overlay);
        statusView = findViewById(R.id.selfie_status_overlay);
        instructionText = findViewById(R.id.textView_selfie_instruction);
        statusText = findViewById(R.id.textView_selfie_status);
        attemptsText = findViewById(R.id.textView_selfie_attempts);
        continueButton = findViewById(R.id.button_selfie_continue);
        retryButton = findViewById(R.id.button_selfie_retry);
        loadingView = findViewById(R.id.progressBar_selfie_loading);
        findViewById(R.id.button_selfie_close).setOnClickListener(new ActionClickListener(this, 0));
        retryButton.setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.button_selfie_help).setOnClickListener(new ActionClickListener(this, 2));
        continueButton.setOnClickListener(new ActionClickListener(this, 5));
        gestures = GestureListBuilder.buildGestures(this, getIntent());
        Intent intent = getIntent();
        boolean tutorialDisabled = intent.getBooleanExtra(getString(R.string.DISABLE_TUTORIAL),
                intent.getIntExtra(getString(R.string.SHOW_TUTORIAL), 0) == 0);
        if (tutorialDisabled) {
            startCapture();
        } else {
            openTutorial();
        }
    }

    /**
     * Going to background is not allowed while the camera is open.
     */
    @Override
    public void initCamera() {
        if (this.cameraSource != null) {
            finishWithError("Fin incorrecto: No está permitida la salida a segundo plano", "BACKGROUND_TASKING_ERROR", 6);
        }
    }

    public void finishWithError(String detail, String errorCode, int attempts) {
        processFinished = true;
        stopCapture();
        Intent intent = new Intent();
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("errorNumber", attempts + 300);
        intent.putExtra("detail", detail);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCapture();
    }

    private void openTutorial() {
        stopCapture();
        Intent intent = new Intent(this, StaticTutorialActivity.class);
        intent.putExtras(getIntent());
        resultLauncher.launch(intent, new ActionDialogListener(this, 1));
    }

    private void startCapture() {
        currentTest = 0;
        testCompleted = false;
        baseline = null;
        if (inactivityTimer != null) {
            inactivityTimer.cancel();
        }
        inactivityTimer = new InactivityTimer(this, 60000L, 1000L).start();
        runOnUiThread(new ActionRunnable(this, 5));
        runOnUiThread(new ActionRunnable(this, 0));
        runOnUiThread(new ActionRunnable(this, 3));
        runOnUiThread(new IndexRunnable(this, remainingAttempts, 1));
    }

    private void startPreview() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
            return;
        }
        if (cameraSource == null) {
            cameraSource = new CameraSource();
            cameraSource.facing = CameraSource.CAMERA_FACING_FRONT;
        }
        preview.cameraSource = cameraSource;
        preview.startRequested = true;
        try {
            preview.startCameraSource();
        } catch (IOException e) {
            finishWithError("Fin incorrecto: No se pudo abrir la cámara", "CAMERA_ERROR", 7);
            return;
        }
        if (cameraSource.camera != null) {
            cameraSource.camera.setPreviewCallback((data, camera) -> onFrame(data, camera));
        } else if (!processFinished) {
            // The preview surface is not there yet: try again once it may be.
            preview.postDelayed(new ActionRunnable(this, 5), 100L);
        }
    }

    /**
     * Code 2 is the camera request; a refusal shows a dialog whose button leaves the capture.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 2) {
            return;
        }
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new ActionRunnable(this, 5));
        } else {
            new AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage(R.string.no_camera_permission)
                    .setPositiveButton(R.string.ok, (dialog, which) -> runDialogClick(this, dialog, which)).setCancelable(false).show();
        }
    }

    private void stopCapture() {
        if (inactivityTimer != null) {
            inactivityTimer.cancel();
        }
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (cameraSource != null) {
            if (cameraSource.camera != null) {
                cameraSource.camera.setPreviewCallback(null);
            }
            cameraSource.stop();
            cameraSource = null;
        }
    }

    /**
     * Turns an NV21 preview frame into a bitmap and hands it to the face checks.
     */
    private void onFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        onFrame(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    private void onFrame(Bitmap bitmap) {
        if (processFinished || testCompleted || bitmap == null) {
            return;
        }
        FaceSnapshot face = faceDetector.detectFirstFace(bitmap);
        runOnUiThread(new BooleanRunnable(this, face != null, 0));
        if (currentTest >= gestures.size()) {
            // With no gesture asked (a validation), the face seen is the passed test.
            if (gestures.isEmpty() && face != null) {
                lastFrame = bitmap;
                testCompleted = true;
                runOnUiThread(new BooleanRunnable(this, Boolean.TRUE, 1));
            }
            return;
        }
        // A face lost during a test starts the wait window; its return closes it.
        if (face == null) {
            if (!waitRunning && waitTimer != null) {
                waitRunning = true;
                runOnUiThread(() -> waitTimer.start());
            }
            return;
        }
        if (waitRunning) {
            waitRunning = false;
            runOnUiThread(() -> waitTimer.cancel());
        }
        inactivityTimer.cancel();
        inactivityTimer.start();
        lastFrame = bitmap;
        if (baseline == null) {
            baseline = new FaceBaseline(face);
        }
        GestureContract gesture = (GestureContract) gestures.get(currentTest);
        if (!gesture.isActive()) {
            gesture.start();
        }
        gesture.update(face, baseline);
        gesture.setImage(bitmap);
        runOnUiThread(new ActionRunnable(this, 2));
        GestureState state = gesture.getResult();
        if (state == GestureState.Valid || gesture.getTimedState() == GestureState.Valid) {
            currentTest++;
            if (currentTest < gestures.size()) {
                runOnUiThread(new IndexRunnable(this, currentTest, 0));
            } else {
                testCompleted = true;
                runOnUiThread(new BooleanRunnable(this, new TestResult(gestures.size(), gestures).passed, 1));
            }
        }
    }

    private void showStep(int index) {
        if (index >= gestures.size()) {
            return;
        }
        GestureContract gesture = (GestureContract) gestures.get(index);
        showInstructionText(this, gesture.getInstruction());
        overlayView.setBackgroundResource(gesture.getDrawableRes());
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        waitTimer = new WaitTimeoutTimer(this);
        waitRunning = false;
        playSound(gesture.getInstructionRes(), 0);
    }

    private String progressText() {
        if (currentTest >= gestures.size()) {
            return "";
        }
        GestureContract gesture = (GestureContract) gestures.get(currentTest);
        return (currentTest + 1) + "/" + gestures.size() + " " + Math.round(gesture.getProgress() * 100) + "%";
    }

    private void playSound(int soundRes, int listenerId) {
        if (soundRes == 0) {
            return;
        }
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = MediaPlayer.create(this, soundRes);
        if (soundPlayer != null) {
            // Lambdas rather than the shared CompletionListener, which also reaches DocumentActivity.
            soundPlayer.setOnCompletionListener(listenerId == 0 ? mp -> onInstructionSoundCompleted(this, mp) : mp -> onFeedbackSoundCompleted(this, mp));
            soundPlayer.start();
        }
    }

    /**
     * A passed test waits for the user to take the selfie; a failed one spends an attempt, and
     * the last attempt ends the capture with an error.
     */
    private void handleLiveness(Boolean passed) {
        testCompleted = true;
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        captureResult.results.add(new TestResult(gestures.size(), gestures));
        runOnUiThread(new ActionRunnable(this, 3));
        if (Boolean.TRUE.equals(passed)) {
            runOnUiThread(new TextRunnable(this, "Prueba superada", 0));
            return;
        }
        remainingAttempts--;
        runOnUiThread(new IndexRunnable(this, remainingAttempts, 1));
        if (remainingAttempts <= 0) {
            finishWithError("Fin incorrecto: Se superó la cantidad máxima de intentos", "MAX_ATTEMPTS_REACHED", MAX_ATTEMPTS);
            return;
        }
        // The camera is closed first, so leaving for the result screen is not taken as going to background.
        stopCapture();
        Intent intent = new Intent(this, SelfieResultActivity.class);
        intent.putExtras(getIntent());
        ArrayList<String> messages = new ArrayList<>();
        for (Object gesture : gestures) {
            String message = ((GestureContract) gesture).getErrorMessage();
            if (message != null) {
                messages.add(message);
            }
        }
        intent.putExtra("helpMessages", messages.toArray(new String[0]));
        resultLauncher.launch(intent, new ActionDialogListener(this, 0));
    }

    /**
     * The tutorial reports a finished reading with the "complete" extra; anything else leaves.
     */
    private void handleTutorialResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null && data.getBooleanExtra("complete", false)) {
            startCapture();
        } else {
            cancelCapture();
        }
    }

    private void handleResultScreen(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) {
            cancelCapture();
        } else if (data.getBooleanExtra("tutorial", false)) {
            openTutorial();
        } else {
            restartTests();
        }
    }

    private void restartTests() {
        gestures = GestureListBuilder.buildGestures(this, getIntent());
        startCapture();
    }

    private void takeSelfie() {
        runOnUiThread(new FlagRunnable(this, false, 1));
        runOnUiThread(new FlagRunnable(this, true, 0));
        ByteResultCallback callback = new ByteResultCallback(this, true, "selfie");
        if (cameraSource != null && cameraSource.camera != null) {
            cameraSource.camera.takePicture(null, null, (data, camera) -> callback.onPictureTaken(data));
        } else if (lastFrame != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            lastFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            callback.onPictureTaken(out.toByteArray());
        } else {
            showMessageDialog("Selfie", "No se detectó un rostro", "Reintentar");
        }
    }

    private void processCapturedPicture(boolean enabled, String name, byte[] image) {
        runOnUiThread(new FlagRunnable(this, false, 0));
        if (!enabled || image == null) {
            runOnUiThread(new FlagRunnable(this, true, 1));
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        Storage.getInstance().faceImage = BitmapEncoder.encode(bitmap);
        // The captured frames for the face check: the selfie first, then each gesture's frame.
        ArrayList frames = new ArrayList();
        frames.add(Storage.getInstance().faceImage);
        for (Object gesture : gestures) {
            if (((GestureContract) gesture).getBitmap() != null) {
                frames.add(((GestureContract) gesture).getBitmapEncoded());
            }
        }
        Storage.getInstance().frameList = frames;
        processFinished = true;
        stopCapture();
        Intent intent = new Intent();
        intent.putExtra(name, captureResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showMessageDialog(String title, String message, String okText) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = title;
        builder.message = message;
        builder.okText = okText;
        builder.positiveListener = new ActionDialogListener(this, 0);
        builder.build().show();
    }

    private void cancelCapture() {
        processFinished = true;
        stopCapture();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
