package tns.bcr.banca.movil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * The start: launches the manifest's launcher against the stand-in server, lets the splash's
 * delayed actions run and stays on the lobby. Prints the texts the screen shows and saves
 * target/start.png. Run alone as the start command: mvn -B -q test -Dtest=StartTest
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private BankServer server;
    private PrintStream err;
    /** Exceptions that reached ExceptionManager (it prints each one's stack trace). */
    private final List<Throwable> recorded = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        err = System.err;
        System.setErr(new PrintStream(err, true) {
            @Override
            public void println(Object x) {
                if (x instanceof Throwable) {
                    for (StackTraceElement frame : new Throwable().getStackTrace()) {
                        if (frame.getClassName().endsWith("util.ExceptionManager")) {
                            recorded.add((Throwable) x);
                            break;
                        }
                    }
                }
                super.println(x);
            }
        });
    }

    @After
    public void stopServer() {
        System.setErr(err);
        server.stop();
    }

    @Test
    public void startEndsOnTheLoginForm() throws Exception {
        LobbyActivity lobby = AppHost.start();
        View root = lobby.getWindow().getDecorView();
        List<String> texts = AppHost.texts(root);
        System.out.println("Lobby shows: " + texts);
        saveScreenshot(root, new File("target/start.png"));

        for (int id : new int[]{R.id.edittext_login_user, R.id.edittext_login_password, R.id.textview_button_login}) {
            View view = lobby.findViewById(id);
            assertTrue(lobby.getResources().getResourceEntryName(id) + " shown", view != null && view.isShown());
        }
        assertTrue(texts.contains(lobby.getString(R.string.login_enter)));
        AppHost.assertReadable(root);
        assertEquals("exceptions recorded: " + recorded, 0, recorded.size());
    }

    private static void saveScreenshot(View root, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
