/*
 * Runs a camera screen that captures the front and/or back of an identity document. It stores
 * encoded side images, barcode-parsed document data and a face image in the Storage singleton,
 * then launches a result or processing activity. onCreate copies intent extras into the ScanConfig
 * view model, builds the views and a VuBarcodeScanner, and creates a CameraController whose
 * callbacks (onFrameRotated, onCaptured, onFrame, onTorchChanged and the error hooks) carry the
 * capture logic. Two shared fields gate that logic: detector.enabled and animationState. Errors,
 * side changes and finishing switch the detector off, and resetAfterDelay and
 * resetDetectionAfterDelay switch it back on after sleeping. Animation steps chain through
 * ViewPropertyAnimator end actions and DocumentActivityTask runnables.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import bcr.movil.R;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.CameraController;
import com.drareza.facegesture.DetectionOverlay;
import com.drareza.facegesture.DialogClickListener;
import com.drareza.facegesture.DismissListener;
import com.drareza.facegesture.DynamicCollectionState;
import com.drareza.facegesture.ActivityLauncher;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.ScanConfig;
import com.drareza.facegesture.ThemeHelper;
import com.drareza.facegesture.TimingLogger;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.document.customview.OverlayView;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.flexibleIDCapture.parameters.FlexIDParameters;
import com.drareza.vuonboardingsdk.utils.DocumentParser;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Implements CameraController.CameraCallback; onCreate sets detector.callback to this instance, so
 * camera events arrive here and any UI work they cause is routed through runOnUiThread.
 */
public class FlexibleIDDocumentActivity extends BaseCameraActivity implements CameraController.CameraCallback {
    /**
     * Obtained from ViewModelProvider, so it survives configuration changes. It holds the parsed
     * params plus per-scan flags (frontActive, backActive, barcodeFound, failCount,
     * detectionStart, tutorialDone) that the callbacks read and write.
     */
    private ScanConfig viewModel;
    /**
     * detector.enabled is the switch every frame callback checks. It is cleared when a side
     * finishes, when an error animation starts and when the failure screen launches.
     */
    private CameraController detector;
    /**
     * Each phase flag in the logger is set once per phase, and startTime is reset after every log
     * line, so each logged duration runs from the previous logged event.
     */
    private TimingLogger timingLogger;

    private DetectionOverlay overlayRenderer;
    private OverlayView overlayView;

    private ImageView indicatorOne;
    private ImageView indicatorTwo;
    private ImageView indicatorThree;

    private RelativeLayout stateLayout;
    private ImageView stateImage;
    private ImageView checkFrontView;
    private ImageView checkBackView;
    private TextView titleView;

    /**
     * Holds the last animation requested. CHANGE_DOCUMENT and FINISH make onDocumentDetected,
     * onDocumentNotDetected and showErrorAnimation return early, until resetDetectionAfterDelay
     * sets the state back to DOCUMENT_NOT_DETECTED.
     */
    public enum AnimationState {
        ANIM_DOCUMENT_DETECTED,
        ANIM_DOCUMENT_NOT_DETECTED,
        ANIM_CHANGE_DOCUMENT,
        ANIM_FINISH,
        ANIM_ERROR
    }

    private AnimationState animationState;

    // Entry points used by the runnables and result callbacks that drive the screen's animations.
    public static void callShowFrontCheck(FlexibleIDDocumentActivity activity) {
        activity.showFrontCheck();
    }

    public static void callHideStateLayout(FlexibleIDDocumentActivity activity) {
        activity.hideStateLayout();
    }

    public static void callFadeOutIndicatorOne(FlexibleIDDocumentActivity activity) {
        activity.fadeOutIndicatorOne();
    }

    public static void callHandleTutorialResult(FlexibleIDDocumentActivity activity, ActivityResult result) {
        activity.handleTutorialResult(result);
    }

    public static void callApplyPrimaryColor(FlexibleIDDocumentActivity activity, int color) {
        activity.applyPrimaryColor(color);
    }

    public static void callHandleResultActivity(FlexibleIDDocumentActivity activity, ActivityResult result) {
        activity.handleResultActivity(result);
    }

    public static void callFadeInIndicatorThree(FlexibleIDDocumentActivity activity) {
        activity.fadeInIndicatorThree();
    }

    public static void callDelayStateLayout(FlexibleIDDocumentActivity activity) {
        activity.delayStateLayout();
    }

    public static void callSlideStateLayout(FlexibleIDDocumentActivity activity) {
        activity.slideStateLayout();
    }

    public static void callShowScanPrompt(FlexibleIDDocumentActivity activity) {
        activity.showScanPrompt();
    }

    public static void callResetDetectionAfterDelay(FlexibleIDDocumentActivity activity) {
        activity.resetDetectionAfterDelay();
    }

    public static void callHideStateInstantly(FlexibleIDDocumentActivity activity) {
        activity.hideStateInstantly();
    }

    public static void callResetAfterDelay(FlexibleIDDocumentActivity activity) {
        activity.resetAfterDelay();
    }

    public static void callShowStateFeedback(FlexibleIDDocumentActivity activity) {
        activity.showStateFeedback();
    }

    public static void callFadeOutIndicatorTwo(FlexibleIDDocumentActivity activity) {
        activity.fadeOutIndicatorTwo();
    }

    public static void callAnimateStateOut(FlexibleIDDocumentActivity activity) {
        activity.animateStateOut();
    }

