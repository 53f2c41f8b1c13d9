package com.sylatix.mpsdk.componentinterface;

import br.com.bravodex.vcs.CrtValue;

import java.util.List;

/**
 * The contactless payment data of a card profile: the EMV application, its records, the ICC key
 * and how the card builds its track data and UMD.
 */
public interface ContactlessPaymentData {
    AlternateContactlessPaymentData getAlternateContactlessPaymentData();

    byte[] getAid();

    int getCdol1RelatedDataLength();

    byte[] getCiacDecline();

    byte[] getCiacDeclineOnPpms();

    message getCvmModel();

    byte[] getCvrMaskAnd();

    byte[] getGpoResponse();

    CrtValue getIccPrivateKeyCrtComponents();

    byte[] getIssuerApplicationData();

    byte[] getPaymentFci();

    byte[] getPinIvCvc3Track2();

    byte[] getPpseFci();

    List<ProfileRecord> getRecords();

    ConstructionData getTrack1ConstructionData();

    ConstructionData getTrack2ConstructionData();

    UmdGeneration getUmdGeneration();

    boolean isTransitSupported();

    boolean isUsAipMaskingSupported();
}
