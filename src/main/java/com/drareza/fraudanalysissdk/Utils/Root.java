/*
 * Two root checks: one looks for su binaries or a superuser app at fixed paths, and the other runs
 * which su and reports whether it prints anything.
 */
package com.drareza.fraudanalysissdk.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Root checks used by FraudAnalysisSDK: known su binary locations and a "which su" lookup.
 */
public class Root {

    private static final String[] ROOT_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    public static boolean checkRootPaths() {
        for (String path : ROOT_PATHS) {
            // The first path that exists ends the search with true; false comes only after every
            // listed path is missing.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkRootCommand() throws IOException {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line counts as a hit, whatever it says; empty output gives false. If exec
            // fails, the IOException reaches the caller.
            return in.readLine() != null;
        } finally {
            // The process is destroyed whether reading succeeded or threw.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
