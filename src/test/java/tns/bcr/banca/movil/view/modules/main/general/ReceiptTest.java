package tns.bcr.banca.movil.view.modules.main.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import bcr.movil.R;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountsTest;
import tns.bcr.banca.movil.view.modules.main.transfer.InternalTransferFragment;

/** The receipt an operation ends on: its data shown, and saved as an image to the pictures. */
@RunWith(AppTestRunner.class)
public class ReceiptTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aTransfersReceiptShowsItsDataAndSavesThemAsAnImage() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        View screen = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_TRANSFERS);
        AppHost.settle(3);
        assertTrue(InternalTransferFragment.instance.binding.originLabel.performClick());
        AppHost.settle(3);
        AccountsTest.tap(screen, "Ahorro");
        assertTrue(InternalTransferFragment.instance.binding.destinyLabel.performClick());
        AppHost.settle(3);
        AccountsTest.tap(screen, "Luis ahorro");
        InternalTransferFragment form = InternalTransferFragment.instance;
        form.binding.descriptionField.setText("15000");
        form.binding.referenceField.setText("Cuota gimnasio");
        AppHost.idle(1);
        assertTrue(form.binding.validateButton.performClick());
        AppHost.settle(3);
        assertTrue(screen.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);

        TicketFragment receipt = AppHost.shown(main, TicketFragment.class);
        assertNotNull("no receipt", receipt);
        List<String> data = AppHost.texts(receipt.binding.ticketLayout);
        System.out.println("Receipt: " + data);
        String document = receipt.ticketHelper.ticketReference;
        assertTrue(data.toString(), data.contains("Cuota gimnasio") && data.contains(document) && data.toString().contains("15.000,00"));

        assertTrue(screen.findViewById(R.id.toolbarLeftMidOption).performClick());
        AppHost.settle(1);
        List<String> alert = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(alert.toString(), alert.contains(main.getString(R.string.ticket_frag_succes_download)));
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        ContentValues saved = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1).getContentValues();
        assertEquals("Comprobante_" + document + ".jpg", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // Shared: the receipt is written as a picture of the app's and offered to other apps.
        assertTrue(screen.findViewById(R.id.toolbarRightMidOption).performClick());
        AppHost.settle(1);
        File picture = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Comprobante_" + document + ".jpg");
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(picture);
        assertNotNull("no picture at " + picture, image);
        assertEquals(receipt.binding.ticketLayout.getWidth(), image.getWidth());
        assertEquals(receipt.binding.ticketLayout.getHeight(), image.getHeight());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)), String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith(picture.getName()));
    }
}
