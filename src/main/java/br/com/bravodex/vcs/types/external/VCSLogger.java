/*
 * Callback contract for receiving log entries, each carried in a VCSLoggerData.
 */
package br.com.bravodex.vcs.types.external;

public interface VCSLogger {
    void logMessage(final VCSLoggerData data);
}
