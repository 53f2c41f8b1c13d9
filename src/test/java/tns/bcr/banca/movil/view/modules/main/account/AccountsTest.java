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
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull(text + " not in " + AppHost.texts(root), view);
        assertTrue(view.performClick());
        AppHost.settle(3);
    }

    /** Clicks the view that carries the tag (a menu option's), as a finger would. */
    public static void tapTagged(View view, Object tag) throws InterruptedException {
        View tagged = view.findViewWithTag(tag);
        assertNotNull(tag + " not shown", tagged);
        assertTrue(tagged.performClick());
        AppHost.settle(3);
    }

    /** Clicks the labels of the dashboard's option row that shows the text. */
    static void tapOption(View root, String text) throws InterruptedException {
        View label = findText(root, text);
        assertNotNull(text + " not in " + AppHost.texts(root), label);
        assertTrue(((View) label.getParent()).findViewById(bcr.movil.R.id.llLabels).performClick());
        AppHost.settle(3);
    }

    public static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    public static View screen() {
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
        assertTrue(texts.toString(), texts.contains("Corriente") && texts.contains("$3.400,00"));
    }

    @Test
    public void movementsOfTheAccountShowFromItsDashboard() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        tapOption(screen(), "Movimientos");
        List<String> texts = AppHost.texts(screen());
        System.out.println("Movements show: " + texts);
        assertTrue(texts.toString(), texts.contains("Pago de salario"));
        ((androidx.recyclerview.widget.RecyclerView) screen().findViewById(bcr.movil.R.id.recyclerview)).scrollToPosition(1);
        AppHost.settle(1);
        texts = AppHost.texts(screen());
        assertTrue(texts.toString(), texts.contains("Supermercado Central"));

        // The statement document: downloaded from the movements' toolbar into the documents folder.
        assertTrue(screen().findViewById(bcr.movil.R.id.toolbarLeftMidOption).performClick());
        AppHost.settle(3);
        java.io.File[] files = new java.io.File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "Download").listFiles();
        assertTrue(files != null && files.length == 1 && files[0].getName().endsWith(".pdf"));
        String pdf = new String(java.nio.file.Files.readAllBytes(files[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Supermercado Central"));
    }

    /** Types the customer's virtual key on the key screen that the operation opened and verifies it. */
    public static void enterVirtualKey(String key) throws InterruptedException {
        ((android.widget.EditText) screen().findViewById(bcr.movil.R.id.etVirtualKeyCode)).setText(key);
        AppHost.settle(1);
        assertTrue(screen().findViewById(bcr.movil.R.id.btn_confirm).performClick());
        AppHost.settle(3);
    }

    @Test
    public void aRestrictedAccountIsEnabledWithTheVirtualKey() throws Exception {
        MainActivity main = AppHost.home("mcastro", "Castro.2023");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        ((androidx.viewpager.widget.ViewPager) screen().findViewById(bcr.movil.R.id.viewpager_accountcards)).setCurrentItem(1);
        AppHost.settle(1);
        System.out.println("Restricted account shows: " + AppHost.texts(screen()));
        assertTrue(screen().findViewById(bcr.movil.R.id.layoutRestrict).performClick());
        AppHost.settle(2);
        System.out.println("Key screen shows: " + AppHost.texts(screen()));
        // A wrong key first: the server's message, and the account stays restricted.
        enterVirtualKey("000000");
        android.app.Dialog refused = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> message = AppHost.texts(refused.getWindow().getDecorView());
        System.out.println("After a wrong key: " + message + " then " + AppHost.texts(screen()));
        assertTrue(message.toString(), message.contains(server.state.message("wrongVirtualKey")));
        assertTrue(server.state.customers.get("mcastro").getAsJsonArray("accounts").get(1).getAsJsonObject().get("restricted").getAsBoolean());
        tap(refused.getWindow().getDecorView(), "Aceptar");
        System.out.println("After accepting: " + AppHost.texts(screen()));
        enterVirtualKey("615204");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> texts = AppHost.texts(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen());
        System.out.println("After the key: " + texts);
        assertTrue(texts.toString(), texts.contains(server.state.message("accountEnabled")));
        assertTrue(!server.state.customers.get("mcastro").getAsJsonArray("accounts").get(1).getAsJsonObject().get("restricted").getAsBoolean());
    }

    /** A balance change redraws the shown view: the authorized movements stay, not the period ones never loaded. */
    @Test
    public void aBalanceChangeRedrawsTheAuthorizedMovements() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        tapOption(screen(), "Movimientos");
        AccountTransactionsFragment movements = AppHost.shown(main, AccountTransactionsFragment.class);
        assertTrue(movements.binding.periodTransactionsText.performClick());
        AppHost.settle(3);
        assertTrue(movements.authorizedMode);
        // What each answer runs when the account's balance differs from the one shown.
        movements.showTransactionsByMode();
        AppHost.settle(1);
        System.out.println("After the redraw: " + AppHost.texts(screen()));
        assertTrue(movements.authorizedMode && movements.binding.timeLineLayout.getVisibility() == View.GONE);
    }

    @Test
    public void theAuthorizedTabLoadsAgainAfterItsAnswer() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        tapOption(screen(), "Movimientos");
        AccountTransactionsFragment movements = AppHost.shown(main, AccountTransactionsFragment.class);
        // Authorized (a request), back to recent (the cached list), then authorized again.
        assertTrue(movements.binding.periodTransactionsText.performClick());
        AppHost.settle(3);
        assertTrue(movements.binding.emptyTransactionsText.performClick());
        AppHost.settle(1);
        assertTrue(movements.recentMode);
        assertTrue(movements.binding.periodTransactionsText.performClick());
        AppHost.settle(3);
        System.out.println("Authorized again: authorizedMode=" + movements.authorizedMode + " touched=" + tns.bcr.banca.movil.util.OnTouchView.isTouched());
        assertTrue(movements.authorizedMode && movements.binding.timeLineLayout.getVisibility() == View.GONE);
    }

    /** The account list's refresh option, the one showing the refresh icon, loads the accounts again. */
    @Test
    public void theRefreshOptionOfTheAccountListLoadsTheAccountsAgain() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        tapTagged(main.getWindow().getDecorView(), HomeMenuEnum.OPTION_ACCOUNTS);
        tapTagged(screen(), MainAccountsEnum.MAIN_CARDS_REQUEST_BALANCE);
        assertTrue(screen().findViewById(bcr.movil.R.id.toolbarLeftOption).performClick());
        AppHost.settle(3);
        assertNotNull(AppHost.shown(main, AccountListFragment.class));
        com.google.gson.JsonObject saving = server.state.customers.get("ana.mora").getAsJsonArray("accounts").get(0).getAsJsonObject();
        try {
            saving.addProperty("balance", 1250100.5);
            android.widget.ImageView refresh = null;
            for (int id : new int[]{bcr.movil.R.id.toolbarRightMidOption, bcr.movil.R.id.toolbarRightOption}) {
                android.widget.ImageView option = screen().findViewById(id);
                if (option.isShown() && org.robolectric.Shadows.shadowOf(option.getDrawable()).getCreatedFromResId() == bcr.movil.R.drawable.ic_refresh_header) refresh = option;
            }
            assertNotNull("no refresh option shown", refresh);
            assertTrue(refresh.performClick());
            AppHost.settle(3);
            List<String> texts = AppHost.texts(screen());
            System.out.println("After refresh: " + texts);
            assertTrue(texts.toString(), texts.contains("₡1.250.100,50"));
        } finally {
            saving.addProperty("balance", 1250000.5);
        }
    }
}
