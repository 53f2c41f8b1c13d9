/*
 * A serializable logging contract with two levels: error messages take an optional exception,
 * while info messages take only a tag and text.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageLogger extends Serializable {
    void error(@NotNull String tag, @NotNull String message, @Nullable Exception exception);

    void info(@NotNull String tag, @NotNull String message);
}
