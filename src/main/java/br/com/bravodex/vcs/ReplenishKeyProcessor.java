/*
 * Holds the three keys from the latest setKeys call, each decrypted through the owner's crypto
 * with the key passed at construction. One instance can be reused, because each setKeys call
 * replaces all three fields, so callers must read the getters before the next call.
 */
package br.com.bravodex.vcs;

// Decrypts the session keys of one credential; missing keys become empty arrays
final class ReplenishKeyProcessor implements UserAccountInfo.KeyProcessor {
    private byte[] mdSessionKey;
    private byte[] umdSingleUseKey;
    private byte[] umdSessionKey;
    private UserAccountInfo owner;

    /**
     * Key used to decrypt every incoming key; it is set only in the constructor.
     */
    private EncryptionKey status;

    public ReplenishKeyProcessor(final UserAccountInfo owner, final EncryptionKey status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public byte[] getMdSessionKey() {
        // Before any setKeys call the field is null, so a new empty array is returned; after that
        // call the stored array itself is handed out.
        return (mdSessionKey == null) ? new byte[0] : mdSessionKey;
    }

    @Override
    public byte[] getUmdSessionKey() {
        return (umdSessionKey == null) ? new byte[0] : umdSessionKey;
    }

    @Override
    public byte[] getUmdSingleUseKey() {
        return (umdSingleUseKey == null) ? new byte[0] : umdSingleUseKey;
    }

    @Override
    public void setKeys(byte[] mdSessionKey, byte[] umdSingleUseKey, byte[] umdSessionKey) {
        // A null input key is stored as an empty array and not decrypted, so the getters never see
        // null after this call.
        if (mdSessionKey == null) {
            this.mdSessionKey = new byte[0];
        } else {
            this.mdSessionKey = owner.crypto.decryptKey(new ByteData(mdSessionKey),
                    status).getBytes();
        }
        if (umdSingleUseKey == null) {
            this.umdSingleUseKey = new byte[0];
        } else {
            this.umdSingleUseKey = owner.crypto.decryptKey(new ByteData(umdSingleUseKey),
                    status).getBytes();
        }
        if (umdSessionKey == null) {
            this.umdSessionKey = new byte[0];
        } else {
            this.umdSessionKey = owner.crypto.decryptKey(new ByteData(umdSessionKey),
                    status).getBytes();
        }
    }
}
