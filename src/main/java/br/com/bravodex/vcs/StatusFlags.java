package br.com.bravodex.vcs;

import java.util.EnumMap;
import java.util.Map;

/**
 * Process-wide status flags of the SDK, each set with a value or cleared; VCSContext clears F_ONE and
 * sets F_TWO to the device status once a device sync ends.
 */
public final class StatusFlags {
    public enum Flag {
        F_ONE,
        F_TWO
    }

    private static final StatusFlags INSTANCE = new StatusFlags();

    private final Map<Flag, Integer> values = new EnumMap<>(Flag.class);

    private StatusFlags() {
    }

    public static StatusFlags getInstance() {
        return INSTANCE;
    }

    public synchronized void set(Flag flag, int value) {
        values.put(flag, value);
    }

    public synchronized void clear(Flag flag) {
        values.remove(flag);
    }
}
