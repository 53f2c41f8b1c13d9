package tns.bcr.banca.movil.view.modules.main.profileimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeTest;
import tns.bcr.banca.movil.view.modules.main.configuration.ConfigurationMainFragment;

/** The profile image job: a picture picked from the gallery, cropped and saved, shows in the home toolbar at the next login (the steps run in order). */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProfileImageTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static final Uri PICKED = Uri.parse("content://media/external/images/media/300");

    @Test
    public void step1_pickedImageIsCroppedAndSaved() throws Exception {
        BufferedImage picture = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 640; x++) for (int y = 0; y < 480; y++) picture.setRGB(x, y, (x * 255 / 640) << 16 | (y * 255 / 480) << 8);
        ByteArrayOutputStream picked = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", picked);
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        // The device's media store: the gallery's picture, and the image the crop screen stores there (under the
        // row id the store hands out).
        ShadowContentResolver media = shadowOf(main.getContentResolver());
        media.registerInputStreamSupplier(PICKED, () -> new ByteArrayInputStream(picked.toByteArray()));
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        for (long id = 0; id <= 50; id++) {
            Uri storedUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            media.registerOutputStreamSupplier(storedUri, () -> stored);
            media.registerInputStreamSupplier(storedUri, () -> new ByteArrayInputStream(stored.toByteArray()));
        }

        ImageView toolbarImage = main.findViewById(R.id.payment_card_entity_logo);
        assertEquals(R.drawable.ic_profile, shadowOf(toolbarImage.getDrawable()).getCreatedFromResId());
        assertTrue(toolbarImage.performClick());
        AppHost.settle(2);
        ConfigurationMainFragment configuration = HomeTest.shown(main, ConfigurationMainFragment.class);
        assertTrue(HomeTest.optionView(configuration.getView(), ConfigurationOptionsEnum.CHANGE_PROFILE_PICTURE).performClick());
        AppHost.settle(2);
        ProfileImageFragment profile = HomeTest.shown(main, ProfileImageFragment.class);
        assertTrue(profile.binding.linearLayoutGallery.performClick());
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(PICKED));
        AppHost.settle(2);
        ScaleProfileImageFragment crop = HomeTest.shown(main, ScaleProfileImageFragment.class);
        assertNotNull(crop.sourceBitmap);
        assertTrue(crop.binding.btnAccept.performClick());
        AppHost.settle(3);
        String saved = server.state.customers.get("mcastro").get("profilePicture").getAsString();
        assertTrue(saved, saved.startsWith("data:image/jpg;base64,"));

    }

    /** A new login (the app started again) shows the saved picture in the home toolbar. */
    @Test
    public void step2_theNextLoginShowsTheSavedPicture() throws Exception {
        assertTrue(server.state.customers.get("mcastro").has("profilePicture"));
        MainActivity again = AppHost.home("mcastro", "Castro.2023");
        Drawable shown = ((ImageView) again.findViewById(R.id.payment_card_entity_logo)).getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        assertEquals(-1, shadowOf(shown).getCreatedFromResId());
    }
}
