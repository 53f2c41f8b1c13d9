package tns.bcr.banca.movil.view.modules.main.card.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.cardemulation.HostApduService;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bcr.movil.R;

import br.com.bravodex.mcbp.CardEventListener;
import br.com.bravodex.mcbp.McbpSdk;
import br.com.bravodex.tokenization.core.tsp.HstJsonField;
import br.com.bravodex.tokenization.vault.plvault.core.to.v1.CredentialsData;
import br.com.bravodex.vcs.CardProcessingException;
import br.com.bravodex.vcs.ErrorCode;
import br.com.bravodex.vcs.ErrorSource;
import br.com.bravodex.vcs.PointOfInit;
import br.com.bravodex.vcs.TempFileCopier;
import br.com.bravodex.vcs.components.interfaces.McbpComponent;
import br.com.bravodex.vcs.components.providers.ContextProvider;
import br.com.bravodex.vcs.enableQrToken;
import br.com.bravodex.vcs.jobs.NetworkJob;
import br.com.bravodex.vcs.jobs.VCSJobEventResult;
import br.com.bravodex.vcs.jobs.VCSJobEvents;
import br.com.bravodex.vcs.service.hce.CardEmulationService;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.external.UserPersonalInfo;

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

    // The wallet SDK's data objects: each getter gives back its own field.

    @Test
    public void aProcessReplyGivesItsProcessIdAndItsMessageApart() {
        HstJsonField reply = new HstJsonField(1L, 2, "tag", "process-7", 5L, "auth", null, "Check your phone");
        assertEquals("process-7", reply.getIdProcess());
        assertEquals("Check your phone", reply.getAdditionalMessage());
    }

    @Test
    public void tokenCredentialsGiveTheirHeaderAndTheirCredentialsApart() {
        CredentialsData data = new CredentialsData(new byte[] {1}, new byte[] {2, 3});
        assertEquals("[1]", Arrays.toString(data.getHeader()));
        assertEquals("[2, 3]", Arrays.toString(data.getCredentials()));
    }

    @Test
    public void aPointOfInitGivesBackTheBetaGammaAndDeltaItWasGiven() {
        PointOfInit point = new PointOfInit();
        point.setBeta("beta");
        point.setGamma("gamma");
        point.setDelta("delta");
        assertEquals("beta", point.getBeta());
        assertEquals("gamma", point.getGamma());
        assertEquals("delta", point.getDelta());
    }

    @Test
    public void aQrTokenGivesItsMethodValueAndSourceApart() {
        enableQrToken token = new enableQrToken("OTP", "123456", "SMS", "id-1", "payload");
        assertEquals("OTP", token.getMethod());
        assertEquals("123456", token.getValue());
        assertEquals("SMS", token.getSource());
    }

    @Test
    public void theUsersDocumentTypeTravelsUnderDocumentType() {
        UserPersonalInfo info = new UserPersonalInfo();
        info.setDocumentType("CEDULA");
        Gson gson = new Gson();
        assertTrue(gson.toJson(info), gson.toJson(info).contains("\"document_type\":\"CEDULA\""));
        assertEquals("CEDULA", gson.fromJson("{\"first_name\":\"Ana\",\"document_type\":\"CEDULA\"}",
                UserPersonalInfo.class).getDocumentType());
    }

    /** The SDK's network job runs its task as the other jobs do: its listener hears the start and the result. */
    @Test
    public void theNetworkJobTellsItsListenerOfItsStartAndItsResult() throws Exception {
        ContextProvider.initialize(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        new NetworkJob(7L, "token", new VCSJobEvents() {
            @Override
            public void onPreExecute() {
                heard.add("start");
            }

            @Override
            public void onPostExecute(VCSJobEventResult result) {
                heard.add(result);
            }
        }).execute();
        for (int i = 0; i < 50 && heard.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(heard.toString(), 2, heard.size());
        assertEquals("start", heard.get(0));
        assertTrue(heard.get(1) instanceof VCSJobEventResult);
    }

    /**
     * A link loss while paying, after processing options that ask for a replay on link loss
     * (9F6C 0008) and list two locator entries (tag 94): each entry's record is replayed, and one
     * that fails ends the payment as failed.
     */
    @Test
    public void aLinkLossReplaysEachLocatorEntryAndAFailedRecordFailsThePayment() throws Exception {
        ContextProvider.initialize(RuntimeEnvironment.getApplication());
        CardEmulationService visa = CardEmulationService.getVisaInstance();
        byte[] processingOptions = {0x77, 0x0F, (byte) 0x94, 0x08, 0x08, 0x01, 0x01, 0x00, 0x10, 0x01, 0x01, 0x00,
                (byte) 0x9F, 0x6C, 0x02, 0x00, 0x08};
        // Keys summing to 1 read a response, to 18 set the status.
        CardEmulationService.dispatch(new Object[]{visa, processingOptions}, 0, 1, 0);
        CardEmulationService.dispatch(new Object[]{visa, PaymentStatus.CARD_EMULATOR_PROCESSING_PAYMENT}, 0, 18, 0);
        visa.setCode(HostApduService.DEACTIVATION_LINK_LOSS);
        assertEquals(PaymentStatus.CARD_EMULATOR_PAYMENT_FAILED, visa.checkPaymentStatus());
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
        Field counter = McbpComponent.class.getDeclaredField("stateCounter");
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

    /** A link loss on the Mastercard emulator whose SDK gave no card service provider keeps its status. */
    @Test
    public void aLinkLossWithoutACardServiceProviderKeepsTheStatus() throws Exception {
        ContextProvider.initialize(RuntimeEnvironment.getApplication());
        CardEmulationService mastercard = CardEmulationService.getInstance();
        mastercard.onReasonChanged(HostApduService.DEACTIVATION_LINK_LOSS);
        assertEquals(PaymentStatus.CARD_EMULATOR_DISABLED, mastercard.getMcbpPaymentStatus());
    }

    /** The log upload zips what the copier gives back: this run's copies, not one an earlier run left. */
    @Test
    public void theLogCopierGivesBackOnlyTheCopiesItMade() throws Exception {
        File logs = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logs");
        File stale = new File(logs, "lcmTemp/old_app.log");
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), new byte[] {1});
        File log = new File(logs, "app.log");
        Files.write(log.toPath(), new byte[] {2});
        List<File> copies = TempFileCopier.INSTANCE.copyToTemp("new_", Collections.singletonList(log));
        assertEquals(Collections.singletonList(new File(logs, "lcmTemp/new_app.log")), copies);
    }

    /** The quick payment service's instruction 66 divides the int under the top by the top: 28 / 3 = 9. */
    @Test
    public void theQuickPaymentDivisionDividesByTheTop() {
        br.com.bravodex.vcs.service.qpm.HstJsonField machine = new br.com.bravodex.vcs.service.qpm.HstJsonField(null, null, null);
        for (int op : new int[] {68, 69, 66, 67}) {
            assertEquals(0, machine.min(op));
        }
        assertEquals(9, machine.HstJsonField);
    }

    @Test
    public void theStackMachineDivisionDividesByTheTop() {
        br.com.bravodex.vcs.types.internal.StackMachine machine = new br.com.bravodex.vcs.types.internal.StackMachine(null);
        for (int op : new int[] {66, 63, 65, 37}) {
            assertEquals(0, machine.run(op));
        }
        assertEquals(24, machine.intResult);
    }
}
