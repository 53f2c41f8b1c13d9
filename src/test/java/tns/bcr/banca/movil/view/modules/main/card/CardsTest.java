package tns.bcr.banca.movil.view.modules.main.card;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;
import tns.bcr.banca.movil.model.enums.MainCardsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;

/** The cards jobs: from the home menu's cards option, the consult of the customer's cards. */
@RunWith(AppTestRunner.class)
public class CardsTest {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the start to the consult of the cards: the home menu's cards, then "consult". */
    static View consult(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        View grid = tagged(root, HomeMenuEnum.OPTION_ACCOUNTS);
        while (!(grid instanceof RecyclerView)) grid = (View) grid.getParent();
        for (int i = 0; tagged(root, HomeMenuEnum.OPTION_CARDS) == null && i < 12; i++) {
            // The home menu's grid lays out the options that fit; it scrolls to the later ones.
            ((RecyclerView) grid).scrollToPosition(i);
            AppHost.idle(1);
        }
        assertTrue(tagged(root, HomeMenuEnum.OPTION_CARDS).performClick());
        AppHost.settle(2);
        assertTrue(tagged(root, MainCardsEnum.MAIN_CARDS_REQUEST).performClick());
        AppHost.settle(4);
        return root;
    }

    @Test
    public void consultShowsTheCreditCardsThenTheDebitCard() throws Exception {
        View root = consult(AppHost.home("ana.mora", "Clave.2024"));
        List<String> texts = AppHost.texts(root);
        System.out.println("Cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 1234") && texts.contains("**** **** **** 5678"));
        assertTrue(texts.toString(), texts.contains("Movimientos") && option(root, "Configuración") != null);
        assertTrue(root.findViewById(R.id.debit_card_filter).performClick());
        AppHost.settle(3);
        texts = AppHost.texts(root);
        System.out.println("Debit cards show: " + texts);
        assertTrue(texts.toString(), texts.contains("**** **** **** 9012") && !texts.contains("**** **** **** 1234"));
    }

    /** The card option row of the label, scrolled to in the consult's option list; null when absent. */
    static View option(View root, String label) {
        RecyclerView list = root.findViewById(R.id.rvCardOptionsList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle(1);
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                if (AppHost.texts(row).contains(label)) return row;
            }
        }
        return null;
    }

    /** The shown view under the root whose tag is the given one. */
    static View tagged(View view, Object tag) {
        if (!view.isShown()) return null;
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tagged(group.getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
