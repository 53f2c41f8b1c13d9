package tns.bcr.banca.movil.view.modules.main.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainAccountsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The accounts job: from the home menu's Accounts to the balances, the dashboard and its options. */
@RunWith(AppTestRunner.class)
public class AccountsTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Clicks the view that shows the text, or the one holding it that listens to clicks, as a finger would. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull(text + " not in " + AppHost.texts(root), view);
        assertTrue(view.performClick());
        AppHost.settle(3);
    }

    /** Clicks the view that carries the tag (a menu option's), as a finger would. */
    static void tapTagged(View view, Object tag) throws InterruptedException {
        View tagged = view.findViewWithTag(tag);
        assertNotNull(tag + " not shown", tagged);
        assertTrue(tagged.performClick());
        AppHost.settle(3);
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View holder = view;
            while (!holder.hasOnClickListeners() && holder.getParent() instanceof View) holder = (View) holder.getParent();
            if (holder.hasOnClickListeners()) return holder;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View screen() {
        return BCRMovil.instance.currentActivity.getWindow().getDecorView();
    }

    @Test
    public void balancesShowEachAccountOnItsDashboard() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        System.out.println("Accounts menu shows: " + AppHost.texts(screen()));
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        List<String> texts = AppHost.texts(screen());
        System.out.println("Dashboard shows: " + texts);
        assertTrue(texts.toString(), texts.contains("Ahorro") && texts.contains("₡1.250.000,50"));
    }
}
