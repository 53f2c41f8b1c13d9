/*
 * Implements VCSLogger with every check answering false, so callers asking about debug, info,
 * warn, error, verbose, trace, file logging or groups get a disabled answer each time.
 * Serializable allows storing it in serialized objects.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class SilentLogger implements VCSLogger, Serializable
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
