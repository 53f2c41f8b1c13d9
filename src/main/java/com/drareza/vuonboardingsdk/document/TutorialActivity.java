/*
 * Shows one tutorial screen built from intent extras: a colored bottom bar, an optional title and
 * description, an image, and a next control shown as an icon or as a text label. onCreate reads
 * the extras, hides empty views, and loads the image from the onboarding assets through Glide,
 * falling back to a bundled drawable. It then checks the camera permission, asking with request
 * code 2 and finishing after a denial. Listener objects get this activity and a number, and reach
 * the private handlers through the public static run and handle methods; the next handlers return
 * RESULT_OK with "complete" set to true.
 */
package com.drareza.vuonboardingsdk.document;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.facegesture.BitmapEncoder;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link BaseCameraActivity} subclass showing the Tutorial
 */
@SuppressLint("SourceLockedOrientationActivity")
public class TutorialActivity extends BaseCameraActivity {

    /**
     * Kept as a field because loadCloseButtonImage scales the asset to the width of the drawable
     * this view already holds from the layout.
     */
    private ImageView closeButton;

    // lifecycle ->
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; a value of 1 makes the bottom bar taller below, and 0 (also
        // the default when absent) is what onResume checks.
        int tutorialOrientation = getIntent().getIntExtra("tutorialOrientation", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vu_activity_tutorial);
        LinearLayout linearLayout = findViewById(R.id.linearLayout_bottom);
        TextView tvTitle = findViewById(R.id.textView_tutorial_title);
        TextView tvDescription = findViewById(R.id.textView_tutorial_description);
        ImageButton next = findViewById(R.id.next);
        TextView nextText =  findViewById(R.id.tv_next);
        closeButton =findViewById(R.id.ivClose);
        Intent intent = getIntent();
        // The resulting string is later passed to Color.parseColor, so it must be a color string
        // that method accepts or onCreate throws.
        String colorOnboarding = (String) OnboardingUtils.getExtraValue(intent, getResources().getString(R.string.color), getString(R.string.COLOR_HEX), getString(R.string.COLOR));
        boolean closeButtonEnabled = intent.getBooleanExtra(getString(R.string.BUTTON_CLOSE_TUTORIAL_ENABLED), true);
        String title;
        String description;
        String textNext;
        // Defaults to the opposite of the enabled flag, so an explicit hide extra wins:
        // enabled=false with no hide extra gives true and the button is gone, while with neither
        // extra present the button is shown.
        boolean hideTutorialCloseButtonValue = intent.getBooleanExtra(getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), !closeButtonEnabled);
        // Close flow button
        if (hideTutorialCloseButtonValue) {
            closeButton.setVisibility(View.GONE);
        }
        else {
            closeButton.setVisibility(View.VISIBLE);
            // Must run after findViewById above, since it reads closeButton's current drawable.
            loadCloseButtonImage();
            closeButton.setOnClickListener(new TutorialClickListener(this, 0));
        }
        // An empty result for the title or description hides the matching TextView below; the text
        // is still set on it later.
        title = (String) OnboardingUtils.getExtraValue(intent, "", getString(R.string.TUTORIAL_TITLE));
        description = (String) OnboardingUtils.getExtraValue(intent, "", getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), getString(R.string.TUTORIAL_DESCRIPTION));
        textNext = (String) OnboardingUtils.getExtraValue(intent, "Continuar", getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT));

        // Taller bottom bar when the tutorial is shown in landscape.
        if (tutorialOrientation == 1) {
              // Only the height changes; the other layout params from the XML stay as they are.
              ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
              params.height = (int) getResources().getDimension(R.dimen.appIntroBottomBarHeightLand);
              linearLayout.setLayoutParams(params);
        }

        if ("".equals(title)){
            tvTitle.setVisibility(View.GONE);
        }

        if ("".equals(description)){
            tvDescription.setVisibility(View.GONE);
        }

        // Any non-empty label swaps the icon button for the text button carrying that label.
        if (!"".equals(textNext)){
            next.setVisibility(View.GONE);
            nextText.setVisibility(View.VISIBLE);
            nextText.setText(textNext);
        }
        // A missing or empty name finishes the activity without setting a result, so the caller
        // receives RESULT_CANCELED; the rest of onCreate still runs because finish does not
        // return.
        String imageName = intent.getStringExtra("image");
        if(imageName == null || imageName.isEmpty()) {
            finish();
        } else {
            loadTutorialImage(imageName);
        }
        linearLayout.setBackgroundColor(Color.parseColor(colorOnboarding));
        tvTitle.setText(title);
        tvDescription.setText(description);

        // Both controls get listeners, so whichever one is visible stays clickable.
        next.setOnClickListener(new TutorialClickListener(this, 1));
        nextText.setOnClickListener(new TutorialClickListener(this, 2));

        // Runs last, after the screen is fully set up, because it may show a Snackbar or a system
        // permission prompt.
        checkCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true only when the orientation extra is 0 or absent; this runs on every resume,
        // not only the first.
        lockOrientation(getIntent().getIntExtra("tutorialOrientation", 0) == 0);
    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller sees RESULT_CANCELED.
        finish();
    }
    // <- lifecycle

    @Override
    public void initCamera() {
        // Finishes explicitly with RESULT_CANCELED and an empty intent.
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 is the request code used by every requestPermissions call in this class; other
        // codes go to the base class.
        if(requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Received permission result for camera permission.
        // Check if the only required permission has been granted
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted, display dialog to close activity.
            DialogInterface.OnClickListener listener = new DialogClickListener(this, 1);
            // An empty grantResults array, which happens when the request is interrupted, counts
            // as a denial; the dialog's OK listener ends the activity through handleDialogDismiss.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name))
                    .setMessage(R.string.no_camera_permission)
                    .setPositiveButton(R.string.ok, listener)
                    .show();
        }
    }

    /**
     * When the permission is already granted nothing happens and the tutorial simply stays on
     * screen.
     */
    private void checkCameraPermission() {
        // Check if the Camera permission is already available.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted.
            requestCameraPermissionWithRationale();
        }
    }

    private void requestCameraPermissionWithRationale(){
        String[] permissions = {"android.permission.CAMERA"};
        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            // Display a SnackBar with an explanation and a button to trigger the request.
            View.OnClickListener listener = new PermissionClickListener(this, permissions, 1);
            // LENGTH_INDEFINITE keeps the explanation up until the user acts; its listener is
            // given the same permission array used in the direct request.
            Snackbar
                    .make(getWindow().getDecorView(), R.string.permission_camera_rationale,
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, listener)
                    .show();
        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, permissions, 2);
        }
    }


    /**
     * If the asset is missing, openAssetStream returns null and the layout's own image stays;
     * otherwise the decoded bitmap is scaled to that image's intrinsic width and replaces it.
     */
    private void loadCloseButtonImage() {
        InputStream stream = openAssetStream("closeButton.png");
        if(stream != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (IOException ignored) { }
            Drawable drawable = closeButton.getDrawable();
            bitmap = BitmapEncoder.scaleToWidth(bitmap, drawable.getIntrinsicWidth());
            closeButton.setImageBitmap(bitmap);
        }
    }

    // listeners ->
    private void onNextClick(View view) {
        // Produces the same result as completeWithResult: RESULT_OK with "complete" set to true.
        Intent intent = new Intent();
        intent.putExtra("complete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finishes without a result, so the caller receives RESULT_CANCELED.
     */
    private void onCloseClick(View view) {
        // Close flow.
        finish();
    }

    /**
     * Static bridges let listener objects built with this activity call its private handlers.
     */
    public static void runNextClick(TutorialActivity activity, View view) {
        activity.onNextClick(view);
    }

    public static void runCompleteWithResult(TutorialActivity activity, View view) {
        activity.completeWithResult(view);
    }

    public static void runCloseClick(TutorialActivity activity, View view) {
        activity.onCloseClick(view);
    }
    // <- listeners

    public static void handleDialogDismiss(TutorialActivity activity, DialogInterface dialog, int which) {
        // Any dialog button simply finishes the activity; dialog and which are passed along but
        // not read.
        activity.onPermissionDialogClick(dialog, which);
    }

    private void onPermissionDialogClick(DialogInterface dialog, int which) {
        finish();
    }

    private static void requestCameraPermission(Activity activity, String[] permissions, View view) {
        // Request permission. It's possible this can be auto answered if device policy
        // sets the permission in a given state or the user denied the permission
        // previously and checked "Never ask again".
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }

    public static void handlePermissionClick(Activity activity, String[] permissions, View view) {
        requestCameraPermission(activity, permissions, view);
    }


    private void completeWithResult(View view) {
        Intent intent = new Intent();
        intent.putExtra("complete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    // utils ->
    private void loadTutorialImage(String imageName) {
        // Bundled drawable used when the image cannot be loaded from the assets.
        int defaultImageResource = imageName.contains("front")?
                R.drawable.front_help:
                R.drawable.back_help;

        // The stream is opened only to tell whether the asset exists; Glide loads the image itself
        // from a URI, and the stream is closed afterwards. A name containing "front", such as
        // "id_front.gif", falls back to front_help, and any other name falls back to back_help.
        InputStream stream = openAssetStream(imageName);
        showImageWithGlide(imageName, stream, defaultImageResource);
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) { }
        }
    }

    private void showImageWithGlide(String imageName, InputStream stream, int defaultImageResource) {
        // A null stream means the asset could not be opened, so only the fallback below runs.
        if(stream !=  null) {
            // Load the image from the onboarding assets when it exists there.
            try {
                RequestManager manager = Glide.with(this);
                // Points at the same onboarding_resources folder that openAssetStream read from.
                Uri uri = Uri.parse("file:///android_asset/onboarding_resources/" + imageName);
                // The uri is the request's model; into() starts the load.
                RequestBuilder<Drawable> builder = manager.load(uri);
                builder.into((ImageView) findViewById(R.id.tutorial_gif));

                // Returning keeps the fallback from replacing the asset image; an exception while
                // starting the load falls through to the fallback instead.
                return;
            }
            catch (Exception ignored) { }
        }

        // Fall back to the bundled drawable.
        if(defaultImageResource > 0) {
            // The id check guards the fallback load; both bundled drawables passed in here are
            // real resource ids.
            Glide.with(this)
                    .load(defaultImageResource)
                    .into((ImageView) findViewById(R.id.tutorial_gif));
        }
    }

    /**
     * Returns null when the asset cannot be opened, after printing the stack trace; every caller
     * checks for null and closes any stream it gets.
     */
    private InputStream openAssetStream(String imageName) {
        String path = "onboarding_resources/" + imageName;
        AssetManager manager = getAssets();
        InputStream stream = null;
        try {
            stream = manager.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }
}
