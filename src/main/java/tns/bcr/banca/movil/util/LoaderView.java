/*
 * Builds full-screen, touch-blocking loading overlays on the application context for callers to
 * attach to their own layouts. The static createLoaderLayout returns a standalone overlay that
 * loops a Lottie animation. The shared instance's show and hide work as a pair: show builds a new
 * overlay around the inflated loader layout and keeps it in the container field, and hide empties
 * that same container. The showing flag records which of the two ran last.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.airbnb.lottie.LottieAnimationView;

import tns.bcr.banca.movil.BCRMovil;

public class LoaderView {
    public static LoaderView instance;
    public LinearLayout container;
    public View loaderView;
    public boolean showing;

    /**
     * Lazily creates one shared instance; synchronized so that concurrent first calls share it.
     */
    public static synchronized LoaderView getInstance() {
        if (instance == null) {
            instance = new LoaderView();
        }
        return instance;
    }

    /**
     * A repeat count of -1 makes the animation loop until the view is removed. Making the
     * full-size layout clickable lets it take touches meant for views behind it. Any failure
     * returns null, so callers must check the result.
     */
    public static LinearLayout createLoaderLayout(int color) {
        LinearLayout loaderLayout = null;
        Context context = BCRMovil.instance;

        try {
            loaderLayout = new LinearLayout(context);

            LottieAnimationView animationView = new LottieAnimationView(context);
            animationView.setAnimation("animation.json");
            animationView.playAnimation();
            animationView.setRepeatCount(-1);

            loaderLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loaderLayout.setBackgroundColor(ContextCompat.getColor(context, color));
            loaderLayout.addView(animationView);
            loaderLayout.setClickable(true);
            loaderLayout.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            loaderLayout = null;
        }
        return loaderLayout;
    }

    /**
     * Hide does not detach the container from its parent. It removes the loader, clears the
     * background and makes the container unclickable so touches pass through again. Called before
     * any show, the null container throws, the exception is recorded, and showing is left
     * unchanged.
     */
    public final void hide() {
        try {
            container.setClickable(false);
            container.removeAllViews();
            container.setBackgroundResource(0);
            showing = false;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /**
     * The showing flag is set before the try block, so it stays true even if building the overlay
     * fails. Each call replaces the container field, so hide only affects the most recent overlay.
     */
    public final LinearLayout show(int color) {
        showing = true;
        Context context = BCRMovil.instance;
        try {
            container = new LinearLayout(context);
            loaderView =
                    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.loader, null);

            container.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.setBackgroundColor(ContextCompat.getColor(context, color));

            LinearLayout linearLayout = new LinearLayout(context);
            // The loader sits in a square box half the screen width on each side, centred by the
            // container's gravity.
            linearLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(BCRMovil.instance.screenWidth / 2,
                            BCRMovil.instance.screenWidth / 2));
            linearLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent));
            linearLayout.addView(loaderView);
            container.addView(linearLayout);
            container.setClickable(true);
            container.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return container;
    }
}
