/*
 * Shows a captured image decoded from base64 and asks the user to confirm its quality. The image
 * comes from the "base64Image" extra or, failing that, the session token, while labels and bar
 * color come from extras with defaults. Tapping next opens a yes/no dialog, and either answer
 * finishes with RESULT_OK and a boolean "correct" extra. Back presses are ignored, and initCamera
 * finishes with RESULT_CANCELED.
 */
package com.drareza.vuonboardingsdk.document;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.movil.R;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.Session;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

@SuppressLint("SourceLockedOrientationActivity")
public class PreviewActivity extends BaseCameraActivity {

    private LinearLayout bottomLayout;
    private ImageView previewImage;
    private ImageButton nextButton;
    private TextView nextText;
    private String backgroundColor;
    private String confirmMessage;
    private String title = "Confirmacion de fotografía";
    private String yesLabel = "Si";
    private String noLabel = "No, tomar nuevamente";

    /**
     * Camera start-up is replaced by finishing at once with RESULT_CANCELED and an empty intent.
     */
    @Override
    public void initCamera() {
        Intent returnedIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnedIntent);
        finish();
    }

    /**
     * With back ignored, the screen closes through a dialog answer or through initCamera.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vu_activity_preview);

        // The portrait extra both locks orientation and fits the whole image inside the preview
        // view.
        lockOrientation(getIntent().getBooleanExtra(getString(R.string.ENABLE_PORTRAIT_MODE), false));
        if (getIntent().getBooleanExtra(getString(R.string.ENABLE_PORTRAIT_MODE), false)) {
            ImageView preview = findViewById(R.id.iv_preview);
            preview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        Intent intent = getIntent();

        String passedImage = intent.getStringExtra("base64Image");

        // Without the extra, the image is read from the session token, which the document screen
        // sets to null after a failed barcode scan.
        if (passedImage == null) {
            passedImage = Session.getInstance().sessionToken;
        }
        confirmMessage = (String) OnboardingUtils.getExtraValue(intent,
                "Si la calidad de la foto le parece correcta, presione el botón Si",
                getString(R.string.PREVIEW_CONFIRMATION_MESSAGE),
                getString(R.string.PREVIEW_CONFIRMATION_TEXT));
        String tutorialText = (String) OnboardingUtils.getExtraValue(intent,
                "Continuar", getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL),
                getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT));
        backgroundColor = (String) OnboardingUtils.getExtraValue(intent, getResources().getString(R.string.color),
                getString(R.string.COLOR_HEX),
                getString(R.string.COLOR));
        title = (String) OnboardingUtils.getExtraValue(intent,
                "Confirmación de fotografía", getString(R.string.PREVIEW_CONFIRMATION_TITLE));
        yesLabel = (String) OnboardingUtils.getExtraValue(intent,
                "Si", getString(R.string.YES_PREVIEW_LABEL),
                getString(R.string.YES_PREVIEW_TEXT));
        noLabel = (String) OnboardingUtils.getExtraValue(intent,
                "No, tomar nuevamente", getString(R.string.NO_PREVIEW_LABEL),
                getString(R.string.NO_PREVIEW_TEXT));
        bottomLayout = (LinearLayout) findViewById(R.id.linearLayout_bottom);
        previewImage = (ImageView) findViewById(R.id.iv_preview);
        nextButton = (ImageButton) findViewById(R.id.next);
        nextText = (TextView) findViewById(R.id.tv_next);

        bottomLayout.setBackgroundColor(Color.parseColor(backgroundColor));

        nextButton.setOnClickListener(view -> showConfirmDialog());
        nextText.setOnClickListener(view -> showConfirmDialog());

        // BitmapFactory returns null when the decoded bytes are not an image, in which case the
        // view shows nothing.
        byte[] imageAsBytes = Base64.decode(passedImage, Base64.DEFAULT);
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        previewImage.setImageBitmap(imageBitmap);

        // A null or empty label keeps the image button; otherwise it is hidden and replaced by the
        // text label.
        if (tutorialText == null || tutorialText.equals("")) return;

        nextButton.setVisibility(View.GONE);
        nextText.setVisibility(View.VISIBLE);
        nextText.setText(tutorialText);
    }

    private void showConfirmDialog() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.title = title;
        builder.message = confirmMessage;
        builder.okText = yesLabel;
        builder.cancelText = noLabel;
        builder.positiveListener = () -> correctSelected();
        builder.negativeListener = () -> incorrectSelected();
        builder.build().show();
    }

    /**
     * Static wrappers let outside code trigger either dialog answer.
     */
    public static void callCorrectSelected(PreviewActivity activity) {
        activity.correctSelected();
    }

    public static void callIncorrectSelected(PreviewActivity activity) {
        activity.incorrectSelected();
    }

    /**
     * Both answers return RESULT_OK, so the caller must read the "correct" extra, true here and
     * false below, to tell acceptance from a retake request.
     */
    private void correctSelected() {
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra("correct", true);
        setResult(Activity.RESULT_OK, returnedIntent);
        finish();
    }

    private void incorrectSelected() {
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra("correct", false);
        setResult(Activity.RESULT_OK, returnedIntent);
        finish();
    }
}
