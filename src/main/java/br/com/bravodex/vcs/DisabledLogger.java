/*
 * Implements VCSLogger with every query returning false, so any caller that consults these flags
 * is told that no log level, file logging or groups are enabled. Serializable lets it be stored
 * inside serialized objects.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class DisabledLogger implements VCSLogger, Serializable
{
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final boolean isVerboseEnabled() {
        return false;
    }

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final boolean isFileLoggingEnabled() {
        return false;
    }

    @Override
    public final boolean groups() {
        return false;
    }
}
