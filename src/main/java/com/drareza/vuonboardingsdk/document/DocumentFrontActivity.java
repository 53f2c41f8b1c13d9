/*
 * Drives capture of the front of an identity document from camera frames. Each frame is converted
 * to a rotated bitmap and stored, a barcode scan is started under a lock, and a face detector
 * looks for the holder's photo. A face found on the document is cropped and ends the scan.
 * onScanFinished waits a short settling period for supported countries, runs blur, darkness and
 * glare checks, then either opens a preview or goes straight to onCaptureComplete. If a supported
 * country still lacks a face crop, CropTask retries detection off the UI thread before sendResult
 * returns the document, crop and images, or shows a dialog offering another try.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import bcr.movil.R;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.face.FaceDetector;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.FaceDetectorWrapper;
import com.drareza.facegesture.FaceSnapshot;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.CaptureFrontParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import androidx.datastore.preferences.core.a_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

/**
 * Front-side variant of DocumentActivity. The capture state it reads and writes (currentBitmap,
 * finished, detectionTriggered, resultPending, lock, processing, document, lastDetectedImage) is
 * not declared here, so it is inherited from the superclass.
 */
public class DocumentFrontActivity extends DocumentActivity {

    /**
     * Finds the face on the document image. releaseDetectors sets it to null, after which
     * onFrameAvailable skips face detection.
     */
    FaceDetectorWrapper documentDetector = new FaceDetectorWrapper();

    /**
     * Crop of the face box from the chosen image. It is null when no box fit inside the image, or
     * after resetDetection, and sendResult treats null as a failure for supported countries.
     */
    private Bitmap frontBitmap;

    @Override
    public void onCreate(Bundle bundle) {
        // These fields and the intent parameters are assigned before super.onCreate, so they are
        // already in place when it runs.
        tutorialImage = "front_help.gif";
        previewOnlyUnused = "CaptureFrontDocument";
        layoutId = R.layout.vu_activity_document_front;
        readIntentParameters();
        super.onCreate(bundle);
    }

    @Override
    public int getScreenId() {
        return 1;
    }

    @Override
    public void readIntentParameters() {
        // Hard-coded hints are set first, then super.readIntentParameters runs, and only then are
        // the intent-based values below applied.
        parameters = new CaptureFrontParameters();
        parameters.subtitle = "Frente del documento";
        parameters.documentHint = "Captura de frente del documento";

        super.readIntentParameters();

        Intent intent = getIntent();
        // CAPTURE_TIME_OUT_SECONDS wins if present; otherwise FACE_DETECTION_MAXIMUM_WAIT is
        // divided by 1000, so 15000 gives 15, and with neither extra the default 10000 gives 10.
        parameters.countdownSeconds = intent.getIntExtra(getString(R.string.CAPTURE_TIME_OUT_SECONDS),
                intent.getIntExtra(getString(R.string.FACE_DETECTION_MAXIMUM_WAIT), 10000) / 1000);
        String defaultText = getResources().getString(R.string.document_front_title);
        // Each text comes from getExtraValue, given the resource or literal text as its default
        // plus the extra keys to look up, and the result is cast to String.
        parameters.subtitle = (String) OnboardingUtils.getExtraValue(intent, defaultText,
                getString(R.string.CAPTURE_TITLE),
                getString(R.string.TITLE));

        defaultText = getString(R.string.document_instructions);
        parameters.alignHint = (String) OnboardingUtils.getExtraValue(intent, defaultText,
                getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE),
                getString(R.string.INSTRUCTIONS));

