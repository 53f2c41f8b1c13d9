package tns.bcr.banca.movil.view.modules.main.card.googlePay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.EditText;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.util.GooglePayCardUtils;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeMenuOptions;
import tns.bcr.banca.movil.view.modules.main.card.CardsTest;

/** The phone wallet's cards: from the cards' wallet option, a card added to the wallet and the cards already there. */
@RunWith(AppTestRunner.class)
public class GooglePayTest {

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // The phone has NFC, and it is on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // WorkManager starts with the process, as its manifest initializer does on a device (an earlier test's is dropped).
        clearWorkManager();
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        GooglePayMainFragment.googlePayInstance = null;
        GooglePayMainFragment.pendingCard = null;
        GooglePayMainFragment.pendingAddress = null;
        GooglePayCardSelectionFragment.currentInstance = null;
        GooglePayCardUtils.cardViewModel = null;
        // The issuer SDK is initialised anew in the next process.
        java.lang.reflect.Field instance = Class.forName("br.com.bravodex.issuergp.core.internal.IssuerGpProvider").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // So is WorkManager.
        clearWorkManager();
    }

    private static void clearWorkManager() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            workManager.setAccessible(true);
            workManager.set(null, null);
        }
    }

    /** From the start to the cards' wallet option of sarias, whose module list turns the wallet on. */
    private static View walletOption(MainActivity main) throws Exception {
        shadowOf(NfcAdapter.getDefaultAdapter(main)).setEnabled(true);
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(HomeMenuOptions.clickTagged(root, MainCardsEnum.MAIN_CARDS_GOOGLE_WALLET));
        AppHost.settle(4);
        return root;
    }

    /** Taps the row of the card list that shows the number. */
    private static boolean pickCard(View selection, String number) {
        androidx.recyclerview.widget.RecyclerView list = selection.findViewById(R.id.account_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(number)) return list.getChildAt(i).findViewById(R.id.content).performClick();
        }
        return false;
    }

    @Test
    public void aSelectedCardGoesToTheWalletAndShowsActive() throws Exception {
        MainActivity main = AppHost.home("sarias", "Arias.2025");
        View root = walletOption(main);
        // No card is in the wallet yet: the invitation, and its activation.
        InvitationGPFragment invitation = AppHost.shown(main, InvitationGPFragment.class);
        assertNotNull("no invitation", invitation);
        assertTrue(invitation.getView().findViewById(R.id.btnActive).performClick());
        AppHost.settle(5);
        GooglePayCardToActivateFragment toActivate = AppHost.shown(main, GooglePayCardToActivateFragment.class);
        assertNotNull("no cards to activate", toActivate);
        System.out.println("To activate: " + AppHost.texts(root));
        // Two cards: none is preselected; the selection lists the credit card first.
        assertTrue(toActivate.getView().findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        System.out.println("Selection: " + AppHost.texts(root));
        View selection = AppHost.shown(main, GooglePayCardSelectionFragment.class).getView();
        assertTrue(AppHost.texts(selection).toString(), AppHost.texts(selection).contains("**** **** **** 7890"));
        // The debit filter lists the debit card only; the credit filter brings the credit card back.
        assertTrue(selection.findViewById(R.id.debit_card_filter).performClick());
        AppHost.settle(1);
        assertTrue(AppHost.texts(selection).toString(), AppHost.texts(selection).contains("**** **** **** 3456")
                && !AppHost.texts(selection).contains("**** **** **** 7890"));
        assertTrue(selection.findViewById(R.id.credit_card_filter).performClick());
        AppHost.settle(1);
        assertTrue(AppHost.texts(selection).toString(), pickCard(selection, "**** **** **** 7890"));
        AppHost.settle(5);
        toActivate = AppHost.shown(main, GooglePayCardToActivateFragment.class);
        System.out.println("Selected: " + AppHost.texts(root));
        assertTrue(AppHost.texts(toActivate.getView()).toString(), AppHost.texts(toActivate.getView()).contains("**** **** **** 7890"));
        // The card's address is complete: the virtual key, then the card goes to the wallet.
        assertTrue(toActivate.getView().findViewById(R.id.img_activa).performClick());
        AppHost.settle(2);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("731905");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(5);
        // The wallet took the card: the "card added" alert, then the active card on the main screen.
        System.out.println("Added shows: " + CardsTest.dialogTexts());
        assertTrue(CardsTest.dialogTexts().toString(), CardsTest.dialogTexts().contains("La tarjeta 7890 ha sido \nincluida en Google Pay."));
        CardsTest.pressInDialog(null);
        AppHost.settle(4);
        assertActive(main);

        // From a new start (the wallet is the phone's), the wallet option shows the card as active.
        MainActivity again = AppHost.home("sarias", "Arias.2025");
        walletOption(again);
        assertActive(again);
    }

    /** The wallet's credit card **** 7890, and no debit card, listed as active on the main screen. */
    private static void assertActive(MainActivity main) {
        GooglePayCardActiveFragment active = AppHost.shown(main, GooglePayCardActiveFragment.class);
        assertNotNull("no active cards", active);
        assertTrue(String.valueOf(active.creditCards), active.creditCards.size() == 1
                && ((tns.bcr.banca.movil.model.WalletCardModel) active.creditCards.get(0)).getNumber().endsWith("7890"));
        assertTrue(String.valueOf(active.debitCards), active.debitCards.isEmpty());
        // Its row shows the card.
        View rows = active.binding.contentGooglePayCard.recyclerCards;
        assertTrue(AppHost.texts(rows).toString(), AppHost.texts(rows).toString().contains("7890"));
    }
}
