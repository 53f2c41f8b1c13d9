/*
 * Reads and writes key-value data in the app's private preferences file, which is named by the
 * preferences_name resource and opened through the current activity. Every accessor reopens the
 * file into the static preferences and editor fields before use, so each call works on the file of
 * whatever activity is current. The get and save methods catch and record any exception and fall
 * back to 0 or "", while getConfiguration catches nothing.
 */
package tns.bcr.banca.movil.util;

import android.content.Context;
import android.content.SharedPreferences;

import bcr.movil.R;

import com.google.gson.Gson;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.entity.ConfigurationEntity;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;

public class SharePreferencesUtils {

    /**
     * Every accessor below reassigns these fields, so they always hold whatever the most recent
     * call opened.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static int getLocalInt(String key){
        // The result stays 0 when anything throws, so an error reads the same as an absent key.
        int result = 0;

        try{
            initPreferences();
            preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();

            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_get_local_db) + ". Key: THEME");

            result = preferences.getInt(key, 0);
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

        return result;
    }

    public static String getLocalString(String key){
        // An error and an absent key both give "", which is how PushNotificationUtils decides that
        // PUSH_UUID or PUSH_TKN does not exist yet.
        String result = "";

        try{
            initPreferences();
            preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();

            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_get_local_db) + ". Key: THEME");

            result = preferences.getString(key, "");
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }

        return result;
    }

    public static ConfigurationEntity getConfiguration() {
        ConfigurationEntity result = null;

        initPreferences();
        // An absent WALLPAPER key gives null, and the method then returns null without parsing.
        String wallpaper = preferences.getString("WALLPAPER", null);

        if (wallpaper != null) {
            // Unlike the other accessors, nothing is caught here, so malformed JSON makes Gson
            // throw to the caller.
            result = new Gson().fromJson(wallpaper, new ConfigurationTypeToken().getType());
        }

        return result;
    }

    public static void initPreferences() {
        // The current activity serves as the Context; applying an editor with no pending changes
        // writes nothing.
        preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.currentActivity.getString(R.string.preferences_name), Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.apply();
    }

    public static void saveLocalInt(int value, String key){
        try{
            initPreferences();
            preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();

            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db) + ". Key: " + key);

            // apply updates the in-memory values at once and writes to disk in the background, so
            // a following get sees the value immediately.
            editor.putInt(key, value);
            editor.apply();
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }

    public static void saveLocalString(String key, String value){
        try{
            initPreferences();
            preferences = BCRMovil.instance.currentActivity.getSharedPreferences(BCRMovil.instance.getString(R.string.preferences_name), Context.MODE_PRIVATE);
            editor = preferences.edit();
            editor.apply();

            FirebaseManager.logMessage(LogPrefixEnum.LOCAL_DATA_BASE.getCode() + ": " + BCRMovil.instance.getString(R.string.crashlytics_log_detail_save_local_db) + ". Key: " + key);

            // The write follows the same order as in saveLocalInt; a null value removes the key
            // instead of storing one.
            editor.putString(key, value);
            editor.apply();
        }catch (Exception e){
            ExceptionManager.recordException(e);
        }
    }
}
