package com.sylatix.mpsdk.card.profile.sdk;

/**
 * The remote payment (DSRP) part of a stored card profile: byte values as hex text, enums by name.
 */
public class CardDsrpDataJson {
	public String aip;
	public String ciacDecline;
	public String cvmModel;
	public String cvrMaskAnd;
	public String expiryDate;
	public String issuerApplicationData;
	public String panSequenceNumber;
	public String par;
	public String track2EquivalentData;
	public String ucafVersion;
	public String umdGeneration;
}
