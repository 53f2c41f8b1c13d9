package br.com.bravodex.vcs;

import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * This class is responsible for asynchronous logs handling.
 * <p>
 *     Basically, a thread listens for log levels calls and handles them based on the
 *     delegate, decoupling it from main activities.
 * </p>
 */
class UserAuthenticationDataAuthenticationValue implements com.sylatix.mpsdk.componentinterface.a_2 {

    /**
     * Both fields are static, so setDelegate on any instance replaces the queue and writer for
     * every instance.
     */
    private static LogQueue queue;
    private static LogWriterThread writerThread;

    public UserAuthenticationDataAuthenticationValue() {
    }

    public static LogQueue getQueue() {
        return queue;
    }

    /**
     * This method sets the delegated object that will handle the log calls.
     *
     * @param delegate The object to handle log levels calls, or <code>null</code> to stop handling them.
     */
    public final void setDelegate(final com.sylatix.mpsdk.componentinterface.a_2 delegate) {

        if (writerThread != null) {
            writerThread.running = false;
            writerThread.interrupt();
            writerThread.quitSafely();
        }

        if (queue != null) {
            queue.clear();
        }

        // With a null delegate, queue and writerThread keep pointing at the old, cleared objects,
        // and getQueue still returns the old queue.
        if (delegate == null) {
            return;
        }

        // The queue must exist before the thread starts, because the thread calls
        // getQueue().take() right away and a null queue would throw there.
        queue = new LogQueue(delegate);
        writerThread = new LogWriterThread(delegate);
        writerThread.start();
    }

    /**
     * Enumerator with all supported SDK log levels
     */
    public enum LogLevel {
        /**
         * INFO has no case of its own in the writer loop and takes the default branch.
         */
        DEBUG, VERBOSE, EXCEPTION, ERROR, INFO, WARN
    }

    /**
     * Class that encapsulates log information
     */
    public final class LogEntry {

        private String message;
        private Object[] args;
        private String tag;
        private LogLevel logLevel;
        private Throwable throwable;

        /**
         * Gets the log details arguments, if any
         *
         * @return An array of <code>Object</code> or <code>null</code>
         */
        public final Object[] getArgs() {
            return args;
        }

        /**
         * Gets the log throwable object, if any
         *
         * @return An instance of <code>Throwable</code> or <code>null</code>
         */
        public final Throwable getThrowable() {
            return throwable;
        }

        /**
         * This method gets the formatted log message
         *
         * @return A <code>String</code> at format: | &lt;tag&gt; | &lt;message&gt;
         */
        public final String format() {
            // A null tag or message shows up as the text "null".
            return " | " + tag + " | " + message;
        }

        /**
         * This method returns the log LogLevel object, to be used on log levels format
         * @return A <code>LogLevel</code> setup on log entry
         */
        public final LogLevel getLevel() {
            return logLevel;
        }
    }

    public final class LogWriterThread extends HandlerThread {

        private final com.sylatix.mpsdk.componentinterface.a_2 delegate;
        private volatile boolean running = true;

        public LogWriterThread(final com.sylatix.mpsdk.componentinterface.a_2 delegate) {
            super("UserAuthenticationDataAuthenticationValue", 11);
            this.delegate = delegate;
        }

        @Override
        public final void onLooperPrepared() {

            // take() blocks until an entry arrives. An interrupt is printed and the loop checks
            // running again, so clearing running and interrupting stops this thread, as does a
            // null delegate.
            while (running) {
                try {
                    Thread.yield();

                    if (delegate == null) {
                        running = false;
                        break;
                    }

                    final LogEntry logEntry = (LogEntry) UserAuthenticationDataAuthenticationValue.getQueue().take();

                    // Entries are taken off the queue and read; nothing is passed on to the delegate.
                    if (delegate != null) {
                        // An entry with a null level throws NullPointerException here, which the
                        // catch does not handle and which ends the thread.
                        switch (logEntry.getLevel()) {
                            case DEBUG:
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                            case ERROR:
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                            case EXCEPTION:
                                logEntry.getThrowable();
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                            case VERBOSE:
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                            case WARN:
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                            default:
                                logEntry.format();
                                logEntry.getArgs();
                                break;
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            this.quit();
        }

    }

    public final class LogQueue extends LinkedBlockingQueue {

        private final com.sylatix.mpsdk.componentinterface.a_2 delegate;

        public LogQueue(final com.sylatix.mpsdk.componentinterface.a_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public final boolean add(final Object object) {
            final LogEntry logEntry = (LogEntry) object;

            // Anything that is not a LogEntry fails the cast before this check. The check only
            // rejects entries for a queue built with a null delegate.
            if (delegate == null) {
                return false;
            }

            return super.add(logEntry);
        }
    }
}
