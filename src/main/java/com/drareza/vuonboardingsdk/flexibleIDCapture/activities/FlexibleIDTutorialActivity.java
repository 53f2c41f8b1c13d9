/*
 * Shows a tutorial screen with one OK button. OK finishes with RESULT_OK and back finishes with
 * RESULT_CANCELED. The button background is built from the primaryColor extra, or
 * R.color.newPrimary when absent, and applied on the UI thread.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.g;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import br.com.bravodex.vcs.jobs.ViewClickListener;

import com.drareza.facegesture.FrameConverter;
import com.drareza.facegesture.ThemeHelper;

public class FlexibleIDTutorialActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_flexible_id);
        initTutorialScreen();
    }

    private void initTutorialScreen() {
        setOkClickListener();
        applyOkButtonColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    private void setOkClickListener() {
        findViewById(R.id.btnOk).setOnClickListener(new ViewClickListener(this, 2));
    }

    private void finishTutorial(View view) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void applyOkButtonColorAsync(int primaryColor) {
        // The button is looked up here and handed along with the color to the UI-thread task.
        Button okButton = findViewById(R.id.btnOk);
        runOnUiThread(new g(this, primaryColor, 6, okButton));
    }

    private void applyOkButtonColor(int primaryColor, Button okButton) {
        ThemeHelper.applyColor(this, primaryColor);
        // A new background drawable is built from btn_ok_bg and the color each time this runs.
        okButton.setBackground(FrameConverter.buttonBackground(R.drawable.btn_ok_bg, this, primaryColor));
    }

    /**
     * Static bridges let the click listener and UI-thread task reach the private methods.
     */
    public static void applyOkButtonColorBridge(FlexibleIDTutorialActivity activity, int primaryColor, Button okButton) {
        activity.applyOkButtonColor(primaryColor, okButton);
    }

    public static void finishTutorialBridge(FlexibleIDTutorialActivity activity, View view) {
        activity.finishTutorial(view);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
