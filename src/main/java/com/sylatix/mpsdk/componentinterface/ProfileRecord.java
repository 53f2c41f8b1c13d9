package com.sylatix.mpsdk.componentinterface;

/**
 * One record of a card profile's contactless application, read by READ RECORD.
 */
public interface ProfileRecord {
    byte getRecordNumber();

    byte[] getRecordValue();

    byte[] getSfi();
}
