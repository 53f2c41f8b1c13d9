package com.sylatix.mpsdk.componentinterface;

/**
 * A single-use payment key of a card: its id and ATC, the SUK info, the single-use UMD keys and
 * the MD/UMD session keys for contactless and remote payment, the IDN and a hash of the key.
 */
public interface SingleUseKey {
    String getId();

    byte[] getSukInfo();

    byte[] getSukContactlessUmd();

    byte[] getSukRemotePaymentUmd();

    byte[] getSessionKeyContactlessMd();

    byte[] getSessionKeyRemotePaymentMd();

    byte[] getSessionKeyContactlessUmd();

    byte[] getSessionKeyRemotePaymentUmd();

    byte[] getIdn();

    int getAtc();

    byte[] getHash();

    /** Wipes the key's byte values. */
    void clear();
}
