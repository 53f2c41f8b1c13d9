package tns.bcr.banca.movil;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bcr.movil.R;
import localserver.BankServer;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import tns.bcr.banca.movil.view.adapter.HomeAdapter;
import tns.bcr.banca.movil.view.modules.LobbyActivity;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.SplashActivity;

/**
 * The host as a device has it. Retrofit picks its platform once, by the VM's name: on Android it
 * hands each answer to the main thread, where the app's callbacks expect it; Robolectric's JVM is not
 * named so. And the device is on Wi-Fi (with internet, validated), which Robolectric's network leaves unsaid. Call before
 * anything of the app runs in the test's sandbox.
 */
public final class AppHost {
    private AppHost() {
    }

    /** The activities of this test's starts. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * A test's end is its process's end: its activities close, and AppCompat's list of live activities
     * is emptied, so that the night mode the next test's application sets at its creation recreates
     * none of them.
     */
    public static void end() throws ReflectiveOperationException {
        for (ActivityController<?> controller : launched) {
            try {
                controller.close();
            } catch (RuntimeException | LinkageError gone) {
                // An activity the test left half-built closes as far as it can.
            }
        }
        launched.clear();
        forgetActivities();
        // The account-protection SDK's process-wide holders start empty in the next process.
        for (String holder : new String[] {"TSAccountProtection#controller", "TSAccountProtectionExtension#instance",
                "collection.configuration.RiskConfigManager#instance", "collection.datamanagement.DataCollectionManager#instance",
                "collection.dynamic.DynamicCollectionManager#instance"}) {
            java.lang.reflect.Field field = Class.forName("com.obridex.accountprotection." + holder.split("#")[0]).getDeclaredField(holder.split("#")[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static void forgetActivities() throws ReflectiveOperationException {
        java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    public static void prepare() throws ReflectiveOperationException {
        // A second start in a test is a new process too: a night mode it sets recreates no activity
        // of the first. Nor has it FileProvider's roots of an earlier start, whose files lay in
        // other folders.
        forgetActivities();
        // Nor the screen an earlier start left open, nor the screens it started.
        if (BCRMovil.instance != null) BCRMovil.instance.currentActivity = null;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Starts the stand-in server with the seed's state, on the port of the JVM's first one: the app
     * reads the server's address once, so every test class of a JVM finds its server there.
     */
    public static BankServer startServer() throws IOException {
        BankServer server = BankServer.start(Integer.getInteger("bcr.test.port", 0), BankServer.DEFAULT_SEED).pointApp();
        System.setProperty("bcr.test.port", String.valueOf(server.port()));
        return server;
    }

    /** The start: the launcher's splash runs its delayed actions and hands over to the lobby. */
    public static LobbyActivity start() throws Exception {
        prepare();
        SplashActivity splash = launch(Robolectric.buildActivity(SplashActivity.class));
        idle(4);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LobbyActivity.class.getName(), next.getComponent().getClassName());
        LobbyActivity lobby = launch(Robolectric.buildActivity(LobbyActivity.class, next));
        idle(2);
        return lobby;
    }

    /** From the start, types the user and password on the login form and presses enter. */
    public static LobbyActivity logIn(String user, String password) throws Exception {
        LobbyActivity lobby = start();
        ((EditText) lobby.findViewById(R.id.edittext_login_user)).setText(user);
        ((EditText) lobby.findViewById(R.id.edittext_login_password)).setText(password);
        assertTrue(lobby.findViewById(R.id.textview_button_login).performClick());
        settle(4);
        return lobby;
    }

    private static <T extends android.app.Activity> T launch(ActivityController<T> controller) {
        launched.add(controller);
        return controller.setup().get();
    }

    /** Logs in from the start and opens the main screen that the login hands over to. */
    public static MainActivity home(String user, String password) throws Exception {
        LobbyActivity lobby = logIn(user, password);
        Intent next = shadowOf(lobby).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(Robolectric.buildActivity(MainActivity.class, next));
        settle(4);
        return main;
    }

    /** Runs the main thread for the given seconds of its clock. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the stand-in server's answers arrive and the main thread run them, about the given seconds. */
    public static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        if (BCRMovil.instance != null && BCRMovil.instance.currentActivity != null) assertReachable(BCRMovil.instance.currentActivity);
    }

    /**
     * Checks the screen as a user meets it: each shown button (not a switch or check box) says what
     * it does, and each shown field and button lies whole between the top of the window and the top
     * of its bottom bar (the shortcuts bar, or the lobby's menu), or inside a scroll view, list or
     * pager that lies there and so can bring it in. No shown vertical list lies in a plain ScrollView,
     * and one that grows with its rows inside a scroll view lays out all of them.
     */
    public static void assertReachable(android.app.Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        int top = at[1];
        int limit = at[1] + root.getHeight();
        View bar = activity.findViewById(activity instanceof LobbyActivity ? R.id.customBottomBar : R.id.fragment_shortcuts_container);
        if (bar != null && bar.isShown() && bar.getHeight() > 0) {
            bar.getLocationOnScreen(at);
            limit = at[1];
        }
        List<View> controls = new ArrayList<>();
        collectControls(root, bar, controls);
        for (View control : controls) {
            String name = name(control);
            if (control instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) control;
                if (list.getLayoutManager() == null || !list.getLayoutManager().canScrollVertically()) continue;
                for (android.view.ViewParent parent = list.getParent(); parent instanceof View; parent = parent.getParent()) {
                    assertFalse("the list " + name + " on " + activity.getClass().getSimpleName() + " lies in a ScrollView, which lays out only its first items", parent instanceof ScrollView);
                }
                if (list.getAdapter() != null && scroller(list) != null && list.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    assertEquals("the rows the list " + name + " on " + activity.getClass().getSimpleName() + " lays out", list.getAdapter().getItemCount(), list.getChildCount());
                }
                continue;
            }
            if (control instanceof Button) {
                assertFalse("the button " + name + " on " + activity.getClass().getSimpleName() + " says nothing", ((Button) control).getText().toString().trim().isEmpty());
            }
            assertTrue(name + " on " + activity.getClass().getSimpleName() + " lies below " + limit + " where nothing brings it in", reachable(control, top, limit));
        }
    }

    /** The view's id name, or its class's name where its id has none. */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException none) {
            return view.getClass().getSimpleName();
        }
    }

    private static void collectControls(View view, View bar, List<View> found) {
        if (view == bar || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof EditText || (view instanceof Button && !(view instanceof CompoundButton)) || view instanceof RecyclerView) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectControls(group.getChildAt(i), bar, found);
        }
    }

