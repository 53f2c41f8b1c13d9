/*
 * Gathers root and tamper signals into a "rootDetection" object that is put into the caller's
 * payload, and the later checks fill that object through the results field. The checks cover
 * installed packages from three configured name lists, existing su paths, getprop lines that match
 * configured pairs, and configured mount points that are mounted read-write. Each check runs only
 * when its key is absent from the configuration's ignore list, and nothing at all is added when
 * "rootDetection" itself is ignored. A check with no hits writes no key.
 */
package com.obridex.accountprotection.collection.rootdetection;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obridex.accountprotection.collection.base.BaseCollector;
import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.collection.configuration.RiskConfigManager;
import com.obridex.accountprotection.collection.configuration.providers.models.RootDetectionSettingsModel;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RootDetectionCollector extends BaseCollector {
    public final Context context;
    public final RiskConfigManager configuration;
    /**
     * Set at the start of each collect call and null before the first one, so reportResults only
     * works once collect has assigned it.
     */
    public JsonPayload results;

    @Override
    public final String getName2() {
        return "root_detection";
    }

    public RootDetectionCollector(Context context) {
        this.context = context;
        this.configuration = RiskConfigManager.Companion.getInstance(context);
    }

    @Override
    public final void collect(JsonPayload payload, Collector.CollectorCallback callback) {
        if (sdkIgnored("rootDetection")) {
            return;
        }
        JsonPayload jsonPayload = new JsonPayload();
        this.results = jsonPayload;
        // The object is handed to the payload before any check runs, and the checks then write
        // into it through results.
        payload.putIfNotNull(jsonPayload, "rootDetection");
        String str = "rootApps";
        if (!sdkIgnored(str)) {
            // The configuration is read again for each check; a null model, null settings or an
            // empty list skips the check, so no key is written.
            TSRiskIDConfigurationModel model = this.configuration.getConfig();
            RootDetectionSettingsModel settings = model != null ? model.getRootDetectionSettings() : null;
            List<String> rootApps = settings != null ? settings.getRootAppsList() : null;
            if (rootApps != null && !rootApps.isEmpty()) {
                reportResults(str, filterInstalledPackages(rootApps));
            }
        }
        String str2 = "dangerousApps";
        if (!sdkIgnored(str2)) {
            TSRiskIDConfigurationModel model = this.configuration.getConfig();
            RootDetectionSettingsModel settings = model != null ? model.getRootDetectionSettings() : null;
            List<String> dangerousApps = settings != null ? settings.getDangerousAppsList() : null;
            if (dangerousApps != null && !dangerousApps.isEmpty()) {
                reportResults(str2, filterInstalledPackages(dangerousApps));
            }
        }
        String str3 = "rootCloakingApps";
        if (!sdkIgnored(str3)) {
            TSRiskIDConfigurationModel model = this.configuration.getConfig();
            RootDetectionSettingsModel settings = model != null ? model.getRootDetectionSettings() : null;
            List<String> rootCloakingApps = settings != null ? settings.getRootCloakAppsList() : null;
            if (rootCloakingApps != null && !rootCloakingApps.isEmpty()) {
                reportResults(str3, filterInstalledPackages(rootCloakingApps));
            }
        }
        String str4 = "rootFiles";
        if (!sdkIgnored(str4)) {
            TSRiskIDConfigurationModel model = this.configuration.getConfig();
            RootDetectionSettingsModel settings = model != null ? model.getRootDetectionSettings() : null;
            List<String> suPaths = settings != null ? settings.getSuPathsList() : null;
            if (suPaths != null && !suPaths.isEmpty()) {
                // A path counts when File.exists returns true; an exception from one entry is
                // swallowed so the remaining paths are still checked.
                ArrayList arrayList = new ArrayList();
                for (String str5 : suPaths) {
                    try {
                        if (new File(str5).exists()) {
                            arrayList.add(str5);
                        }
                    } catch (Exception unused) {
                    }
                }
                reportResults(str4, arrayList);
            }
        }
        String str6 = "dangerousProperties";
        // The map is read again at each use rather than cached, and a null or empty map skips the
        // getprop call entirely.
        if (!sdkIgnored(str6) && this.configuration.getRootDetectionMap() != null && !this.configuration.getRootDetectionMap().isEmpty()) {
            // Null output means the command could not be run or read; both null and empty output
            // skip reporting.
            List<String> runCommand = runCommand("getprop");
            if (runCommand != null && !runCommand.isEmpty()) {
                ArrayList arrayList2 = new ArrayList();
                for (String str7 : runCommand) {
                    for (String next : this.configuration.getRootDetectionMap().keySet()) {
                        // Both tests are plain substring checks, so with key "a.b" and value "1"
                        // the line "[a.b]: [1]" matches, and so does "[a.b]: [10]"; a line
                        // matching two entries is added twice.
                        if (str7.contains(next) && str7.contains(this.configuration.getRootDetectionMap().get(next))) {
                            arrayList2.add(str7);
                        }
                    }
                }
                reportResults(str6, arrayList2);
            }
        }
        String str8 = "writablePaths";
        if (!sdkIgnored(str8)) {
            TSRiskIDConfigurationModel model = this.configuration.getConfig();
            RootDetectionSettingsModel settings = model != null ? model.getRootDetectionSettings() : null;
            List<String> readOnlyPaths = settings != null ? settings.getReadOnlyPathsList() : null;
            if (readOnlyPaths != null && !readOnlyPaths.isEmpty()) {
                ArrayList arrayList3 = new ArrayList();
                // Null or empty output from mount skips reporting; with no read-write hits an
                // empty list reaches reportResults and is dropped.
                List<String> runCommand2 = runCommand("mount");
                if (runCommand2 != null && !runCommand2.isEmpty()) {
                    for (String str9 : runCommand2) {
                        // Mount lines: <device> <mount point> <type> <options>
                        String[] split = str9.split(" ");
                        // Lines with fewer than four space-separated fields are logged and skipped
                        // instead of failing on the index reads below.
                        if (split.length < 4) {
                            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Could not parse " + str9, null);
                        } else {
                            for (String next2 : readOnlyPaths) {
                                // Example: "/dev/block/x /system ext4 rw,seclabel" with "/system"
                                // configured adds "/system"; a mount point that appears read-write
                                // on several lines is added once per line.
                                if (split[1].equalsIgnoreCase(next2)) {
                                    for (String str10 : split[3].split(",")) {
                                        // The break stops after the first "rw" option, so one
                                        // mount line adds the path at most once.
                                        if (str10.equalsIgnoreCase("rw")) {
                                            arrayList3.add(next2);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    reportResults(str8, arrayList3);
                }
            }
        }
    }

    /**
     * A name is kept when getPackageInfo returns without NameNotFoundException, and input order is
     * preserved; a null PackageManager yields an empty list.
     */
    public final ArrayList<String> filterInstalledPackages(List<String> list) {
        PackageManager packageManager = this.context.getPackageManager();
        ArrayList<String> arrayList = new ArrayList<>();
        if (packageManager != null) {
            for (String str : list) {
                try {
                    packageManager.getPackageInfo(str, 0);
                    arrayList.add(str);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
        }
        return arrayList;
    }

    public final void reportResults(String str, ArrayList<String> arrayList) {
        // Empty lists are never written, so an absent key means either no hit or a skipped check.
        if (arrayList.isEmpty()) {
            return;
        }
        this.results.putList(str, arrayList);
    }

    public final boolean sdkIgnored(String str) {
        // Exact, case-sensitive match against the ignore list; with no config or no list nothing
        // is ignored.
        TSRiskIDConfigurationModel model = this.configuration.getConfig();
        List<String> ignoreList = model != null ? model.getSdkDeviceDataCollectionIgnoreList() : null;
        return ignoreList != null && ignoreList.contains(str);
    }

    /** Runs a command and returns its output lines, or null if it could not be run or read. */
    public static ArrayList<String> runCommand(String command) {
        // Only standard output is read; an exec failure returns null before any reader is made.
        ArrayList<String> lines = new ArrayList<>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // A read failure discards partial lines and returns null, but the reader is still
            // closed and the process destroyed.
            lines = null;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        // Destroying after reading ends the process even if it has not exited once its output
        // closed.
        process.destroy();
        return lines;
    }

    @Override
    public final String toString() {
        return "b";
    }
}
