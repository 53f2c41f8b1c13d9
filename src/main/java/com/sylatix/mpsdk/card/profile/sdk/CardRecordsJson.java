package com.sylatix.mpsdk.card.profile.sdk;

/**
 * One record of a stored card profile's contactless data: its number, SFI and value.
 */
public class CardRecordsJson {
	public int recordNumber;
	public String recordValue;
	public String sfi;
}
