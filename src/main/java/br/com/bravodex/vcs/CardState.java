package br.com.bravodex.vcs;

/**
 * State of a digitized card in the card storage, kept there as its int value.
 */
public enum CardState {
    NOT_ACTIVATED(0),
    ACTIVATED(1),
    SUSPENDED(2);

    private final int value;

    CardState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /** The state stored as this value; an unknown value counts as not activated. */
    public static CardState fromValue(int value) {
        for (CardState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return NOT_ACTIVATED;
    }
}
