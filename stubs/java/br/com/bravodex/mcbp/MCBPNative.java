// Stand-in for the payment SDK's native library bridge (a device library that can't be had here).
package br.com.bravodex.mcbp;

/** The native side keeps no transaction session here, so clearing one has nothing to release. */
public final class MCBPNative {
    private MCBPNative() {
    }

    public static void onSessionCleared() {
    }
}
