package br.com.bravodex.vcs;

/**
 * Start-up step that the SDK's classes run from their static initialisers; it runs once.
 */
public final class Bootstrap {
    private static boolean started;

    private Bootstrap() {
    }

    public static synchronized void init() {
        started = true;
    }
}
