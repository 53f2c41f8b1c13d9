package com.sylatix.mpsdk.componentinterface;

/**
 * How a card builds track 1 or track 2 data: the bitmaps for the ATC, UN and CVC3 and the track
 * data itself.
 */
public interface ConstructionData {
    byte[] getNAtc();

    byte[] getPCvc3();

    byte[] getPUnAtc();

    byte[] getTrackData();
}
