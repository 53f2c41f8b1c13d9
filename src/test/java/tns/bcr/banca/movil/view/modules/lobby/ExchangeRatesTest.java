package tns.bcr.banca.movil.view.modules.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;
import localserver.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.CarouselOptionModel;
import tns.bcr.banca.movil.view.adapter.ItemButtonAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;

/**
 * The lobby's exchange rates: the information option shows the server's buy and sell rates in its
 * ticker, and its "Cotizadores" option opens the calculator, rates and CDP pages.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ExchangeRatesTest {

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
    public void informationShowsTheServersRatesAndTheQuotePages() throws Exception {
        LobbyActivity lobby = openInformation();
        String ticker = ((TextView) lobby.findViewById(R.id.txvTipoCambio)).getText().toString();
        assertTrue(ticker, ticker.contains("Dólares $ Compra: ¢503,25 Venta: ¢510,75"));
        assertTrue(ticker, ticker.contains("Euros € Compra: $1,0812 Venta: $1,1598"));

        assertTrue(clickCarouselOption(lobby, lobby.getString(R.string.cotizadores)));
        AppHost.idle(2);
        CotizadoresFragment quotes = (CotizadoresFragment) shown(lobby);
        WebView calculator = quotes.binding.webView1;
        assertEquals(View.VISIBLE, calculator.getVisibility());
        assertTrue(shadowOf(calculator).getLastLoadedUrl().endsWith("/calculadora"));
        assertEquals(View.GONE, quotes.binding.webView2.getVisibility());

        lobby.findViewById(R.id.toolbarRightMidOption).performClick();
        assertEquals(View.GONE, calculator.getVisibility());
        assertEquals(View.VISIBLE, quotes.binding.webView2.getVisibility());
        assertTrue(shadowOf(quotes.binding.webView2).getLastLoadedUrl().endsWith("/tasas"));
    }

    @Test
    public void withoutAnAnswerTheTickerShowsZeros() throws Exception {
        server.stop();
        try {
            BCRMovil.instance.changeRate = null;
            LobbyActivity lobby = openInformation();
            String ticker = ((TextView) lobby.findViewById(R.id.txvTipoCambio)).getText().toString();
            assertTrue(ticker, ticker.contains("Dólares $ Compra: ¢0.00 Venta: ¢0.00"));
        } finally {
            server = AppHost.startServer();
        }
    }

    static LobbyActivity openInformation() throws Exception {
        LobbyActivity lobby = AppHost.start();
        assertTrue(lobby.findViewById(R.id.leftButton).performClick());
        AppHost.settle(4);
        assertTrue(shown(lobby) instanceof InformativeFragment);
        return lobby;
    }

    /** The screen the lobby shows. */
    static Fragment shown(LobbyActivity lobby) {
        return lobby.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    /** Brings the carousel's option into view (as a swipe would) and clicks it. */
    static boolean clickCarouselOption(LobbyActivity lobby, String option) {
        RecyclerView carousel = lobby.findViewById(R.id.ButtonPicker);
        List items = ((ItemButtonAdapter) carousel.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (option.equals(lobby.getString(((CarouselOptionModel) items.get(i)).getDescripcion()))) {
                carousel.scrollToPosition(1073741820 + i);
            }
        }
        AppHost.idle(1);
        for (int i = 0; i < carousel.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) carousel.getChildAt(i);
            if (option.equals(((TextView) item.findViewById(R.id.txvDescription)).getText().toString())) {
                return item.findViewById(R.id.container).performClick();
            }
        }
        return false;
    }
}
