package br.com.bravodex.vcs.components.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import br.com.bravodex.vcs.components.providers.ContextProvider;

/**
 * The SDK's settings, kept in the app's private shared preferences. Values are written to one
 * pending edit and kept when save, commit (at once) or apply and refresh (in the background) run.
 * Objects other than strings, numbers and flags are kept as their JSON.
 */
public final class SettingsManager {
    private static final String PREFERENCES_NAME = "vcs_settings";
    private static final String FINANCIAL_INSTITUTION_CODE = "financial_institution_code";

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private SettingsManager() {
    }

    /** Opens the preferences of the context that ContextProvider holds. */
    public static synchronized void initialize() {
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        if (context != null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    /** Keyed form: the two keys summing to 5 open the preferences. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 5) {
            initialize();
        }
        return null;
    }

    public static synchronized boolean isInitialized() {
        return preferences != null;
    }

    public static boolean isReady() {
        return isInitialized();
    }

    public static boolean isAvailable() {
        return isInitialized();
    }

    private static SharedPreferences preferences() {
        if (preferences == null) {
            initialize();
        }
        return preferences;
    }

    private static synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences().edit();
        }
        return editor;
    }

    public static Object get(String key) {
        return preferences().getAll().get(key);
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public static long getLong(String key) {
        return preferences().getLong(key, 0L);
    }

    public static void put(String key, long value) {
        edit().putLong(key, value);
    }

    public static void put(String key, int value) {
        edit().putInt(key, value);
    }

    public static void put(String key, Object value) {
        edit().putString(key, value == null ? null : new Gson().toJson(value));
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        edit().putString(key, value);
    }

    public static void putValue(String key, String value) {
        putString(key, value);
    }

    /** The code of the financial institution the SDK is initialized for (VCS.initialize). */
    public static void setFinancialInstitutionCode(String code) {
        putString(FINANCIAL_INSTITUTION_CODE, code);
        apply();
    }

    public static void remove(String key) {
        edit().remove(key);
    }

    /** Writes the pending edit at once; false when the write failed. */
    public static synchronized boolean commit() {
        if (editor == null) {
            return true;
        }
        boolean written = editor.commit();
        editor = null;
        return written;
    }

    public static boolean save() {
        return commit();
    }

    /** Writes the pending edit in the background. */
    public static synchronized void apply() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    public static void refresh() {
        apply();
    }
}
