package br.com.bravodex.vcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the command and response APDUs of the current contactless tap, from the card selection
 * (reset) on.
 */
public final class TransactionMonitor {
    private static TransactionMonitor instance;

    private final List<byte[]> commands = new ArrayList<>();
    private final List<byte[]> responses = new ArrayList<>();

    private TransactionMonitor() {
    }

    public static synchronized TransactionMonitor getInstance() {
        if (instance == null) {
            instance = new TransactionMonitor();
        }
        return instance;
    }

    public synchronized void reset() {
        commands.clear();
        responses.clear();
    }

    public synchronized void onCommand(byte[] apdu) {
        commands.add(apdu);
    }

    public synchronized void onResponse(byte[] apdu) {
        responses.add(apdu);
    }
}
