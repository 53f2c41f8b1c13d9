/*
 * Shows a tinted progress screen while a worker thread tries to crop a face from the stored front
 * and back document images. The crop is encoded into Storage.userId and the activity then
 * finishes. Storage is the shared state: token and country are decoded as the front and back
 * images, and a non-null userId marks a face already on hand. The intent extras
 * preventFrontFaceDetection and preventBackFaceDetection decide which sides are tried, and
 * primaryColor sets the spinner tint.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.activity.g;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.FaceCropper;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.ThemeHelper;
import com.drareza.vuonboardingsdk.utils.Storage;

public class FlexibleIDDocumentProcessingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_flexible_id_processing);
        // The worker calls setResult and finish itself when done, so this screen ends without user
        // input. Theming starts after the thread and may run at the same time.
        new Thread(() -> processDocumentImagesBridge(this)).start();
        applyPrimaryColor();
    }

    private void applyPrimaryColor() {
        // Uses R.color.newPrimary when the caller put no primaryColor extra.
        int color = getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary));
        applyProgressColor(color);
    }

    private void applyProgressColor(int primaryColor) {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        runOnUiThread(new g(this, primaryColor, 4, progressBar));
    }

    private void setProgressBarTint(int primaryColor, ProgressBar progressBar) {
        ThemeHelper.applyColor(this,primaryColor);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // MULTIPLY scales each pixel of the spinner by the color, so white areas take the primary
        // color exactly and transparent areas stay transparent.
        indeterminateDrawable.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    private void processDocumentImages() {
        Bitmap frontBitmap = FrameConverter.decodeBitmap(Storage.getInstance().token);
        // Either decode can yield null; each later use is guarded by a null check.
        Bitmap backBitmap = FrameConverter.decodeBitmap(Storage.getInstance().country);
        String existingSelfie = Storage.getInstance().userId;
        boolean hasSelfie = existingSelfie != null;

        if (hasSelfie) {
            try {
                // The three-second wait happens only when a face is already stored. An
                // interruption just ends the wait early.
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {}
        }

        // A face counts as found from the front when one is already stored or can be cropped from the front image
        boolean frontFaceFound = shouldDetectFace(true)
                && (hasSelfie || (frontBitmap != null && processAndStoreBitmap(frontBitmap)));

        // Fall back to the back image when the front gave no face
        if (shouldDetectFace(false) && backBitmap != null && !frontFaceFound) {
            // With preventFrontFaceDetection set, frontFaceFound is false even when a face was
            // already stored. A successful back crop then replaces Storage.userId.
            processAndStoreBitmap(backBitmap);
        }

        // Always RESULT_OK, found or not. The outcome is carried only in Storage.userId.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private boolean shouldDetectFace(boolean isFrontSide) {
        // Both extras are read again on every call, and a missing extra counts as allowed.
        boolean preventFront = getIntent().getBooleanExtra("preventFrontFaceDetection", false);
        boolean preventBack = getIntent().getBooleanExtra("preventBackFaceDetection", false);
        return isFrontSide ? !preventFront : !preventBack;
    }

    private boolean processAndStoreBitmap(Bitmap bitmap) {
        Bitmap croppedFace = FaceCropper.crop(bitmap);
        if (croppedFace != null) {
            Storage.getInstance().userId = BitmapEncoder.encode(croppedFace);
            // Only the encoded string outlives this call, because the crop is recycled once
            // encoded.
            croppedFace.recycle();
        }
        return croppedFace != null;
    }

    /**
     * Static bridges give other classes private access, here the UI-thread tint.
     */
    public static void setProgressBarTintBridge(FlexibleIDDocumentProcessingActivity activity, int primaryColor, ProgressBar progressBar) {
        activity.setProgressBarTint(primaryColor, progressBar);
    }

    public static void processDocumentImagesBridge(FlexibleIDDocumentProcessingActivity activity) {
        activity.processDocumentImages();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
