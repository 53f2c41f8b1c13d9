/*
 * Shows the fields read from Storage.currentDocument together with the holder's face photo, then
 * lets the user continue. onCreate fills the text views, binds the view fields and listeners, and
 * finally starts a ResultActivityTask on a new thread. loadFacePhoto uses the stored face or crops
 * one from the front, then the back image. It posts either showPhoto or a not-found task to the UI
 * thread, and both end the spinner. Continue finishes with RESULT_OK; back finishes with
 * RESULT_CANCELED.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import com.drareza.facegesture.BitmapEncoder;
import com.drareza.facegesture.FaceCropper;
import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.ThemeHelper;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.util.HashMap;

public class FlexibleIDResultActivity extends AppCompatActivity {

    /**
     * These four fields are assigned in initViews and stay null before it, so showPhoto,
     * showFaceNotFound and applyThemeColor depend on initViews having run.
     */
    private ImageView profilePhoto;
    private ProgressBar progress;
    private TextView notFoundText;
    private Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_flexible_id);
        populateDocumentFields();
        initViews();
        // Started last, after initViews has assigned the view fields.
        new Thread(new ResultActivityTask(this, 1)).start();
    }

    private void populateDocumentFields() {
        Document document = Storage.getInstance().currentDocument;
        if (document == null) {
            // Without a document, every text view keeps its layout default.
            return;
        }

        TextView lastName = findViewById(R.id.tvLastName);
        TextView name = findViewById(R.id.tvName);
        TextView nacionality = findViewById(R.id.tvNacionality);
        TextView birthDay = findViewById(R.id.tvBirthDay);
        TextView issueDay = findViewById(R.id.tvIssueDay);
        TextView expiryDay = findViewById(R.id.tvExpiryDay);
        TextView document2 = findViewById(R.id.tvDocument);
        TextView id = findViewById(R.id.tvId);

        lastName.setText(document.surname);
        name.setText(document.name);
        HashMap<String, String> extras = document.extras;
        // Each extras lookup gives an empty string when the map is null or the key is absent.
        nacionality.setText(extras != null && extras.containsKey("nacionality") ? extras.get("nacionality") : "");
        birthDay.setText(document.expirationDate);
        issueDay.setText(extras != null && extras.containsKey("issueDate") ? extras.get("issueDate") : "");
        expiryDay.setText(extras != null && extras.containsKey("expiryDate") ? extras.get("expiryDate") : "");
        document2.setText(document.number);
        id.setText(extras != null && extras.containsKey("tramite") ? extras.get("tramite") : "");
    }

    private void initViews() {
        profilePhoto = findViewById(R.id.imgProfilePhoto);
        progress = findViewById(R.id.progressBar);
        notFoundText = findViewById(R.id.tvFaceNotFound);
        continueButton = findViewById(R.id.btnContinue);

        if (getIntent().getBooleanExtra("isFaceMandatory", false)) {
            // Hidden only while loading, since showPhoto and showFaceNotFound both set Continue
            // visible again.
            continueButton.setVisibility(View.GONE);
        }

        setContinueClickListener();
        applyPrimaryColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    private void applyPrimaryColorAsync(int primaryColor) {
        runOnUiThread(new androidx.core.content.res.a_2(primaryColor, 3, this));
    }

    private void setContinueClickListener() {
        findViewById(R.id.btnContinue).setOnClickListener(new ViewClickListener(this, 1));
    }

    private void finishWithSuccess(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    // Uses the stored face, else crops one from the front image, then from the back image
    private void loadFacePhoto() {
        String userId = Storage.getInstance().userId;
        // Worked case: no stored face, preventFrontFaceDetection true, and a face on the back
        // image. The front is skipped, bitmap stays null, the back crop is stored and shown.
        Bitmap bitmap = FrameConverter.decodeBitmap(userId);
        if (bitmap != null) {
            showPhotoOnUiThread(bitmap);
        } else {
            if (shouldDetectFace(true)) {
                Bitmap frontBitmap = FrameConverter.decodeBitmap(Storage.getInstance().token);
                if (frontBitmap != null) {
                    bitmap = processFacePhoto(frontBitmap);
                }
            }

            if (bitmap != null) {
                showPhotoOnUiThread(bitmap);
            } else {
                if (shouldDetectFace(false)) {
                    Bitmap backBitmap = FrameConverter.decodeBitmap(Storage.getInstance().country);
                    if (backBitmap != null) {
                        bitmap = processFacePhoto(backBitmap);
                    }
                }

                if (bitmap != null) {
                    showPhotoOnUiThread(bitmap);
                } else {
                    // Reached only when neither the stored face nor any allowed side yielded a
                    // bitmap.
                    runOnUiThread(new ResultActivityTask(this, 0));
                }
            }
        }
    }

    private Bitmap processFacePhoto(Bitmap bitmap) {
        // The crop is encoded into Storage.userId, so a later pass decodes it at the first step
        // instead of cropping again.
        Bitmap croppedFace = FaceCropper.crop(bitmap);
        if (croppedFace != null) {
            Storage.getInstance().userId = BitmapEncoder.encode(croppedFace);
        }
        // The source image is recycled after cropping, so callers must not use it again. The
        // returned crop is kept because it is displayed.
        bitmap.recycle();
        return croppedFace;
    }

    private boolean shouldDetectFace(boolean isFrontSide) {
        boolean preventFront = getIntent().getBooleanExtra("preventFrontFaceDetection", false);
        boolean preventBack = getIntent().getBooleanExtra("preventBackFaceDetection", false);
        return isFrontSide ? !preventFront : !preventBack;
    }

    private void showPhotoOnUiThread(Bitmap bitmap) {
        // View changes must happen on the UI thread, while loadFacePhoto can run on the worker.
        runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(12, this, bitmap));
    }

    private void showPhoto(Bitmap bitmap) {
        // Hiding the spinner and revealing Continue happen together, so the user can proceed only
        // once a photo is shown.
        progress.setVisibility(View.GONE);
        profilePhoto.setImageBitmap(bitmap);
        continueButton.setVisibility(View.VISIBLE);
    }

    private void showFaceNotFound() {
        progress.setVisibility(View.GONE);
        notFoundText.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
    }

    private void applyThemeColor(int primaryColor) {
        ThemeHelper.applyColor(this,primaryColor);
        // Builds a fresh background from btn_ok_bg and the primary color via
        // FrameConverter.buttonBackground.
        continueButton.setBackground(FrameConverter.buttonBackground( R.drawable.btn_ok_bg, this, primaryColor));
        Drawable indeterminateDrawable = progress.getIndeterminateDrawable();
        // MULTIPLY scales the spinner's pixels by the color, the same tinting the processing
        // screen uses.
        indeterminateDrawable.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Static bridges give the task and listener classes access to the private methods.
     */
    public static void loadFacePhotoBridge(FlexibleIDResultActivity activity) {
        activity.loadFacePhoto();
    }

    public static void finishWithSuccessBridge(FlexibleIDResultActivity activity, View view) {
        activity.finishWithSuccess(view);
    }

    public static void showPhotoBridge(FlexibleIDResultActivity activity, Bitmap bitmap) {
        activity.showPhoto(bitmap);
    }

    public static void showFaceNotFoundBridge(FlexibleIDResultActivity activity) {
        activity.showFaceNotFound();
    }

    public static void applyThemeColorBridge(FlexibleIDResultActivity activity, int primaryColor) {
        activity.applyThemeColor(primaryColor);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
