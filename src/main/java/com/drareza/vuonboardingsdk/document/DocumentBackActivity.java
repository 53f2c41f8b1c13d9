/*
 * Drives the back-of-document capture screen, building on DocumentActivity. Camera frames enter
 * through onFrameAvailable, which converts and rotates each one, records it with addFrame and
 * starts one barcode scan at a time under a shared lock. onScanFinished decides when to take the
 * shot, runs the blur, darkness and glare checks, and then completes directly in debug mode or
 * opens a preview. finishCapture either returns the document, image and optional video path, or
 * shows a retry dialog. The flags finished, resultPending, detectionTriggered and processing are
 * shared between these paths and decide which frames are still handled.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import bcr.movil.R;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.CaptureBackParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

public class DocumentBackActivity extends DocumentActivity {

    @Override
    public void onCreate(Bundle saved) {
        // Intent parameters and the layout fields are assigned before super.onCreate, so they
        // already hold these values when the base onCreate runs.
        readIntentParameters();
        tutorialImage = "back_help.gif";
        previewOnlyUnused = "CaptureBackDocument";
        layoutId = R.layout.vu_activity_document_back;
        super.onCreate(saved);
    }

    @Override
    public int getScreenId() {
        return 2;
    }

    @Override
    public void readIntentParameters() {
        // A CaptureBackParameters is created before super.readIntentParameters so the base fills
        // this subtype; the subtitle set here is assigned again from intent extras below.
        parameters = new CaptureBackParameters();
        parameters.subtitle = "Dorso del documento";
        parameters.documentHint = "Captura de dorso del documento";
        super.readIntentParameters();
        Intent intent = getIntent();
        // CAPTURE_TIME_OUT_SECONDS wins when present; otherwise BARCODE_DETECTION_MAXIMUM_WAIT, in
        // milliseconds with a default of 10000, becomes whole seconds by integer division, so
        // 10000 gives 10 and 1500 gives 1.
        int capturedSeconds = intent.getIntExtra(getString(R.string.CAPTURE_TIME_OUT_SECONDS),
                intent.getIntExtra(getString(R.string.BARCODE_DETECTION_MAXIMUM_WAIT), 10000) / 1000);
        parameters.countdownSeconds = capturedSeconds;
        String subtitle = getResources().getString(R.string.document_back_title);
        // Each text is looked up with a default value and two intent keys.
        parameters.subtitle = (String) OnboardingUtils.getExtraValue(intent, subtitle, getString(R.string.CAPTURE_TITLE), getString(R.string.TITLE));
        String alignHint = getString(R.string.document_instructions);
        parameters.alignHint = (String) OnboardingUtils.getExtraValue(intent, alignHint, getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE), getString(R.string.INSTRUCTIONS));
        parameters.surfaceHint = (String) OnboardingUtils.getExtraValue(
                intent,
                "Posicione su documento sobre una superficie plana y con buena iluminación",
                getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE),
                getString(R.string.TUTORIAL_DESCRIPTION));
    }

    @Override
    public void onResetDetection() {
        // Closes the ML Kit scanner and drops the reference; once the field is null, a later call
        // does nothing.
        VuBarcodeScanner barcodeScanner = this.barcodeScanner;
        if (barcodeScanner != null) {
            BarcodeScanner barcodeScanner2 = barcodeScanner.scanner;
            if (barcodeScanner2 != null) {
                barcodeScanner2.close();
            }
            this.barcodeScanner = null;
        }
    }

    @Override
    public void onScanFinished() {
        Document doc = this.document;
        boolean barcodeFound = doc != null && doc.documentType != null && !doc.documentType.isEmpty();
        // Returns while no frame exists, or while no barcode has filled documentType and the
        // countdown has not run out.
        if (this.currentBitmap == null) return;
        if (!barcodeFound && !isTimeExpired()) return;

        // Before the timeout, the first qualifying call only records captureDate; later calls
        // return until 4000 ms have passed since then. After the timeout this wait is skipped.
        if (!isTimeExpired()) {
            // Wait at least 4 seconds after the first candidate frame before capturing
            if (this.captureDate == null) {
                this.captureDate = new Date();
                return;
            }
            long elapsed = androidx.datastore.preferences.core.a_2.f() - this.captureDate.getTime();
            if (elapsed < 4000) return;
        }

        // Set before the quality checks, so onFrameAvailable stops converting and scanning frames
        // from here on, even when a check below returns.
        this.finished = true;

        // Each check gets its error number from a resource string; a true result ends the method.
        boolean blurred = checkBlur(Integer.parseInt(getString(R.string.IMAGE_BLURRED_ERROR_NUM_BACK)));
        if (blurred) return;
        boolean dark = checkDarkness(Integer.parseInt(getString(R.string.IMAGE_NOT_BRIGHT_ERROR_NUM_BACK)));
        if (dark) return;
        boolean glare = checkGlare(Integer.parseInt(getString(R.string.IMAGE_GLARE_ERROR_NUM_BACK)));
        if (glare) return;

        // With the front camera, the parsed number rather than the raw barcode text must be non-empty. Otherwise a
        // retry dialog opens and detectionTriggered halts frame handling in onFrameAvailable.
        if (this.parameters.usesFrontCamera()) {
            Document doc2 = this.document;
            if (doc2 == null || doc2.number == null || doc2.number.isEmpty()) {
                String title = (String) OnboardingUtils.getExtraValue(getIntent(), "Documento no detectado", getString(R.string.DOCUMENT_NOT_DETECTED_TITLE), getString(R.string.DOCUMENT_NOT_DETECTED));
                String message = (String) OnboardingUtils.getExtraValue(getIntent(), "No se pudo leer el código del documento, ¿desea seguir intentando?.", getString(R.string.CODE_NOT_READ_MESSAGE), getString(R.string.CODE_NOT_READ));
                String yesText = (String) OnboardingUtils.getExtraValue(getIntent(), "Si", getString(R.string.YES_LABEL), getString(R.string.YES_TEXT));
                String noText = (String) OnboardingUtils.getExtraValue(getIntent(), "No", getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
                detectionTriggered = true;
                runOnUiThread(new DocumentBackTextTask(this, title, message, yesText, noText, 0));
                return;
            }
        }

        // Rotates the last frame by the rotation recorded for it in onFrameAvailable.
        lastDetectedImage = BitmapEncoder.rotate(currentBitmap, responseCode);

        if (parameters.debugMode) {
            resultPending = false;
            onCaptureComplete();
        } else {
            // resultPending keeps onFrameAvailable from scanning or re-running onScanFinished
            // while the preview is open.
            resultPending = true;
            openPreview(BitmapEncoder.encode(lastDetectedImage));
        }
    }

    @Override
    public void onCaptureComplete() {
        // Variant 0 of the task is posted to the UI thread, and variant 1 runs on AsyncTask's
        // shared executor.
        runOnUiThread(new DocumentBackTask(this, 0));
        AsyncTask.execute(new DocumentBackTask(this, 1));
    }

    @Override
    public void onFrameAvailable(ByteBuffer data, int width, int height, int rotation) {
        // A pending dialog (detectionTriggered) stops both frame conversion and the timeout path.
        if (!detectionTriggered) {
            if (!finished && !isTimeExpired()) {
                // A new ARGB_8888 bitmap is made for every frame. data.array() needs a buffer
                // backed by an accessible array, or it throws.
                currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                FrameConverter.convert(getApplicationContext(), width, height, data.array()).copyTo(currentBitmap);

                if (parameters.lockOrientation) {
                    rotation = 1;
                }
                // Stored so onScanFinished can rotate currentBitmap the same way.
                this.responseCode = rotation;
                Bitmap bitmap = BitmapEncoder.rotate(currentBitmap, rotation);
                addFrame(bitmap);
            } else if (isTimeExpired() && !finished && !resultPending) {
                onScanFinished();
            }
        }

        if (currentBitmap == null || finished || detectionTriggered || resultPending) {
            return;
        }

        try {
            // The lock and the processing flag allow only one scanBarcode call at a time; this
            // method clears processing only when an exception occurs.
            Object lock = this.lock;
            synchronized (lock) {
                if (!processing) {
                    processing = true;
                    scanBarcode();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Object lock = this.lock;
            synchronized (lock) {
                processing = false;
            }
            // Unless a preview result is pending, a failed scan resets the document to an empty
            // one, drops the last image and clears the session token.
            if (resultPending) {
                return;
            }
            this.document = new Document();
            this.lastDetectedImage = null;
            Session.getInstance().sessionToken = null;
        }
    }

    @Override
    public VuBarcodeScanner createBarcodeScanner(Constants.Countries country) {
        ArrayList<VuBarcodeScanner.VuBarcodeFormat> formats = new ArrayList<>();
        // Formats are chosen by the enum ordinal, so reordering Constants.Countries changes which
        // format each country gets. Ordinals not listed fall back to all formats.
        switch (country.ordinal()) {
            case 1: case 3: case 5:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_PDF417);
                break;
            case 7: case 13:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODE_39);
                break;
            case 10:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_QR_CODE);
                break;
            case 11:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODABAR);
                break;
            default:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_ALL_FORMATS);
                break;
        }
        return new VuBarcodeScanner(formats);
    }

    private void showBarcodeNotFoundError() {
        String details = "Fin incorrecto: No se pudo leer el código del documento";
        // Ends the screen through finishWithError with the code "BARCODE_NOT_FOUND" and the number
        // 7.
        finishWithError(details, "BARCODE_NOT_FOUND", 7);
    }

    private void showLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.VISIBLE);
    }
    private void hideLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.GONE);
    }

    private void finishCapture() {
        // Without a captured image, no result is returned and a retry dialog is shown instead.
        if (lastDetectedImage != null) {
            clearOverlay();
            // Closes the barcode scanner before the result is handed back.
            onResetDetection();
            Intent result = new Intent();
            result.putExtra("key_document_data", document);
            // The stored image is scaled and then encoded; the captured frames go to Storage as
            // well.
            Storage.getInstance().country = BitmapEncoder.encode(scaleBitmap(lastDetectedImage));
            Storage.getInstance().frameList = getCapturedImages();
            // The video path is added only when a recording file name is non-empty.
            if (recordingFile != null && !recordingFile.isEmpty()) {
                result.putExtra(MediaRecordComponent.videoPathKey, recordingFile);
            }
            long sessionTime = Session.getInstance().timestamp;
            sendDocumentLog(200);
            setResult(Activity.RESULT_OK, result);
            finish();
        } else {
            // Variant 2 of the task runs on the UI thread, and detectionTriggered stops frame
            // handling while the dialog is open.
            runOnUiThread(new DocumentBackTask(this, 2));
            String title = (String) OnboardingUtils.getExtraValue(getIntent(), "Documento no detectado", getString(R.string.DOCUMENT_NOT_DETECTED_TITLE), getString(R.string.DOCUMENT_NOT_DETECTED));
            String message = (String) OnboardingUtils.getExtraValue(getIntent(), "No se detectó la foto del documento, por favor intente de nuevo.", getString(R.string.DOCUMENT_NOT_DETECTED_MESSAGE), getString(R.string.DOCUMENT_PICTURE_NOT_DETECTED));
            String yesText = (String) OnboardingUtils.getExtraValue(getIntent(), "Si", getString(R.string.YES_LABEL), getString(R.string.YES_TEXT));
            String noText = (String) OnboardingUtils.getExtraValue(getIntent(), "No", getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
            detectionTriggered = true;
            runOnUiThread(new DocumentBackTextTask(this, title, message, yesText, noText, 1));
        }
    }

    private void showOneButtonDialog(String title, String message, String okText, String cancelText) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = title;
        builder.message = message;
        builder.okText = okText;
        builder.cancelText = cancelText;
        // Only a positive listener is attached, although cancelText is still passed to the
        // builder.
        builder.positiveListener = new DocumentBackDialogListener(this, 0);
        builder.build().show();
    }

    private void showTwoButtonDialog(String title, String message, String positiveText, String negativeText) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = title;
        builder.message = message;
        builder.okText = positiveText;
        builder.cancelText = negativeText;
        builder.positiveListener = new DocumentBackDialogListener(this, 0);
        // The two listener variants separate the positive and negative answers.
        builder.negativeListener = new DocumentBackDialogListener(this, 1);
        builder.build().show();
    }

    // Entry points used by the UI task and dialog listener classes
    public static void callHideLoader(DocumentBackActivity activity) {
        activity.hideLoader();
    }

    public static void callFinishCapture(DocumentBackActivity activity) {
        activity.finishCapture();
    }

    public static void callShowLoader(DocumentBackActivity activity) {
        activity.showLoader();
    }

    public static void callShowBarcodeNotFoundError(DocumentBackActivity activity) {
        activity.showBarcodeNotFoundError();
    }

    public static void callShowOneButtonDialog(DocumentBackActivity activity, String title, String message, String okText, String cancelText) {
        activity.showOneButtonDialog(title, message, okText, cancelText);
    }

    public static void callShowTwoButtonDialog(DocumentBackActivity activity, String title, String message, String positiveText, String negativeText) {
        activity.showTwoButtonDialog(title, message, positiveText, negativeText);
    }
}
