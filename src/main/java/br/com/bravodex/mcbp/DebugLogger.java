/*
 * Provides a lazily created singleton that implements a_2, and a static helper that, when logging
 * is enabled, sends a message plus the throwable's message to the SDK listener as a warning.
 */
package br.com.bravodex.mcbp;

final class DebugLogger implements com.sylatix.mpsdk.componentinterface.a_2 {
    private static DebugLogger instance;

    private DebugLogger() {
    }

    public static synchronized DebugLogger getInstance() {
        if (instance == null) {
            instance = new DebugLogger();
        }
        return instance;
    }

    public static void logThrowable(Throwable throwable, String message, Object... args) {
        if (Constants.LOGGING_ENABLED) {
            // Example: message "X" with a throwable whose message is "boom" logs "X - ThrowMsg -
            // boom"; args are passed through unchanged.
            McbpSdk.getInstance().getListener().logWarning(message + " - ThrowMsg - " + throwable.getMessage(), args);
        }
    }
}
