package br.com.bravodex.vcs;

/**
 * The device's install state as the wallet jobs check it: whether the SDK must be reinstalled (its
 * stored data can no longer be used on this device) and whether the device broke the SDK's rules.
 * Nothing in the SDK records either yet, so a device starts and stays clear of both.
 */
public final class DeviceChecker {
    private static final DeviceChecker INSTANCE = new DeviceChecker();

    private boolean reinstallNeeded;
    private boolean violated;

    private DeviceChecker() {
    }

    public static DeviceChecker getInstance() {
        return INSTANCE;
    }

    /** Keys 1057091457 and -1057091457: whether the checker in args[0] needs a reinstall. */
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return ((DeviceChecker) args[0]).reinstallNeeded;
    }

    public boolean isViolated() {
        return violated;
    }
}
