package br.com.bravodex.vcs;

public final class getFields {

    public static final int TWO = 2;

    public static final int ONE = 1;

    private static final int[] VALUES;

    static {
        VALUES = new int[]{1, 2};
    }

    /**
     * Get a copy of all values.
     *
     * @return Values
     */
    public static int[] getValues() {
        return VALUES.clone();
    }

    protected getFields() {
    }

}