    public static void callResetIndicatorAlpha(FlexibleIDDocumentActivity activity) {
        activity.resetIndicatorAlpha();
    }

    public static void callShowErrorState(FlexibleIDDocumentActivity activity, int icono, String titulo) {
        activity.showErrorState(icono, titulo);
    }

    public static void callFadeInIndicatorOne(FlexibleIDDocumentActivity activity) {
        activity.fadeInIndicatorOne();
    }

    public static void callFlipToBackDocument(FlexibleIDDocumentActivity activity) {
        activity.flipToBackDocument();
    }

    public static void callFadeOutIndicatorThree(FlexibleIDDocumentActivity activity) {
        activity.fadeOutIndicatorThree();
    }

    public static void callStartResultAfterDelay(FlexibleIDDocumentActivity activity) {
        activity.startResultAfterDelay();
    }

    public static void callFadeInIndicatorTwo(FlexibleIDDocumentActivity activity) {
        activity.fadeInIndicatorTwo();
    }

    public static void callFlashStateLayout(FlexibleIDDocumentActivity activity) {
        activity.flashStateLayout();
    }

    public static void callFadeOutStateLayout(FlexibleIDDocumentActivity activity) {
        activity.fadeOutStateLayout();
    }

    public static void callShowBackPrompt(FlexibleIDDocumentActivity activity) {
        activity.showBackPrompt();
    }

    /**
     * Registered as an OverlayView layer in initViews. It draws detection boxes only in debug
     * mode, which params.allowGallery holds from the "isDebugMode" extra.
     */
    private void drawDebugOverlay(Canvas canvas) {
        if (viewModel.params.allowGallery) {
            overlayRenderer.drawDetections(canvas);
        }
    }

    private void postPrimaryColor(int i) {
        runOnUiThread(new androidx.core.content.res.a_2(i, 2, this));
    }

    /**
     * Fades this indicator to transparent over 100 ms, then runs the chained task, so the
     * indicators hide one after another.
     */
    private void fadeOutIndicatorTwo() {
        indicatorTwo.animate().setDuration(100L).alpha(0f).withEndAction(new DocumentActivityTask(this, 6)).start();
    }

    private void fadeOutIndicatorThree() {
        indicatorThree.animate().setDuration(100L).alpha(0f).withEndAction(new DocumentActivityTask(this, 4)).start();
    }

    /**
     * No property is animated, so the 700 ms duration only delays the end action.
     */
    private void slideStateLayout() {
        stateLayout.animate().setDuration(700L).withEndAction(new DocumentActivityTask(this, 7)).start();
    }

