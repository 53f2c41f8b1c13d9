package br.com.bravodex.vcs;

/**
 * Runs the device check (ContextCheckTask: the root detection, whose result goes to the server as the device
 * status) on its own thread once initialization is done.
 */
public final class DeviceProcessor {
    private DeviceProcessor() {
    }

    public static void process() {
        new Thread(new ContextCheckTask()).start();
    }
}
