package com.sylatix.mpsdk.componentinterface;

/**
 * The remote payment (DSRP) data of a card profile.
 */
public interface DsrpData {
    byte[] getAip();

    byte[] getCiacDecline();

    message getCvmModel();

    byte[] getCvrMaskAnd();

    byte[] getExpiryDate();

    byte[] getIssuerApplicationData();

    byte[] getPanSequenceNumber();

    byte[] getPar();

    byte[] getTrack2EquivalentData();

    UcafVersion getUcafVersion();

    UmdGeneration getUmdGeneration();
}
