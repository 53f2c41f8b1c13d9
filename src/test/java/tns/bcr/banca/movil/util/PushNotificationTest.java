package tns.bcr.banca.movil.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;

/** The push job: a message handed to the app's messaging service shows as the app's notification. */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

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
    public void messageShowsAsTheAppsNotification() throws Exception {
        AppHost.home("ana.mora", "Clave.2024");
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage("another-project", "m-1",
                new RemoteMessage.Notification("Transferencia recibida", "Recibió ₡25.000,00 en su cuenta de ahorro")));
        service.onMessageReceived(new RemoteMessage("another-project", "m-2", null));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Transferencia recibida", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Recibió ₡25.000,00 en su cuenta de ahorro", shadowOf(shown.get(0)).getContentText().toString());
        assertTrue(manager.getNotificationChannel("general") != null);
    }
}
