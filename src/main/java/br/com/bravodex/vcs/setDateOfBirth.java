/*
 * Serializable snapshot of a VCSLogger's eight flags. The constructor reads each flag once, and
 * every getter returns the stored value, so later changes on the source logger are not reflected.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class setDateOfBirth implements VCSLogger, Serializable {

    private boolean debugEnabled;
    private boolean errorEnabled;
    private boolean fileLoggingEnabled;
    private boolean groupsEnabled;
    private boolean infoEnabled;
    private boolean traceEnabled;
    private boolean verboseEnabled;
    private boolean warnEnabled;

    /**
     * A null source throws NullPointerException at the first read. No reference to the source is
     * kept.
     */
    public setDateOfBirth(VCSLogger vCSLogger) {
        this.debugEnabled = vCSLogger.isDebugEnabled();
        this.infoEnabled = vCSLogger.isInfoEnabled();
        this.warnEnabled = vCSLogger.isWarnEnabled();
        this.errorEnabled = vCSLogger.isErrorEnabled();
        this.verboseEnabled = vCSLogger.isVerboseEnabled();
        this.traceEnabled = vCSLogger.isTraceEnabled();
        this.fileLoggingEnabled = vCSLogger.isFileLoggingEnabled();
        this.groupsEnabled = vCSLogger.groups();
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    @Override
    public final boolean isInfoEnabled() {
        return this.infoEnabled;
    }

    @Override
    public final boolean isWarnEnabled() {
        return this.warnEnabled;
    }

    @Override
    public final boolean isErrorEnabled() {
        return this.errorEnabled;
    }

    @Override
    public final boolean isVerboseEnabled() {
        return this.verboseEnabled;
    }

    @Override
    public final boolean isTraceEnabled() {
        return this.traceEnabled;
    }

    @Override
    public final boolean isFileLoggingEnabled() {
        return this.fileLoggingEnabled;
    }

    /**
     * Returns the value that the source's groups() gave at construction.
     */
    @Override
    public final boolean groups() {
        return this.groupsEnabled;
    }
}
