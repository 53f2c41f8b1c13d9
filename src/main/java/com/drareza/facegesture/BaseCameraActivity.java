/*
 * Keeps camera screens in step with their window. A static flag tracks window focus, and a back
 * press keeps it set. onStop uses that flag to decide whether to call the camera helper's
 * listener, which onCreate binds to initCamera. On small screens onCreate caps the font scale at
 * 1.15, and onStop puts back the first scale it replaced.
 */
package com.drareza.facegesture;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import bcr.movil.R;

public abstract class BaseCameraActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every subclass instance; onStop reads it through
     * releaseCamera.
     */
    public static boolean windowFocused;
    public static boolean restartPending;
    public static boolean backPressed;
    private static float savedFontScale;
    protected DetectionListener cameraHelper;
    protected final ActivityLauncher resultLauncher = new ActivityLauncher(this, new ActivityResultContracts.StartActivityForResult());

    /**
     * Acts only on small screens (size bucket 1) whose scale exceeds f: a system scale of 1.3 is
     * stored once and 1.15 applied, while a scale of 1.0 is left alone.
     */
    private void applyFontScale(float f) {
        int screenSize = getScreenLayoutSize();
        Configuration configuration = getResources().getConfiguration();
        if (screenSize == 1 && configuration.fontScale > f) {
            if (savedFontScale == 0.0f) {
                savedFontScale = configuration.fontScale;
            }
            configuration.fontScale = f;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    private int getScreenLayoutSize() {
        return getResources().getConfiguration().screenLayout & 15;
    }

    public void lockOrientation(boolean z) {
        int i = getResources().getConfiguration().orientation;
        // Requests portrait (1) when z is true, otherwise 11, and asks only when that differs from
        // the current configuration orientation.
        int i2 = z ? 1 : 11;
        if (i2 != i) {
            setRequestedOrientation(i2);
        }
    }

    public abstract void initCamera();

    public void onBackPressed() {
        backPressed = true;
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DetectionListener detectionListener = new DetectionListener();
        this.cameraHelper = detectionListener;
        detectionListener.listener = this::initCamera;
        applyFontScale(1.15f);
    }

    public void onStart() {
        if (restartPending) {
            restartPending = false;
        }
        super.onStart();
    }

    public void onStop() {
        super.onStop();
        if (getScreenLayoutSize() == 1 && savedFontScale != 0.0f) {
            getResources().getConfiguration().fontScale = savedFontScale;
            getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
        }
        releaseCamera();
    }

    public void onWindowFocusChanged(boolean z) {
        windowFocused = z;
        // Losing focus right after a back press still records focus, so the following onStop skips
        // the helper's listener; the back flag is consumed here.
        if (backPressed && !z) {
            windowFocused = true;
            backPressed = false;
        }
        super.onWindowFocusChanged(z);
    }

    public void releaseCamera() {
        if (!windowFocused) {
            restartPending = true;
            this.cameraHelper.listener.onBackground();
        }
    }

    public void showStorageMessage() {
        // The message comes from an intent extra keyed by a string resource, with a Spanish
        // default when the extra is absent.
        String string = getIntent().getStringExtra(getString(R.string.STORAGE_NEEDED_MESSAGE));
        if (string == null) {
            string = "Para grabar la pantalla se necesita el permiso de almacenamiento";
        }
        Toast.makeText(new ContextThemeWrapper(this, R.style.DialogCustom), string, Toast.LENGTH_LONG).show();
    }
}
