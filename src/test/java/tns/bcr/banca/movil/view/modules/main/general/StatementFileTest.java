package tns.bcr.banca.movil.view.modules.main.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import bcr.movil.R;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.account.AccountsTest;

/** A statement PDF from the server: saved, then shown page by page on the file screen. */
@RunWith(AppTestRunner.class)
@Config(shadows = PdfiumOnTheJvm.class)
public class StatementFileTest {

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
    public void theAccountStatementOpensWithItsPages() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        AccountsTest.tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        AccountsTest.tapTagged(AccountsTest.screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        View movements = AccountsTest.findText(AccountsTest.screen(), "Movimientos");
        assertNotNull(AppHost.texts(AccountsTest.screen()).toString(), movements);
        assertTrue(((View) movements.getParent()).findViewById(R.id.llLabels).performClick());
        AppHost.settle(3);
        assertTrue(AccountsTest.screen().findViewById(R.id.toolbarLeftMidOption).performClick());
        AppHost.settle(3);

        FileFragment file = AppHost.shown(main, FileFragment.class);
        assertNotNull("no file screen", file);
        assertTrue(file.file.getName(), file.file.getName().endsWith(".pdf"));
        assertEquals(View.VISIBLE, file.binding.contentPdf.getVisibility());
        assertEquals(1, file.binding.pdfView.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) file.binding.pdfView.getChildAt(0)).getDrawable()).getBitmap();
        int inked = 0;
        for (int y = 0; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) if (page.getPixel(x, y) != Color.WHITE) inked++;
        }
        assertTrue("the page is blank", inked > 0);

        // Shared: the saved file is offered to other apps.
        assertTrue(AccountsTest.screen().findViewById(R.id.toolbarRightMidOption).performClick());
        AppHost.settle(1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Object stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), String.valueOf(stream).endsWith(file.file.getName()));
    }
}
