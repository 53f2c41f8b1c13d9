package com.sylatix.mpsdk.card.profile;

/**
 * One record of a provisioned profile's contactless data: its number, SFI and value (hex).
 */
public class RecordsJson {
	public int recordNumber;
	public String sfi;
	public String recordValue;
}
