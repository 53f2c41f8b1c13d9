package tns.bcr.banca.movil.view.modules.main.configuration;

import static tns.bcr.banca.movil.AppHost.shown;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import bcr.movil.R;

import tns.bcr.banca.movil.AppHost;
import tns.bcr.banca.movil.model.enums.ConfigurationOptionsEnum;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.HomeFragment;

/** The configuration screens as the user reaches them: the home toolbar's icon, then an option row. */
final class ConfigurationHost {
    private ConfigurationHost() {
    }

    /**
     * The device as a used one leaves it: the last session's user and theme (written at its logout)
     * and the login's wallpaper (written when the login screen first drew one).
     */
    static void usedDevice(String user) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.preferences_name), android.content.Context.MODE_PRIVATE).edit()
                .putString("THEME", "{\"user\":\"" + user + "\",\"theme\":\"1\"}")
                .putString("WALLPAPER", "{\"id\":0,\"position\":0,\"isRandom\":true}").commit();
    }

    /** Clicks the home toolbar's configuration icon and returns the configuration menu. */
    static ConfigurationMainFragment openConfiguration(MainActivity main) throws InterruptedException {
        HomeFragment home = shown(main, HomeFragment.class);
        assertNotNull("home shown", home);
        // The toolbar's profile picture opens the configuration (HomeFragment.onClick).
        View icon = home.binding.contentHomeToolbar.profileImage;
        assertTrue(icon.performClick());
        AppHost.settle(2);
        ConfigurationMainFragment menu = shown(main, ConfigurationMainFragment.class);
        assertNotNull("configuration shown", menu);
        return menu;
    }

    /** Clicks the menu's row of the option. */
    static void choose(ConfigurationMainFragment menu, ConfigurationOptionsEnum option) throws InterruptedException {
        View row = findTagged(menu.binding.getRoot(), option);
        assertNotNull("row of " + option, row);
        assertTrue(row.performClick());
        AppHost.settle(3);
    }

    static View findTagged(View view, Object tag) {
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTagged(group.getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