    private void showScanPrompt() {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_check_circle_big));
        // The prompt follows frontActive, so it reads "scan back" once the front has been handed
        // over.
        titleView.setText(viewModel.frontActive ? R.string.scan_front : R.string.scan_back);
    }

    /**
     * Sleeps the calling thread for 2.5 s, so it must not run on the UI thread; an interrupt only
     * shortens the wait. Clearing detectionStart lets the next frame restart the timer before the
     * detector is switched back on.
     */
    private void resetAfterDelay() {
        try {
            Thread.sleep(2500L);
        } catch (InterruptedException ignored) {}
        runOnUiThread(new DocumentActivityTask(this, 18));
        viewModel.detectionStart = null;
        detector.enabled = true;
    }

    private void fadeOutStateLayout() {
        stateLayout.clearAnimation();
        stateLayout.animate().setDuration(900L).alpha(0f).start();
    }

    /**
     * Only detected and error states have something to undo. Detected clears all three indicators;
     * error hides the state panel.
     */
    private void resetIndicatorAlpha() {
        AnimationState state = animationState;
        if (state == AnimationState.ANIM_DOCUMENT_DETECTED) {
            indicatorOne.setAlpha(0);
            indicatorTwo.setAlpha(0);
            indicatorThree.setAlpha(0);
        } else if (state == AnimationState.ANIM_ERROR) {
            stateLayout.setAlpha(0f);
        }
    }

    private void delayStateLayout() {
        stateLayout.animate().setDuration(1000L).start();
    }

    /**
     * Resets any Y rotation left by the flip animations before fading the panel in. A background
     * thread is started at the same time, so its work does not wait for the 900 ms fade.
     */
    private void showFrontCheck() {
        checkBackView.setVisibility(View.VISIBLE);
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_check_circle_big));
        stateImage.setRotationY(0f);
        stateLayout.animate().setDuration(900L).alpha(1f).withEndAction(new DocumentActivityTask(this, 15)).start();
        new Thread(new DocumentActivityTask(this, 16)).start();
    }

    /**
     * When a face is required (showPreview, from "isFaceMandatory") and onFrame never stored one,
     * the scan goes to the failure screen instead of returning RESULT_OK.
     */
    private void finishOrRetry() {
        if (viewModel.params.showPreview && Storage.getInstance().faceImage == null) {
            launchFailedResult(getString(R.string.face_not_found_retry));
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Extras land in fields whose names differ from their keys. "showTutorial" fills flashEnabled,
     * which onCreate checks before launching the tutorial. "disableResultsScreen" fills
     * showTutorial, which picks the next activity. "primaryColor" fills maxAttempts, the tint
     * colour. Go by the key when changing these.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        viewModel.params.flashEnabled = intent.getBooleanExtra("showTutorial", true);
        viewModel.params.showTutorial = intent.getBooleanExtra("disableResultsScreen", false);
        viewModel.params.showPreview = intent.getBooleanExtra("isFaceMandatory", true);
        viewModel.params.allowRetry = intent.getBooleanExtra("preventFrontFaceDetection", false);
        viewModel.params.compactResults = intent.getBooleanExtra("preventBackFaceDetection", true);
        viewModel.params.allowGallery = intent.getBooleanExtra("isDebugMode", false);
        if (intent.hasExtra("documentType")) {
            viewModel.params.documentType = (FlexIDParameters.DocumentType) intent.getSerializableExtra("documentType");
        }
        if (intent.hasExtra("frontAutocaptureTimeout")) {
            viewModel.params.minImageWidth = intent.getIntExtra("frontAutocaptureTimeout", 0);
        }
        if (intent.hasExtra("backAutocaptureTimeout")) {
            viewModel.params.frameWidth = intent.getIntExtra("backAutocaptureTimeout", 0);
        }
        if (intent.hasExtra("frontBarcodeScanner")) {
            viewModel.params.glareDetection = (FlexIDParameters.DetectionState) intent.getSerializableExtra("frontBarcodeScanner");
        }
        if (intent.hasExtra("backBarcodeScanner")) {
            viewModel.params.blurDetection = (FlexIDParameters.DetectionState) intent.getSerializableExtra("backBarcodeScanner");
        }
        if (intent.hasExtra("frontBarcodeFormats")) {
            viewModel.params.instructionSteps = (ArrayList) intent.getSerializableExtra("frontBarcodeFormats");
        }
        if (intent.hasExtra("backBarcodeFormats")) {
            viewModel.params.supportedDocuments = (ArrayList) intent.getSerializableExtra("backBarcodeFormats");
        }
        ScanConfig scanConfig = viewModel;
        FlexIDParameters params = scanConfig.params;
        // Only scores from 10 to 100 are kept. For example, 5 or 120 leaves frameHeight at its
        // previous value, while a missing extra gives 80.
        int intExtra = intent.getIntExtra("detectionMinimumScore", 80);
        if (intExtra >= 10 && intExtra <= 100) {
            params.frameHeight = intExtra;
        }
        scanConfig.params.timeout = intent.getIntExtra("blurThreshold", 20);
        scanConfig.params.autoCapture = intent.getBooleanExtra("preventCaptureWhenBlurDetected", false);
        // Falls back to the newPrimary resource colour. This value is forwarded as "primaryColor"
        // to every activity launched from here.
        scanConfig.params.maxAttempts = intent.getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary));
    }

    /**
     * Must run after readIntentExtras, because it reads allowGallery and the colour stored in
     * maxAttempts.
     */
    private void initViews() {
        checkFrontView = findViewById(R.id.imgCheckFront);
        checkBackView = findViewById(R.id.imgCheckBack);

        titleView = findViewById(R.id.tvDocumentTitle);
        if (viewModel.params.allowGallery) {
            titleView.setVisibility(View.GONE);
        }

        indicatorOne = findViewById(R.id.imgLoadingIndicator1);
        indicatorTwo = findViewById(R.id.imgLoadingIndicator2);
        indicatorThree = findViewById(R.id.imgLoadingIndicator3);

        stateLayout = findViewById(R.id.layoutState);
        stateImage = findViewById(R.id.imgState);

        DetectionOverlay renderView = new DetectionOverlay(this);
        overlayRenderer = renderView;

        OverlayView overlay = findViewById(R.id.tracking_overlay);
        overlayView = overlay;

        OverlayView.OverlayLayer oLayer = canvas -> drawDebugOverlay(canvas);
        overlay.overlays.add(oLayer);

        Size size;

        int orientation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() - getDisplayRotationDegrees();

        // The preview size is fixed at 1920x1080, swapped for portrait, rather than read from the
        // camera.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            size = new Size(1920, 1080);
        } else {
            size = new Size(1080, 1920);
        }

        int width = size.getWidth();
        int height = size.getHeight();

        // Locks the same object that updateValidityText locks while adding detections, so these
        // size and rotation fields are not changed mid-update.
        synchronized (renderView) {
            renderView.previewWidth = width;
            renderView.previewHeight = height;
            renderView.rotation = orientation;
        }

        // The validity text and debug view are shown only in debug mode.
        if (!viewModel.params.allowGallery) {
            findViewById(R.id.txtP1).setVisibility(View.GONE);
            findViewById(R.id.vDebug).setVisibility(View.GONE);
        }

        postPrimaryColor(viewModel.params.maxAttempts);
    }

    private void failWithoutMessage() {
        launchFailedResult(null);
    }

    /**
     * Moves a FRONT_BACK scan from front to back. The indicator animation is settled first, then
     * the detector is disabled and both side flags are cleared. barcodeFound is also reset, so the
     * back needs its own barcode read. The scanner is rebuilt with the back formats. backActive
     * stays false here; resetDetectionAfterDelay is the shown method that later sets it.
     */
    private void changeDocument() {
        AnimationState anim = animationState;

        if (anim == AnimationState.ANIM_DOCUMENT_DETECTED) {
            onDocumentNotDetected();
        } else if (anim == AnimationState.ANIM_ERROR) {
            runOnUiThread(new DocumentActivityTask(this, 8));
        }

        detector.enabled = false;
        viewModel.frontActive = false;
        viewModel.backActive = false;
        viewModel.barcodeFound = false;

        createBarcodeScanner(false);

        runOnUiThread(new DocumentActivityTask(this, 9));
        new Thread(new DocumentActivityTask(this, 10)).start();
        animationState = AnimationState.ANIM_CHANGE_DOCUMENT;
        Log.e("currentAnimation", "CHANGE_DOCUMENT");
    }

    /**
     * Ignored during a side change or after finishing. It is also skipped once indicatorThree is
     * fully opaque, so repeated detections do not restart the indicator sequence.
     */
    private void onDocumentDetected() {
        AnimationState anim = animationState;

        if (anim == AnimationState.ANIM_CHANGE_DOCUMENT) {
            return;
        }
        if (anim == AnimationState.ANIM_FINISH) {
            return;
        }
        if (indicatorThree.getAlpha() == 1f) {
            return;
        }
        runOnUiThread(new DocumentActivityTask(this, 2));
        animationState = AnimationState.ANIM_DOCUMENT_DETECTED;
        Log.e("currentAnimation", "DOCUMENT_DETECTED");
    }

    /**
     * Mirrors onDocumentDetected. If indicatorOne is already transparent, the indicators are
     * treated as hidden and nothing is posted.
     */
    private void onDocumentNotDetected() {
        AnimationState anim = animationState;

        if (anim == AnimationState.ANIM_CHANGE_DOCUMENT) {
            return;
        }
        if (anim == AnimationState.ANIM_FINISH) {
            return;
        }
        if (indicatorOne.getAlpha() == 0f) {
            return;
        }
        runOnUiThread(new DocumentActivityTask(this, 0));
        animationState = AnimationState.ANIM_DOCUMENT_NOT_DETECTED;
        Log.e("currentAnimation", "DOCUMENT_NOT_DETECTED");
    }

    /**
     * Forces the panel opaque before fading it, so the flash shows even if a previous fade left it
     * partly transparent.
     */
    private void flashStateLayout() {
        stateLayout.clearAnimation();
        stateLayout.setAlpha(1f);
        stateLayout.animate().setDuration(900L).alpha(0f).start();
    }

    private void hideStateLayout() {
        stateLayout.animate().setDuration(700L).withEndAction(new DocumentActivityTask(this, 14)).start();
    }

    /**
     * Swaps to the back-side drawable and rotates it around Y over 900 ms before the chained task
     * runs.
     */
    private void flipToBackDocument() {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_dorso));
        stateImage.animate().setDuration(900L).rotationY(90f).rotationYBy(90f).withEndAction(new DocumentActivityTask(this, 17)).start();
    }

    /**
     * Marks the front as done with its check mark and switches the title to the back-side prompt
     * before the flip animation.
     */
    private void showBackPrompt() {
        checkFrontView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.scan_back);
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_frente));
        stateImage.animate().setDuration(900L).rotationYBy(90f).withEndAction(new DocumentActivityTask(this, 3)).start();
    }

    private void showStateFeedback() {
        stateLayout.clearAnimation();
        stateImage.clearAnimation();
        // alphaBy is relative: from 0 the panel ends at 1. Clearing both views' animations first
        // stops an earlier fade from fighting this one.
        stateLayout.animate().setDuration(900L).alphaBy(1f).withEndAction(new DocumentActivityTask(this, 19)).start();
    }

    private void fadeInIndicatorThree() {
        indicatorThree.animate().setDuration(200L).alpha(1f).start();
    }

    private void fadeInIndicatorTwo() {
        indicatorTwo.animate().setDuration(200L).alpha(1f).withEndAction(new DocumentActivityTask(this, 20)).start();
    }

    private void fadeInIndicatorOne() {
        indicatorOne.animate().setDuration(200L).alpha(1f).withEndAction(new DocumentActivityTask(this, 5)).start();
    }

    private void fadeOutIndicatorOne() {
        indicatorOne.animate().setDuration(100L).alpha(0f).start();
    }

    /**
     * The torch-change callback drives the detected/not-detected indicators. True shows them and
     * stamps lastTorchTime. False hides them only when at least 500 ms have passed since the last
     * true: 300 ms keeps them, 600 ms hides them. False events before any true are ignored.
     */
    @Override
    public void onTorchChanged(boolean on) {
        if (viewModel.params.allowGallery) {
            return;
        }
        ScanConfig config = viewModel;
        if (on) {
            onDocumentDetected();
            config.lastTorchTime = new Date();
        } else if (config.lastTorchTime != null) {
            long now = androidx.datastore.preferences.core.a_2.f();
            long elapsed = now - viewModel.lastTorchTime.getTime();
            if (elapsed >= 500L) {
                onDocumentNotDetected();
            }
        }
    }

    /**
     * Maps the display rotation constants 1, 2 and 3 to 90, 180 and 270 degrees; 0 and any other
     * value give 0.
     */
    public int getDisplayRotationDegrees() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation != 3) {
                    return 0;
                }
                return 270;
            }
            return 180;
        }
        return 90;
    }

    /**
     * Tints the app theme and rebuilds each indicator background from its drawable with the same
     * colour.
     */
    private void applyPrimaryColor(int color) {
        ThemeHelper.applyPrimaryColor(this, color);
        indicatorOne.setBackground(FrameConverter.createTintedDrawable(R.drawable.ic_loading_indicator_1, this, color));
        indicatorTwo.setBackground(FrameConverter.createTintedDrawable(R.drawable.ic_loading_indicator_2, this, color));
        indicatorThree.setBackground(FrameConverter.createTintedDrawable(R.drawable.ic_loading_indicator_3, this, color));
    }

    /**
     * Makes the per-frame capture decision. It is skipped in debug mode or while the detector is
     * off. The first accepted frame stamps detectionStart. The front block runs first, then the
     * back block, each gated by its active flag.
     */
    @Override
    public void onFrameRotated(Bitmap bitmap, int i) {
        if (viewModel.params.allowGallery) {
            return;
        }
        if (!detector.enabled) {
            return;
        }
        if (viewModel.detectionStart == null) {
            viewModel.detectionStart = new Date();
        }
        if (viewModel.frontActive) {
            TimingLogger tics = timingLogger;
            if (!tics.frontStarted) {
                StringBuilder builder = new StringBuilder("Processing Front (");
                builder.append(androidx.datastore.preferences.core.a_2.f() - tics.startTime.getTime());
                builder.append(" ms)");
                Log.e(tics.tag, builder.toString());
                tics.frontStarted = true;
                tics.startTime = new Date();
            }
            ScanConfig scanConfig = viewModel;
            FlexIDParameters params = scanConfig.params;
            FlexIDParameters.DetectionState state = FlexIDParameters.DetectionState.MANDATORY;
            // 1: side captured, -1: mandatory barcode missing, 0: keep scanning
            int detectionResult = 0;
            // barcodeFound is set by onCaptured, so a barcode read on any earlier frame of this
            // side captures it here, whether or not the barcode is mandatory.
            if (params.glareDetection == state && scanConfig.isDetectionEnabled() && scanConfig.barcodeFound) {
                scanConfig.frontCaptured = true;
                detectionResult = 1;
            } else if (scanConfig.barcodeFound) {
                scanConfig.frontCaptured = true;
                detectionResult = 1;
            } else if (scanConfig.isDetectionEnabled() && params.glareDetection == state && !scanConfig.barcodeFound && !scanConfig.flashOn) {
                detectionResult = -1;
            } else if (scanConfig.isDetectionEnabled()) {
                scanConfig.frontCaptured = true;
                detectionResult = 1;
            }
            if (detectionResult == 1) {
                TimingLogger tics2 = timingLogger;
                if (!tics2.frontFinished) {
                    StringBuilder builder = new StringBuilder("Finished Front (");
                    builder.append(androidx.datastore.preferences.core.a_2.f() - tics2.startTime.getTime());
                    builder.append(" ms)");
                    Log.e(tics2.tag, builder.toString());
                    tics2.startTime = new Date();
                    tics2.frontFinished = true;
                    tics2.startTime = new Date();
                }
                // frontCaptured is always true on this path. The full frame replaces the image
                // onCaptured stored. Frames narrower than 1000 px are scaled before encoding.
                if (viewModel.frontCaptured) {
                    if (bitmap.getWidth() >= 1000) {
                        Storage.getInstance().frontImage = BitmapEncoder.encode(bitmap);
                    } else {
                        Bitmap scaled = BitmapEncoder.scale(bitmap);
                        Storage.getInstance().frontImage = BitmapEncoder.encode(scaled);
                    }
                }
                ScanConfig scanConfig3 = viewModel;
                // With flash on, the scan ends after the front even for FRONT_BACK documents.
                if (scanConfig3.flashOn) {
                    showFinishAnimation();
                } else {
                    FlexIDParameters.DocumentType documentType = scanConfig3.params.documentType;
                    if (documentType == FlexIDParameters.DocumentType.FRONT_BACK) {
                        changeDocument();
                    } else if (documentType == FlexIDParameters.DocumentType.FRONT_ONLY) {
                        showFinishAnimation();
                    }
                }
            } else if (detectionResult == -1) {
                // A mandatory barcode is missing. Timing restarts and failCount grows. Trace: miss
                // 1 does nothing visible, misses 2 and 3 show the error animation, and miss 4
                // opens the failure screen.
                timingLogger.reset();
                ScanConfig scanConfig5 = viewModel;
                scanConfig5.detectionStart = new Date();
                ScanConfig scanConfig6 = viewModel;
                int i5 = scanConfig6.failCount + 1;
                scanConfig6.failCount = i5;
                if (i5 >= 4) {
                    failWithoutMessage();
                } else if (i5 >= 2) {
                    showErrorAnimation(R.drawable.ic_error, "Ha ocurrido un error");
                    // Returning skips the back block for this frame. The fourth-miss path does not
                    // return and continues past it.
                    return;
                }
            }
        }
        // Reached for BACK_ONLY scans, or after resetDetectionAfterDelay sets backActive. Because
        // changeDocument and showFinishAnimation clear backActive, a frame that completes the
        // front never enters this block.
        if (viewModel.backActive) {
            TimingLogger tics3 = timingLogger;
            if (!tics3.backStarted) {
                StringBuilder builder = new StringBuilder("Processing Back (");
                builder.append(androidx.datastore.preferences.core.a_2.f() - tics3.startTime.getTime());
                builder.append(" ms)");
                Log.e(tics3.tag, builder.toString());
                tics3.backStarted = true;
                tics3.startTime = new Date();
            }
            ScanConfig scanConfig7 = viewModel;
            FlexIDParameters params2 = scanConfig7.params;
            FlexIDParameters.DetectionState idkState = FlexIDParameters.DetectionState.MANDATORY;
            int backDetectionResult = 0;
            // Same rules as the front, using blurDetection from "backBarcodeScanner". The back has
            // no flash exemption: a mandatory barcode that was not found is always a miss.
            if (params2.blurDetection == idkState && scanConfig7.isDetectionEnabled() && scanConfig7.barcodeFound) {
                scanConfig7.backCaptured = true;
                backDetectionResult = 1;
            } else if (scanConfig7.isDetectionEnabled() && params2.blurDetection == idkState && !scanConfig7.barcodeFound) {
                backDetectionResult = -1;
            } else if (scanConfig7.isDetectionEnabled()) {
                scanConfig7.backCaptured = true;
                backDetectionResult = 1;
            }
            if (backDetectionResult == 1) {
                TimingLogger tics4 = timingLogger;
                if (!tics4.backFinished) {
                    StringBuilder builder = new StringBuilder("Finished Back (");
                    builder.append(androidx.datastore.preferences.core.a_2.f() - tics4.startTime.getTime());
                    builder.append(" ms)");
                    Log.e(tics4.tag, builder.toString());
                    tics4.startTime = new Date();
                    tics4.backFinished = true;
                    tics4.startTime = new Date();
                }
                if (viewModel.backCaptured) {
                    if (bitmap.getWidth() >= 1000) {
                        Storage.getInstance().backImage = BitmapEncoder.encode(bitmap);
                    } else {
                        Bitmap scaled = BitmapEncoder.scale(bitmap);
                        Storage.getInstance().backImage = BitmapEncoder.encode(scaled);
                    }
                }
                // A captured back always ends the scan, whatever the document type.
                showFinishAnimation();
            } else if (backDetectionResult == -1) {
                // Counts toward the same failCount as the front; resetDetectionAfterDelay zeroes
                // it before the back starts.
                timingLogger.reset();
                ScanConfig scanConfig9 = viewModel;
                scanConfig9.detectionStart = new Date();
                ScanConfig scanConfig10 = viewModel;
                int i9 = scanConfig10.failCount + 1;
                scanConfig10.failCount = i9;
                if (i9 >= 4) {
                    failWithoutMessage();
                } else if (i9 >= 2) {
                    showErrorAnimation(R.drawable.ic_error, "Ha ocurrido un error");
                }
            }
        }
    }

    /**
     * Ignored in debug mode or while the detector is off, so it cannot stack on an error already
     * being shown.
     */
    @Override
    public void onError() {
        if (viewModel.params.allowGallery) {
            return;
        }
        if (!detector.enabled) {
            return;
        }
        showErrorAnimation(R.drawable.ic_alert, getString(R.string.alejar));
    }

    private void showErrorState(int icono, String titulo) {
        stateImage.setImageDrawable(AppCompatResources.getDrawable(this, icono));
        titleView.setText(titulo);
        stateLayout.animate()
                .setDuration(900L)
                .alpha(1f)
                .withEndAction(new DocumentActivityTask(this, 1))
                .start();
    }

    /**
     * On RESULT_OK, tutorialDone is set in the view model, so onCreate does not relaunch the
     * tutorial after recreation. Any other result closes the scanner.
     */
    private void handleTutorialResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.tutorialDone = true;
        } else {
            finish();
        }
    }

    /**
     * Any non-OK code is passed straight back to the caller. On OK the face requirement is checked
     * before finishing.
     */
    private void handleResultActivity(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else {
            finishOrRetry();
        }
    }

    /**
     * Only acts in debug mode. The UI update is posted to the UI thread.
     */
    @Override
    public void onDetected(RectF rectF, float f, boolean z) {
        if (!viewModel.params.allowGallery) {
            return;
        }
        TextView validityText = findViewById(R.id.txtP1);
        runOnUiThread(() -> updateValidityText(validityText, z, rectF, f));
    }

    /**
     * postInvalidate asks the overlay to redraw, which reaches drawDebugOverlay. The detection is
     * added under the lock initViews also uses.
     */
    private void updateValidityText(TextView textView, boolean z, RectF rectF, float f) {
        StringBuilder builder = new StringBuilder("Valid Document: ");
        builder.append(z ? "Yes" : "No");
        textView.setText(builder.toString());
        overlayView.postInvalidate();
        DetectionOverlay renderView = overlayRenderer;
        synchronized (renderView) {
            renderView.addDetection(rectF, f);
        }
    }

    /**
     * Called with a barcode payload. barcodeFound feeds the onFrameRotated rules. The payload is
     * parsed into documentData, and the current frame is stored as the active side's image until
     * onFrameRotated replaces it.
     */
    @Override
    public void onCaptured(Bitmap bitmap, String value) {
        if (viewModel.params.allowGallery) {
            return;
        }
        TimingLogger tics = timingLogger;
        if (!tics.barcodeLogged) {
            StringBuilder builder = new StringBuilder("Barcode Detection OK (");
            builder.append(androidx.datastore.preferences.core.a_2.f() - tics.startTime.getTime());
            builder.append(" ms)");
            Log.e(tics.tag, builder.toString());
            tics.barcodeLogged = true;
            tics.startTime = new Date();
        }
        viewModel.barcodeFound = true;
        Storage.getInstance().documentData = DocumentParser.parseDocument(new Document(value), getApplicationContext());
        if (viewModel.frontActive) {
            Storage.getInstance().frontImage = BitmapEncoder.encode(bitmap);
        } else if (viewModel.backActive) {
            Storage.getInstance().backImage = BitmapEncoder.encode(bitmap);
        }
    }

    /**
     * Each call overwrites faceImage, so the last face frame wins. finishOrRetry treats a null
     * faceImage as no face found.
     */
    @Override
    public void onFrame(Bitmap bitmap) {
        if (viewModel.params.allowGallery) {
            return;
        }
        TimingLogger times = timingLogger;
        if (!times.faceLogged) {
            StringBuilder builder = new StringBuilder("Face Detection OK (");
            builder.append(androidx.datastore.preferences.core.a_2.f() - times.startTime.getTime());
            builder.append(" ms)");
            Log.e(times.tag, builder.toString());
            times.faceLogged = true;
            times.startTime = new Date();
        }
        Storage.getInstance().faceImage = BitmapEncoder.encode(bitmap);
    }

    /**
     * Unlike the other error hooks, this one has no debug-mode check; it is gated only by the
     * detector being enabled.
     */
    @Override
    public void onReady() {
        if (!detector.enabled) {
            return;
        }
        showErrorAnimation(R.drawable.ic_alert, getString(R.string.evitar_brillo));
    }

    /**
     * onFrameRotated reads this flag to decide both the front-barcode exemption and whether to end
     * after the front.
     */
    @Override
    public void onFlashChanged(boolean on) {
        viewModel.flashOn = on;
    }

    /**
     * Ignored during a side change or after finishing. Otherwise it hides the indicators and
     * disables the detector so frames are dropped while the message shows. Setting ERROR steers
     * resetIndicatorAlpha and changeDocument to their error branches.
     */
    private void showErrorAnimation(int drawableRes, String message) {
        AnimationState anim = animationState;
        if (anim == AnimationState.ANIM_CHANGE_DOCUMENT) {
            return;
        }
        if (anim == AnimationState.ANIM_FINISH) {
            return;
        }
        onDocumentNotDetected();
        detector.enabled = false;
        runOnUiThread(new androidx.activity.g(this, drawableRes, 3, message));
        new Thread(new DocumentActivityTask(this, 21)).start();
        animationState = AnimationState.ANIM_ERROR;
        Log.e("currentAnimation", "ERROR");
    }

    /**
     * The original extras are copied after errorMessage, so a caller-supplied "errorMessage"
     * replaces the one given here. primaryColor is put last, so the resolved colour always wins.
     * failWithoutMessage passes null.
     */
    private void launchFailedResult(String message) {
        viewModel.detectionStart = new Date();
        detector.enabled = false;
        Intent intent = new Intent(this, FlexibleIDResultFailedActivity.class);
        intent.putExtra("errorMessage", message);
        intent.putExtras(getIntent());
        intent.putExtra("primaryColor", viewModel.params.maxAttempts);
        ActivityLauncher launcher = resultLauncher;
        launcher.launch(intent, launcher.callback);
    }

    /**
     * Records whether the camera-rationale dialog is already up, so onResume shows it only once;
     * the DismissListener receives it too.
     */
    private final DynamicCollectionState permissionDialogState;

    public FlexibleIDDocumentActivity() {
        DynamicCollectionState collection = new DynamicCollectionState();
        collection.dialogShown = false;
        permissionDialogState = collection;
    }

    /**
     * Sleeps 1.9 s, so it must run off the UI thread. showTutorial (from "disableResultsScreen")
     * picks the processing activity over the result activity.
     */
    private void startResultAfterDelay() {
        try {
            Thread.sleep(1900L);
        } catch (InterruptedException ignored) {}
        Intent intent = new Intent(this,
                viewModel.params.showTutorial ? FlexibleIDDocumentProcessingActivity.class : FlexibleIDResultActivity.class);
        intent.putExtra("isFaceMandatory", viewModel.params.showPreview);
        intent.putExtra("preventFrontFaceDetection", viewModel.params.allowRetry);
        intent.putExtra("preventBackFaceDetection", viewModel.params.compactResults);
        intent.putExtra("primaryColor", viewModel.params.maxAttempts);
        resultLauncher.launch(intent, new DocumentResultCallback(this, 1));
    }

    /**
     * Front formats come from instructionSteps ("frontBarcodeFormats"), back formats from
     * supportedDocuments ("backBarcodeFormats"); either may be null when the extra is absent.
     */
    private void createBarcodeScanner(boolean front) {
        if (front) {
            viewModel.barcodeScanner = new VuBarcodeScanner(viewModel.params.instructionSteps);
        } else {
            viewModel.barcodeScanner = new VuBarcodeScanner(viewModel.params.supportedDocuments);
        }
    }

    /**
     * Clears the detector and both side flags so no further frame is processed. The FINISH state
     * then blocks every later detection or error animation.
     */
    private void showFinishAnimation() {
        runOnUiThread(new DocumentActivityTask(this, 11));
        detector.enabled = false;
        viewModel.frontActive = false;
        viewModel.backActive = false;
        runOnUiThread(new DocumentActivityTask(this, 12));
        animationState = AnimationState.ANIM_FINISH;
    }

    private void hideStateInstantly() {
        stateLayout.setAlpha(0f);
    }

    private void animateStateOut() {
        stateLayout.animate().setDuration(700L)
                .withEndAction(new DocumentActivityTask(this, 13))
                .start();
    }

    /**
     * Sleeps 5 s on the calling thread, then starts the back side. failCount is zeroed, so the
     * back gets its own four misses. detectionStart is cleared, backActive is set and the detector
     * is enabled. Resetting the state lifts the CHANGE_DOCUMENT block.
     */
    private void resetDetectionAfterDelay() {
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException ignored) {}

        animationState = AnimationState.ANIM_DOCUMENT_NOT_DETECTED;
        viewModel.failCount = 0;
        viewModel.detectionStart = null;
        viewModel.backActive = true;
        detector.enabled = true;
    }

    @Override
    public void onCameraClosed() {
        if (viewModel.params.allowGallery) {
            return;
        }
        if (!detector.enabled) {
            return;
        }
        showErrorAnimation(R.drawable.ic_alert, getString(R.string.has_blur));
    }

    @Override
    public void initCamera() {
    }

    /**
     * The order matters: readIntentExtras fills params before initViews reads them, and the front
     * scanner is built from those params. Storage is cleared so images and data from an earlier
     * scan cannot reach the result screens.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_document_flexible_id);

        ThemeHelper.applyPrimaryColor(this, ContextCompat.getColor(this, R.color.newPrimary));

        viewModel = (new ViewModelProvider(this)).get(ScanConfig.class);
        viewModel.barcodeFound = false;
        timingLogger = new TimingLogger(this);

        readIntentExtras();
        initViews();
        createBarcodeScanner(true);

        Storage.getInstance().frontImage = null;
        Storage.getInstance().backImage = null;
        Storage.getInstance().faceImage = null;
        Storage.getInstance().documentData = null;

        // The tutorial is launched only when enabled and not yet completed; tutorialDone survives
        // recreation with the view model.
        if (viewModel.params.flashEnabled && !viewModel.tutorialDone) {
            Intent intent = new Intent(this, FlexibleIDTutorialActivity.class);
            intent.putExtra("primaryColor", viewModel.params.maxAttempts);
            resultLauncher.launch(intent, new DocumentResultCallback(this, 0));
        }

        // Single-sided documents get a black placeholder for the side that is not scanned
        if (viewModel.params.documentType == FlexIDParameters.DocumentType.FRONT_ONLY) {
            int w = 1000;
            Bitmap bm = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(-16777216);
            Storage.getInstance().backImage = BitmapEncoder.encode(bm);
        }

        // BACK_ONLY starts directly on the back: the front gets a placeholder, the UI shows the
        // back prompt and the scanner uses back formats.
        if (viewModel.params.documentType == FlexIDParameters.DocumentType.BACK_ONLY) {
            int width = 1000;
            Bitmap bm = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawColor(-16777216);
            Storage.getInstance().frontImage = BitmapEncoder.encode(bm);

            titleView.setText(R.string.scan_back);
            stateImage.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_documento_dorso));
            viewModel.frontActive = false;
            viewModel.backActive = true;
            createBarcodeScanner(false);
        }

        TimingLogger times2 = timingLogger;
        StringBuilder builder = new StringBuilder("Initializing Camera (");
        builder.append(androidx.datastore.preferences.core.a_2.f() - times2.startTime.getTime());
        builder.append(" ms)");
        Log.e(times2.tag, builder.toString());
        times2.startTime = new Date();

        // Created last, once the view model is fully configured; startCamera is called later from
        // onResume or the permission result.
        detector = new CameraController(this, viewModel);
        detector.callback = this;
    }

    /**
     * Each non-null camera executor is shut down; shutdown does not wait for running tasks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraController cam = detector;
        ExecutorService executor = cam.cameraExecutor;
        if (executor != null && !executor.isShutdown()) {
            cam.cameraExecutor.shutdown();
        }
        ExecutorService previewExecutor = cam.previewExecutor;
        if (previewExecutor != null && !previewExecutor.isShutdown()) {
            cam.previewExecutor.shutdown();
        }
        ExecutorService analyzerExecutor = cam.analysisExecutor;
        if (analyzerExecutor != null && !analyzerExecutor.isShutdown()) {
            cam.analysisExecutor.shutdown();
        }
        ExecutorService captureExecutor = cam.captureExecutor;
        if (captureExecutor != null && !captureExecutor.isShutdown()) {
            cam.captureExecutor.shutdown();
        }
        ExecutorService analysisExecutor = cam.barcodeExecutor;
        if (analysisExecutor != null && !analysisExecutor.isShutdown()) {
            cam.barcodeExecutor.shutdown();
        }
    }

    /**
     * 101 is the request code used in onResume, and 0 is PERMISSION_GRANTED. A denial does nothing
     * here; the next onResume checks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101 && grantResults.length != 0 && grantResults[0] == 0) {
            detector.startCamera();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Three paths: with the permission granted the camera starts on every resume; when a rationale
     * is due, the dialog is shown once per activity instance; otherwise the permission is
     * requested with code 101.
     */
    @Override
    public void onResume() {
        super.onResume();
        DynamicCollectionState state = permissionDialogState;
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            detector.startCamera();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage("La aplicaci\u00f3n no puede funcionar por no conceder acceso a la c\u00e1mara. Otorgue el permiso o la aplicaci\u00f3n se cerrar\u00e1.");
            builder.setCancelable(false);
            DialogClickListener dlgClick = new DialogClickListener(this, 0);
            builder.setPositiveButton("Otorgar permiso", dlgClick);
            DialogClickListener dlgClick2 = new DialogClickListener(this, 1);
            builder.setNegativeButton("Cerrar", dlgClick2);
            builder.setOnDismissListener(new DismissListener(state));
            if (!state.dialogShown) {
                builder.show();
                state.dialogShown = true;
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 101);
        }
    }
}
