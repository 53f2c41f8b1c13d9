package tns.bcr.banca.movil.view.modules.main.card.pin;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.dialogTexts;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.tagged;
import static tns.bcr.banca.movil.view.modules.main.card.CardsTest.withText;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import bcr.movil.R;

import localserver.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardPinSession;

/** The card PIN from the home cards menu: cvargas, whose login turns on the card PIN module. */
@RunWith(AppTestRunner.class)
public class CardPinTest {

    private static BankServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // Animations off, as in UI tests on a device: on this host a running animator moves the
        // main looper's clock through its whole duration, which would end the PIN's countdown at once.
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void stopServer() {
        server.stop();
        // The PIN cards are kept in a static of the card screens.
        CardBaseFragment.cardsDataResponse = null;
        // The PIN flow's statics: the chosen card and the opened PIN, the screens kept.
        CardBaseFragment.cardSession = new CardPinSession();
        PinFragment.currentInstance = null;
        PinVerifyFragment.currentInstance = null;
        PinVerifyFragment.isVirtualKey = false;
        PinVerifyFormFragment.pinFormVisible = true;
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void thePinRequestListsTheCustomersCreditCard() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_PIN).performClick());
        AppHost.settle(3);
        System.out.println("PIN shows: " + AppHost.texts(root));
        AppHost.shown(main, PinFragment.class);
        assertTrue(root.findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 7711"));
    }

    @Test
    public void validatingTheChosenCardShowsThePinCommission() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_PIN).performClick());
        AppHost.settle(3);
        assertTrue(root.findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        View row = (View) withText(root, "**** **** **** 7711").getParent();
        assertTrue(row.findViewById(R.id.content).performClick());
        AppHost.settle(2);
        System.out.println("PIN form shows: " + AppHost.texts(root));
        assertTrue(AppHost.texts(root).contains("Validar"));
        View validate = root.findViewById(R.id.btn_apply);
        assertTrue(validate.isEnabled());
        assertTrue(validate.performClick());
        AppHost.settle(3);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN verify shows: " + texts);
        AppHost.shown(main, PinVerifyFragment.class);
        assertTrue(texts.toString(), texts.contains("\u20a12.500,00"));
        assertEquals(2500.0, CardFragment.getInstance().verifyPinModel.getCommission(), 0.001);
    }

    @Test
    public void theVirtualKeyShowsTheCardsPinWithItsTimer() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = pinKey(main);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("731520");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(4);
        List<String> texts = AppHost.texts(root);
        System.out.println("PIN timer shows: " + texts);
        AppHost.shown(main, PinTimerFragment.class);
        // The PIN the stand-in holds for the card (seed "pin"), opened by the app, and its countdown.
        assertTrue(texts.toString(), texts.contains("4821") && texts.stream().anyMatch(text -> text.endsWith(" segundos")));
        assertTrue(root.findViewById(R.id.button_accept).performClick());
        AppHost.settle(2);
    }

    @Test
    public void aWrongVirtualKeyShowsNoPin() throws Exception {
        MainActivity main = AppHost.home("cvargas", "Vargas.2026");
        View root = pinKey(main);
        ((EditText) root.findViewById(R.id.etVirtualKeyCode)).setText("000000");
        assertTrue(root.findViewById(R.id.btn_confirm).performClick());
        AppHost.settle(3);
        System.out.println("PIN wrong key shows: " + dialogTexts());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(server.state.message("wrongVirtualKey")));
        assertNull(CardBaseFragment.cardSession.encryptedData);
        assertFalse(AppHost.texts(root).contains("4821"));
    }

    /** From the home menu to the PIN's virtual key: the credit card chosen, Validar, and the form's confirm. */
    private static View pinKey(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        AppHost.tapMenuOption(main, HomeMenuEnum.OPTION_CARDS);
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_PIN).performClick());
        AppHost.settle(3);
        assertTrue(root.findViewById(R.id.label_origin_card).performClick());
        AppHost.settle(2);
        assertTrue(((View) withText(root, "**** **** **** 7711").getParent()).findViewById(R.id.content).performClick());
        AppHost.settle(2);
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        AppHost.shown(main, PinVerifyFormFragment.class);
        assertTrue(root.findViewById(R.id.btn_apply).performClick());
        AppHost.settle(3);
        System.out.println("PIN key shows: " + AppHost.texts(root));
        return root;
    }
}