        defaultText = "Posicione su documento sobre una superficie plana y con buena iluminación";
        parameters.surfaceHint = (String) OnboardingUtils.getExtraValue(intent, defaultText,
                getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE),
                getString(R.string.TUTORIAL_DESCRIPTION));
    }

    @Override
    public VuBarcodeScanner createBarcodeScanner(Constants.Countries country) {
        // For example, a country with ordinal 1 scans PDF417 only, ordinal 6 scans CODE_128 only,
        // and any other country scans all formats.
        ArrayList<VuBarcodeScanner.VuBarcodeFormat> formats = new ArrayList<>();
        // Countries are matched by their ordinal position
        switch (country.ordinal()) {
            case 1:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_PDF417);
                break;
            case 6:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODE_128);
                break;
            default:
                formats.add(VuBarcodeScanner.VuBarcodeFormat.FORMAT_ALL_FORMATS);
        }
        return new VuBarcodeScanner(formats);
    }

    @Override
    public void onFrameAvailable(ByteBuffer buffer, int imageWidth, int imageHeight, int displayOrientation) {
        // While no detection is triggered, each live frame is converted from the raw buffer into
        // an ARGB_8888 bitmap. Once time runs out, the scan is ended instead, unless a preview
        // result is pending.
        if (!detectionTriggered) {
            if (!finished && !isTimeExpired()) {
                currentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
                FrameConverter.convertFrame(getApplicationContext(), imageWidth, imageHeight, buffer.array()).copyTo(currentBitmap);
                // With lockOrientation the rotation value is fixed at 1 whatever
                // displayOrientation is. It is kept in responseCode so onScanFinished can reuse
                // it.
                responseCode = parameters.lockOrientation ? 1 : displayOrientation;
                currentBitmap = BitmapEncoder.rotate(currentBitmap, responseCode);
                addFrame(currentBitmap);
            } else if (isTimeExpired() && !finished && !resultPending) {
                onScanFinished();
            }
        }
        // processing, guarded by lock, lets only one barcode scan start at a time. It is set here
        // and cleared on an exception.
        if (currentBitmap != null && !finished && !detectionTriggered && !resultPending) {
            try {
                synchronized (lock) {
                    if (!processing) {
                        processing = true;
                        scanBarcode();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                synchronized (lock) {
                    processing = false;
                }
                // On failure the partial document, the detected image and the session token are
                // discarded, unless a preview result is pending.
                if (resultPending)
                    return;
                document = new Document();
                lastDetectedImage = null;
                Session.getInstance().sessionToken = null;
            }
        }

        if (currentBitmap == null || finished)
            return;

        // Face detection runs on every frame that produced a bitmap while capture is unfinished,
        // whether or not a barcode scan started.
        FaceDetectorWrapper detector = documentDetector;
        if (detector == null)
            return;
        FaceSnapshot snapshot = detector.detectFirstFace(currentBitmap);
        if (snapshot != null && !finished && !detectionTriggered && !resultPending) {
            if (currentBitmap == null) {
                if (isTimeExpired())
                    resetDetection();
                return;
            }

            lastDetectedImage = currentBitmap;

            // The box is rounded up. For example, a box at 10.2, 20 of size 99.5 by 80 becomes x
            // 11, y 20, w 100, h 80, which fits a 640 by 480 frame because 111 ≤ 640 and 100 ≤
            // 480.
            int x = (int) Math.ceil(snapshot.position.x);
            int y = (int) Math.ceil(snapshot.position.y);
            int w = (int) Math.ceil(snapshot.width);
            int h = (int) Math.ceil(snapshot.height);
            // Only boxes starting strictly inside the left and top edges and ending within the
            // image are cropped. Otherwise frontBitmap is null, but the scan still ends, and
            // onCaptureComplete later retries through CropTask for supported countries.
            if (x > 0 && y > 0 && h + y <= lastDetectedImage.getHeight() && w + x <= lastDetectedImage.getWidth()) {
                frontBitmap = Bitmap.createBitmap(lastDetectedImage, x, y, w, h);
            } else {
                frontBitmap = null;
            }
            onScanFinished();
        }
    }

    @Override
    public void onScanFinished() {
        // Country support, restriction and whether a document type was already read decide below
        // whether a capture is accepted.
        boolean isSupported = ((CaptureFrontParameters) parameters).isSupportedCountry();
        String documentType = document.documentType;
        boolean capturedType = documentType != null && !documentType.isEmpty();
        boolean isRestricted = ((CaptureFrontParameters) parameters).isRestrictedCountry();

        if (currentBitmap != null) {
            // The capture is accepted when a face image exists, a type was read or the country is
            // not restricted, and a crop exists or the country is unsupported. An expired timer
            // accepts it whatever the other conditions are.
            if ((lastDetectedImage != null && (capturedType || !isRestricted) && (frontBitmap != null || !isSupported)) || isTimeExpired()) {

                if (!isTimeExpired() && isSupported) {
                    // The first accepted call only records captureDate and returns. Later calls
                    // return until a_2.f() minus captureDate.getTime() reaches 2000 for restricted
                    // countries or 4000 otherwise, so frames keep updating the image during the
                    // wait.
                    long beforeDate = isRestricted ? 2000 : 4000;

                    if (captureDate != null) {
                        long wait = (a_2.f() - captureDate.getTime());
                        Log.d("WAIT", "WAIT: " + wait);
                    }

                    if (captureDate == null) {
                        Log.d("WAIT", "BEGIN WAIT: ");
                        captureDate = new Date();
                        return;
                    }
                    long diff = a_2.f() - captureDate.getTime();
                    if (diff < beforeDate) {
                        return;
                    }
                }
                // finished is set before the quality checks, so frame processing stops even when a
                // check returns early.
                finished = true;

                // Each check gets an error number parsed from a string resource. A true result
                // ends the method without a preview.
                if (checkBlur(Integer.parseInt(getString(R.string.IMAGE_BLURRED_ERROR_NUM_FRONT)))) return;
                if (checkDarkness(Integer.parseInt(getString(R.string.IMAGE_NOT_BRIGHT_ERROR_NUM_FRONT)))) return;
                if (checkGlare(Integer.parseInt(getString(R.string.IMAGE_GLARE_ERROR_NUM_FRONT)))) return;

                // After a timeout no face image may exist, so the current frame is used instead.
                if (lastDetectedImage == null) {
                    lastDetectedImage = currentBitmap;
                }
                // Under lockOrientation, a landscape image is rotated by the same value that was
                // applied to the frames.
                if (parameters.lockOrientation && lastDetectedImage.getWidth() > lastDetectedImage.getHeight()) {
                    lastDetectedImage = BitmapEncoder.rotate(lastDetectedImage, responseCode);
                }
                // Outside debugMode, resultPending blocks further frame work until the preview
                // answers. debugMode skips the preview and completes immediately.
                if (!parameters.debugMode) {
                    resultPending = true;
                    openPreview(BitmapEncoder.toBase64(lastDetectedImage));
                } else {
                    resultPending = false;
                    onCaptureComplete();
                }
            }
        }
    }

    @Override
    public void resetDetection() {
        super.resetDetection();
        // The crop is cleared as well, so a new attempt cannot reuse the face from the previous
        // one.
        frontBitmap = null;
    }

    @Override
    public void onCaptureComplete() {
        runOnUiThread(() -> showLoader());

        // A supported country without a crop gets one more detection pass on lastDetectedImage
        // before the result is sent. Every other case sends the result at once.
        if (((CaptureFrontParameters) parameters).isSupportedCountry() && frontBitmap == null) {
            new CropTask().execute(lastDetectedImage);
        } else {
            sendResult();
        }
    }

    @Override
    public void onResetDetection() {
        runOnUiThread(() -> hideLoader());
    }

    private void sendResult() {
        // Failure occurs when a supported country has no crop, or when no image exists at all. The
        // loader is hidden and a dialog, whose texts can be overridden through the intent, asks
        // whether to retry.
        if ((((CaptureFrontParameters) parameters).isSupportedCountry() && frontBitmap == null)
                || lastDetectedImage == null) {
            runOnUiThread(() -> hideLoader());

            String error = (String) OnboardingUtils.getExtraValue(getIntent(),
                    "Rostro no encontrado", getString(R.string.FACE_NOT_FOUND_TITLE));
            String message = (String) OnboardingUtils.getExtraValue(getIntent(),
                    "No se encontró el rostro en el documento. Desea seguir intentando?",
                    getString(R.string.FACE_NOT_FOUND_MESSAGE),
                    getString(R.string.FACE_NOT_FOUND));
            String correctText = (String) OnboardingUtils.getExtraValue(getIntent(),
                    "Ok", getString(R.string.OK_LABEL),
                    getString(R.string.OK_TEXT));
            String exit = (String) OnboardingUtils.getExtraValue(getIntent(),
                    "Salir", getString(R.string.EXIT_LABEL),
                    getString(R.string.EXIT_TEXT));
            runOnUiThread(() -> showDialog(error, message, correctText, exit));
        } else {
            Intent intent = new Intent();
            // On success the document goes back as an extra. The face crop is added as base64 only
            // when it exists, and the video path only when a recording file is set.
            intent.putExtra("key_document_data", document);
            if (frontBitmap != null) {
                String imageUri = BitmapEncoder.toBase64(frontBitmap);
                // The base64 crop is also stored in Storage.userId, the scaled full image in
                // Storage.token, and the captured frames in Storage.documentList.
                Storage.getInstance().userId = imageUri;
                intent.putExtra("key_face_front_base64", imageUri);
            }
            Storage.getInstance().token = BitmapEncoder.toBase64(scaleBitmap(lastDetectedImage));
            Storage.getInstance().documentList = getCapturedImages();
            long ti = Session.getInstance().timestamp;
            String recordUri = this.recordingFile;
            if (recordUri != null && !recordUri.isEmpty()) {
                intent.putExtra(MediaRecordComponent.videoPathKey, recordUri);
            }
            // The log with 100 is sent before the result is set and the activity finishes.
            sendDocumentLog(100);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * These static forwarders give callers outside the instance access to the private loader,
     * release and failure methods.
     */
    public static void callShowLoader(DocumentFrontActivity activity) {
        activity.showLoader();
    }

    public static void callHideLoader(DocumentFrontActivity activity) {
        activity.hideLoader();
    }

    public static void callReleaseDetectors(DocumentFrontActivity activity) {
        activity.releaseDetectors();
    }

    public static void callFailFaceNotFound(DocumentFrontActivity activity) {
        activity.failFaceNotFound();
    }

    private void hideLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.GONE);
    }

    private void failFaceNotFound() {
        // Ends the activity with the DOCUMENT_FACE_NOT_FOUND label and error code 7.
        finishWithError("Fin incorrecto: No se pudo leer la cara del documento", "DOCUMENT_FACE_NOT_FOUND", 7);
    }

    private void showLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.VISIBLE);
    }

    private void releaseDetectors() {
        // Each detector is closed and its field set to null, so a second call finds null fields
        // and does nothing.
        VuBarcodeScanner barcodeScanner = this.barcodeScanner;
        if (barcodeScanner != null) {
            BarcodeScanner scanner = barcodeScanner.scanner;
            if (scanner != null) {
                scanner.close();
            }
            this.barcodeScanner = null;
        }
        FaceDetectorWrapper detector = documentDetector;
        if (detector != null) {
            FaceDetector faceDetector = detector.detector;
            if (faceDetector != null) {
                faceDetector.close();
            }
            documentDetector = null;
        }
    }

    private void showDialog(String title, String message, String accpetedText, String cancelText) {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = title;
        builder.message = message;
        builder.okText = accpetedText;
        builder.cancelText = cancelText;
        // Ok starts a new attempt. The other button closes the detectors before failing the
        // capture.
        builder.positiveListener = () -> searchForFaceAgain();
        builder.negativeListener = () -> {
            releaseDetectors();
            failFaceNotFound();
        };
        builder.build().show();
    }

    private void searchForFaceAgain() {
        // The loader is shown while detection state is cleared, then onResetDetection hides it
        // again on the UI thread.
        showLoader();
        resetDetection();
        onResetDetection();
    }

    /**
     * Retries face detection on the full image off the UI thread. Its local frontBitmap shadows
     * the outer field, which is set only in onPostExecute.
     */
    public class CropTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... currentBitmap) {
            Bitmap bitmap = currentBitmap[0];

            Bitmap frontBitmap = null;
            FaceSnapshot snapshot = documentDetector.detectFirstFace(bitmap);
            if (snapshot != null) {
                PointF position = snapshot.position;
                int x = (int) Math.ceil(position.x);
                int y = (int) Math.ceil(position.y);
                int w = (int) Math.ceil(snapshot.width);
                int h = (int) Math.ceil(snapshot.height);
                // The detected face box may reach past the image edges
                if (x >= 0 && y >= 0 && w > 0 && h > 0
                        && x + w <= bitmap.getWidth() && y + h <= bitmap.getHeight()) {
                    // Unlike the check in onFrameAvailable, this one accepts a box touching the
                    // left or top edge, where x or y is 0.
                    frontBitmap = Bitmap.createBitmap(bitmap, x, y, w, h);
                }
            }
            return frontBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread. A null result makes sendResult show the retry dialog for
            // supported countries.
            frontBitmap = result;
            sendResult();
        }
    }
}
