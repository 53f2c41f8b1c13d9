package tns.bcr.banca.movil.view.modules.main.card.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;

import java.util.List;

import bcr.movil.R;

import br.com.bravodex.mcbp.CardEventListener;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.vcs.CardProcessingException;
import br.com.bravodex.vcs.ErrorCode;
import br.com.bravodex.vcs.ErrorSource;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.components.providers.ContextProvider;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

/**
 * The phone wallet, from the home menu's cards option. The wallet SDK's start stops at its device
 * key (hidden names) before its native layer, so the jobs past the start can't run here: these
 * tests run what the app does up to there.
 */
@RunWith(AppTestRunner.class)
public class WalletTest {

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // The SDK's event receiver is kept from the first start on: none is left for a later test.
        VCSHelper.listener = null;
    }

    /** From the start to the cards menu, and a tap on its wallet option. */
    private static View openWallet(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertNotNull(AppHost.shown(main, MainCardsFragment.class));
        tapWallet(root);
        return root;
    }

    private static void tapWallet(View root) throws Exception {
        assertTrue(AppHost.tagged(root, MainCardsEnum.MAIN_CARDS_WALLET).performClick());
        AppHost.settle(3);
    }

    private static List<String> dialogTexts() {
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses the accept button of the dialog shown last. */
    private static void accept() {
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int id : new int[] {R.id.button_alert_accept, R.id.button_mid_accept}) {
            TextView button = decor.findViewById(id);
            if (button != null && button.isShown()) {
                assertTrue(button.performClick());
                return;
            }
        }
        throw new AssertionError("No accept button in " + dialogTexts());
    }

    @Test
    public void aPhoneWithoutNfcIsToldItCantPayAndTheBankLogsIt() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openWallet(main);
        List<String> texts = dialogTexts();
        System.out.println("Wallet without NFC shows: " + texts);
        String incompatible = main.getString(R.string.wallet_incompatible_description);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.wallet_incompatible_title)) && texts.contains(incompatible));
        accept();
        AppHost.settle(1);
        assertNotNull(AppHost.shown(main, MainCardsFragment.class));
        JsonArray log = server.state.customers.get("ana.mora").getAsJsonArray("eventLog");
        System.out.println("The bank's event log: " + log);
        assertEquals(1, log.size());
        assertTrue(log.toString(), log.get(0).toString().contains("ESTADO BILLETERA") && log.get(0).toString().contains(incompatible));
    }

    @Test
    public void withoutTheNotificationsPermissionTheWalletAsksToLogInToIt() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openWallet(main);
        List<String> texts = dialogTexts();
        System.out.println("Wallet without notifications shows: " + texts);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.wallet_login_required)));
        accept();
        AppHost.settle(1);
        assertNotNull(AppHost.shown(main, MainCardsFragment.class));
    }

    @Test
    public void onAPhoneWithNfcTheSdkStartStopsAndAsksForAReinstall() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS);
        View root = openWallet(main);
        List<String> texts = dialogTexts();
        System.out.println("Wallet with NFC shows: " + texts);
        String reinstall = main.getString(R.string.wallet_reinstall_description);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.wallet_title)) && texts.contains(reinstall));
        accept();
        AppHost.settle(1);
        assertNotNull(AppHost.shown(main, MainCardsFragment.class));
        // The failed start is kept: a second tap shows it again without starting the SDK anew.
        ShadowDialog.reset();
        tapWallet(root);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(reinstall));
    }

    /**
     * The card SDK's callback for a failed replenish logs it and asks the wallet component to queue
     * the token's replenish (task 9, as a token without keys gets), whatever the component's shared
     * counter holds; with an even counter the log threw and the request took task 39.
     */
    @Test
    public void aFailedReplenishQueuesTheTokensReplenishTask() throws Exception {
        ContextProvider.initialize(RuntimeEnvironment.getApplication());
        McbpSdk.initialize(RuntimeEnvironment.getApplication(), McbpComponent.class);
        java.lang.reflect.Field counter = McbpComponent.class.getDeclaredField("stateCounter");
        counter.setAccessible(true);
        counter.setInt(null, 0);
        assertTrue(CardEventListener.getInstance().HstJsonField("DWSPMC00000000001", "REPLENISH_FAILED",
                "No connection", new Exception("offline")));
        String pending = ContextProvider.getContext().getSharedPreferences("vcs_tasks", Context.MODE_PRIVATE)
                .getString("pending", "[]");
        System.out.println("Queued tasks: " + pending);
        assertTrue(pending, pending.contains("{\"type\":9,\"arguments\":[\"DWSPMC00000000001\"]}"));
    }

    /** A card processing error for a missing card profile comes from the card, as the other profile errors do. */
    @Test
    public void aMissingCardProfileIsACardError() {
        assertEquals(ErrorSource.CARD_ERROR,
                new CardProcessingException(ErrorCode.ERROR_NULL_PROFILE_SUPPLIED).getStatusColor());
    }
}
