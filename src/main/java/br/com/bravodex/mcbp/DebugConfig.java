package br.com.bravodex.mcbp;

/**
 * Whether the Mastercard side writes its debug log.
 */
final class DebugConfig {
    static boolean loggingEnabled = true;

    private DebugConfig() {
    }
}
