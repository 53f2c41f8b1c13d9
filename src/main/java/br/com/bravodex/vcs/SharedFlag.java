/*
 * Keeps a single boolean shared across the whole process; isFlag reads it and setFlag overwrites
 * it, and INSTANCE carries no state of its own.
 */
package br.com.bravodex.vcs;

import org.jetbrains.annotations.NotNull;

public final class SharedFlag {
    private static boolean flag;
    @NotNull
    public static final SharedFlag INSTANCE = new SharedFlag();

    private SharedFlag() {
    }

    public static boolean isFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }
}
