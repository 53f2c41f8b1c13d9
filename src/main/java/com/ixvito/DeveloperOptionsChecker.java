/*
 * Reads three signals through the Android context: whether the app's flags have bit value 2 set,
 * whether its installer is one of two listed packages, and the development-settings value rendered
 * as a string.
 */
package com.ixvito;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;

public final class DeveloperOptionsChecker {
    public static boolean isDebuggable(Context ctx) {
        return (ctx.getApplicationInfo().flags & 2) != 0;
    }

    public static boolean isInstalledByStore(Context ctx) {
        ArrayList<String> installerList = new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        // An unknown installer comes back as null, and it counts as not matched.
        return installer != null && installerList.contains(installer);
    }

    public final String getDevelopmentSettings(Context ctx) {
        return String.valueOf(Settings.Secure.getInt(ctx.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
    }
}
