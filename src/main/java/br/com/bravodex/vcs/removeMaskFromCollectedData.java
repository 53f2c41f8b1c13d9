package br.com.bravodex.vcs;

public final class removeMaskFromCollectedData {
    public static final int HstJsonField = 1;
    public static final int includeIfNull = 2;
    public static final int mandatory = 7;
    public static final int max = 6;
    public static final int message = 5;
    public static final int min = 4;
    public static final int payload = 8;
    public static final int value = 3;

    protected removeMaskFromCollectedData() {
    }
}
