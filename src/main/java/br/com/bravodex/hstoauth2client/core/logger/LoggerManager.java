/*
 * Holds one shared logger whose default d, e and i methods do nothing until attachLogger replaces
 * it. getInstance creates the manager lazily while holding the class lock, and the logger is read
 * and replaced under a separate instance lock.
 */
package br.com.bravodex.hstoauth2client.core.logger;

public class LoggerManager {

    private static LoggerManager instance;

    private HSTOauth2ClientLogger logger;
    private final Object lock = new Object();

    private LoggerManager() {
        logger = new HSTOauth2ClientLogger() {
            @Override
            public void d(String tag, String message) {

            }

            @Override
            public void e(String tag, String message, Throwable e) {

            }

            @Override
            public void i(String tag, String message) {

            }
        };
    }

    /**
     * Synchronized on the class, so two first callers cannot both build a manager.
     */
    public synchronized static LoggerManager getInstance() {
        if (instance == null) {
            instance = new LoggerManager();
        }

        return instance;
    }

    public void attachLogger(HSTOauth2ClientLogger logger) {
        synchronized (lock) {
            // Null is stored as given, and getLogger then returns null.
            this.logger = logger;
        }
    }

    public HSTOauth2ClientLogger getLogger() {
        synchronized (lock) {
            return logger;
        }
    }
}