    /** The view lies whole between top and limit, or a scroll view, list or pager around it does. */
    private static boolean reachable(View view, int top, int limit) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (at[1] >= top && at[1] + view.getHeight() <= limit) return true;
        View scroller = scroller(view);
        return scroller != null && reachable(scroller, top, limit);
    }

    /** The nearest scroll view, list or pager around the view, or null. */
    private static View scroller(View view) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof androidx.core.widget.NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView || parent instanceof androidx.viewpager.widget.ViewPager) {
                return (View) parent;
            }
        }
        return null;
    }

    /** The texts (or, when empty, the hints) of the text views shown under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView shown : textViews(view)) texts.add(text(shown));
        return texts;
    }

    /**
     * Checks that the text views shown on the screen under the root (not scrolled or paged out of
     * sight, wholly or in part) lie whole inside it and that no two of them overlap.
     */
    public static void assertReadable(View root) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        Rect window = new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight());
        List<TextView> views = new ArrayList<>();
        List<Rect> boxes = new ArrayList<>();
        for (TextView view : textViews(root)) {
            Rect visible = new Rect();
            if (!view.getGlobalVisibleRect(visible)) continue;
            view.getLocationOnScreen(at);
            Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // One partly scrolled out of sight is brought in by its scroll view, list or pager.
            if (!visible.equals(box) && scroller(view) != null) continue;
            assertTrue("\"" + text(view) + "\" at " + box + " lies inside the window " + window, !box.isEmpty() && window.contains(box));
            for (int i = 0; i < boxes.size(); i++) {
                assertFalse("\"" + text(view) + "\" overlaps \"" + text(views.get(i)) + "\"", Rect.intersects(box, boxes.get(i)));
            }
            views.add(view);
            boxes.add(box);
        }
    }

    /** The view's text, or its hint when the text is empty; "" when both are. */
    private static String text(TextView view) {
        CharSequence text = view.getText();
        if (text == null || text.length() == 0) text = view.getHint();
        return text == null ? "" : text.toString();
    }

    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        collectTextViews(view, found);
        return found;
    }

    private static void collectTextViews(View view, List<TextView> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView && !text((TextView) view).isEmpty()) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTextViews(group.getChildAt(i), found);
        }
    }

    /** The fragment of the type added last to the main activity, or null. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).isAdded()) return type.cast(fragments.get(i));
        }
        return null;
    }

    /**
     * Taps the home menu's option as a user finds it: the menu's pages (twelve options each) are turned
     * and each page's grid scrolled, row by row, until the option shows.
     */
    public static void tapMenuOption(MainActivity main, Object option) {
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.vpHomePager);
        for (int page = 0; tagged(pager, option) == null && page < pager.getAdapter().getItemCount(); page++) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = menuGrid(pager);
            assertTrue("no menu grid", grid != null);
            for (int position = 0; tagged(pager, option) == null && position < grid.getAdapter().getItemCount(); position++) {
                grid.scrollToPosition(position);
                grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
                grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
            }
        }
        View view = tagged(pager, option);
        assertTrue("nothing tagged " + option, view != null && view.performClick());
    }

    private static RecyclerView menuGrid(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof HomeAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = menuGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view under the root whose tag is the given one. */
    public static View tagged(View view, Object tag) {
        if (!view.isShown()) return null;
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
