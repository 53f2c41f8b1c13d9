package br.com.bravodex.vcs.service.hce;

/**
 * Maps each CardEmulator.Command to its switch case index.
 */
final class CardProtocolSwitchMap {
    /**
     * The array is sized by the enum's runtime constant count and indexed by ordinal. Entries left
     * at 0 match no case.
     */
    static final int[] SWITCH_MAP = new int[CardEmulator.Command.values().length];

    static {
        try {
            // Each mapping is guarded separately, so one constant missing at runtime does not stop
            // the others from being mapped.
            SWITCH_MAP[CardEmulator.Command.SELECTPPSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, its case stays unmapped
        }
        try {
            SWITCH_MAP[CardEmulator.Command.SELECTAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, its case stays unmapped
        }
        try {
            SWITCH_MAP[CardEmulator.Command.GPO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, its case stays unmapped
        }
        try {
            SWITCH_MAP[CardEmulator.Command.READRECORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, its case stays unmapped
        }
        try {
            SWITCH_MAP[CardEmulator.Command.GENERATEAC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime, its case stays unmapped
        }
    }
}
