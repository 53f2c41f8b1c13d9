package tns.bcr.banca.movil.view.modules;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.BaseActivity;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Plays the slide-up image and the SVG building animation. The building fades in at 500 ms and the
 * lobby opens at 3200 ms.
 */
public class SplashActivity extends AppCompatActivity {

    // Scale applied to the building animation view
    private final float BCR_BUILDING_SCALE = 1.07f;

    // Asset path to SVG file with animation
    private final String BCR_BUILDING_SVG =
            "file:///android_asset/Edificio BCR_animated.svg";

    /**
     * Kept as a field because fadeInWebView reads it from the delayed action.
     */
    WebView webView;

    // Posts the delayed splash actions; its callbacks are removed in onDestroy
    private final Handler splashHandler = new Handler();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // With a main or lobby screen already open, close this splash unless
            // it was reopened too often or no user is set
            BaseActivity baseActivity = BCRMovil.instance.currentActivity;
            if (baseActivity instanceof MainActivity ||
                baseActivity instanceof LobbyActivity) {

                // The count is raised before the test. The first two reopenings just close the
                // splash. On the third, or with no user, the open screen is closed instead and the
                // count goes back to 0.
                if (++BCRMovil.splashLaunchCount < 3 && BCRMovil.instance.user != null) {
                    finish();
                    return;
                } else {
                    BCRMovil.instance.currentActivity.finish();
                    BCRMovil.splashLaunchCount = 0;
                }
            }

            // Has to come before initActivity, which looks up its views by id in this layout.
            setContentView(R.layout.activity_splash);

            initActivity();
        } catch (final Exception e) {
            // Errors are only recorded and not rethrown, so a failure here leaves this activity
            // open.
            ExceptionManager.recordException(e);
        }
    }

    public void initActivity() {
        // Slide-up animation for the splash image
        Animation animation =
            AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_splash);
        ImageView imageView = findViewById(R.id.imageView3);

        // Initialize SVG building animation
        webView = findViewById(R.id.webView);
        WebView buildingView = webView;
        buildingView.setBackgroundColor(Color.TRANSPARENT);
        buildingView.loadUrl(BCR_BUILDING_SVG);

        // Scale the building view
        buildingView.setScaleX(BCR_BUILDING_SCALE);
        buildingView.setScaleY(BCR_BUILDING_SCALE);

        // Consume move gestures so the WebView does not scroll
        buildingView.setOnTouchListener(
                (v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);

        // Start image animation
        imageView.startAnimation(animation);

        // Fade the WebView in after a short delay
        splashHandler.postDelayed(new SplashDelayedAction(this, 0),
                500);

        // Open the lobby once the splash animation has played
        splashHandler.postDelayed(new SplashDelayedAction(this, 1),
                3200);
    }

    @Override
    public void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Static, so that SplashDelayedAction can call it through the activity it holds.
     */
    /**
     * True for a move, so a pager given this check as its touch handler does not swipe.
     */
    public static boolean isMoveEvent(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }

    public static void fadeInWebView(final SplashActivity act) {
        // Full opacity comes about 1000 ms after initActivity: the 500 ms delay plus the 500 ms
        // fade.
        act.webView.animate().alpha(1f).setDuration(500);
    }

    /**
     * Finishes the splash after starting the lobby, so the splash is not left on the back stack.
     */
    public static void openLobby(final SplashActivity act) {
        final Intent lobby = new Intent(act,
                LobbyActivity
                        .class);
        act.startActivity(lobby);
        // Has to follow startActivity so that the fade applies to this transition.
        act.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        act.finish();
    }
}
