/*
 * Shows the outcome of a selfie capture as a list of help messages and lets the user close the
 * screen in one of a few ways, each reported back to the caller through setResult. onCreate reads
 * the intent extras to choose the full or compact layout and whether the tutorial link is hidden.
 * Then setupViews wires the list, colors, texts and click listeners. Restart and tutorial choices
 * finish with RESULT_OK and a boolean extra under "restart" or "tutorial"; cancel and initCamera
 * finish with RESULT_CANCELED and no extras.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.ResultAdapter;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SelfieResultActivity extends BaseCameraActivity {
    /**
     * These are the result extra keys the caller checks to tell a restart from a return to the
     * tutorial; both are sent only with RESULT_OK.
     */
    private static final String RESTART_RESULT_EXTRA = "restart";
    private static final String TUTORIAL_RESULT_EXTRA = "tutorial";

    private String[] helpMessages;
    private boolean compact;
    private boolean tutorialDisabled;

    private RecyclerView recyclerView;
    private ResultAdapter adapter;

    private void setupViews() {
        // Orientation 1 is RecyclerView's vertical constant, so the messages stack top to bottom
        // without reversal.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView = this.findViewById(R.id.recyclerView_results);
        this.recyclerView.setLayoutManager(layoutManager);
        // The array is copied into a new ArrayList for the adapter; populateResults later builds
        // and sets a fresh adapter from the same array.
        ArrayList feedbacks = new ArrayList(Arrays.asList(helpMessages));
        this.adapter = new ResultAdapter(this, feedbacks, compact);
        this.recyclerView.setAdapter(adapter);
        Button restart = this.findViewById(R.id.button_result_restart);
        // Each ClickListenerWrapper gets this activity and a distinct index, while the static
        // handle methods below take the same activity-plus-view pair.
        restart.setOnClickListener(new ClickListenerWrapper(this, 0));
        String hexColor;
        // Colors come from extras only in the full layout; the compact layout keeps the colors
        // defined in its resources.
        if (!compact) {
            hexColor = (String) OnboardingUtils.getExtraValue(this.getIntent(), "", this.getString(R.string.COLOR_HEX), this.getString(R.string.COLOR));
            // An empty value, which is the fallback passed above, leaves the button's layout
            // color; any non-empty text goes to Color.parseColor, which throws
            // IllegalArgumentException for strings it can't parse.
            if (!hexColor.isEmpty()) {
                restart.setBackgroundColor(Color.parseColor(hexColor));
            }

            // The title color is read under the literal key "titleColor" rather than a string
            // resource and may be absent, hence the null check.
            hexColor = this.getIntent().getStringExtra("titleColor");
            if (hexColor != null && !hexColor.isEmpty()) {
                this.findViewById(R.id.linearLayout_result_title).setBackgroundColor(Color.parseColor(hexColor));
            }

            hexColor = (String) OnboardingUtils.getExtraValue(this.getIntent(), "", this.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX), this.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR));
            if (hexColor != null && !hexColor.isEmpty()) {
                TextView tutorial = this.findViewById(R.id.textView_tutorial);
                tutorial.setTextColor(Color.parseColor(hexColor));
            }
        }

        TextView tutorial = this.findViewById(R.id.textView_tutorial);
        tutorial.setOnClickListener(new ClickListenerWrapper(this, 1));
        // Cancel and the left close button get listeners only in compact mode.
        if (this.compact) {
            this.findViewById(R.id.button_result_cancel).setOnClickListener(new ClickListenerWrapper(this, 2));
            this.findViewById(R.id.btClose_left).setOnClickListener(new ClickListenerWrapper(this, 3));
        }

        // INVISIBLE rather than GONE keeps the link's space in the layout, so the views around it
        // don't shift.
        if (this.tutorialDisabled) {
            tutorial.setVisibility(View.INVISIBLE);
        }

        bindTexts();
    }

    @Override
    public void initCamera() {
        // Closing here with RESULT_CANCELED and an empty Intent gives the same result as
        // finishWithCancel.
        this.setResult(RESULT_CANCELED, new Intent());
        this.finish();
    }

    private void bindTexts() {
        Intent intent = this.getIntent();
        // Title and subtitle get no fallback, so a missing extra leaves the layout text, while the
        // tutorial link and restart button are passed fixed Spanish fallbacks.
        this.setTextIfPresent((TextView)this.findViewById(R.id.resultsTitle),
                intent.getStringExtra(this.getString(R.string.RESULTS_TITLE)));
        this.setTextIfPresent((TextView)this.findViewById(R.id.textview_result_subtitle),
                intent.getStringExtra(this.getString(R.string.RESULTS_SUBTITLE)));
        this.setTextIfPresent((TextView)this.findViewById(R.id.textView_tutorial),
                (String) OnboardingUtils.getExtraValue(intent, "Ver recomendaciones nuevamente", this.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_LABEL), this.getString(R.string.WATCH_RECOMMENDATIONS_AGAIN)));
        this.setTextIfPresent((TextView)this.findViewById(R.id.button_result_restart),
                (String) OnboardingUtils.getExtraValue(intent, "CONTINUAR", this.getString(R.string.RESULTS_CONTINUE_BUTTON_LABEL), this.getString(R.string.RESULTS_CONTINUE_BUTTON_TEXT)));
    }

    private void setTextIfPresent(TextView view, String text) {
        if (text != null) {
            view.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // Compact mode takes RESULTS_COMPACT_VERSION when present; otherwise it is the negation of
        // DISABLE_RESULTS_COMPACT_VERSION, which defaults to true. With neither extra, !true gives
        // false and the full layout is used; sending only DISABLE_RESULTS_COMPACT_VERSION=false
        // gives compact.
        this.compact = intent.getBooleanExtra(this.getString(R.string.RESULTS_COMPACT_VERSION), !intent.getBooleanExtra(this.getString(R.string.DISABLE_RESULTS_COMPACT_VERSION), true));
        if (!this.compact) {
            this.setContentView(R.layout.vu_activity_selfie_result);
        } else {
            this.setContentView(R.layout.vu_activity_selfie_result_compact);
        }

        this.helpMessages = intent.getStringArrayExtra("helpMessages");
        // DISABLE_TUTORIAL wins when present; otherwise the tutorial is disabled when
        // SHOW_TUTORIAL is anything but 1. Absent, it defaults to 1, so the link shows;
        // SHOW_TUTORIAL=0 hides it.
        this.tutorialDisabled = intent.getBooleanExtra(this.getString(R.string.DISABLE_TUTORIAL),
                intent.getIntExtra(this.getString(R.string.SHOW_TUTORIAL), 1) != 1);
        // setupViews must follow setContentView and the reads above, since it looks up views in
        // the chosen layout and uses compact, tutorialDisabled and helpMessages.
        this.setupViews();
        this.populateResults(this.helpMessages);
    }

    /**
     * Restart and tutorial both use RESULT_OK, so the caller must read the extra rather than the
     * result code to tell them apart.
     */
    private void finishWithRestart() {
        Intent data = new Intent();
        data.putExtra(RESTART_RESULT_EXTRA, true);
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    private void finishWithTutorial(View v) {
        Intent data = new Intent();
        data.putExtra(TUTORIAL_RESULT_EXTRA, true);
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    private void finishWithCancel(View v) {
        this.setResult(RESULT_CANCELED, new Intent());
        this.finish();
    }

    private void populateResults(String[] helpMessages) {
        ArrayList feedbacks = new ArrayList(Arrays.asList(helpMessages));
        this.adapter = new ResultAdapter(this, feedbacks, compact);
        this.recyclerView.setAdapter(this.adapter);
    }

    @SuppressWarnings("UnusedParameters")
    private void onRestartClick(View v) {
        this.finishWithRestart();
    }

    /**
     * These static entry points forward to the private finishers for a given activity; the view
     * argument is passed along, but none of the finishers read it.
     */
    public static void handleTutorialClick(SelfieResultActivity activity, View view) {
        activity.finishWithTutorial(view);
    }

    public static void handleRestartClick(SelfieResultActivity activity, View view) {
        activity.onRestartClick(view);
    }

    public static void handleCancelClick(SelfieResultActivity activity, View view) {
        activity.finishWithCancel(view);
    }

    /**
     * This ends the same way as handleRestartClick, since both reach finishWithRestart.
     */
    public static void handleRestartView(SelfieResultActivity activity, View view) {
        activity.restartFromView(view);
    }

    private void restartFromView(View view) {
        this.finishWithRestart();
    }
}
