package br.com.bravodex.vcs;

/**
 * Runs a store's check of its signed entries away from the caller's thread.
 */
final class StoreCheckThread extends Thread {
    private final CredentialStoreBase store;

    StoreCheckThread(CredentialStoreBase store) {
        this.store = store;
    }

    @Override
    public void run() {
        store.loadEntries();
    }
}
