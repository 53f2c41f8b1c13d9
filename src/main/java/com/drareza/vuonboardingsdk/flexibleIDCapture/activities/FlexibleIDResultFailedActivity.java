/*
 * Shows a capture error with retry and exit buttons. The message comes from the errorMessage
 * extra, or a default string when that is absent. Retry sets RESULT_OK, restarts
 * FlexibleIDDocumentActivity with this intent's other extras, and finishes. Exit goes through
 * onBackPressed and so yields RESULT_CANCELED. Both buttons are themed from the primaryColor extra
 * on the UI thread.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.g;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.ThemeHelper;

public class FlexibleIDResultFailedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_failed_flexible_id);
        initFailureScreen();
    }

    private void initFailureScreen() {
        String rawMessage = getIntent().getStringExtra("errorMessage");
        // rawMessage may be null here; showErrorMessage handles that.
        runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(13, this, rawMessage));
        setButtonListeners();
        applyThemeColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    private void showErrorMessage(String rawMessage) {
        TextView messageView = findViewById(R.id.tvErrorMessage);
        // Only null falls back to the resource; an empty string is shown as empty.
        CharSequence message = rawMessage == null ? getText(R.string.se_produjo_un_error_inesperado) : rawMessage;
        messageView.setText(message);
    }

    private void setButtonListeners() {
        findViewById(R.id.btnRetry).setOnClickListener(new FailedActivityClickListener(this, 0));
        findViewById(R.id.btnExit).setOnClickListener(new FailedActivityClickListener(this, 1));
    }

    private void retryDocumentCapture(View view) {
        // Set before the restart, so the caller gets RESULT_OK from this screen while capture
        // resumes.
        setResult(Activity.RESULT_OK);

        Intent intent = new Intent(this, FlexibleIDDocumentActivity.class);
        // Copying every extra carries primaryColor and the face-detection flags into the new
        // capture. Removing errorMessage keeps the old error out of the new activity's intent.
        intent.putExtras(getIntent());
        intent.removeExtra("errorMessage");
        startActivity(intent);

        finish();
    }

    private void exitScreen(View view) {
        // Routing through onBackPressed gives exit and the back key the same RESULT_CANCELED
        // outcome.
        onBackPressed();
    }

    private void applyThemeColorAsync(int primaryColor) {
        // The drawable built here is set on the retry button; the exit button gets its own.
        Drawable buttonBackground = FrameConverter.buttonBackground(R.drawable.btn_ok_bg, this, primaryColor);
        runOnUiThread(new g(this, primaryColor, 5, buttonBackground));
    }

    private void applyButtonTheme(int primaryColor, Drawable buttonBackground) {
        ThemeHelper.applyColor(this,primaryColor);
        findViewById(R.id.btnRetry).setBackground(buttonBackground);
        // The exit button gets a background built separately here, not the retry button's
        // instance.
        findViewById(R.id.btnExit).setBackground(FrameConverter.buttonBackground(R.drawable.btn_ok_bg, this, primaryColor));
    }

    /**
     * Static bridges give the listener and UI-thread tasks access to the private methods.
     */
    public static void retryDocumentCaptureBridge(FlexibleIDResultFailedActivity activity, View view) {
        activity.retryDocumentCapture(view);
    }

    public static void applyButtonThemeBridge(FlexibleIDResultFailedActivity activity, int primaryColor, Drawable buttonBackground) {
        activity.applyButtonTheme(primaryColor, buttonBackground);
    }

    public static void showErrorMessageBridge(FlexibleIDResultFailedActivity activity, String rawMessage) {
        activity.showErrorMessage(rawMessage);
    }

    public static void exitScreenBridge(FlexibleIDResultFailedActivity activity, View view) {
        activity.exitScreen(view);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
