package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tns.bcr.banca.movil.AppTestRunner;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The login job: a seed user types user and password on the login screen and reaches the main screen. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(0, BankServer.DEFAULT_SEED).pointApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void seedUserReachesMainScreen() throws Exception {
        AppHost.prepare();
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class).setup().get();
        idle(2);
        ((EditText) lobby.findViewById(R.id.edittext_login_user)).setText("ana.mora");
        ((EditText) lobby.findViewById(R.id.edittext_login_password)).setText("Clave.2024");
        View enter = lobby.findViewById(R.id.textview_button_login);
        assertTrue(enter.isEnabled());
        enter.performClick();
        for (int i = 0; i < 20 && shadowOf(lobby).peekNextStartedActivity() == null; i++) {
            Thread.sleep(200);
            idle(1);
        }
        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
