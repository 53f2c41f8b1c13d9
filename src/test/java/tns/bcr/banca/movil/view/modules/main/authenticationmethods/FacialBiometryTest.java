package tns.bcr.banca.movil.view.modules.main.authenticationmethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.TextView;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;
import com.drareza.vuonboardingsdk.selfie.camera.SelfieCameraSourcePreview;
import com.drareza.vuonboardingsdk.webFlow.WebFlowActivity;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.karumi.dexter.DexterActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Collections;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationPasswordFragment;

/**
 * Facial biometry as the password change's chooser asks it of a customer whose key is BIOMETRY
 * (dcampos): the camera permission, the selfie capture on the frames the front camera hands over,
 * and the server's face check: another face gets its message, hers opens the password change.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {FacialBiometryTest.FrontCamera.class, FacialBiometryTest.CameraCodec.class})
public class FacialBiometryTest {

    private static BankServer server;

    /** The device's front camera: its picture is the frame it shows. */
    @Implements(Camera.class)
    public static class FrontCamera extends ShadowCamera {
        static byte[] picture;
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(picture, camera);
        }
    }

    /** The device's codec of its preview frames (NV21) into JPEG. */
    @Implements(YuvImage.class)
    public static class CameraCodec {
        @RealObject
        private YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
            byte[] data = image.getYuvData();
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int luma = data[y * width + x] & 255;
                    int chroma = width * height + (y / 2) * width + (x / 2) * 2;
                    int v = (data[chroma] & 255) - 128;
                    int u = (data[chroma + 1] & 255) - 128;
                    pixels[y * width + x] = Color.rgb(clamp(luma + 1.402 * v), clamp(luma - 0.344 * u - 0.714 * v), clamp(luma + 1.772 * u));
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }

        private static int clamp(double value) {
            return (int) Math.max(0, Math.min(255, Math.round(value)));
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void device() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The face model: each frame shows one face, looking ahead with open eyes or making the gesture asked.
        FaceDetection.setEngine((image, options) -> Collections.singletonList(face()));
    }

    /** The capture whose asked gesture the user makes (null: the user looks ahead), and the frames of the head turn so far. */
    private static SelfieActivity asking;
    private static int turned;

    /** The face the user shows: the gesture the capture's screen asks (its help text; the head turn's side by its picture). */
    private static Face face() {
        String asked = asking == null ? "" : ((TextView) asking.findViewById(R.id.textView_selfie_instruction)).getText().toString().toLowerCase();
        float smile = 0.1f, left = 0.9f, right = 0.9f, yaw = 0f;
        if (asked.contains("sonre")) {
            smile = 0.9f;
        } else if (asked.contains("ojos cerrados")) {
            left = right = 0.1f;
        } else if (asked.contains("ojo cerrado")) {
            left = 0.1f;
        } else if (asked.contains("hombro")) {
            int side = shadowOf(asking.findViewById(R.id.selfie_overlay).getBackground()).getCreatedFromResId();
            assertTrue("head turn side shown", side == R.drawable.gesture_movefaceleft || side == R.drawable.gesture_movefaceright);
            // Slowly toward the shoulder: 12, 20, 28 degrees (positive is left).
            yaw = (4 + 8 * ++turned) * (side == R.drawable.gesture_movefaceleft ? 1 : -1);
        }
        return new Face(new Rect(10, 10, 90, 90), 1, yaw, 0f, smile, left, right);
    }

    @After
    public void release() {
        FaceDetection.setEngine(null);
        ShadowCamera.clearCameraInfo();
        FrontCamera.picture = null;
        FacialBiometryFragment.currentInstance = null;
        asking = null;
    }

    @Test
    public void otherFaceThenHers() throws Exception {
        MainActivity main = MainKeysTest.openPasswordChange("dcampos", "Campos.2025");
        capture(main, Color.rgb(60, 90, 160));
        MainKeysTest.assertMessage(server.state.message("wrongFace"));
        assertNull(AppHost.shown(main, ConfigurationPasswordFragment.class));

        // The alert's button starts the capture again.
        capture(main, Color.rgb(200, 150, 120));
        assertNotNull("password change shown", AppHost.shown(main, ConfigurationPasswordFragment.class));
    }

    /** The SDK's web flow, the camera granted: its page loads once, and neither the resume nor turning the device starts it over. */
    @Test
    public void webFlowKeepsItsStepOnResumeAndWhenTurned() {
        String url = "https://onboarding.example.com/flow";
        Intent flow = new Intent(RuntimeEnvironment.getApplication(), WebFlowActivity.class).putExtra("webFlowUrl", url);
        ActivityController<WebFlowActivity> controller = Robolectric.buildActivity(WebFlowActivity.class, flow);
        controller.create();
        WebView page = controller.get().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The flow moves on to its next step.
        page.loadUrl(url + "/document");
        controller.start().resume();
        assertEquals("step kept at resume", url + "/document", shadowOf(page).getLastLoadedUrl());

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame("page kept", page, controller.get().findViewById(R.id.web_view));
        assertEquals("step kept when turned", url + "/document", shadowOf(page).getLastLoadedUrl());
    }

    /** The permission steps started (Dexter's), as the user grants them. */
    public static void permissions() throws InterruptedException {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (DexterActivity.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildActivity(DexterActivity.class, started).setup();
                AppHost.settle(1);
            }
        }
    }

    /** The permission step, then the selfie: the camera shows a face of the colour, the user takes it. */
    public static void capture(MainActivity main, int colour) throws Exception {
        permissions();
        // The general error alert the home's late shortcuts reply leaves (requests/keys.md 5): closed as the user does.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (shown != null && shown.isShowing()) {
            assertTrue(shown.findViewById(R.id.button_mid_accept).performClick());
            AppHost.idle(1);
        }
        ShadowActivity.IntentForResult capture;
        do {
            // The permission steps started from the activity (no request code) come first.
            capture = shadowOf(main).getNextStartedActivityForResult();
        } while (capture != null && capture.requestCode == -1);
        assertNotNull("selfie capture started", capture);
        assertEquals(987, capture.requestCode);
        SelfieActivity selfie = Robolectric.buildActivity(SelfieActivity.class, capture.intent).setup().get();
        SelfieCameraSourcePreview preview = selfie.findViewById(R.id.selfie_preview);
        SurfaceView surface = preview.surfaceView;
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        AppHost.idle(1);
        Camera camera = preview.cameraSource.camera;
        assertNotNull("camera open", camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(colour);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FrontCamera.picture = jpeg.toByteArray();
        // The user looks ahead, then makes each gesture the capture asks (a registration's), frame by frame.
        turned = 0;
        for (int shot = 0; shot < 30 && !selfie.findViewById(R.id.button_selfie_continue).isShown(); shot++) {
            asking = shot == 0 ? null : selfie;
            shadowOf(camera).invokePreviewCallback(nv21(size.width, size.height, colour));
            AppHost.idle(1);
        }
        asking = null;
        assertTrue("continue shown", selfie.findViewById(R.id.button_selfie_continue).isShown());
        assertTrue(selfie.findViewById(R.id.button_selfie_continue).performClick());
        AppHost.idle(1);
        assertTrue(selfie.isFinishing());
        shadowOf(main).receiveResult(capture.intent, shadowOf(selfie).getResultCode(), shadowOf(selfie).getResultIntent());
        AppHost.settle(3);
    }

    /** A preview frame (NV21) of one colour. */
    private static byte[] nv21(int width, int height, int colour) {
        int r = Color.red(colour), g = Color.green(colour), b = Color.blue(colour);
        byte y = (byte) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
        byte u = (byte) Math.round(-0.169 * r - 0.331 * g + 0.5 * b + 128);
        byte v = (byte) Math.round(0.5 * r - 0.419 * g - 0.081 * b + 128);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, 0, width * height, y);
        for (int i = width * height; i + 1 < frame.length; i += 2) {
            frame[i] = v;
            frame[i + 1] = u;
        }
        return frame;
    }
}
