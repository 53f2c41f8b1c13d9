package tns.bcr.banca.movil.view.modules.main.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import localserver.BankServer;

import org.askerov.dynamicgrid.DynamicPrefavoritesGridView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.AppTestRunner;
import tns.bcr.banca.movil.model.ShortCutsModel;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeTest;

/** The shortcuts job: the grid rearranged by long press and drag, saved, and so at the next login (the steps run in order). */
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShortcutsTest {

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
    public void step1_draggedOrderIsSaved() throws Exception {
        MainActivity main = AppHost.home("ana.mora", "Clave.2024");
        ShortcutsFragment shortcuts = HomeTest.shown(main, ShortcutsFragment.class);
        assertEquals(List.of("Enviar fondos SINPE", "Traer fondos SINPE", "Entre cuentas BCR", "SINPE Móvil", "Tipo de cambio"),
                names(shortcuts.binding.firstGridMenu));

        assertTrue(shortcuts.binding.showShortCutsButton.performClick());
        assertTrue(shortcuts.binding.changeOrderText.performClick());
        AppHost.settle(1);
        DynamicPrefavoritesGridView page = (DynamicPrefavoritesGridView) shortcuts.pages.get(0);
        assertEquals(12, page.getCount());
        View first = page.getChildAt(0);
        View second = page.getChildAt(1);
        assertNotNull("the page's cells are laid out", second);
        longPress(page, first);
        assertTrue(page.isEditMode());
        drag(page, first, second);
        assertTrue(shortcuts.binding.menuTopBar.performClick());
        AppHost.settle(3);
        assertEquals("2", server.state.customers.get("ana.mora").getAsJsonArray("shortcuts").get(0).getAsJsonObject().get("ID").getAsString());
    }

    /** A new login (the app started again) shows the order saved in step 1. */
    @Test
    public void step2_theNextLoginShowsTheSavedOrder() throws Exception {
        MainActivity again = AppHost.home("ana.mora", "Clave.2024");
        ShortcutsFragment next = HomeTest.shown(again, ShortcutsFragment.class);
        assertEquals(List.of("Traer fondos SINPE", "Enviar fondos SINPE", "Entre cuentas BCR", "SINPE Móvil", "Tipo de cambio"),
                names(next.binding.firstGridMenu));
    }

    /** A customer with seven shortcuts taps the expand button: the app goes on with its one row. */
    @Test
    public void step3_sevenShortcutsExpandWithoutACrash() throws Exception {
        com.google.gson.JsonArray seven = server.state.customers.get("luis.vega").getAsJsonArray("shortcuts");
        while (seven.size() > 7) seven.remove(7);
        MainActivity main = AppHost.home("luis.vega", "Vega#8841");
        ShortcutsFragment shortcuts = HomeTest.shown(main, ShortcutsFragment.class);
        assertTrue(shortcuts.binding.showShortCutsButton.performClick());
        AppHost.settle(1);
        System.out.println("After the expand button: " + names(shortcuts.binding.firstGridMenu));
        assertEquals(5, shortcuts.binding.firstGridMenu.getAdapter().getCount());
    }

    /** A finger held on a cell past the long-press time. */
    private static void longPress(GridView grid, View cell) {
        long down = SystemClock.uptimeMillis();
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        AppHost.idle(1);
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(1);
    }

    /** A finger put down on one cell and moved onto another before it lifts. */
    private static void drag(GridView grid, View from, View to) {
        long down = SystemClock.uptimeMillis();
        float fromX = from.getLeft() + from.getWidth() / 2f, fromY = from.getTop() + from.getHeight() / 2f;
        float toX = to.getLeft() + to.getWidth() / 2f, toY = to.getTop() + to.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, toX, toY, 0));
        AppHost.idle(1);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.add(((ShortCutsModel) grid.getAdapter().getItem(i)).getNameToShow());
        return names;
    }
}
