/*
 * Shows a fixed list of selfie recommendations before capture and returns when the user continues.
 * onCreate sets the layout and makes the continue button finish with RESULT_OK and a "complete"
 * extra set to true. It then applies an optional button color and fills each recommendation and
 * the button label from intent extras, with fallbacks. initCamera closes the screen with
 * RESULT_CANCELED instead.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import bcr.movil.R;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

public class StaticTutorialActivity extends BaseCameraActivity {
    /**
     * This field is used only to attach the continue listener; the color step finds the same view
     * again by id.
     */
    private Button continueButton;

    @Override
    public void initCamera() {
        this.setResult(RESULT_CANCELED, new Intent());
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.vu_activity_static_tutorial);
        this.continueButton = this.findViewById(R.id.button_continue);
        this.continueButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("complete", true);
            StaticTutorialActivity.this.setResult(RESULT_OK, data);
            StaticTutorialActivity.this.finish();
        });
        // The fallback is "", so with no color extra the button keeps its layout color; a
        // non-empty value must be in a format Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        String colorHex = (String)OnboardingUtils.getExtraValue(this.getIntent(), "", this.getString(R.string.COLOR_HEX), this.getString(R.string.COLOR));
        if (!colorHex.equals("")) {
            this.findViewById(R.id.button_continue).setBackgroundColor(Color.parseColor(colorHex));
        }

        // Texts are filled last; they change the button label only, not its listener or color.
        this.setupRecommendations();
    }

    private void setupRecommendations() {
        Intent intent = this.getIntent();
        // Each lookup passes a fallback text and two extra keys. This one's fallback is null,
        // so the layout's own text stays, while the lines below carry literal text.
        String clearBackgroundTextColor =
                (String)OnboardingUtils.getExtraValue(intent, null,
                        this.getString(R.string.CLEAR_BACKGROUND_INSTRUCTION_MESSAGE),
                        this.getString(R.string.CLEAR_BACKGROUND_RECOMMENDATION));
        this.setTextIfPresent(this.findViewById(R.id.clearBackgroundRecommendation),
                clearBackgroundTextColor);
        this.setTextIfPresent(this.findViewById(R.id.lightEnvironmentRecommendation),
                (String)OnboardingUtils.getExtraValue(intent, "Buscá un lugar bien iluminado",
                        this.getString(R.string.LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE),
                        this.getString(R.string.LIGHT_ENVIRONMENT_RECOMMENDATION)));
        this.setTextIfPresent(this.findViewById(R.id.clearFaceRecommendation),
                (String)OnboardingUtils.getExtraValue(intent, "Sin anteojos ni cabello en la cara",
                        this.getString(R.string.CLEAR_FACE_INSTRUCTION_MESSAGE),
                        this.getString(R.string.CLEAR_FACE_RECOMMENDATION)));
        this.setTextIfPresent(this.findViewById(R.id.centerMobileInstructionMessage),
                (String)OnboardingUtils.getExtraValue(intent, "Ubicá el celular a la altura de tu cara",
                        this.getString(R.string.CENTER_MOBILE_INSTRUCTION_MESSAGE),
                        this.getString(R.string.CENTER_MOBILE_RECOMMENDATION)));
        // The continue button is a TextView subclass, so it goes through the same helper as the
        // recommendation text views.
        this.setTextIfPresent(this.findViewById(R.id.button_continue),
                (String)OnboardingUtils.getExtraValue(intent, "Continuar",
                        this.getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL),
                        this.getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT)));
    }

    /**
     * Only null keeps the layout's text; an empty string still replaces it with blank text.
     */
    private void setTextIfPresent(TextView view, String text) {
        if (text != null) {
            view.setText(text);
        }

    }
}
